/*
 * Control bar for a bonus game. It has prev, next, select and exit buttons, each forwarding its
 * click to one Callback registered with SetCallback. It keeps two running numbers, inputWin and
 * prizeWin, and rewrites each one's text every time it changes. The Enable methods switch buttons
 * between their active and disabled sprites, and callers can query the select button's state.
 */
package com.synoza.crazy_slots.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class BonusGamePanel extends ItemsContainer {

	/**
	 * Image keys passed to RH.NewStatic and sprite lookup, kept public for reuse outside this
	 * class.
	 */
	public static final String BUTTON_EXIT = "button-exit";
	public static final String INPUT_WIN_PANEL = "input-win-panel";
	public static final String PRIZE_WIN_PANEL = "prize-win-panel";
	
	/**
	 * prizeWin is a long even though its setter takes an int, so products from MulPrizeWinValue
	 * are held in long arithmetic.
	 */
	private long prizeWin = 0;
	private int inputWin = 0;
	
	private StaticItem selectPanel;
	private DisabledClickableItem prevButton;
	private DisabledClickableItem nextButton;
	private DisabledClickableItem selectButton;
	private DisabledClickableItem exitButton;
	
	private CenteredText prizeWinValue;
	private CenteredText inputWinValue;
	
	private StaticItem inputWinPanel;
	private StaticItem prizeWinPanel;
	
	public interface Callback {
		public void Prev();
		public void Next();
		public void Select();
		public void Exit();
	}
	
	/**
	 * Stays null until SetCallback is called. Every button handler checks for null, so clicks made
	 * before then do nothing.
	 */
	private Callback callback;
	
	public BonusGamePanel() {
		selectPanel = RH.NewStatic("select-panel");
		
		// Each button takes its active sprite from the "lobby" set and a separate static image
		// used while disabled.
		prevButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-prev"), RH.NewStatic("button-prev-disabled"), new ItemCallback() {
			
			public void Event(long param) {
				if (callback != null) callback.Prev();
			}
		});
		
		nextButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-next"), RH.NewStatic("button-next-disabled"), new ItemCallback() {
			
			public void Event(long param) {
				if (callback != null) callback.Next();
			}
		});
		
		selectButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-select"), RH.NewStatic("button-select-disabled"), new ItemCallback() {
			
			public void Event(long param) {
				if (callback != null) callback.Select();
			}	
		});
		
		exitButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", BUTTON_EXIT), RH.NewStatic("button-exit-disabled"), new ItemCallback() {
			
			public void Event(long param) {
				if (callback != null) callback.Exit();
			}
		});
		
		prizeWinValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		inputWinValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		inputWinPanel = RH.NewStatic(INPUT_WIN_PANEL);
		prizeWinPanel = RH.NewStatic(PRIZE_WIN_PANEL);
		
		AddItem(selectPanel);
		AddItem(prevButton);
		AddItem(nextButton);
		AddItem(selectButton);
		AddItem(exitButton);
		
		AddItem(inputWinPanel);
		AddItem(prizeWinPanel);
		AddItem(prizeWinValue);
		AddItem(inputWinValue);
		
		// Buttons are chained left to right as prev, select, next, exit, each starting at the
		// right edge of the one before. For example, if prev sits at x 0 and each button is 50
		// wide, select is at 50, next at 100 and exit at 150.
		selectButton.x = prevButton.x + prevButton.GetWidth();
		nextButton.x = selectButton.x + selectButton.GetWidth();
		exitButton.x = nextButton.x + nextButton.GetWidth();
		
		prizeWinPanel.x = exitButton.x;
		// Prize panel sits 3 units past the top of the exit button on the y axis. The input panel
		// is stacked directly after it.
		prizeWinPanel.y = exitButton.y + exitButton.GetHeight() + 3;
		
		inputWinPanel.x = prizeWinPanel.x;
		inputWinPanel.y = prizeWinPanel.y + prizeWinPanel.GetHeight();
		
		// Text positions are absolute numbers, not derived from the panels above. Moving the
		// panels means updating these by hand.
		inputWinValue.x = 302;
		inputWinValue.y = 102;
		inputWinValue.SetColor(Color.WHITE);
		
		prizeWinValue.x = 302;
		prizeWinValue.y = 64;
	}
	
	public void SetInputWinValue(int value) {
		inputWin = value;
		inputWinValue.SetText("" + inputWin);	
	}
	
	public int GetInputWinValue() {
		return inputWin;
	}
		
	/**
	 * The text always mirrors prizeWin. Set 100, then Inc 50 gives 150, then Mul 3 gives 450.
	 */
	public void SetPrizeWinValue(int value) {
		prizeWin = value;
		prizeWinValue.SetText("" + prizeWin);
	}
	
	public void IncPrizeWinValue(int value) {
		prizeWin += value;
		prizeWinValue.SetText("" + prizeWin);
	}
	
	public void MulPrizeWinValue(int value) {
		// Multiplying by 0 resets the prize to 0.
		prizeWin *= value;
		prizeWinValue.SetText("" + prizeWin);
	}
	
	public  long GetPrizeWinValue() {
		return prizeWin;
	}
	
	public void SetCallback(Callback callback) {
		this.callback = callback;
	}
	
	public void EnableExitButton(boolean enable) {
		if (enable) exitButton.Enable();
		else exitButton.Disable();
	}

	public boolean IsSelectButtonEnabled() {
		return selectButton.IsEnabled();
	}
	
	public void EnableSelectButton(boolean enable) {
		if (enable) selectButton.Enable();
		else selectButton.Disable();
	}

	/**
	 * Prev and next are always enabled or disabled together.
	 */
	public void EnableArrows(boolean enable) {		
		if (enable) {
			prevButton.Enable();
			nextButton.Enable();
		} else {
			prevButton.Disable();
			nextButton.Disable();
		}
	}
}
