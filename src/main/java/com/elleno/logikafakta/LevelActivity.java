/*
 * Runs the level-select screen of a quiz. It reads per-level unlock flags from the "preferences"
 * file and restyles the buttons of unlocked levels. When an open level is tapped, it stores that
 * level and its timer, pushes the shared quiz fragment onto the back stack, pulls random questions
 * for the level from the quiz database and hands them, wrapped in a QuizSession, to the
 * application object. The same quiz and game-over fragments are reused for every level, and both
 * get this activity as their provider. It also loads a hidden banner and an interstitial, and
 * shows the interstitial on every third exit through countLaunchAndAd.
 */
package com.elleno.logikafakta;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.elleno.logikafakta.database.QuizDatabaseHelper;
import com.elleno.logikafakta.playquiz.FactLogicApplication;
import com.elleno.logikafakta.playquiz.QuizSession;
import com.elleno.logikafakta.rater.GameState;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the provider for both fragments it creates: QuizFragment gets it through setQuizData and
 * GameOverFragment through setGameStateProvider, and getState and getGameOverFragment return the
 * instances built in onCreate.
 */
public class LevelActivity extends FragmentActivity implements View.OnClickListener, GameStateProvider, QuizProvider {

	/**
	 * Handle on the "preferences" file, set in onCreate; the unlock flags, quiz_level and timer
	 * are read and written through it.
	 */
	SharedPreferences preferences;
	private Button level1Button;
	private Button level2Button;
	private Button level3Button;
	private Button level4Button;
	
	private Button level5Button;
	private Button level6Button;
	private Button level7Button;
	private Button level8Button;	
	private Button level9Button;
	private Button level10Button;
	
	private ImageView level2Image;
	private ImageView level3Image;
	private ImageView level4Image;
	private ImageView level5Image;
	private ImageView level6Image;
	private ImageView level7Image;
	private ImageView level8Image;
	private ImageView level9Image;
	private ImageView level10Image;
	
	
	Context appContext;
	boolean exiting =false;
	/**
	 * Caches one Tracker per scope, filled lazily by getTracker.
	 */
	HashMap<TrackerScope, Tracker> trackers = new HashMap<TrackerScope, Tracker>();

	
	/**
	 * Created once in onCreate and reused by every level; a level tap swaps this same instance
	 * into fragment_container.
	 */
	QuizFragment quizFragment;
	GameOverFragment gameOverFragment;
	private GameState gameState;

	/**
	 * Replaced by a fresh, loading instance each time showInterstitial displays it.
	 */
	private InterstitialAd interstitialAd;
	AdView bannerAd;
	private int pendingCount = 0;
    int levelCount=0;
    int roundCount=0;
	
	boolean busy = false;
	/**
	 * Reads quiz_level fresh from the file on every call, defaulting to 1, so it sees the value
	 * onClick stores just before loadQuestions.
	 */
	private int getQuizLevel() {
		return getSharedPreferences("preferences",Context.MODE_PRIVATE).getInt("quiz_level",1);
	}

	/**
	 * Defaults to 10 when num_rounds has never been stored; this class only reads the key.
	 */
	private int getNumRounds() {
		return getSharedPreferences("preferences",Context.MODE_PRIVATE).getInt("num_rounds",10);
	}
	
	/**
	 * Returns the questions for the stored level and round count; for example quiz_level 3 and
	 * num_rounds 10 become getRandomQuestions(3, 10). The helper is closed before the list is
	 * returned.
	 */
	private List loadQuestions() {
		int quizLevel = getQuizLevel();
		int numRounds = getNumRounds();

		QuizDatabaseHelper databaseHelper = new QuizDatabaseHelper(this);
		try {
			// createDatabase runs on every call, before opening; an IOException from it is turned
			// into an Error, so no list is returned.
			databaseHelper.createDatabase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			// A SQLException while opening is passed on unchanged to the caller.
			databaseHelper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		List questions = databaseHelper.getRandomQuestions(quizLevel, numRounds);
		databaseHelper.close();
		return questions;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level);
		// Keeps the screen on while this activity, and any quiz fragment shown inside it, is in
		// front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		appContext=getApplicationContext();
		preferences=getSharedPreferences("preferences",Context.MODE_PRIVATE);
		// gameState must exist before refreshLevelUnlocks, which calls
		// getState().reloadQuizLevel().
		gameState = new GameState(preferences, "kuisinih");
		

		// Every button gets this activity as its listener, and all of them must be found before
		// refreshLevelUnlocks sets their backgrounds.
		level1Button = (Button) findViewById(R.id.butLev1);
		level1Button.setOnClickListener(this);
		level2Button = (Button) findViewById(R.id.butLev2);
		level2Button.setOnClickListener(this);
		level3Button = (Button) findViewById(R.id.butLev3);
		level3Button.setOnClickListener(this);
		level4Button = (Button) findViewById(R.id.butLev4);
		level4Button.setOnClickListener(this);
		
		level5Button = (Button) findViewById(R.id.butLev5);
		level5Button.setOnClickListener(this);
		level6Button = (Button) findViewById(R.id.butLev6);
		level6Button.setOnClickListener(this);
		level7Button = (Button) findViewById(R.id.butLev7);
		level7Button.setOnClickListener(this);
		level8Button = (Button) findViewById(R.id.butLev8);
		level8Button.setOnClickListener(this);
		
		level9Button = (Button) findViewById(R.id.butLev9);
		level9Button.setOnClickListener(this);
		level10Button = (Button) findViewById(R.id.butLev10);
		level10Button.setOnClickListener(this);
		
		// Both fragments receive this activity as their provider before any level tap can place
		// quizFragment on screen.
		quizFragment = new QuizFragment();
		quizFragment.setQuizData(this);

		gameOverFragment = new GameOverFragment();
		gameOverFragment.setGameStateProvider(this);
		
		refreshLevelUnlocks();
		Tracker tracker = getTracker(TrackerScope.APP_TRACKER);
	    tracker.setScreenName("com.elleno.logikafakta.LevelActivity");
	    tracker.send(new HitBuilders.ScreenViewBuilder().build());
	    
		// The interstitial starts loading now so that it may be ready when countLaunchAndAd calls
		// showInterstitial on exit; until it has loaded, showInterstitial does nothing.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intersitital));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
		// bannerAd is null on each new instance, so the banner view is built and added to
		// ads_layout once per activity instance.
		if (bannerAd == null) {
		      // Create the ad view.
		      bannerAd = new AdView(this);

		      // Attach the ad view to the activity layout.
		      LinearLayout adsLayout = (LinearLayout) findViewById(R.id.ads_layout);
		      adsLayout.addView(bannerAd);

		      LevelAdListener levelAdListener=new LevelAdListener(this);
		      bannerAd.setAdListener(levelAdListener);

		      // The banner starts hidden; nothing in this class sets it visible again.
		      bannerAd.setVisibility(View.GONE);
		      bannerAd.setAdSize(AdSize.BANNER);
		      bannerAd.setAdUnitId(getString(R.string.admob_banner));
		      bannerAd.loadAd(adRequest);
		    }
	}


	/**
	 * Synchronized lazy cache: the first call for a scope builds a Tracker from the global_tracker
	 * configuration and stores it, and later calls return that same object. Each scope gets its
	 * own tracker, even though all of them use the same configuration.
	 */
	synchronized Tracker getTracker(TrackerScope trackerId) {
	    if (!trackers.containsKey(trackerId)) {

	      GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
	      Tracker tracker = analytics.newTracker(R.xml.global_tracker);
	      trackers.put(trackerId, tracker);

	    }
	    return trackers.get(trackerId);
	  }
	
	
	@Override
	public GameState getState() {
		return gameState;
	}

	/**
	 * Does nothing while interstitialAd.isLoaded() is false. After showing, the shown object is replaced
	 * and a new request is sent, so each object is shown at most once.
	 */
	public void showInterstitial() {
	  
	    if (interstitialAd.isLoaded()) { // Show an ad (if available), otherwise do
	                              // nothing.
	      interstitialAd.show();
	      interstitialAd = new InterstitialAd(this);
	      interstitialAd.setAdUnitId(getString(R.string.admob_intersitital));
	      AdRequest adRequest = new AdRequest.Builder().build();
	      interstitialAd.loadAd(adRequest);
	      
	    }
	}
	
	
	
	/**
	 * Counts calls in the "counter" file under launch_answer and shows the interstitial on every
	 * third call: a stored 0 becomes 1, 1 becomes 2, and at 2 showInterstitial runs and the count
	 * returns to 0. The count resets whether or not an ad was loaded, so a missed ad waits for the
	 * next full cycle.
	 */
	public void countLaunchAndAd(){
		
		SharedPreferences p = getSharedPreferences("counter", Context.MODE_PRIVATE);
		SharedPreferences.Editor e=p.edit();
		
		long launchcount=p.getLong("launch_answer", 0);	
		e.putLong("launch_answer", launchcount);
		if(launchcount>=2){
			 showInterstitial();
			 e.putLong("launch_answer", 0);	
		}
		else{
			e.putLong("launch_answer", launchcount+1);	
		}
		
		// apply writes in the background, but the new count is visible to the next read at once.
		e.apply();
		
	}
	/**
	 * Re-reads the unlock flags for levels 2 to 10 and, for each true flag, swaps in the unlock
	 * image and the bluesky background; level 1 has no flag and is never restyled here.
	 */
	void refreshLevelUnlocks() {
		
		boolean level2Unlock= preferences.getBoolean("level2_unlocked", false);
		boolean level3Unlock= preferences.getBoolean("level3_unlocked", false);
		boolean level4Unlock= preferences.getBoolean("level4_unlocked", false);
		
		boolean level5Unlock= preferences.getBoolean("level5_unlocked", false);
		boolean level6Unlock= preferences.getBoolean("level6_unlocked", false);
		boolean level7Unlock= preferences.getBoolean("level7_unlocked", false);
		boolean level8Unlock= preferences.getBoolean("level8_unlocked", false);
		boolean level9Unlock= preferences.getBoolean("level9_unlocked", false);
		boolean level10Unlock= preferences.getBoolean("level10_unlocked", false);
		
		// Called for its effect on gameState; the returned level is not used in this method.
		getState().reloadQuizLevel();
		// Only true flags change views, so a flag that turns false leaves the unlocked look in
		// place until the views are inflated again.
		if (level2Unlock == true) {
			level2Image= (ImageView) findViewById(R.id.imgLevel2);
			level2Image.setImageResource(R.drawable.unlock);
			level2Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		if (level3Unlock == true) {
			level3Image= (ImageView) findViewById(R.id.imgLevel3);
			level3Image.setImageResource(R.drawable.unlock);
			level3Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		if (level4Unlock == true) {
			level4Image= (ImageView) findViewById(R.id.imgLevel4);
			level4Image.setImageResource(R.drawable.unlock);
			level4Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		if (level5Unlock == true) {
			level5Image= (ImageView) findViewById(R.id.imgLevel5);
			level5Image.setImageResource(R.drawable.unlock);
			level5Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		
		if (level6Unlock == true) {
			level6Image= (ImageView) findViewById(R.id.imgLevel6);
			level6Image.setImageResource(R.drawable.unlock);
			level6Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		if (level7Unlock == true) {
			level7Image= (ImageView) findViewById(R.id.imgLevel7);
			level7Image.setImageResource(R.drawable.unlock);
			level7Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		if (level8Unlock == true) {
			level8Image= (ImageView) findViewById(R.id.imgLevel8);
			level8Image.setImageResource(R.drawable.unlock);
			level8Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		if (level9Unlock == true) {
			level9Image= (ImageView) findViewById(R.id.imgLevel9);
			level9Image.setImageResource(R.drawable.unlock);
			level9Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		if (level10Unlock == true) {
			level10Image= (ImageView) findViewById(R.id.imgLevel10);
			level10Image.setImageResource(R.drawable.unlock);
			level10Button.setBackgroundResource(R.drawable.button_bluesky);
		}
		
	}

	@Override
	public GameOverFragment getGameOverFragment() {
		return gameOverFragment;
	}

	/**
	 * Refreshes unlocks first so that flags written while a quiz was shown are reflected when the
	 * level list appears again.
	 */
	@Override
	public void onBackPressed() {
		exiting=true;
		refreshLevelUnlocks();
	    // When the back stack is empty after the pop, the activity finishes and countLaunchAndAd
	    // advances. Each exit from this screen therefore counts toward the every-third
	    // interstitial.
	    getSupportFragmentManager().popBackStack();
	    // The level layout is made visible on every back press, whether or not a fragment is
	    // popped.
	    findViewById(R.id.linearLayout1).setVisibility(View.VISIBLE);
	    // popBackStack only queues the pop, so this count still includes the entry being removed:
	    // with one quiz on the stack, the first press pops it, and only a press at count zero
	    // finishes the activity.
	    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
	    	finish();
	    	// Runs after finish has been requested; every exit at count zero advances the
	    	// interstitial counter.
	    	countLaunchAndAd();
	      super.onBackPressed();
	      
	    }
	  }

	/**
	 * Every level button follows the same flow: check the level's unlock flag (level 1 instead
	 * requires reloadQuizLevel() >= 1), store the timer and quiz_level, swap quizFragment in on
	 * the back stack, load questions, and publish a new QuizSession on the application. For
	 * example, tapping level 9 with level9_unlocked true stores timer 130 and quiz_level 9 and
	 * loads questions for level 9; with the flag false, only the hint toast appears.
	 */
	@Override
	public void onClick(View v) {
		findViewById(R.id.linearLayout1).setVisibility(View.VISIBLE);
		// The returned level is used only to gate level 1; the other cases go by their own unlock
		// flags.
		int quizLevel = getState().reloadQuizLevel();
		SharedPreferences.Editor editPref = preferences.edit();
		
		
		// Flags are read fresh on each tap, so an unlock stored during a previous quiz counts
		// without recreating the activity.
		boolean level2Unlock= preferences.getBoolean("level2_unlocked", false);
		boolean level3Unlock= preferences.getBoolean("level3_unlocked", false);
		boolean level4Unlock= preferences.getBoolean("level4_unlocked", false);
		boolean level5Unlock= preferences.getBoolean("level5_unlocked", false);
		boolean level6Unlock= preferences.getBoolean("level6_unlocked", false);
		boolean level7Unlock= preferences.getBoolean("level7_unlocked", false);
		boolean level8Unlock= preferences.getBoolean("level8_unlocked", false);
		boolean level9Unlock= preferences.getBoolean("level9_unlocked", false);
		boolean level10Unlock= preferences.getBoolean("level10_unlocked", false);
		switch (v.getId()) {
		case R.id.butLev1:
			
				if (quizLevel >= 1) {
					// Levels 1 to 8 store a timer of 150, and levels 9 and 10 store 130.
					editPref.putInt("timer" , 150);
					editPref.putInt("quiz_level",1);
					// apply updates the in-memory values at once, so loadQuestions below already
					// reads quiz_level 1 before the disk write finishes.
					editPref.apply();
					// addToBackStack lets onBackPressed pop the quiz and return to this list.
					getSupportFragmentManager().beginTransaction()
					.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
					// Questions load on the main thread after the transaction is committed; an
					// Error or SQLException from loadQuestions ends this handler before the
					// session is published.
					List questions = loadQuestions();
					QuizSession databaseHelper = new QuizSession();
					databaseHelper.setQuestions(questions);
					// setLevel receives the round count, not the level number.
					databaseHelper.setLevel(getNumRounds());
					((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
					Toast.makeText(getApplicationContext(), "Level 1", Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(this, "Tentu harusnya terbuka", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev2:
			// Levels 2 to 10 follow the level 1 steps but are gated by their own unlock flag; a
			// locked tap only shows a toast naming the level to finish first.
			if (level2Unlock == true) {
				editPref.putInt("timer" , 150);
				editPref.putInt("quiz_level",2);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level 2", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 1 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev3:
			if (level3Unlock == true) {
				editPref.putInt("timer",150);
				editPref.putInt("quiz_level",3);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level 3", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 2 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev4:
			if (level4Unlock == true) {
				editPref.putInt("timer",150);
				editPref.putInt("quiz_level",4);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level 4", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 3 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev5:
			if (level5Unlock == true) {
				editPref.putInt("timer",150);
				editPref.putInt("quiz_level",5);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level 5", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 4 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev6:
			if (level6Unlock == true) {
				editPref.putInt("timer",150);
				editPref.putInt("quiz_level",6);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level 6", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 5 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev7:
			if (level7Unlock == true) {
				editPref.putInt("timer",150);
				editPref.putInt("quiz_level",7);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level 7", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 6 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev8:
			if (level8Unlock == true) {
				editPref.putInt("timer",150);
				editPref.putInt("quiz_level",8);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level 8", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 7 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev9:
			if (level9Unlock == true) {
				// The last two levels use the shorter timer of 130.
				editPref.putInt("timer",130);
				editPref.putInt("quiz_level",9);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level 9", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 8 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;
		case R.id.butLev10:
			if (level10Unlock == true) {
				editPref.putInt("timer",130);
				editPref.putInt("quiz_level",10);
				editPref.apply();
				getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, quizFragment).addToBackStack("tag").commit();
				List questions = loadQuestions();
				QuizSession databaseHelper = new QuizSession();
				databaseHelper.setQuestions(questions);
				databaseHelper.setLevel(getNumRounds());
				((FactLogicApplication)getApplication()).setDatabaseHelper(databaseHelper);
				Toast.makeText(getApplicationContext(), "Level Terakhir", Toast.LENGTH_SHORT).show();
				} 
				else {
					Toast.makeText(this, "Selesaikan Level 9 Untuk membuka level ini", Toast.LENGTH_SHORT).show();
				}
				break;	
		default:
			break;
		}
	}
	@Override
	public void onDestroy(){
		exiting=true;
		// The banner view is released before the activity is torn down.
		if (bannerAd!=null){
		      bannerAd.destroy();	
		}
		
		super.onDestroy();
	}
	@Override
	protected void onStart() {
	  super.onStart();
	  // Paired with the reportActivityStop call in onStop on the same analytics object.
	  GoogleAnalytics.getInstance(appContext).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
	  super.onStop();
	  GoogleAnalytics.getInstance(appContext).reportActivityStop(this);
	}
	@Override
	public void onPause() {
	  // The banner calls bracket the lifecycle: pause() runs before super.onPause, and resume() runs after
	  // super.onResume.
	  if (bannerAd != null) {
	    bannerAd.pause();
	  }
	  super.onPause();
	}

	@Override
	public void onResume() {
	  super.onResume();
	  if (bannerAd != null) {
	    bannerAd.resume();
	  }
	}

	
}
