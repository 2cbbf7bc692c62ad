/*
 * Bottom control panel of the slot game. It has minus and plus buttons for lines and bet, a start
 * button, and a blinking double button, each forwarding its click to a SlotPanelCallback. It
 * displays lines, bet, total bet and win values supplied by the caller; the total bet is not
 * calculated here. currentWin is the only stored number. EnableButtons switches the five main
 * controls together. EnableDoubleButton swaps between the blinking double button and a static
 * disabled image in the same spot.
 */
package com.synoza.crazy_slots.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.RH;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class SlotPanel extends ItemsContainer {

	private StaticItem linesPanel;
	private StaticItem betPanel;
	private DisabledClickableItem linesMinusButton;
	private DisabledClickableItem linesPlusButton;
	private DisabledClickableItem betMinusButton;
	private DisabledClickableItem betPlusButton;
	private DisabledClickableItem startButton;
	private BlinkingItem doubleButton;
	private StaticItem doubleButtonDisabled;
	
	private CenteredText betValue;
	private CenteredText linesValue;
	private CenteredText totalBetValue;
	private CenteredText winValue;
	private StaticItem winPanel;
	private StaticItem totalBetPanel;
	
	/**
	 * Changed only by SetWin and AddWin; GetCurrentWin returns it.
	 */
	private int currentWin = 0;
	
	public interface SlotPanelCallback {
		public void LinesMinus();
		public void LinesPlus();
		public void BetMinus();
		public void BetPlus();
		public void Start();
		public void Double();
	}
	
	/**
	 * Null until SetCallback is called. Each handler checks it, so early clicks are ignored.
	 */
	private SlotPanelCallback callback;
	
	public SlotPanel() {
		
		linesPanel = RH.NewStatic("lines-panel");
		betPanel = RH.NewStatic("bet-panel");
		
		// Both minus buttons use the same "button-minus-disabled" image, and both plus buttons use
		// "button-plus-disabled".
		linesMinusButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-lines-minus"), RH.NewStatic("button-minus-disabled"), new ItemCallback() {

			public void Event(long param) {
				if (callback != null) callback.LinesMinus();
			}
		});
		linesPlusButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-lines-plus"), RH.NewStatic("button-plus-disabled"), new ItemCallback() {

			public void Event(long param) {
				if (callback != null) callback.LinesPlus();
			}
		});
		
		betMinusButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-bet-minus"), RH.NewStatic("button-minus-disabled"), new ItemCallback() {

			public void Event(long param) {
				if (callback != null) callback.BetMinus();
			}
		});
		betPlusButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-bet-plus"), RH.NewStatic("button-plus-disabled"), new ItemCallback() {

			public void Event(long param) {
				if (callback != null) callback.BetPlus();
			}
		});
		
		startButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-start"), RH.NewStatic("button-start-disabled"), new ItemCallback() {
			
			public void Event(long param) {
				if (callback != null) callback.Start();
			}
		});
		
		// One callback is shared by both blink frames, so a click on whichever frame is showing
		// triggers Double.
		ItemCallback dCallback = new ItemCallback() {
			public void Event(long param) {
				if (callback != null) callback.Double();		
			}
		};
		
		doubleButton = new BlinkingItem(new ClickableItem(RH.NewStatic("button-double"), dCallback), new ClickableItem(RH.NewStatic("button-double-blink"), dCallback));
		// Blinking starts once here. Later, EnableDoubleButton only changes visibility and never
		// stops the blink.
		doubleButton.StartBlink();
		
		// Static image shown in place of the double button while doubling is disabled.
		doubleButtonDisabled = RH.NewStatic("button-double-disabled");
		
		betValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		betValue.SetColor(Color.WHITE);
		betValue.SetScale(1.2f);
		
		linesValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		linesValue.SetColor(Color.WHITE);
		linesValue.SetScale(1.2f);
		
		totalBetValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		totalBetValue.SetColor(Color.WHITE);
		totalBetValue.SetScale(1.2f);
		
		winValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		winValue.SetScale(1.2f);
		
		winPanel = RH.NewStatic("win-panel");
		totalBetPanel = RH.NewStatic("total-bet-panel");
		
		AddItem(linesPanel);
		AddItem(betPanel);
		
		AddItem(linesMinusButton);
		AddItem(linesPlusButton);
		
		AddItem(betMinusButton);
		AddItem(betPlusButton);
		
		AddItem(startButton);
		AddItem(doubleButton);
		AddItem(doubleButtonDisabled);
		
		AddItem(betValue);
		AddItem(linesValue);
		
		AddItem(winPanel);
		AddItem(totalBetPanel);
		
		AddItem(winValue);
		AddItem(totalBetValue);
		
		// betPanel starts where linesPanel ends. The buttons then chain left to right: lines
		// minus, lines plus, bet minus, bet plus, start.
		betPanel.x = linesPanel.x + linesPanel.GetWidth();
		
		linesPlusButton.x = linesMinusButton.x + linesMinusButton.GetWidth();
		
		betMinusButton.x = linesPlusButton.x + linesPlusButton.GetWidth();
		betPlusButton.x = betMinusButton.x + betMinusButton.GetWidth();
		
		startButton.x = betPlusButton.x + betPlusButton.GetWidth();
		// The double button and its disabled image share one position, so switching their
		// visibility swaps them in place.
		doubleButtonDisabled.x = doubleButton.x = startButton.x;
		
		doubleButtonDisabled.y = doubleButton.y = startButton.y + startButton.GetHeight();
		
		winPanel.x = doubleButton.x;
		// Win panel sits 1 unit past the double button on the y axis, and the total bet panel is
		// stacked right after it.
		winPanel.y = doubleButton.y + doubleButton.GetHeight() + 1;
		
		totalBetPanel.x = winPanel.x;
		totalBetPanel.y = winPanel.y + winPanel.GetHeight();
		
		linesPanel.y = betPanel.y = 0.5f;
		
		// Value text positions are fixed numbers, independent of the panel layout above.
		linesValue.x = 101;
		linesValue.y = 42;
		
		betValue.x = 221;
		betValue.y = 42;
		
		totalBetValue.x = 340;
		totalBetValue.y = 121;
		
		winValue.x = 320;
		winValue.y = 102;
		
		// The panel starts with the double button hidden and the disabled image showing.
		EnableDoubleButton(false);
	}
	
	public void SetCallback(SlotPanelCallback callback) {
		this.callback = callback;
	}
	
	public void SetLines(int lines) {
		linesValue.SetText("" + lines);
	}
	
	public void SetBet(int bet) {
		betValue.SetText("" + bet);
	}
	
	public void SetTotalBet(int totalBet) {
		totalBetValue.SetText("" + totalBet);
	}
	
	public int GetCurrentWin() {
		return currentWin;
	}
	
	/**
	 * A win of 0 or less blanks the text but is still stored. For example, SetWin(0) shows
	 * nothing, while SetWin(40) shows "40".
	 */
	public void SetWin(int win) {
		currentWin = win;
		
		if (currentWin > 0) winValue.SetText("" + currentWin);
		else winValue.SetText("");
	}
	
	/**
	 * No blanking check here: after SetWin(0), AddWin(0) shows "0", AddWin(20) shows "20", and a
	 * further AddWin(30) shows "50".
	 */
	public void AddWin(int win) {
		currentWin += win;
		winValue.SetText("" + currentWin);
	}
	
	/**
	 * Covers only the lines, bet and start buttons. The double button is switched separately by
	 * EnableDoubleButton.
	 */
	public void EnableButtons(boolean enable) {
		if (enable) {
			betMinusButton.Enable();
			betPlusButton.Enable();
			linesMinusButton.Enable();
			linesPlusButton.Enable();
			startButton.Enable();
		} else {
			betMinusButton.Disable();
			betPlusButton.Disable();
			linesMinusButton.Disable();
			linesPlusButton.Disable();
			startButton.Disable();
		}
	}
	
	/**
	 * Exactly one of the two double images is visible after each call.
	 */
	public void EnableDoubleButton(boolean enable) {
		if (enable) {
			doubleButton.visible = true;
			doubleButtonDisabled.visible = false;
		} else {
			doubleButton.visible = false;
			doubleButtonDisabled.visible = true;
		}
	}

}
