/*
 * Shows a splash screen in the app background colour, starts a delay thread and a wait thread with
 * this activity, and stops the splash on the first touch; openMainActivity starts MainActivity
 * with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.elleno.logikafakta;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.io.InputStream;

public class SplashActivity extends Activity {
	
  protected boolean splashRunning = true;
  protected int splashDelayMs = 2000;
  public RelativeLayout homeLayout;
  InputStream assetStream = null;

	
	  public void openMainActivity() {
	    Intent intent = new Intent(this, MainActivity.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	  }

	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  
		  setContentView(R.layout.activity_splash);
		  homeLayout = (RelativeLayout) findViewById(R.id.main_home_layout);
		  Resources resources = this.getResources();
		  homeLayout.setBackgroundColor(resources.getColor(R.color.app_background_color_1));
		    
		  new SplashDelayThread(this).start();
		  new SplashWaitThread(this).start();
		  
	  }
  
	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		if (evt.getAction() == MotionEvent.ACTION_DOWN) {
			splashRunning = false;
		}
		// Returns true for every event, so all touches are consumed here.
		return true;
	}
}
