/*
 * Keeps a launch counter and a rated flag in private preferences. Each trackLaunch call bumps the
 * counter and, from the third launch on, shows a dialog. Rating marks the app as rated and opens
 * the store page for this package, which ends all later prompts. Postponing resets the counter, so
 * the prompt returns three launches later.
 */
package com.elleno.logikafakta.rater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts launches and, every few launches, asks the player to rate the app until they do.
 */
public class AppRater {
	private static final String PREFS = "apprater";
	private static final int LAUNCHES_UNTIL_PROMPT = 3;

	public static void trackLaunch(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean("rated", false)) {
			return;
		}
		// The counter is saved before the threshold check, so launches below the threshold still
		// count.
		int launches = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launches).apply();
		if (launches < LAUNCHES_UNTIL_PROMPT) {
			return;
		}
		// Closing the dialog without pressing either button leaves the count at 3 or more, so the
		// next launch prompts again.
		new AlertDialog.Builder(context)
				.setTitle("Beri Nilai")
				.setMessage("Suka dengan kuis ini? Luangkan waktu sejenak untuk memberi nilai. Terima kasih!")
				.setPositiveButton("Beri Nilai", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("rated", true).apply();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNegativeButton("Nanti", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// With the count back at 0, launches 1 and 2 pass quietly and the third
						// prompts again.
						prefs.edit().putInt("launch_count", 0).apply();
					}
				})
				.show();
	}
}
