/*
 * Starts the game on libGDX's headless backend inside a Robolectric activity and lets tests act on
 * the game's loop thread. Call posts work there and waits for it, Click and Back also run the
 * Android main looper for UI work, and Get reads private fields by reflection.
 */
package com.synoza.crazy_slots;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.synoza.device.GLStandIn;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the game as CrazySlotsActivity would, on libGDX's headless backend with the GL stand-in,
 * and gives the tests its thread, touches in world units and the Android main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameRun {
	protected ActivityController<CrazySlotsActivity> controller = Robolectric.buildActivity(CrazySlotsActivity.class);
	protected CrazySlotsActivity activity = controller.get();
	protected Thread loop;
	
	protected void StartGame() throws Exception {
		// Cuc's static state lives on between StartGame calls within one test, so the old lobby is
		// cleared first.
		Cuc.SetLobby(null);
		Gdx.gl = Gdx.gl20 = GLStandIn.Create();
		HeadlessApplication app = new HeadlessApplication(new CrazySlots(activity));
		loop = (Thread)Get(app, "mainLoopThread");
		// Returns only after the loop has run the game's create and one posted runnable, so the
		// game is ready when StartGame returns.
		Call(() -> null);
	}
	
	@After
	public void StopGame() throws Exception {
		// Null when the test never started the game.
		if (loop == null) return;
		Gdx.app.exit();
		loop.join(10000);
	}
	
	/**
	 * Runs the action on the libGDX thread after the current frame and gives its answer.
	 */
	protected <T> T Call(Callable<T> action) throws Exception {
		FutureTask<T> task = new FutureTask<T>(action);
		Gdx.app.postRunnable(task);
		// Waits at most 10 s. An exception thrown by the action comes back wrapped in an
		// ExecutionException.
		return task.get(10, TimeUnit.SECONDS);
	}
	
	protected void Click(float x, float y) throws Exception {
		Call(() -> {
			Cuc.GetScreens().TouchDown(x, y);
			Cuc.GetScreens().TouchUp(x, y);
			return null;
		});
		// Runs main-looper work that the touch queued, such as dialogs shown through
		// runOnUiThread.
		Idle();
	}
	
	protected void Back() throws Exception {
		Call(() -> Cuc.GetScreens().keyDown(com.badlogic.gdx.Input.Keys.BACK));
		Idle();
	}
	
	protected void Idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	protected void WaitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!Call(condition)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Between checks it sleeps 20 ms and runs the main looper, so UI-thread steps that the
			// condition depends on can happen.
			Thread.sleep(20);
			Idle();
		}
	}
	
	/**
	 * A private field, read as the screen shows it.
	 */
	protected static Object Get(Object owner, String name) throws Exception {
		// Walks up the superclasses, because fields such as visible and x are declared in Item.
		// Once the search reaches Object, the NoSuchFieldException is thrown.
		for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException ex) {
				if (type.getSuperclass() == null) throw ex;
			}
		}
	}
	
	protected static String Text(Object owner, String name) throws Exception {
		return (String)Get(Get(owner, name), "text");
	}
}
