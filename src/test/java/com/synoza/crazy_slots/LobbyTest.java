/*
 * Checks the lobby: fresh and saved credits and levels, which games are locked, scrolling the icon
 * list, the sound switch surviving a restart, the exit question on Back, and the first banner
 * requests.
 */
package com.synoza.crazy_slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.synoza.crazy_slots.lobby.GameIconsList;
import com.synoza.crazy_slots.lobby.Lobby;
import com.synoza.resource.Apps;
import com.synoza.resource.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LobbyTest extends GameRun {
	private boolean Locked(int game) throws Exception {
		// Reads whether the lock sprite on a game's icon is shown.
		return (Boolean)Get(Get(Cuc.GetLobby().GetIconsList().GetIcon(game), "lock"), "visible");
	}
	
	/**
	 * The start: prints what the lobby shows.
	 */
	@Test
	public void Start() throws Exception {
		StartGame();
		Lobby lobby = Cuc.GetLobby();
		System.out.println("Lobby: credits " + Text(lobby, "creditsValue") + ", level " + Text(lobby, "levelValue"));
		for (int i = 0; i < Apps.appList.length; i++) {
			System.out.println("  " + Apps.appList[i].Title() + (Locked(i) ? ": locked until level " + Apps.appList[i].Level() : ": open"));
			// On a fresh start, a game is locked exactly when its level is above 1.
			assertEquals(Apps.appList[i].Level() > 1, Locked(i));
		}
		assertEquals("100", Text(lobby, "creditsValue"));
		assertEquals("1", Text(lobby, "levelValue"));
	}
	
	@Test
	public void SavedCreditsAndExpComeBack() throws Exception {
		Prefs prefs = new Prefs(activity);
		prefs.PutLong(Prefs.MONEY_VALUE, 2500);
		prefs.PutLong(Prefs.EXP_VALUE, 3500);
		StartGame();
		assertEquals("2500", Text(Cuc.GetLobby(), "creditsValue"));
		// Saved experience of 3500 shows as level 4, which opens game 2 but not game 3.
		assertEquals("4", Text(Cuc.GetLobby(), "levelValue"));
		assertFalse(Locked(2));
		assertTrue(Locked(3));
	}
	
	@Test
	public void ArrowsAndDragsMoveTheList() throws Exception {
		StartGame();
		GameIconsList icons = Cuc.GetLobby().GetIconsList();
		Click(345, 100);
		// The arrow click moves the first icon to x −100.
		WaitFor(() -> icons.GetIcon(0).x == -100);
		Call(() -> {
			// Down, two drags and up run in one call, so no frame passes between them. The
			// 150-unit drag to the right brings the first icon back to 0.
			Cuc.GetScreens().TouchDown(100, 120);
			Cuc.GetScreens().TouchDragged(160, 120);
			Cuc.GetScreens().TouchDragged(250, 120);
			Cuc.GetScreens().TouchUp(250, 120);
			return null;
		});
		WaitFor(() -> icons.GetIcon(0).x == 0);
	}
	
	@Test
	public void LockedGameTellsItsLevel() throws Exception {
		StartGame();
		Click(178, 120);
		assertEquals("This game opens at level 2.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(Cuc.GetScreens().Top() instanceof Lobby);
	}
	
	@Test
	public void SoundOffIsSavedAndRestored() throws Exception {
		StartGame();
		Click(345, 171);
		assertEquals(0, Cuc.Prefs().GetLong(Prefs.SOUND_ON, 1));
		assertFalse((Boolean)Get(Cuc.Resources(), "soundOn"));
		StopGame();
		StartGame();
		// After the restart, both the resource manager and the lobby's sound toggle read the saved
		// off state.
		assertFalse((Boolean)Get(Cuc.Resources(), "soundOn"));
		assertFalse((Boolean)Get(Get(Cuc.GetLobby(), "buttonSound"), "on"));
	}
	
	@Test
	public void BackAsksBeforeExit() throws Exception {
		StartGame();
		Back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to leave the game?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Idle();
		// Lets a frame pass after No, so a quit would already have ended the loop before it is
		// checked.
		Call(() -> null);
		assertTrue(loop.isAlive());
		Back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Idle();
		// Yes ends the game loop, and join waits up to 10 s for that.
		loop.join(10000);
		assertFalse(loop.isAlive());
	}
	
	@Test
	public void BannersAreAskedThreeSecondsAfterStart() throws Exception {
		StartGame();
		// No banner is requested right after start. WaitFor then polls for up to 10 s until each
		// kind has been requested once.
		assertEquals(0, Cuc.GetCucBanner().requests);
		WaitFor(() -> Cuc.GetCucBanner().requests == 1 && Cuc.GetChartboostBanner().requests == 1);
	}
}
