/*
 * Connects the libGDX application to the game. create builds Cuc's shared parts, makes and sets up
 * the lobby, pushes it as the first scene and sends all input to Screens. render clears to black,
 * then updates and draws the scene stack each frame. dispose releases the resource manager.
 */
package com.synoza.crazy_slots;

import android.app.Activity;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.synoza.crazy_slots.lobby.Lobby;

/**
 * The game that CrazySlotsActivity runs: it makes Cuc's parts and shows the lobby.
 */
public class CrazySlots extends ApplicationAdapter {
	private Activity activity;
	
	public CrazySlots(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void create() {
		// Must come first, because the lobby below and every Cuc getter read static fields that
		// stay null until Init runs.
		Cuc.Init(activity);
		Lobby lobby = new Lobby(Cuc.Resources());
		lobby.Init();
		Cuc.GetScreens().AddScene(lobby);
		Gdx.input.setInputProcessor(Cuc.GetScreens());
		// Catching the back key lets Screens.keyDown turn it into Back, instead of Android leaving
		// the activity.
		Gdx.input.setCatchBackKey(true);
	}
	
	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Cuc.GetScreens().Update(Gdx.graphics.getDeltaTime());
		Cuc.GetScreens().Draw();
	}
	
	@Override
	public void dispose() {
		Cuc.Resources().Dispose();
	}
}
