/*
 * Shows a fixed course description and wires four buttons. One button opens a web search with
 * ACTION_VIEW and plays a sound. The other three play a click sound and close the screen, and two
 * of them first commit a boolean under "pref_opening_page" to the default shared preferences. The
 * two sound players are created in onCreate and released in onDestroy, and any playback exception
 * is swallowed so the button's action still runs.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

// Course introduction screen; the buttons close it and store whether it opens again

public class Tutorial extends Activity {
	SharedPreferences splashscreendata;
	boolean pref_tutorial;
	/**
	 * Both players come from MediaPlayer.create, which returns null on failure; the null checks in
	 * onDestroy rely on this.
	 */
	MediaPlayer android_2, click;
	SharedPreferences.Editor prefEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial);
		android_2= MediaPlayer.create(this, R.raw.android);
    	click = MediaPlayer.create(this, R.raw.button_16);
    	splashscreendata = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // One editor is shared by the okay and stop buttons, and both write the same key, so the
        // value from the most recent commit wins.
        prefEdit = splashscreendata.edit();
		Button moreapps = (Button) findViewById(R.id.moreapps);
		Button close = (Button) findViewById(R.id.aboutdeveloperclosebutton);
		Button okay = (Button) findViewById(R.id.aboutdeveloperokay);
		Button stop = (Button) findViewById(R.id.aboutdeveloperdontshow);
		TextView about = (TextView) findViewById(R.id.aboutdevelopertext);
		
		Uri uri = Uri.parse("http://market.android.com/search?q=pub:Sample Apps");
	    // Declared final so the anonymous click listener below can capture it.
	    final Intent launchBrowse = new Intent(Intent.ACTION_VIEW, uri );
		
		about.setText("This is a supplemental application to a completely free course available at " +
 				"http://course.example\n\n" +
 				"This course is broken into six sections: Introduction to Android, Creating your First App, More about Widgets, Organizing it all Together, Final Projects and Publish.\n\n" +
 				"The first unit is intended to help you get started with Android development. It demonstrates how to setup an Android Development Environment with Eclipse and discusses terminology for Android development.\n\n"+
                 "In the second unit second unit a few Android widgets are described and you are expected to make your first Android application. An optional project and test accompany this unit.\n\n" +
                 "For the third unit, a plethora of Android widgets are explored to give the student more breadth in their Android abilities. After this, the necessary layouts and Activities for developing Android applications are explained. Optional quizzes are supplied for the third section of the unit.\n\n" +
                 "In the fourth unit, the student's Android abilities are solidified as this is the final learning unit available. The 'glue' of Android applications are discussed such as the Android Manifest, Intents, SharedPreferences, Content Provider, ActionBar and tabs.\n\n" +
                 "Once the fifth unit is reached, the student is expected to have already amassed a variety of Android application skills and is expected to build their first solo project as well as their first group project.\n\n"  +
                 "Finally, the sixth unit is intended to help publish those great Android applications that were just created. Where and how to publish Android applications are covered as well as how to make money on those apps!\n\n" +
                 "I hope you enjoy the course! Best of luck in your programming adventures!" 
 				 );
 		// A link movement method is needed for link spans in this text to respond to taps.
 		about.setMovementMethod(LinkMovementMethod.getInstance());
		    
		    
		moreapps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The browser intent is started before the sound, so a playback failure cannot
				// block navigation.
				startActivity(launchBrowse);
				// The empty catch covers a player that failed to create (null) or is in an invalid
				// state.
				try {android_2.start();}
				catch(Exception e) {
				}
			}
		});
		    close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {click.start();}
					catch(Exception e) {
					}
					// Closing here writes no preference, so any stored value is left as it was.
					finish();
				}
			    });
		    
		    okay.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {click.start();}
					catch(Exception e) {
					}
					// Stores true; commit writes synchronously, so the value is saved before the
					// screen closes.
					prefEdit.putBoolean("pref_opening_page", true);
				    prefEdit.commit();
					finish();
				}
			    });
		    
		    stop.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {click.start();}
					catch(Exception e) {
					}
					// Stores false under the same key as the okay button.
					prefEdit.putBoolean("pref_opening_page", false);
				    prefEdit.commit();
					finish();
				}
			    });
		
		  
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releasing here frees native player resources. A click sound started just before finish
		// may be cut short when the screen is destroyed.
		if (android_2 != null) android_2.release();
		if (click != null) click.release();
	}
}
