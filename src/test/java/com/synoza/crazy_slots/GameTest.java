/*
 * Plays a slot game through the screens: opening it from the lobby, betting and spinning,
 * level-ups, the double-or-nothing panel, help and leaving. It also checks the line pay rule
 * directly on Game.CountWin.
 */
package com.synoza.crazy_slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.synoza.crazy_slots.games.Game;
import com.synoza.crazy_slots.help.Help;
import com.synoza.crazy_slots.lobby.Lobby;
import com.synoza.crazy_slots.lobby.windows.NewLevelWindow;
import com.synoza.crazy_slots.lobby.windows.RateWindow;
import com.synoza.crazy_slots.panels.BonusGamePanel;
import com.synoza.crazy_slots.panels.SlotPanel;
import com.synoza.items.DisabledClickableItem;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GameTest extends GameRun {
	private Game OpenGame() throws Exception {
		StartGame();
		Click(78, 120);
		// The game does not open at once, so the test polls until a Game is on top of the screens.
		WaitFor(() -> Cuc.GetScreens().Top() instanceof Game);
		return (Game)Cuc.GetScreens().Top();
	}
	
	private SlotPanel Slots() throws Exception {
		return (SlotPanel)Get(Cuc.GetLobby(), "slotPanel");
	}
	
	private BonusGamePanel Double() throws Exception {
		return (BonusGamePanel)Get(Cuc.GetLobby(), "bonusGamePanel");
	}
	
	private Object TopWindow() throws Exception {
		List<?> windows = (List<?>)Get(Cuc.GetScreens(), "windows");
		return windows.isEmpty() ? null : windows.get(windows.size() - 1);
	}
	
	@Test
	public void UnlockedIconOpensItsGame() throws Exception {
		Game game = OpenGame();
		assertEquals("games/crazy_monkey", Get(game, "pack"));
		assertEquals("1", Text(Slots(), "totalBetValue"));
	}
	
	@Test
	public void SpinTakesTheBetAndPaysTheLines() throws Exception {
		Game game = OpenGame();
		Click(90, 15);
		Click(210, 15);
		assertEquals("4", Text(Slots(), "totalBetValue"));
		Click(300, 20);
		// Two clicks raised the total bet from 1 to 4. The spin takes it from the 100 starting
		// credits, leaving 96, and adds 4 experience.
		assertEquals(96, Cuc.GetData().money.Get());
		assertEquals(4, Cuc.GetData().exp.Get());
		assertFalse(((DisabledClickableItem)Get(Slots(), "startButton")).IsEnabled());
		WaitFor(() -> ((DisabledClickableItem)Get(Slots(), "startButton")).IsEnabled());
		// Reads the symbols the spin landed on and counts their win with the same arguments, so
		// the check holds for any random result.
		int win = Game.CountWin((int[][])Get(game, "symbols"), 2, 2);
		assertEquals(win, Slots().GetCurrentWin());
		assertEquals(96 + win, Cuc.GetData().money.Get());
		assertEquals(win > 0, Get(Get(Slots(), "doubleButton"), "visible"));
	}
	
	@Test
	public void SpinIsRefusedWhenCreditsAreShort() throws Exception {
		OpenGame();
		Call(() -> { Cuc.GetData().money.Set(0); return null; });
		Click(300, 20);
		assertEquals("Not enough credits for this bet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(0, Cuc.GetData().exp.Get());
	}
	
	@Test
	public void NewLevelPaysAndShowsTheOpenedGame() throws Exception {
		OpenGame();
		Call(() -> { Cuc.GetData().exp.Set(999); return null; });
		Click(300, 20);
		// Experience 999 plus the bet of 1 reaches 1000, which is level 2. Credits become 100 − 1
		// + 200, and game 1 on the icons list unlocks.
		assertEquals(99 + 200, Cuc.GetData().money.Get());
		assertTrue(TopWindow() instanceof NewLevelWindow);
		assertTrue((Boolean)Get(Get(TopWindow(), "newGame"), "visible"));
		assertFalse((Boolean)Get(Get(Cuc.GetLobby().GetIconsList().GetIcon(1), "lock"), "visible"));
	}
	
	@Test
	public void LinesPayFromTheLeftByThePaytable() {
		int[][] symbols = { { 0, 3, 1 }, { 1, 3, 1 }, { 2, 3, 1 }, { 4, 3, 1 }, { 5, 2, 1 } };
		// Row 1 reads 3, 3, 3, 3, 2 from the left and row 2 reads 1 five times. With 1 as the
		// second argument, only row 1 pays: four 3s at bet 2.
		assertEquals(Game.PAYTABLE[3][1] * 2, Game.CountWin(symbols, 1, 2));
		// With 3 as the second argument, the five 1s of row 2 are added. In these cases the second
		// PAYTABLE index is the run length less three.
		assertEquals(Game.PAYTABLE[3][1] * 2 + Game.PAYTABLE[1][2] * 2, Game.CountWin(symbols, 3, 2));
		symbols[2][2] = 0;
		// A 0 in the middle of row 2 ends its run at two, which adds nothing even with 9.
		assertEquals(Game.PAYTABLE[3][1] * 2, Game.CountWin(symbols, 9, 2));
		symbols = new int[][]{ { 5, 0, 5 }, { 0, 5, 0 }, { 1, 1, 5 }, { 0, 5, 0 }, { 5, 0, 5 } };
		// The 5s sit in rows 0, 1, 2, 1, 0 across the columns, a V of five 5s that pays once at
		// bet 1.
		assertEquals(Game.PAYTABLE[5][2], Game.CountWin(symbols, 5, 1));
	}
	
	private void PlayDouble(boolean right) throws Exception {
		OpenGame();
		Call(() -> { Slots().SetWin(50); Slots().EnableDoubleButton(true); return null; });
		Click(300, 60);
		assertEquals(50, Cuc.GetData().money.Get());
		assertEquals(50, Double().GetPrizeWinValue());
		long seed = 0;
		while (new Random(seed).nextBoolean() != right) seed++;
		Game.random = new Random(seed);
		Click(200, 20);
		Click(120, 20);
	}
	
	@Test
	public void RightGuessDoublesThePrize() throws Exception {
		PlayDouble(true);
		assertEquals(100, Double().GetPrizeWinValue());
		assertTrue(Double().IsSelectButtonEnabled());
		Click(300, 20);
		// The doubled prize of 100 is added to the 50 credits held.
		assertEquals(150, Cuc.GetData().money.Get());
		assertTrue(Slots().visible);
	}
	
	@Test
	public void WrongGuessLosesThePrize() throws Exception {
		PlayDouble(false);
		assertEquals(0, Double().GetPrizeWinValue());
		assertFalse(Double().IsSelectButtonEnabled());
		Click(300, 20);
		// A lost prize leaves the 50 credits and hides the panel.
		assertEquals(50, Cuc.GetData().money.Get());
		assertFalse(Double().visible);
	}
	
	@Test
	public void HelpOpensAndBackClosesIt() throws Exception {
		Game game = OpenGame();
		Click(260, 220);
		assertTrue(Cuc.GetScreens().Top() instanceof Help);
		Back();
		assertTrue(Cuc.GetScreens().Top() == game);
	}
	
	@Test
	public void CloseAndBackReturnToTheLobby() throws Exception {
		OpenGame();
		// Counts banner requests first, so the wait below sees the request made after returning to
		// the lobby.
		int banners = Cuc.GetChartboostBanner().requests;
		Click(300, 220);
		assertTrue(Cuc.GetScreens().Top() instanceof Lobby);
		assertEquals(null, TopWindow());
		WaitFor(() -> Cuc.GetChartboostBanner().requests > banners);
		Click(78, 120);
		WaitFor(() -> Cuc.GetScreens().Top() instanceof Game);
		// Credits gained in the game before Back bring up the rate window in the lobby.
		Call(() -> { Cuc.GetData().money.Add(10); return null; });
		Back();
		assertTrue(Cuc.GetScreens().Top() instanceof Lobby);
		assertTrue(TopWindow() instanceof RateWindow);
	}
}
