/*
 * Runs the home screen: it records the launch with AppRater, sends a screen view through a lazily
 * cached analytics tracker, and opens the settings, about or level-select screen depending on
 * which of its three buttons is tapped. Back presses pop its fragment back stack first and fall
 * through to the default behaviour only when nothing remains.
 */
package com.elleno.logikafakta;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.elleno.logikafakta.rater.AppRater;
import com.elleno.logikafakta.rater.GameState;

import java.util.HashMap;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

	
	
	Context appContext;
	HashMap<TrackerKind, Tracker> trackers = new HashMap<TrackerKind, Tracker>();
	

	
	private Button settingsButton;
	private Button aboutButton;
	private Button helpButton;
	

	SharedPreferences preferences;
	private GameState quizState;
	boolean exiting=false;
	/**
	 * Lazily builds one Tracker per kind from the global_tracker configuration and returns the
	 * cached one on later calls; it is synchronized so that two callers cannot both create a
	 * tracker for the same kind.
	 */
	synchronized Tracker getTracker(TrackerKind trackerId) {
	    if (!trackers.containsKey(trackerId)) {

	      GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
	      Tracker tracker = analytics.newTracker(R.xml.global_tracker);
	      trackers.put(trackerId, tracker);

	    }
	    return trackers.get(trackerId);
	  }
	
		@Override
		public void onBackPressed() {
	    // popBackStack only queues the pop, so the count checked below still includes the entry
	    // being removed.
	    getSupportFragmentManager().popBackStack();
	    exiting=true;
	    findViewById(R.id.linearLayout1).setVisibility(View.VISIBLE);
	    // super.onBackPressed runs only when the back stack is empty after the pop.
	    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
	      super.onBackPressed();
	    }
	  }
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// appContext must be set before getTracker below, which passes it to
		// GoogleAnalytics.getInstance.
		appContext=getApplicationContext();
		
		AppRater.trackLaunch(MainActivity.this);
	
		preferences=getSharedPreferences("preferences",Context.MODE_PRIVATE);
		quizState = new GameState();
		
		settingsButton = (Button) findViewById(R.id.btnSetting);
		settingsButton.setOnClickListener(this);
		aboutButton = (Button) findViewById(R.id.btnAbout);
		aboutButton.setOnClickListener(this);
		helpButton = (Button) findViewById(R.id.btnHelp);
		helpButton.setOnClickListener(this);

		Tracker tracker = getTracker(TrackerKind.APP_TRACKER);
	    tracker.setScreenName("com.elleno.logikafakta.MainActivity");
	    tracker.send(new HitBuilders.ScreenViewBuilder().build());
	
		
	
	
	}

	


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSetting:
			Intent addActSetting=new Intent(this, SettingActivity.class);
			startActivity(addActSetting);
			break;
		case R.id.btnAbout:
			Intent addAct=new Intent(this, AboutUsActivity.class);
			startActivity(addAct);
			break;
		// The help button opens LevelActivity, the level-select screen, not a help page.
		case R.id.btnHelp:
			Intent addActHelp=new Intent(this, LevelActivity.class);
			startActivity(addActHelp);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
	  super.onStop();
	  }



}
