package com.synoza.ads;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for an ad banner service, which is not rebuilt here: it shows no ad, it only logs and
 * counts the requests.
 */
public class CucBanner {
	public volatile int requests = 0;
	
	public void ShowBanner() {
		requests++;
		Gdx.app.log("CucBanner", "stand-in: banner requested");
	}
}
