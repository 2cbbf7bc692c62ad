/*
 * Builds and runs the lobby scene: a pageable list of game icons, sound, share and buy buttons,
 * the daily bonus panel, and readouts of credits, level and exp. Init must be called after
 * construction. It lays out the items, subscribes the readouts, restores saved money and exp, and
 * checks the bonus timer and the sound setting. Starting a game checks whether it is active and
 * whether the player's level is high enough. The game's pack is loaded in the background unless
 * the same game ran last, and the game is added as a scene that reuses the lobby's panels.
 */
package com.synoza.crazy_slots.lobby;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.DailyBonus;
import com.synoza.crazy_slots.Screens;
import com.synoza.crazy_slots.games.Game;
import com.synoza.crazy_slots.games.GamesFactory;
import com.synoza.crazy_slots.lobby.panels.BonusPanel;
import com.synoza.crazy_slots.lobby.windows.NewLevelWindow;
import com.synoza.crazy_slots.lobby.windows.RateWindow;
import com.synoza.crazy_slots.lobby.windows.ShareWindow;
import com.synoza.crazy_slots.panels.BonusGamePanel;
import com.synoza.crazy_slots.panels.GeneralPanel;
import com.synoza.crazy_slots.panels.SlotPanel;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Publisher;
import com.synoza.items.Scene;
import com.synoza.items.ToggleButton;
import com.synoza.items.TouchScroller;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.Prefs;
import com.synoza.resource.strings.Strings;

import java.util.Timer;
import java.util.TimerTask;

public class Lobby extends Scene {
	private TouchScroller background;
	private GameIconsList gamesList;
	private ClickableItem leftArrow;
	private ClickableItem rightArrow;
	private ToggleButton buttonSound;
	private ClickableItem buttonLike;
	private GeneralPanel generalPanel;
	private SlotPanel slotPanel;
	private BonusGamePanel bonusGamePanel;
	private ItemsContainer lobby;
	private ItemsContainer game;
	private RateWindow rateWindow;
	private ShareWindow shareWindow;
	private HorizontalProgress expProgress;
	private CenteredText creditsValue;
	private CenteredText levelValue;
	private ClickableItem buyButton;
	private BonusPanel bonusPanel;
	private String lastGameId="";
	private String lastPackId="";
	private Game currentGame=null;
	private long creditsBeforeGame=0;
	private ResourceManager resources;
	
	public Lobby(ResourceManager resources)
	{
		this.resources=resources;
		// Registers itself as the lobby at once, so code that reaches it through Cuc.GetLobby,
		// such as the like button, finds this instance.
		Cuc.SetLobby(this);
	}
	public void Init() 
	{
		Sprite backSprite=resources.GetSprite("lobby","lobby-background");
		Sprite left=resources.GetSprite("lobby","lobby-arrow-left");
		Sprite right=resources.GetSprite("lobby","lobby-arrow-right");
		Sprite like=resources.GetLangSprite("button-like");
		Sprite soundOn=resources.GetSprite("lobby","button-sound",1),soundOff=resources.GetSprite("lobby","button-sound",2);
		
		background=new TouchScroller(backSprite);	
		// A horizontal drag longer than 100 units turns one page and then resets the scroller. A
		// drag to the right (dx>0) calls Left, and a drag to the left calls Right. Example: dx=120
		// calls Left once, while dx=80 does nothing.
		background.SetCallbacks(null, new TouchScroller.DragCallback() {
			@Override
			public void Drag(float dx, float dy)
			{
				if (Math.abs(dx)>100)
				{
					if (dx>0) gamesList.Left();
					else gamesList.Right();
					background.Reset();
				}
			}
		});
		Cuc.GetScreens().AddNonBlockedItem(background);

		leftArrow=new ClickableItem(left,new ItemCallback() {
			
			@Override
			public void Event(long arg) {
				gamesList.Left();
			}
		});
		rightArrow=new ClickableItem(right,new ItemCallback() {	
			@Override
			public void Event(long arg) {
				gamesList.Right();
			}
		});
		// The list reports the chosen game index as the long argument, which is narrowed back to
		// int for StartGame.
		gamesList=new GameIconsList(Apps.appList.length,new ItemCallback() {
			@Override
			public void Event(long arg) {
				StartGame((int)arg);
			}
		});
		// An arg of 0 means the button is now off, so sound is muted and 0 is saved under
		// SOUND_ON. Any other value turns sound on and saves 1. CheckSound reads the same key at
		// start.
		buttonSound=new ToggleButton(soundOn, soundOff, new ItemCallback() {			
			@Override
			public void Event(long arg) {
				if (arg==0)
				{
					Cuc.Resources().SoundOn(false);
					Cuc.Prefs().PutLong(Prefs.SOUND_ON,0);
				}
				else
				{
					Cuc.Resources().SoundOn(true);
					Cuc.Prefs().PutLong(Prefs.SOUND_ON,1);
				}
			}
		});
		buttonLike=new ClickableItem(like,new ItemCallback() {
			@Override
			public void Event(long arg) {
				Cuc.GetLobby().GetShareWindow().Share_Tell();
			}
		});
		
		bonusPanel=new BonusPanel();
		generalPanel=new GeneralPanel();
		slotPanel=new SlotPanel();
		bonusGamePanel=new BonusGamePanel();
		
		lobby=new ItemsContainer();
		game=new ItemsContainer();
		rateWindow=new RateWindow();
		shareWindow=new ShareWindow();
		
		Sprite expFrontSprite=Cuc.Resources().GetSprite("lobby","lobby-exp-bar",1);
		Sprite expBackSprite=Cuc.Resources().GetSprite("lobby","lobby-exp-bar",2);
		
		expProgress=new HorizontalProgress(Cuc.Resources(), expFrontSprite, expBackSprite,2f);
		creditsValue=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		levelValue=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		buyButton=new ClickableItem(Cuc.Resources().GetLangSprite("button-buy"),new ItemCallback() {
			@Override
			public void Event(long arg) {
				Cuc.Market().ShowProductsList();
			}
		});
		
		AddItem(lobby);
		AddItem(game);
		
		lobby.AddItem(background);
		lobby.AddItem(gamesList);
		lobby.AddItem(leftArrow);
		lobby.AddItem(rightArrow);
		lobby.AddItem(buttonSound);	
		lobby.AddItem(buttonLike);
		lobby.AddItem(bonusPanel);			
		lobby.AddItem(expProgress);
		lobby.AddItem(creditsValue);
		lobby.AddItem(levelValue);
		lobby.AddItem(buyButton);
		
		leftArrow.x=0;
		rightArrow.x=Screens.WIDTH-rightArrow.GetItem().GetWidth();
		rightArrow.y=leftArrow.y=52.5f;
		gamesList.x=33;
		gamesList.y=75;
		buttonSound.x=332.5f;
		buttonSound.y=159;
		buttonLike.x=5;
		buttonLike.y=5;
		bonusPanel.x=165;
		bonusPanel.y=5;
		expProgress.x=8;
		expProgress.y=211;
		buyButton.x=269.5f;
		buyButton.y=205;
		creditsValue.x=235;
		creditsValue.y=208;
		creditsValue.SetColor(Color.WHITE);
		creditsValue.SetScale(1.25f);
		levelValue.x=132;
		levelValue.y=207;
		levelValue.SetColor(Color.WHITE);
		levelValue.SetScale(1.6f);
		
		// Subscribing comes before RestoreData, so any notification raised by the restored values
		// reaches the readouts.
		Subscribe();
		RestoreData();
		CheckBonusTime();
		CheckSound();
		AddBonusTimer();
	}
	private void AddBonusTimer()
	{
		// The banner calls are delayed through a PauseItem added to this scene with a delay value
		// of 3000.
		PauseItem pause=new PauseItem();
		AddItem(pause);
		pause.Pause(3000, new ItemCallback() {
			@Override
			public void Event(long arg) 
			{
				Cuc.GetCucBanner().ShowBanner();
				Cuc.GetChartboostBanner().LoadAndShow();
			}
		});
		
	}
	private void RestoreData()
	{
		// With nothing saved, the defaults are 100 credits and 0 exp.
		Cuc.GetData().money.Set(Cuc.Prefs().GetLong(Prefs.MONEY_VALUE,100));
		Cuc.GetData().exp.Set(Cuc.Prefs().GetLong(Prefs.EXP_VALUE,0));
		// Runs after the saved values are set, so any change it makes to money is not overwritten
		// by the restore.
		Cuc.Market().CheckAndConsumeProducts();
	}
	private void Subscribe()
	{
		Cuc.GetData().money.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				creditsValue.SetText(""+Cuc.GetData().money.Get());
			}
		});
		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				levelValue.SetText(""+Cuc.GetData().exp.GetLevel());
				expProgress.SetValue(Cuc.GetData().exp.ExpProgress());
			}
		});
	}
	@Override
	public boolean Back()
	{
		// Asks before quitting: yes exits the app and no does nothing. The method returns false
		// whichever is chosen.
		Cuc.Dialogs().ShowYesNoDialog(Strings.Get("exit-dialog"),new ItemCallback() {	
			@Override
			public void Event(long arg) {
				Gdx.app.exit();
			}
		},new ItemCallback() {
			@Override
			public void Event(long arg) {
			}
		});
		return false;
	}
	/**
	 * Hides the game list and arrows so no game can be picked. StopDownload shows them again.
	 */
	public void StartDownload()
	{
		gamesList.visible=false;
		leftArrow.visible=false;
		rightArrow.visible=false;
	}
	public void StopDownload()
	{
		gamesList.visible=true;
		leftArrow.visible=true;
		rightArrow.visible=true;
	}
	private void AddGame(Game currentGame)
	{
		// Stores the balance at game start. AfterBackFromGame compares against it to decide on the
		// rating window.
		creditsBeforeGame=Cuc.GetData().money.Get();
		
		Cuc.GetScreens().AddScene(currentGame);
	
		currentGame.SetGeneralPanel(generalPanel);
		currentGame.SetSlotPanel(slotPanel);
		currentGame.SetBonusGamePanel(bonusGamePanel);
		
		// The same panel objects are handed to every game, so their state is reset here before
		// Start: buttons on, double off, win 0.
		slotPanel.EnableButtons(true);
		slotPanel.EnableDoubleButton(false);
		slotPanel.SetWin(0);
		currentGame.Start();
		
		Cuc.ChangeCamera(Camera.ORIGIN);
	}
	
	/**
	 * Rejects indexes past the list, inactive games, and games above the player's level. For the
	 * last case a dialog shows the level with a leading space put in place of {1}, so a level-7
	 * game becomes " 7".
	 */
	private void StartGame(int gameIdx)
	{
		if (gameIdx>=Apps.appList.length) return;
		if (!Apps.appList[gameIdx].Active()) return;
		if (Apps.appList[gameIdx].Level()>Cuc.GetData().exp.GetLevel())
		{
			Cuc.Dialogs().ShowOkDialog(
				Strings.Get("not-enough-level-for-running").replace("{1}"," "+Apps.appList[gameIdx].Level()));
			return;
		}
		
		final String id=Apps.appList[gameIdx].Id();
		
		// Same game as last time: its pack was not disposed, so the game is created directly.
		if (id.equals(lastGameId))
		{
			currentGame=GamesFactory.Create(id);
			AddGame(currentGame);
		}
		else
		{
			// On the background loader, the previous pack is disposed (there is none on the first
			// start, while lastPackId is empty), games/<id> is loaded, and then the game is
			// created and added.
			Cuc.LoadInBackground(new ItemCallback() {
				@Override
				public void Event(long arg) {
				
					if (lastPackId.length()>0) Cuc.Resources().DisposePack(lastPackId);
					lastPackId="games/"+id;
					Cuc.Resources().LoadPack(lastPackId);
					
					currentGame=GamesFactory.Create(id);
					AddGame(currentGame);	
				}
			});
			// Recorded as soon as the load is scheduled, not when it finishes.
			lastGameId=id;
		}
	}
	public void UpdateDownloadProgress(float value)
	{
		
	}
	public void StartBonusTimer(long seconds)
	{
		bonusPanel.StartBonusTimer(seconds);
	}
	public void CheckBonusTime()
	{
		// the bonus becomes available one day after it was last taken
		long prevTime=Cuc.Prefs().GetLong(Prefs.BONUS_TIME,0);
		
		// The stored time is in seconds, so the current millis are divided by 1000. If the bonus
		// was taken one hour less than DAY ago, left is 3600 and the timer starts. A missing key
		// gives prevTime 0, so left goes negative and the panel shows.
		long timeDelta=System.currentTimeMillis()/1000-prevTime;	
		long left=DailyBonus.DAY-timeDelta;
		
		if (left>0)
		{
			StartBonusTimer(left);
		}
		else
		{
			bonusPanel.ShowPanel();
		}
		
	}
	public void AfterBackFromGame()
	{
		Cuc.GetLobby().CheckBonusTime();
		
		// The rating window shows only if the player ended the game with more credits than at its
		// start and SHOW_RATE_WINDOW (default 1) is still positive.
		if (Cuc.GetData().money.Get()>creditsBeforeGame && Cuc.Prefs().GetLong(Prefs.SHOW_RATE_WINDOW,1)>0)
		{
			Cuc.GetScreens().ShowWindow(rateWindow);
		}
		// A one-shot Timer makes the banner call 200 ms later on the timer's own thread, then
		// cancels itself so that thread ends.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Cuc.GetChartboostBanner().LoadAndShow();
				timer.cancel();
			}
		},200);
	}
	public ShareWindow GetShareWindow()
	{
		return shareWindow;
	}
	private void CheckSound()
	{
		// Sound is on by default. Only a saved 0 switches the toggle and the sound off at start.
		if (Cuc.Prefs().GetLong(Prefs.SOUND_ON, 1)==0)
		{
			buttonSound.ToggleOff();
			Cuc.Resources().SoundOn(false);
		}
	}
	public GameIconsList GetIconsList(){return gamesList;}
	/**
	 * Does nothing unless the level rose. The window shows the icon of the first game unlocked at
	 * exactly the new level, or no icon if there is none. The reward is the new level times 100,
	 * so going from level 3 to 4 adds 400 credits. A jump of several levels pays only for the
	 * final level.
	 */
	public final void ProcessNewLevel(int prevLevel)
	{
		NewLevelWindow newLevelWindow=new NewLevelWindow();
		int currentLevel=Cuc.GetData().exp.GetLevel();
		
		if (currentLevel>prevLevel)
		{
			newLevelWindow.SetIcon(null);
			for (int i=0;i<Apps.appList.length;i++)
			{
				if (currentLevel==Apps.appList[i].Level())
				{
					// Anchors the sprite's scale at its corner and halves it before handing it to
					// the window.
					Sprite appIcon=gamesList.GetIcon(i).GetIconSprite();
					appIcon.setOrigin(0, 0);
					appIcon.setScale(0.5f);
					newLevelWindow.SetIcon(appIcon);
					break;
				}
			}
			
			int reward=currentLevel*100;
			
			Cuc.GetData().money.Add(reward);			
			newLevelWindow.SetParams(currentLevel,reward);
			Cuc.GetScreens().ShowWindow(newLevelWindow);
		}
	}
	public void ExitCurrentGame()
	{
		Cuc.GetScreens().Back();
	}
}
