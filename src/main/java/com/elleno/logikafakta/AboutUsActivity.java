/*
 * Displays a fixed layout. The activity holds no state and handles no input of its own.
 */
package com.elleno.logikafakta;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen about the app; back returns to the menu.
 */
public class AboutUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
