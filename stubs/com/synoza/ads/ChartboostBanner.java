package com.synoza.ads;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for an ad banner service, which is not rebuilt here: it shows no ad, it only logs and
 * counts the requests.
 */
public class ChartboostBanner {
	public volatile int requests = 0;
	
	public void LoadAndShow() {
		requests++;
		Gdx.app.log("ChartboostBanner", "stand-in: banner requested");
	}
}
