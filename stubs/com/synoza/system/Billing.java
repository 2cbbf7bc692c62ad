package com.synoza.system;

import com.badlogic.gdx.Gdx;

import java.util.HashSet;

/**
 * Stand-in for the store's billing service, which is not rebuilt here. Every purchase answers
 * unpaid and nothing is owned; only a test's own call to SetOwned makes a product owned.
 */
public class Billing {
	private static final HashSet<String> owned = new HashSet<String>();
	
	public static void SetOwned(String product) {
		owned.add(product);
	}
	
	public boolean Purchase(String product) {
		Gdx.app.log("Billing", "stand-in: " + product + " not paid");
		return false;
	}
	
	public boolean IsOwned(String product) {
		return owned.contains(product);
	}
	
	public boolean Consume(String product) {
		return owned.remove(product);
	}
}
