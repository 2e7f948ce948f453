/*
 * Builds the end-of-level summary screen. onCreateView reads the elapsed seconds from the
 * "timerfinal" preferences and then clears them. It takes the total score from the injected
 * GameStateProvider, and for a completed level the level number too. It reads the last level
 * score, the right and wrong counts and the completion flag from the "preferences" file.
 * setGameStateProvider has to be called before the view is created, because onCreateView reads the
 * provider's state. The home button hands control to the activity's back handling.
 */
package com.elleno.logikafakta;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class GameOverFragment extends Fragment implements View.OnClickListener {
	
	private TextView levelHeading;
	private TextView levelScore;
	private TextView totalScoreLabel;
	private View rootView ;
	private Button homeButton;
	private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
	private Button cancelButton = null;
	boolean resultShown = false;
	int lastLevelScore = 0;
	int rightCount =0;
	int wrongCount =0;
	
	private TextView trueCountView;
	private TextView falseCountView;
	boolean cancelVisible = false;
	int totalScore=0;
	private String appTitle = "Kuis Logika Fakta";
	GameStateProvider gameStateProvider = null;
	
	public LevelActivity activity;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_gameover, container, false);
		
		int[] clickableIds = new int[] {R.id.btnHome};
		for (int id : clickableIds) {
			rootView.findViewById(id).setOnClickListener(this);
		}
	
		FragmentActivity activity = getActivity();
		prefs = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		levelHeading = (TextView) rootView.findViewById(R.id.txtLevelHeading);
		levelScore = (TextView) rootView.findViewById(R.id.txtLevelScore);
		

		  SharedPreferences timerPrefs = getActivity().getSharedPreferences(
		            "timerfinal", Context.MODE_PRIVATE);
		  
		  int timerFinal = timerPrefs.getInt("timer_final", 0);
		  // Minutes wrap at 60, so whole hours are dropped; 125 seconds display as "02:05".
		  int minutes = (timerFinal/60) % 60;
		  int seconds = timerFinal % 60;
		  String asli;
		  asli = "Dengan Waktu  " + timerFinal + " Detik " + "\n-> " + String.format("%02d", minutes) + ":"
	                + String.format("%02d", seconds) + " Menit <-";
		  
		  TextView endgameResult = (TextView) rootView.findViewById(R.id.endgameResult);
		  endgameResult.setText(asli);
		  
		  // The timer file is cleared after reading, so a later visit without a newly saved time
		  // shows 0.
		  timerPrefs.edit().clear().apply();
		
		  
		totalScore = gameStateProvider.getState().getTotalScore();
		
		levelScore.setText(""+ totalScore);
		lastLevelScore = prefs.getInt("last_level_score", 0);
		totalScoreLabel = (TextView) rootView.findViewById(R.id.lblLevelTotalScore);
		totalScoreLabel.setText(""+ lastLevelScore);
		homeButton = (Button) rootView.findViewById(R.id.btnHome);
		homeButton.setOnClickListener(this);
		rightCount =  prefs.getInt("right_count", 0);
		wrongCount = prefs.getInt("wrong_count", 0);
		trueCountView = (TextView) rootView.findViewById(R.id.txtTrueQuestion);
		trueCountView.setText(""+ rightCount);
		falseCountView = (TextView) rootView.findViewById(R.id.txtFalseQuestion);
		falseCountView.setText(""+ wrongCount);
		
		if(this.cancelVisible){
			cancelButton.setText("Cancel");
		}
		boolean isLastLevelCompleted = prefs.getBoolean("is_last_level_completed", false);
		// The flag is written by QuizFragment.saveProgress, which sets it to true when at least 8
		// answers in the level were right.
		if(isLastLevelCompleted){
			prefsEditor = prefs.edit();
			// A completed level takes its number from the game state, while the other branch uses
			// the "quiz_level" preference.
			int level = gameStateProvider.getState().getQuizLevel();
			levelHeading.setText( getActivity().getString(R.string.level) + " " +level + " " +	getActivity().getResources().getString(R.string.finished));
			
			homeButton.setText("Lanjut Ke Level " + level);
			// Level 11 and above replace both texts with the closing message.
			if (level >= 11){
				levelHeading.setText("Selamat Anda Berhasil!");
				homeButton.setText("Nantikan update selanjutnya!");
			}
		}else{
			// Defaults to 0 when no level has been stored.
			int level = prefs.getInt("quiz_level", 0);
			levelHeading.setText( getActivity().getString(R.string.level) + " " +level + " " +	getActivity().getResources().getString(R.string.not_completed));
			
			homeButton.setText("Main Lagi Level " +level);
		}
		
		return rootView;
	}

public void setGameStateProvider(GameStateProvider provider) {
    this.gameStateProvider = provider;
}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the home button is handled; any other id falls through and does nothing.
		case R.id.btnHome:
			getActivity().onBackPressed();
		}
	}

}
