package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

/**
 * Text centred on x, with its top at y. Fonts are shared, so colour and scale are set on each
 * draw.
 */
public class CenteredText extends Item {
	private BitmapFont font;
	private String text = "";
	private Color color = new Color(Color.WHITE);
	private float scale = 1;
	
	public CenteredText(BitmapFont font) {
		this.font = font;
	}
	
	public void SetText(String text) {
		this.text = text;
	}
	
	public void SetColor(Color color) {
		this.color = color;
	}
	
	public void SetScale(float scale) {
		this.scale = scale;
	}
	
	public void SetFontHeight(float height) {
		scale = height * font.getData().scaleY / font.getLineHeight();
	}
	
	@Override
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
		font.getData().setScale(scale);
		font.setColor(color);
		font.draw(batch, text, parentX + x, parentY + y, 0, Align.center, false);
	}
}
