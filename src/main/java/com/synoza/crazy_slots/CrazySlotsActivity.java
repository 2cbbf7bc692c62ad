/*
 * Android entry point: on creation it runs the news check, then starts the libGDX game with a
 * default configuration and passes itself in so the game can reach Android services.
 */
package com.synoza.crazy_slots;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.synoza.notif.News;

public class CrazySlotsActivity extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new News(this).CheckNews();
		initialize(new CrazySlots(this), new AndroidApplicationConfiguration());
	}
}
