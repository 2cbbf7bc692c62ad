package com.synoza.crazy_slots;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.synoza.items.Item;
import com.synoza.items.Scene;
import com.synoza.items.types.Camera;

import java.util.ArrayList;

/**
 * The scene stack, the windows over it and the input. Only the top scene and the windows are
 * drawn; a window takes every touch until it closes. Touches are in world units: the world is
 * WIDTH x HEIGHT, y up.
 */
public class Screens extends InputAdapter {
	public static final float WIDTH = 360;
	public static final float HEIGHT = 240;
	
	private OrthographicCamera camera = new OrthographicCamera();
	private SpriteBatch batch = new SpriteBatch();
	private ArrayList<Scene> scenes = new ArrayList<Scene>();
	private ArrayList<Item> windows = new ArrayList<Item>();
	private ArrayList<Item> nonBlockedItems = new ArrayList<Item>();
	
	public Screens() {
		camera.setToOrtho(false, WIDTH, HEIGHT);
	}
	
	public void AddScene(Scene scene) {
		scenes.add(scene);
	}
	
	public void ShowWindow(Item window) {
		windows.add(window);
	}
	
	/**
	 * The item gets every touch while no window is shown, even where others take it.
	 */
	public void AddNonBlockedItem(Item item) {
		nonBlockedItems.add(item);
	}
	
	/**
	 * Closes the top window; without one, asks the top scene, which leaves if it answers true.
	 */
	public void Back() {
		if (!windows.isEmpty()) windows.remove(windows.size() - 1);
		else if (scenes.size() > 0 && Top().Back()) scenes.remove(Top());
	}
	
	public Scene Top() {
		return scenes.get(scenes.size() - 1);
	}
	
	public void ChangeCamera(Camera position) {
		camera.position.set(WIDTH / 2, HEIGHT / 2, 0);
		camera.update();
	}
	
	public void Update(float deltaTime) {
		for (Scene scene : new ArrayList<Scene>(scenes)) scene.Update(deltaTime);
		for (Item window : new ArrayList<Item>(windows)) window.Update(deltaTime);
	}
	
	public void Draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		Top().Draw(batch, 0, 0);
		for (Item window : windows) window.Draw(batch, 0, 0);
		batch.end();
	}
	
	public void TouchDown(float x, float y) {
		if (!windows.isEmpty()) {
			windows.get(windows.size() - 1).ProcessDown(x, y);
			return;
		}
		for (Item item : nonBlockedItems) item.ProcessDown(x, y);
		Top().ProcessDown(x, y);
	}
	
	public void TouchUp(float x, float y) {
		if (!windows.isEmpty()) {
			windows.get(windows.size() - 1).ProcessUp(x, y);
			return;
		}
		for (Item item : nonBlockedItems) item.ProcessUp(x, y);
		Top().ProcessUp(x, y);
	}
	
	public void TouchDragged(float x, float y) {
		if (!windows.isEmpty()) return;
		for (Item item : nonBlockedItems) item.ProcessDragged(x, y);
	}
	
	private Vector3 ToWorld(int screenX, int screenY) {
		return camera.unproject(new Vector3(screenX, screenY, 0));
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 point = ToWorld(screenX, screenY);
		TouchDown(point.x, point.y);
		return true;
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Vector3 point = ToWorld(screenX, screenY);
		TouchUp(point.x, point.y);
		return true;
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		Vector3 point = ToWorld(screenX, screenY);
		TouchDragged(point.x, point.y);
		return true;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		if (keycode != Keys.BACK && keycode != Keys.ESCAPE) return false;
		Back();
		return true;
	}
}
