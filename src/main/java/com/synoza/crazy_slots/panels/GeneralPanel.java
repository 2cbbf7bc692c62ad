/*
 * Top bar of a game screen. It shows the player's credits and an ExpPanel, with buy, help and
 * close buttons. Credits text subscribes to the money publisher and is also filled once at
 * construction. The help button does nothing until SetHelp supplies a Help scene.
 */
package com.synoza.crazy_slots.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.RH;
import com.synoza.crazy_slots.help.Help;
import com.synoza.crazy_slots.lobby.ExpPanel;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class GeneralPanel extends ItemsContainer {

	private StaticItem back;
	private ClickableItem buyButton;
	private ClickableItem closeButton;
	
	private ExpPanel expBar;
	private CenteredText creditsValue;
	
	private Help help;
	private ClickableItem helpButton;
	
	public GeneralPanel() {
		
		back = RH.NewStatic("general-panel");
		
		// Opens the market's product list.
		buyButton = new ClickableItem(RH.NewStatic("button-buy-credits"), new ItemCallback() {

			@Override
			public void Event(long param) {
				Cuc.Market().ShowProductsList();
			}
		});
		
		closeButton = new ClickableItem(RH.NewStatic("button-close"), new ItemCallback() {
			
			public void Event(long param) {
				// Leaves the current game through the lobby.
				Cuc.GetLobby().ExitCurrentGame();
			}
		});	
		
		helpButton = new ClickableItem(RH.NewStatic("button-help"), new ItemCallback() {
			
			public void Event(long param) {
				// Adds the scene only when SetHelp has supplied one.
				if (help != null) Cuc.GetScreens().AddScene(help);				
			}
		});
		
		expBar = new ExpPanel();
		
		creditsValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		creditsValue.SetColor(Color.WHITE);
		
		AddItem(back);
		AddItem(closeButton);
		AddItem(helpButton);
		
		AddItem(buyButton);
		
		AddItem(expBar);
		AddItem(creditsValue);
		
		// Close is placed right after the help button. The chained assignment below gives both the
		// same y.
		closeButton.x = helpButton.x + helpButton.GetWidth();
		
		helpButton.y = closeButton.y = 59.5f;
		
		// Each constructed GeneralPanel registers its own subscriber, so every money notification
		// refreshes this panel's credits text.
		Cuc.GetData().money.Subscribe(new Publisher.Notification() {
			public void Notify() {
				UpdateCredits();
			}
		});
		
		creditsValue.x = 48;
		creditsValue.y = 5;
		
		buyButton.x = 89.5f;
		buyButton.y= 0.5f;
		
		expBar.y = 22;
		
		// Position of the whole container; the child coordinates above are relative to it.
		x = 240;
		y = 140.5f;
		
		// Fills the text once now so it shows the balance before any money notification arrives.
		UpdateCredits();	
	}
	
	public void UpdateCredits() {
		creditsValue.SetText("" + Cuc.GetData().money.Get()); 
	}
	
	public void SetHelp(Help help) {
		this.help = help;
	}
}
