package com.synoza.items.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Disposable;
import com.synoza.resource.strings.Strings;

import java.util.HashMap;
import java.util.Locale;

/**
 * Art, fonts and sounds from packs: a pack is a folder of the assets, and what is loaded from it
 * is kept until the pack is disposed. Each GetSprite gives a new sprite over the kept texture, so
 * a caller may scale its own copy.
 */
public class ResourceManager {
	private static final int FONT_SIZE = 12;
	
	private HashMap<String, HashMap<String, Disposable>> packs = new HashMap<String, HashMap<String, Disposable>>();
	private HashMap<String, BitmapFont> fonts = new HashMap<String, BitmapFont>();
	private boolean soundOn = true;
	
	public void LoadPack(String pack) {
		DisposePack(pack);
		packs.put(pack, new HashMap<String, Disposable>());
	}
	
	public void DisposePack(String pack) {
		HashMap<String, Disposable> loaded = packs.remove(pack);
		if (loaded == null) return;
		for (Disposable resource : loaded.values()) resource.dispose();
	}
	
	private Disposable Load(String pack, String file) {
		HashMap<String, Disposable> loaded = packs.get(pack);
		if (loaded == null) {
			loaded = new HashMap<String, Disposable>();
			packs.put(pack, loaded);
		}
		Disposable resource = loaded.get(file);
		if (resource == null) {
			if (file.endsWith(".png")) resource = new Texture(Gdx.files.internal(pack + "/" + file));
			else resource = Gdx.audio.newSound(Gdx.files.internal(pack + "/" + file));
			loaded.put(file, resource);
		}
		return resource;
	}
	
	public Sprite GetSprite(String pack, String name) {
		return new Sprite((Texture)Load(pack, name + ".png"));
	}
	
	public Sprite GetSprite(String pack, String name, int index) {
		return GetSprite(pack, name + "_" + index);
	}
	
	/**
	 * A sprite with words on it, from the pack of the device's language.
	 */
	public Sprite GetLangSprite(String name) {
		return GetSprite("lang/" + Strings.CheckLanguageSupport(Locale.getDefault().getLanguage()), name);
	}
	
	public BitmapFont GetFont(String name) {
		BitmapFont font = fonts.get(name);
		if (font == null) {
			FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + name + ".ttf"));
			FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
			parameter.size = FONT_SIZE;
			font = generator.generateFont(parameter);
			generator.dispose();
			fonts.put(name, font);
		}
		return font;
	}
	
	public void SoundOn(boolean on) {
		soundOn = on;
	}
	
	/**
	 * Plays <pack>/<name>.wav unless the sound is switched off.
	 */
	public void PlaySound(String pack, String name) {
		if (soundOn) ((Sound)Load(pack, name + ".wav")).play();
	}
	
	public void Dispose() {
		for (String pack : packs.keySet().toArray(new String[0])) DisposePack(pack);
		for (BitmapFont font : fonts.values()) font.dispose();
		fonts.clear();
	}
}
