/*
 * A lobby tile for one game, made of a clickable icon and a lock overlay that shows the game's
 * required level. A click passes this tile's game index to startGameCallback. UpdateLock decides
 * whether the lock shows by comparing the required level with the player's level. Move starts a
 * constant-speed slide to a target x, Update advances it each frame, and stopMoveCallback fires
 * once the target is reached.
 */
package com.synoza.crazy_slots.lobby;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.data.AppData;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;

public class GameIcon extends ItemsContainer {
	/**
	 * Distance added to x per unit of deltaTime, because Update multiplies it by deltaTime.
	 */
	private static final float SPEED=500;
	
	/**
	 * Lock sprite with the required level number drawn over it at a fixed offset.
	 */
	private class Lock extends ItemsContainer
	{
		private StaticItem lock=new StaticItem(Cuc.Resources().GetSprite("lobby","lock"));
		private CenteredText level;
		public Lock(int levelNumber)
		{
			level=new CenteredText(Cuc.Resources().GetFont("f-normal"));
			
			AddItem(lock);
			AddItem(level);
			level.SetText(""+levelNumber);
			level.x=26.5f;
			level.y=14;
		}
	}
	
	
	private AppData appData;
	private final int gameIdx;
	private ClickableItem icon;
	private Lock lock;
	private boolean move=false;
	private float moveDistance;
	private float moveDelta;
	private float toX;
	private ItemCallback stopMove;

	
	public GameIcon(int game,ItemCallback stopMoveCallback,ItemCallback startGameCallback)
	{
		appData=Apps.GetApp(game);
		gameIdx=game;
		stopMove=stopMoveCallback;
		ResourceManager resources=Cuc.Resources();
		// Sprite frames start at 1, so game index i uses frame i+1. GetIconSprite uses the same
		// mapping.
		icon=new ClickableItem(resources.GetSprite("lobby","icon-game",game+1),new ItemCallback() {			
			@Override
			public void Event(long arg) {
				// The click's own argument is dropped, and the captured game index is forwarded
				// instead.
				startGameCallback.Event(gameIdx);
			}
		});
		
		lock=new Lock(appData.Level());
		
		AddItem(icon);
		AddItem(lock);
		
		lock.x=20;
		lock.y=10;
		
		UpdateLock();
	}
	public Sprite GetIconSprite()
	{
		return Cuc.Resources().GetSprite("lobby","icon-game",gameIdx+1);
	}
	/**
	 * The lock shows only for an active game whose required level is above the player's current
	 * level. An inactive game or a null appData never shows it. Example: with required level 5 and
	 * player level 3 the lock shows, and at player level 5 it hides.
	 */
	public void UpdateLock()
	{
		if (appData==null) 
		{
			lock.visible=false;
		}
		else
		{
			if (appData.Active())
			{
				if (appData.Level()<=Cuc.GetData().exp.GetLevel()) lock.visible=false;
				else lock.visible=true;
			}
			else
				lock.visible=false;
		}
	}
	/**
	 * A call made while a slide is running is ignored, so the first target stands. Example: x=100
	 * and toX=40 give moveDistance 60 and moveDelta -500.
	 */
	public void Move(float toX)
	{
		if (!move)
		{
			move=true;
			this.toX=toX;
			moveDistance=Math.abs(toX-x);
			moveDelta=toX>x?SPEED:-SPEED;
		}
	}
	@Override
	public float GetWidth() {
		return icon.GetWidth();
	}
	@Override
	public void Update(float deltaTime)
	{
		// Each frame subtracts the step length from the remaining distance. Example: with 60 left
		// and deltaTime 0.1, the first step moves 50 and leaves 10. The next step leaves -40, so x
		// snaps to toX, which removes the overshoot, and stopMove fires with 0.
		if (move)
		{
			float delta=deltaTime*moveDelta;
			moveDistance-=Math.abs(delta);
			x+=delta;
			
			if (moveDistance<=0)
			{
				x=toX;
				move=false;
				stopMove.Event(0);
			}
		}
	}
	@Override
	public boolean ProcessDown(float x, float y)
	{
		// The container still handles the touch, but false is returned whatever it did.
		super.ProcessDown(x, y);
		return false;
	}
	/**
	 * Returns the item wrapped inside the ClickableItem, not the ClickableItem itself.
	 */
	public Item GetIcon()
	{
		return icon.GetItem();
	}
};
