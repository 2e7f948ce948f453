/*
 * Shows two toggles for sound effects and vibration, initialised from the "preferences" file with
 * true as the default. When a toggle is tapped, its new state is written back under sound_effect
 * or vibration.
 */
package com.elleno.logikafakta;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ToggleButton;

public class SettingActivity extends Activity  implements View.OnClickListener {
	
	SharedPreferences preferences;
	private boolean soundEnabled;
	private boolean vibrationEnabled;
	private ToggleButton vibrationToggle;
	private ToggleButton soundToggle;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		preferences=getSharedPreferences("preferences",Context.MODE_PRIVATE);
		soundEnabled=preferences.getBoolean("sound_effect", true);
		vibrationEnabled=preferences.getBoolean("vibration", true);
		soundToggle = (ToggleButton) findViewById(R.id.toggleSoundEffect);
		soundToggle.setOnClickListener(this);
		soundToggle.setText(null);
		soundToggle.setChecked(soundEnabled);
		vibrationToggle = (ToggleButton) findViewById(R.id.toggleVibration);
		vibrationToggle.setOnClickListener(this);
		vibrationToggle.setText(null);
		vibrationToggle.setChecked(vibrationEnabled);
		
	}

	

	@Override
	public void onClick(View v) {
		Log.i("info","Start");
		SharedPreferences.Editor editPref = preferences.edit();
		switch (v.getId()) {
		case R.id.toggleSoundEffect:
			// The toggle has already flipped when onClick runs, so isChecked() returns the new
			// value.
			Log.i("info",""+soundToggle.isChecked());
			editPref.putBoolean("sound_effect", soundToggle.isChecked());
			// commit writes synchronously on the main thread, so the value is on disk before the
			// handler returns.
			editPref.commit();
			break;
		case R.id.toggleVibration:
			Log.i("info",""+vibrationToggle.isChecked());
			editPref.putBoolean("vibration", vibrationToggle.isChecked());
			editPref.commit();
			break;
		default:
			break;
		}
	}
}
