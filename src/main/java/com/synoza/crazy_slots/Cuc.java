/*
 * Holds the game's shared parts in static fields so that any class can reach them through the
 * getters. Init must run before any getter is used, since each field is null until then, and
 * CrazySlots.create calls it before it builds the lobby. The lobby field is filled only through
 * SetLobby. ChangeCamera forwards to Screens, and LoadInBackground passes a callback to the libGDX
 * thread.
 */
package com.synoza.crazy_slots;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.synoza.ads.ChartboostBanner;
import com.synoza.ads.CucBanner;
import com.synoza.crazy_slots.data.PlayerData;
import com.synoza.crazy_slots.lobby.Lobby;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Prefs;
import com.synoza.system.AndroidMarket;
import com.synoza.system.Billing;

/**
 * The game's parts, reachable from everywhere. Init makes them all but the lobby, which sets
 * itself.
 */
public class Cuc {
	private static Lobby lobby;
	private static Screens screens;
	private static ResourceManager resources;
	private static Prefs prefs;
	private static AndroidMarket market;
	private static PlayerData data;
	private static Dialogs dialogs;
	private static DailyBonus dailyBonus;
	private static CucBanner cucBanner;
	private static ChartboostBanner chartboostBanner;
	
	/**
	 * A second call replaces every part with a new instance, so any state held by the old ones is
	 * dropped.
	 */
	public static void Init(Activity activity) {
		resources = new ResourceManager();
		screens = new Screens();
		prefs = new Prefs(activity);
		market = new AndroidMarket(activity, new Billing());
		data = new PlayerData();
		dialogs = new Dialogs(activity);
		dailyBonus = new DailyBonus(activity);
		cucBanner = new CucBanner();
		chartboostBanner = new ChartboostBanner();
	}
	
	public static void SetLobby(Lobby lobby) {
		Cuc.lobby = lobby;
	}
	
	/**
	 * Stays null until SetLobby runs, and DailyBonus.Get and Game call through it, so the lobby
	 * must be set before they run.
	 */
	public static Lobby GetLobby() {
		return lobby;
	}
	
	public static Screens GetScreens() {
		return screens;
	}
	
	public static ResourceManager Resources() {
		return resources;
	}
	
	public static Prefs Prefs() {
		return prefs;
	}
	
	public static AndroidMarket Market() {
		return market;
	}
	
	public static PlayerData GetData() {
		return data;
	}
	
	public static Dialogs Dialogs() {
		return dialogs;
	}
	
	public static DailyBonus DailyBonus() {
		return dailyBonus;
	}
	
	public static CucBanner GetCucBanner() {
		return cucBanner;
	}
	
	public static ChartboostBanner GetChartboostBanner() {
		return chartboostBanner;
	}
	
	public static void ChangeCamera(Camera camera) {
		screens.ChangeCamera(camera);
	}
	
	/**
	 * Runs the loading on the libGDX thread after the current frame, where textures may be made.
	 */
	public static void LoadInBackground(final ItemCallback callback) {
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				callback.Event(0);
			}
		});
	}
}
