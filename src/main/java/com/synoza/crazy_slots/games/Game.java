package com.synoza.crazy_slots.games;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.help.Help;
import com.synoza.crazy_slots.panels.BonusGamePanel;
import com.synoza.crazy_slots.panels.GeneralPanel;
import com.synoza.crazy_slots.panels.SlotPanel;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.resource.strings.Strings;

import java.util.Random;

/**
 * A slot machine: REELS reels of ROWS symbols, up to MAX_LINES lines and a bet per line of up to
 * MAX_BET; after a win, the double game over CARDS cards.
 */
public class Game extends Scene implements BonusGamePanel.Callback {
	public static final int REELS = 5;
	public static final int ROWS = 3;
	public static final int SYMBOLS = 6;
	public static final int MAX_LINES = 9;
	public static final int MAX_BET = 10;
	private static final int CARDS = 4;
	private static final float SPIN_TIME = 1.5f;
	private static final float ROLL_TIME = 0.1f;
	
	/**
	 * The row of each reel that a line runs through; row 0 is the top one.
	 */
	public static final int[][] LINES = {
		{ 1, 1, 1, 1, 1 },
		{ 0, 0, 0, 0, 0 },
		{ 2, 2, 2, 2, 2 },
		{ 0, 1, 2, 1, 0 },
		{ 2, 1, 0, 1, 2 },
		{ 0, 0, 1, 2, 2 },
		{ 2, 2, 1, 0, 0 },
		{ 1, 0, 0, 0, 1 },
		{ 1, 2, 2, 2, 1 },
	};
	
	/**
	 * What a line pays per credit of the bet, by symbol, for 3, 4 and 5 of it from the left.
	 */
	public static final int[][] PAYTABLE = {
		{ 2, 5, 20 },
		{ 3, 10, 30 },
		{ 5, 15, 50 },
		{ 10, 30, 100 },
		{ 20, 50, 200 },
		{ 50, 200, 1000 },
	};
	
	public static Random random = new Random();
	
	private String pack;
	private Sprite[] symbolSprites = new Sprite[SYMBOLS];
	private int[][] symbols = new int[REELS][ROWS];
	private StaticItem[][] cells = new StaticItem[REELS][ROWS];
	private StaticItem[] cards = new StaticItem[CARDS];
	private Help help;
	private SlotPanel slotPanel;
	private BonusGamePanel bonusGamePanel;
	private int lines = 1;
	private int bet = 1;
	private float spinLeft = 0;
	private float rollLeft = 0;
	private int pick = 0;
	
	public Game(String id) {
		pack = "games/" + id;
		help = new Help(pack);
		AddItem(new StaticItem(Cuc.Resources().GetSprite(pack, "background")));
		
		for (int s = 0; s < SYMBOLS; s++) symbolSprites[s] = Cuc.Resources().GetSprite(pack, "symbol", s + 1);
		for (int reel = 0; reel < REELS; reel++) {
			for (int row = 0; row < ROWS; row++) {
				cells[reel][row] = new StaticItem(null);
				cells[reel][row].x = 5 + reel * 46;
				cells[reel][row].y = 58 + (ROWS - 1 - row) * 60;
				AddItem(cells[reel][row]);
			}
		}
		Roll();
		
		for (int i = 0; i < CARDS; i++) {
			cards[i] = new StaticItem(null);
			cards[i].x = 10 + i * 57;
			cards[i].visible = false;
			AddItem(cards[i]);
		}
	}
	
	public void SetGeneralPanel(GeneralPanel panel) {
		AddItem(panel);
		panel.SetHelp(help);
	}
	
	public void SetSlotPanel(SlotPanel panel) {
		slotPanel = panel;
		AddItem(panel);
		panel.visible = true;
		panel.SetCallback(new SlotPanel.SlotPanelCallback() {
			public void LinesMinus() {
				ChangeLines(-1);
			}
			
			public void LinesPlus() {
				ChangeLines(1);
			}
			
			public void BetMinus() {
				ChangeBet(-1);
			}
			
			public void BetPlus() {
				ChangeBet(1);
			}
			
			public void Start() {
				Spin();
			}
			
			public void Double() {
				StartDouble();
			}
		});
	}
	
	public void SetBonusGamePanel(BonusGamePanel panel) {
		bonusGamePanel = panel;
		AddItem(panel);
		panel.SetCallback(this);
		panel.visible = false;
	}
	
	/**
	 * Shows the lines, the bet and the total bet. The slot panel's start button spins instead,
	 * through the callback that SetSlotPanel gives it.
	 */
	public void Start() {
		ShowBet();
	}
	
	/**
	 * The win of the active lines: each pays when its symbols from the leftmost reel are the
	 * same three or more times.
	 */
	public static int CountWin(int[][] symbols, int lines, int bet) {
		int win = 0;
		for (int line = 0; line < lines; line++) {
			int symbol = symbols[0][LINES[line][0]];
			int count = 1;
			while (count < REELS && symbols[count][LINES[line][count]] == symbol) count++;
			if (count >= 3) win += PAYTABLE[symbol][count - 3] * bet;
		}
		return win;
	}
	
	private void ShowBet() {
		slotPanel.SetLines(lines);
		slotPanel.SetBet(bet);
		slotPanel.SetTotalBet(lines * bet);
	}
	
	private void Roll() {
		for (int reel = 0; reel < REELS; reel++) {
			for (int row = 0; row < ROWS; row++) {
				symbols[reel][row] = random.nextInt(SYMBOLS);
				cells[reel][row].SetSprite(symbolSprites[symbols[reel][row]]);
			}
		}
	}
	
	@Override
	public void Update(float deltaTime) {
		super.Update(deltaTime);
		if (spinLeft <= 0) return;
		spinLeft -= deltaTime;
		rollLeft -= deltaTime;
		if (rollLeft <= 0) {
			rollLeft = ROLL_TIME;
			Roll();
		}
		if (spinLeft <= 0) StopSpin();
	}
	
	private void StopSpin() {
		int win = CountWin(symbols, lines, bet);
		slotPanel.SetWin(win);
		if (win > 0) {
			Cuc.GetData().money.Add(win);
			Cuc.Resources().PlaySound("lobby", "win");
		}
		slotPanel.EnableButtons(true);
		slotPanel.EnableDoubleButton(win > 0);
	}
	
	private void ChangeLines(int change) {
		lines = Math.max(1, Math.min(MAX_LINES, lines + change));
		ShowBet();
	}
	
	private void ChangeBet(int change) {
		bet = Math.max(1, Math.min(MAX_BET, bet + change));
		ShowBet();
	}
	
	/**
	 * Takes the total bet, which also goes to the experience, and spins; too few credits give a
	 * message instead.
	 */
	private void Spin() {
		int totalBet = lines * bet;
		if (Cuc.GetData().money.Get() < totalBet) {
			Cuc.Dialogs().ShowOkDialog(Strings.Get("not-enough-credits"));
			return;
		}
		int prevLevel = Cuc.GetData().exp.GetLevel();
		Cuc.GetData().money.Add(-totalBet);
		Cuc.GetData().exp.Add(totalBet);
		Cuc.GetLobby().ProcessNewLevel(prevLevel);
		
		slotPanel.EnableButtons(false);
		slotPanel.EnableDoubleButton(false);
		slotPanel.SetWin(0);
		spinLeft = SPIN_TIME;
		Cuc.Resources().PlaySound("lobby", "spin");
	}
	
	/**
	 * The double game: the win is taken back and stands as the prize.
	 */
	private void StartDouble() {
		int win = slotPanel.GetCurrentWin();
		Cuc.GetData().money.Add(-win);
		bonusGamePanel.SetInputWinValue(win);
		bonusGamePanel.SetPrizeWinValue(win);
		bonusGamePanel.EnableArrows(true);
		bonusGamePanel.EnableSelectButton(true);
		bonusGamePanel.EnableExitButton(true);
		slotPanel.visible = false;
		bonusGamePanel.visible = true;
		pick = 0;
		ShowCards(true);
	}
	
	/**
	 * Shows the cards face down, the picked one raised, or hides them and shows the reels.
	 */
	private void ShowCards(boolean show) {
		for (int i = 0; i < CARDS; i++) {
			cards[i].visible = show;
			cards[i].SetSprite(Cuc.Resources().GetSprite("lobby", "cloud"));
			cards[i].y = i == pick ? 115 : 100;
		}
		for (StaticItem[] reel : cells) {
			for (StaticItem cell : reel) cell.visible = !show;
		}
	}
	
	public void Prev() {
		pick = (pick + CARDS - 1) % CARDS;
		ShowCards(true);
	}
	
	public void Next() {
		pick = (pick + 1) % CARDS;
		ShowCards(true);
	}
	
	/**
	 * Turns the picked card: a right guess doubles the prize, a wrong one loses it and leaves only
	 * exit.
	 */
	public void Select() {
		ShowCards(true);
		boolean right = random.nextBoolean();
		cards[pick].SetSprite(Cuc.Resources().GetSprite("lobby", right ? "cloud-win" : "cloud-loss"));
		if (right) {
			bonusGamePanel.MulPrizeWinValue(2);
			Cuc.Resources().PlaySound("lobby", "win");
		} else {
			bonusGamePanel.SetPrizeWinValue(0);
			bonusGamePanel.EnableArrows(false);
			bonusGamePanel.EnableSelectButton(false);
		}
	}
	
	/**
	 * Credits the prize and brings the slot machine back.
	 */
	public void Exit() {
		Cuc.GetData().money.Add(bonusGamePanel.GetPrizeWinValue());
		bonusGamePanel.visible = false;
		slotPanel.visible = true;
		slotPanel.SetWin(0);
		slotPanel.EnableDoubleButton(false);
		ShowCards(false);
	}
	
	/**
	 * Leaves for the lobby; a prize still in the double game is credited first.
	 */
	@Override
	public boolean Back() {
		if (bonusGamePanel.visible) Exit();
		Cuc.GetLobby().AfterBackFromGame();
		return true;
	}
}
