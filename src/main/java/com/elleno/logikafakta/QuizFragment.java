/*
 * Plays one quiz level. onCreateView starts a one-second countdown on timerHandler. setupViews
 * reads settings, takes the session from the application's database helper and shows the first
 * question. Each option tap scores the answer, colours the buttons and posts nextQuestionRunnable
 * on uiHandler. Scores live in fields and are mirrored into the GameState of quizData, which
 * setQuizData must supply before the view is created. The level ends in finishLevel, reached when
 * the session runs out of questions or the time reaches zero; it persists the results, may show an
 * interstitial ad and swaps in the game-over fragment.
 */
package com.elleno.logikafakta;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elleno.logikafakta.playquiz.FactLogicApplication;
import com.elleno.logikafakta.playquiz.Question;
import com.elleno.logikafakta.playquiz.QuizSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuizFragment extends Fragment implements View.OnClickListener {
	private RelativeLayout playLayout;
	private RelativeLayout topPanel;
	Button option1;
	Button option2;
	Button option3;
	Button option4;
	Animation option2Animation;
	Animation option1Animation;
	Animation option4Animation;
	Animation option3Animation;	
	/**
	 * Running score across levels: it is seeded from the game state in setupViews, changes by +5
	 * or -2 per answer and is written back to the state each time.
	 */
	private int totalScore = 0;
	/**
	 * Score for this level only; it is saved as "last_level_score", which the game-over screen
	 * shows.
	 */
	private int levelScore = 0;
	/**
	 * wrongCount and rightCount are saved as "wrong_count" and "right_count". correctInLevel and
	 * incorrectInLevel move in step with them but feed the on-screen counters, and correctInLevel
	 * also feeds the pass threshold.
	 */
	private int wrongCount =0;
	private int rightCount = 0;
	private int correctInLevel = 0;
	private int incorrectInLevel = 0;
	/**
	 * Value shown by the last tick: timeLimit as it was before that tick decremented it.
	 */
	int secondsLeft;
	
	
	boolean silentMode = false;
	/**
	 * uiHandler carries the delayed post-answer step and timerHandler the countdown tick, so each
	 * can be cancelled on its own.
	 */
	private final Handler uiHandler = new Handler();
	Handler timerHandler = new Handler();
	
	
	
	private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
	private TextView scoreText;
	private TextView questionText;
	private TextView levelText;
	/**
	 * Starts as the "timer" preference and is decremented once per tick, so it holds the seconds
	 * still remaining rather than the original limit.
	 */
	int timeLimit;
	private boolean soundEnabled;
	private boolean vibrationEnabled;
	private Animation blinkAnimation;
	private MediaPlayer rightSound;
	private MediaPlayer wrongSound;
	private InterstitialAd interstitialAd;
	
	private TextView rightCountText;
	private TextView wrongCountText;
	private TextView quizImage;
	private View rootView;


	/**
	 * Seconds played in this level, advanced by tickIntervalMs/1000 per tick and stored rounded as
	 * "timer_final" when the level ends.
	 */
	float elapsedTime;
	ProgressBar timerBar ;
	private List optionList = null;
	private Question currentQuestion;
	boolean paused = false;
	int attempts = 0;
	int tickIntervalMs = 1000;
	/**
	 * Set by finishLevel and onDestroy to stop the tick from rescheduling; TimerTickRunnable
	 * clears it before every tick.
	 */
	boolean gameOver = false;
	private QuizSession quizSession;

	/**
	 * Source of the GameState and of the game-over fragment; setupViews and finishLevel
	 * dereference it, so it must be set first.
	 */
	QuizProvider quizData = null;

	/*
	 * The Timer is decremented in 1000 ms, but we want the timer to change the
	 * moving bar every second. So here we call the timerHandler every second
	 * while the game is on going.
	 */
	final Runnable tickRunnable = new TimerTickRunnable(this);

	/*
	 * Runnable posted after each answer
	 */
	private final Runnable nextQuestionRunnable = new ButtonResetTask(this);
	
	
	/**
	 * Stores the elapsed seconds, rounded to a whole second, in the "timerfinal" file that
	 * GameOverFragment reads and then clears.
	 */
	private void saveTimerFinal() {
		SharedPreferences prefs = getActivity().getSharedPreferences(
                "timerfinal", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("timer_final", Math.round(elapsedTime));
		editor.apply();
		
		
		
	}
	/**
	 * Advances to the next question or ends the level. The state's completed count rises on every
	 * call, including the first call from setupViews.
	 */
	final void loadNextQuestion() {
		// count the question just answered
		int countQuestionCompleted = quizData.getState().getCompletedCount() +1;
		quizData.getState().setCompletedCount(countQuestionCompleted);
		System.out.println("Count Question Completed: " + quizData.getState().getCompletedCount());
		// When no question is left, the level ends here instead of loading another question.
		if (!quizSession.hasMore()) {
			this.finishLevel();
			return;
		}
		// the level continues - update the question
		option1.setClickable(true);
		option2.setClickable(true);
		option3.setClickable(true);
		option4.setClickable(true);
		
		
		// A new question is fetched only while the index is below the level size. Otherwise
		// currentQuestion and the button labels stay as they were, and only the visual reset below
		// runs.
		if (quizSession.getIndex() < quizSession.getLevel()) {
			// get a Question and update the UI
			currentQuestion = ((FactLogicApplication) getActivity().getApplication())
					.getDatabaseHelper().nextQuestion();
			// The counter is read after nextQuestion returns, so it reflects whatever index that
			// call leaves.
			questionText.setText(quizSession.getIndex()+ "/" +quizSession.getLevel());
		
		String question = currentQuestion.getText();
		
		quizImage.setText(question);
		Pattern pattern = Pattern.compile(" ");
		Matcher matcher = pattern.matcher(question);
		question = matcher.replaceAll("_");
			// Options are copied into a new list before shuffling. At least four are required,
			// because indexes 0 to 3 are read.
			List opt = new ArrayList<String>();
			opt.addAll(currentQuestion.getOptions());
			
			Collections.shuffle(opt);
			option1.setText("" + ((String) opt.get(0)).trim());
			option2.setText("" + ((String) opt.get(1)).trim());
			option3.setText("" + ((String) opt.get(2)).trim());
			option4.setText("" + ((String) opt.get(3)).trim());
		}
		// Each button replays its slide-in animation, moving from 500 pixels above into place over
		// 600 ms.
		option1.startAnimation(option1Animation);
		option2.startAnimation(option2Animation);
		option3.startAnimation(option3Animation);
		option4.startAnimation(option4Animation);
		
		playLayout.setBackgroundColor(getResources().getColor(R.color.app_background_color_1));
		topPanel.setBackgroundColor(getResources().getColor(R.color.app_background_color_1_1));
		// code to reset the background color and text color of all the buttons
		// already responded to
		resetButtonColors();
		// Backgrounds return to the neutral drawable, undoing the green or red set when the
		// previous answer was judged.
		option1.setBackgroundResource(R.drawable.option_button_color_1);
		option2.setBackgroundResource(R.drawable.option_button_color_1);
		option3.setBackgroundResource(R.drawable.option_button_color_1);
		option4.setBackgroundResource(R.drawable.option_button_color_1);
		// timer is not reset/cancelled and continues after subsequent questions have been loaded
		
	}

	/**
	 * Adds 5 to both scores and bumps every right-answer counter. The state's right-answer count
	 * and total are saved under "kuisinih" on each correct tap.
	 */
	private void onRightAnswer() {
		playRightSound();
		correctInLevel++;
		rightCountText.setText(" " + this.correctInLevel + " ");
		totalScore = totalScore + 5;
		rightCount ++;
		levelScore = levelScore+5;
		scoreText.setText(" " + totalScore + " ");
		int right = quizData.getState().getRightAnswers() +1;
		quizData.getState().setRightAnswers(right);
		
		quizData.getState().setTotalScore(totalScore);
		quizData.getState().save(prefs, "kuisinih");
		System.out.println("Right Answer: " + quizData.getState().getRightAnswers());
	}

	/**
	 * Subtracts 2 from both scores: 3 right and 2 wrong give 15 - 4 = 11. It then turns each
	 * button whose label equals the answer green and blinking, so the correct choice is shown.
	 */
	private void onWrongAnswer() {
		playWrongFeedback();
		incorrectInLevel++;
		wrongCountText.setText(" " + this.incorrectInLevel + " ");
		totalScore = totalScore - 2; 
		wrongCount ++;
		levelScore = levelScore -2;
		scoreText.setText(" " + totalScore + " ");
		quizData.getState().setTotalScore(totalScore);
		quizData.getState().save(prefs, "kuisinih");
		if (option1.getText().toString().equalsIgnoreCase(currentQuestion.getAnswer())) {
			option1.setBackgroundResource(R.drawable.button_green);
			option1.setTextColor(getResources().getColor(R.color.White));
			option1.startAnimation(blinkAnimation);
		}
		if (option2.getText().toString().equalsIgnoreCase(currentQuestion.getAnswer())) {
			option2.setBackgroundResource(R.drawable.button_green);
			option2.setTextColor(getResources().getColor(R.color.White));
			option2.startAnimation(blinkAnimation);
		}
		if (option3.getText().toString().equalsIgnoreCase(currentQuestion.getAnswer())) {
			option3.setBackgroundResource(R.drawable.button_green);
			option3.setTextColor(getResources().getColor(R.color.White));
			option3.startAnimation(blinkAnimation);
		}
		if (option4.getText().toString().equalsIgnoreCase(currentQuestion.getAnswer())) {
			option4.setBackgroundResource(R.drawable.button_green);
			option4.setTextColor(getResources().getColor(R.color.White));
			option4.startAnimation(blinkAnimation);
		}
	}

	/**
	 * Writes the level's results to "preferences" and decides whether the level counts as
	 * completed.
	 */
	private void saveProgress(){
		prefsEditor = prefs.edit();
		quizData.getState().setTotalScore(totalScore);
		prefsEditor.putInt("total_score", totalScore);
		prefsEditor.putInt("last_level_score", levelScore);
		
		prefsEditor.putInt("right_count", rightCount);
		prefsEditor.putInt("wrong_count", wrongCount);
		
		
		// Passing needs at least 8 correct answers in this level. With "quiz_level" stored as 3,
		// nextLevel is 4, so "level4_unlocked" is set and the state's level becomes 4.
		if (correctInLevel >=8){
			int nextLevel = prefs.getInt("quiz_level", 0) +1 ; // 0 when no level is stored yet
			
			prefsEditor.putBoolean("is_last_level_completed", true);
			
		quizData.getState().setQuizLevel(nextLevel);
			if (nextLevel == 2 )
				prefsEditor.putBoolean("level2_unlocked", true) ;
			if (nextLevel == 3 )
				prefsEditor.putBoolean("level3_unlocked", true) ;
			if (nextLevel == 4 )
				prefsEditor.putBoolean("level4_unlocked", true) ;
			if (nextLevel == 5 )
				prefsEditor.putBoolean("level5_unlocked", true) ;
			if (nextLevel == 6 )
				prefsEditor.putBoolean("level6_unlocked", true) ;
			if (nextLevel == 7 )
				prefsEditor.putBoolean("level7_unlocked", true) ;
			if (nextLevel == 8 )
				prefsEditor.putBoolean("level8_unlocked", true) ;
			if (nextLevel == 9 )
				prefsEditor.putBoolean("level9_unlocked", true) ;
			// Reaching level 10 also sets "all_level_clear"; a nextLevel of 1 or above 10 sets no
			// unlock flag.
			if (nextLevel == 10 ){
				prefsEditor.putBoolean("level10_unlocked", true) ;
				prefsEditor.putBoolean("all_level_clear", true) ;
				
			}
		}else{
			
			// A false flag makes GameOverFragment offer a replay of the stored level.
			prefsEditor.putBoolean("is_last_level_completed", false);
		}
		
		// The state is saved into the same prefs file before this editor's batch is applied.
		quizData.getState().save(prefs, "kuisinih");
		
		prefsEditor.apply();
	}
	
	
	
	/**
	 * Plays the wrong-answer sound only when sound is on and the notification stream volume is
	 * non-zero. The player is created once and reused, and a null result from MediaPlayer.create
	 * skips playback. Vibration, when enabled, lasts 200 ms.
	 */
	private void playWrongFeedback() {
		if (soundEnabled) { 
			 AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
			if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
				if (wrongSound == null) {
					 wrongSound = MediaPlayer.create(getActivity(), R.raw.wronge_ans);
				}
				if (wrongSound != null) {
					wrongSound.start();
				}
			}	
		}
		if ( vibrationEnabled) {
			Vibrator vibrator = (Vibrator) getActivity().getSystemService(
					Context.VIBRATOR_SERVICE);
			vibrator.vibrate(200);
		}
	}

	/**
	 * Reads the settings, binds the views, builds the blink animation and takes the session before
	 * showing the first question. loadNextQuestion needs all of these, so it runs last.
	 */
	private void setupViews() {
		silentMode = prefs.getBoolean("silentMode", true);
		int level = prefs.getInt("quiz_level", 0);
		
		questionText = (TextView) rootView.findViewById(R.id.txt_question);
		levelText = (TextView) rootView.findViewById(R.id.txtLevel);
		
		
		    SharedPreferences adsPrefs = getActivity().getSharedPreferences("ads",
                    Context.MODE_PRIVATE);
		adsPrefs.getLong("launch_ads", 0);
		
		
		levelText.setText(getString(R.string.level) + ": " + level);
		// With the default 0 there is no countdown, and the first tick ends the level.
		timeLimit = prefs.getInt("timer", 0);
		elapsedTime=0;
		timerBar = (ProgressBar) rootView.findViewById(R.id.scoreBar);
		timerBar.setMax(timeLimit);
		TextView timerText = (TextView) rootView.findViewById(R.id.txtTimer);
		timerText.setText("Time: ");
		option1 = (Button) rootView.findViewById(R.id.btnOpt1);
		option2 = (Button) rootView.findViewById(R.id.btnOpt2);
		option3 = (Button) rootView.findViewById(R.id.btnOpt3);
		option3.setOnClickListener(this);
		option4 = (Button) rootView.findViewById(R.id.btnOpt4);
		option4.setOnClickListener(this);
		option1.setBackgroundResource(R.drawable.option_button_color_1);
		option2.setBackgroundResource(R.drawable.option_button_color_1);
		option3.setBackgroundResource(R.drawable.option_button_color_1);
		option4.setBackgroundResource(R.drawable.option_button_color_1);
		rightCountText = (TextView) rootView.findViewById(R.id.txtTrueQuestion);
		rightCountText.setText("0");
		wrongCountText = (TextView) rootView.findViewById(R.id.txtFalseQuestion);
		wrongCountText.setText("0");

		quizImage = (TextView) rootView.findViewById(R.id.imgQuiz);
		

		// blink animation for the right answer button
		blinkAnimation = new AlphaAnimation(1, 0); // Change alpha from fully
													// visible to invisible
		blinkAnimation.setDuration(500); // duration - half a second
		blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter
																	// animation
																	// rate
		blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation
															// infinitely
		blinkAnimation.setRepeatMode(Animation.REVERSE);
		
		// Read  from preferences if sound  and vibration are enabled
		soundEnabled = prefs.getBoolean("sound_effect", true);
		vibrationEnabled = prefs.getBoolean("vibration", true);
		// The score continues from the game state rather than starting at 0.
		totalScore = quizData.getState().getTotalScore();
		scoreText = (TextView) rootView.findViewById(R.id.txtScore);
		playLayout = (RelativeLayout) rootView.findViewById(R.id.playLayout);
		topPanel = (RelativeLayout) rootView.findViewById(R.id.top_panel);
		scoreText.setText("" + totalScore);
		quizSession = ((FactLogicApplication) getActivity().getApplication())
				.getDatabaseHelper();
		loadNextQuestion();
	}
	// a handler posts a delayed Runnable every second
	// which decreases the level time as the game progresses

	public void onTick() {
		// The timer label is looked up in the activity, not in rootView, on every tick.
		TextView txtTimer = (TextView) getActivity().findViewById(R.id.txtTimer);

		// With the default interval of 1000 ms this adds 1.0, so elapsedTime grows by one second
		// per tick.
		elapsedTime = elapsedTime + (tickIntervalMs/1000f);
		
		// Post-decrement: secondsLeft gets the value before the drop. With a limit of 60, tick 1
		// shows 60 and leaves 59, and tick 60 shows 1 and leaves 0.
		secondsLeft = timeLimit--;
		txtTimer.setText("Time: " + String.valueOf(secondsLeft));
		timerBar.setProgress(secondsLeft);
		// Fires once the remaining time is 0 or below; with a 60 s limit that is tick 60, with
		// elapsedTime at 60. The pending post-answer step is cancelled before the level is closed.
		if (this.elapsedTime >= timeLimit && timeLimit <=0 ) {
			uiHandler.removeCallbacks(nextQuestionRunnable);
			
			gameOver = true;
			timerBar.setProgress(0);
			finishLevel();
			
			Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Selesai, Waktu Habis", Toast.LENGTH_SHORT);
			toast.show();
			// ToastCancelRunnable cancels the toast after 500 ms.
			new Handler().postDelayed(new ToastCancelRunnable(this, toast), 500);
		}
		// The tick reschedules itself only while the level runs; finishLevel has already set
		// gameOver, so the final tick posts nothing.
		if (!gameOver) {
			if (elapsedTime >= 0) {
				timerHandler.postDelayed(tickRunnable, tickIntervalMs);

			}
		}
		
		
		
	}


	/**
	 * Zeroes the elapsed time and the per-level scores and counts, but leaves totalScore and
	 * timeLimit untouched.
	 */
	public void resetLevelCounters(){
		elapsedTime= 0;
		levelScore = 0;
		 wrongCount = 0;
		 rightCount = 0;
		 correctInLevel = 0;
		 incorrectInLevel= 0;
	}
	public void finishLevel() {
		// called when the current level ends
		
		
		gameOver = true;
		timerHandler.removeCallbacks(tickRunnable);
		saveTimerFinal();
		countLaunchAndAd();
		// The completed count is raised here and lowered by one again below, so the stored count
		// ends unchanged and only the printed value differs.
		int countQuestionCompleted = quizData.getState().getCompletedCount() +1;
		quizData.getState().setCompletedCount(countQuestionCompleted);
		System.out.println("Count Question Completed: " + quizData.getState().getCompletedCount());
		
		// Each finished level adds one to the state's play count.
		int playCount = quizData.getState().getPlayCount();
		System.out.println("How Many Time Play: " + playCount);
		
		int setPlayCount = playCount + 1;
		quizData.getState().setPlayCount(setPlayCount);
		
		int reset = quizData.getState().getCompletedCount()-1;
		quizData.getState().setCompletedCount(reset);
		
		// Results are saved before the fragment swap, so GameOverFragment reads the newly applied
		// values.
		saveProgress();
		// The quiz fragment is popped, and the game-over fragment from quizData then replaces the
		// container content and is pushed onto the back stack.
		this.getActivity().getSupportFragmentManager().popBackStack();
		
		// show the next fragment in fragment_container
		this.getActivity().getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fragment_container,
						quizData.getGameOverFragment())
				.addToBackStack("tag").commit();
		
		// Runs last, after the results have been saved and the game-over fragment has been
		// requested.
		this.resetSession();
	}

	/**
	 * Gives every option label the background colour, so only the button the caller recolours
	 * afterwards shows white text. The question and score texts go back to the normal text colour.
	 */
	public void resetButtonColors() {
		option1.setTextColor(getResources().getColor(R.color.app_background_color_1));
		option2.setTextColor(getResources().getColor(R.color.app_background_color_1));
		option3.setTextColor(getResources().getColor(R.color.app_background_color_1));
		option4.setTextColor(getResources().getColor(R.color.app_background_color_1));
		questionText.setTextColor(getResources().getColor(R.color.text_color));
		scoreText.setTextColor(getResources().getColor(R.color.text_color));
		
	}
	
	
	/**
	 * Shows the interstitial only once its load has finished; otherwise nothing happens.
	 */
	public void showAd()
	{
        if(interstitialAd.isLoaded())
            interstitialAd.show();
	}
	
	public void playRightSound() {

		/*
		 * The Sound resources, stored in the /res/raw folder, are played
		 * through MediaPlayer.create
		 */
		if (soundEnabled)
		{
			AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
			// Uses the same gating as the wrong-answer sound, so nothing plays when the
			// notification volume is 0.
			if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
				if (rightSound == null) {
					rightSound = MediaPlayer.create(getActivity(), R.raw.right_ans);
				}
				if (rightSound != null) {
					rightSound.start();
				}	
			}
			
		}

	}
	
	
	/**
	 * Counts calls in the "ads" file. Starting from 0, the fourth call finds 3, shows the ad and
	 * resets the count to 0. It is called from finishLevel and onDestroy().
	 */
	public void countLaunchAndAd()
	{
	    SharedPreferences sharedPref = getActivity().getSharedPreferences("ads",Context.MODE_PRIVATE);
		    SharedPreferences.Editor editor = sharedPref.edit();
	   long launch = sharedPref.getLong("launch_ads", 0);
	   editor.putLong("launch_ads", launch);
	    
	    // A stored 3 shows the ad and stores 0, and a stored 1 stores 2.
	    if(launch >= 3){
	       
	        showAd();
	        editor.putLong("launch_ads", 0);
	    }
	    else
	    {
	        editor.putLong("launch_ads", ++launch);
	    }
	    editor.apply();
	    
		
		
	}
	
	/**
	 * Unlike resetLevelCounters, this also zeroes totalScore and turns off sound and vibration;
	 * only setupViews reads those settings back.
	 */
	public void resetSession() {
		soundEnabled = false;
		vibrationEnabled = false;
		totalScore = 0;
		 levelScore = 0;
		 wrongCount = 0;
		 rightCount = 0;
		 correctInLevel = 0;
		 incorrectInLevel= 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_quizplay, container, false);
		// All four option buttons route their taps to onClick.
		int[] clickableIds = new int[] {R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3, R.id.btnOpt4};
		for (int id : clickableIds) {
			rootView.findViewById(id).setOnClickListener(this);
		}
		// Each button gets its own animation object, so the four slide in independently.
		option2Animation = new TranslateAnimation(0, 0, -500, 0);
		option2Animation.setDuration(600);
		option1Animation = new TranslateAnimation(0, 0, -500, 0);
		option1Animation.setDuration(600);
		option4Animation = new TranslateAnimation(0, 0, -500, 0);
		option4Animation.setDuration(600);
		option3Animation = new TranslateAnimation(0, 0, -500, 0);
		option3Animation.setDuration(600);
		
		prefs = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// The first tick is posted before setupViews but runs a second later, after the views have
		// been bound and timeLimit has been read.
		timerHandler.postDelayed(tickRunnable, tickIntervalMs);
		setupViews();
		// The interstitial starts loading only here, so showAd shows nothing until the load
		// completes.
		interstitialAd = new InterstitialAd(this.getActivity());
        interstitialAd.setAdUnitId(getString(R.string.admob_intersitital));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
		return rootView;
	}

	/**
	 * reset and hide play layout
	 */
	void resetAndHide(){
		// Skipped when getActivity() returns null.
		if (getActivity() != null) {
			// This runs in onStart and onResume, after onCreateView. Each return to the fragment
			// therefore zeroes the level counters and elapsed time, while timeLimit keeps its
			// remaining value.
			this.resetLevelCounters();
			// Hides the activity's linearLayout1 view.
			getActivity().findViewById(R.id.linearLayout1).setVisibility (View.GONE);
		}
		
	}
	 
	/**
	 * Must be called before the fragment's view is created.
	 */
	public void setQuizData(QuizProvider provider) {
		this.quizData = provider;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		resetAndHide();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		resetAndHide();
	}

	@Override
	public void onClick(View v) {

		// Answers are judged while the index has not passed the level size; otherwise the next
		// step is posted after only 20 ms.
		if (quizSession.getIndex() <= quizSession.getLevel()) {
			// the answer to the current question can be evaluated
			option1.setClickable(false);
			option2.setClickable(false);
			option3.setClickable(false);
			option4.setClickable(false); 
			switch (v.getId()) {

			case R.id.btnOpt1:
				// The label and the answer are both trimmed and compared ignoring case.
				if (option1.getText().toString().trim().equalsIgnoreCase(currentQuestion.getAnswer().trim())) {
					// right answer
					
					resetButtonColors();
					// White text is set after resetButtonColors recolours every label, so the
					// tapped button stands out.
					option1.setTextColor(getResources().getColor(R.color.White));
					this.onRightAnswer();
					option1.setBackgroundResource(R.drawable.button_green);
					option1.startAnimation(blinkAnimation);
					option1.setTextColor(getResources().getColor(R.color.White));

				} else { // wrong answer clicked:
					// A wrong tap turns the chosen button red, and onWrongAnswer then marks the
					// correct button green.
					option1.setBackgroundResource(R.drawable.button_red);
					resetButtonColors();
					option1.setTextColor(getResources().getColor(R.color.White));
					this.onWrongAnswer();
					
			

				}

				break;
			case R.id.btnOpt2:
				// The remaining cases repeat the same pattern for their own button.
				if (option2.getText().toString().trim().equalsIgnoreCase(currentQuestion.getAnswer().trim())) {
					
					resetButtonColors();
					option2.setTextColor(getResources().getColor(R.color.White));
					this.onRightAnswer();
					option2.setBackgroundResource(R.drawable.button_green);
					option2.startAnimation(blinkAnimation);
					option2.setTextColor(getResources().getColor(R.color.White));
					

				} else { // wrong answer clicked:
					option2.setBackgroundResource(R.drawable.button_red);
					resetButtonColors();
					option2.setTextColor(getResources().getColor(R.color.White));
					this.onWrongAnswer();
					
				}
				break;

			case R.id.btnOpt3:

				if (option3.getText().toString().trim().equalsIgnoreCase(currentQuestion.getAnswer().trim())) {
					// right answer
					
					
					resetButtonColors();
					option3.setTextColor(getResources().getColor(R.color.White));
					this.onRightAnswer();

					option3.setBackgroundResource(R.drawable.button_green);
					option3.startAnimation(blinkAnimation);
					option3.setTextColor(getResources().getColor(R.color.White));
					

				} else {
					// wrong answer clicked:
					option3.setBackgroundResource(R.drawable.button_red);
					resetButtonColors();
					option3.setTextColor(getResources().getColor(R.color.White));
					this.onWrongAnswer();
					
					
				}

				break;

			case R.id.btnOpt4:

				if (option4.getText().toString().trim().equalsIgnoreCase(currentQuestion.getAnswer().trim())) {
					resetButtonColors();
					option4.setTextColor(getResources().getColor(R.color.White));
					this.onRightAnswer();
			

					option4.setBackgroundResource(R.drawable.button_green);
					option4.startAnimation(blinkAnimation);
					option4.setTextColor(getResources().getColor(R.color.White));
					

				} else {
					option4.setBackgroundResource(R.drawable.button_red);
					resetButtonColors();
					option4.setTextColor(getResources().getColor(R.color.White));
					this.onWrongAnswer();

				}
				break;

			}

		}
		else {
			// no question left to evaluate, move on
			uiHandler.postDelayed(nextQuestionRunnable, 20);
			return;

		}
		// After a judged answer the next step waits 2 s, which keeps the colour feedback on screen
		// for that long.
		uiHandler.postDelayed(nextQuestionRunnable, 2000);
		
		scoreText.setText("" + totalScore);
	}


	@Override
	public void onDestroy() {
		// Stops any pending tick from rescheduling, frees both sound players and cancels both
		// handlers' runnables.
		gameOver = true;
		if (rightSound != null) {
			rightSound.release();
			rightSound = null;
		}
		if (wrongSound != null) {
			wrongSound.release();
			wrongSound = null;
		}
		uiHandler.removeCallbacks(nextQuestionRunnable);
		timerHandler.removeCallbacks(tickRunnable);
		soundEnabled = false;
		vibrationEnabled = false;
		// Leaving the quiz also counts toward the interstitial ad counter.
		countLaunchAndAd();
		super.onDestroy();
	}


	
	
	
}
