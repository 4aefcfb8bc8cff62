/*
 * Shows a fixed about text with two buttons: one hands a store search address to whatever app can
 * view it and plays a sound, the other plays a click and closes the screen. Both sound players are
 * created in onCreate, used by the click listeners, and released in onDestroy, so playback only
 * works between those two calls.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AboutDeveloper extends Activity {

	/**
	 * Created in onCreate and released in onDestroy. Either player may be null when its sound
	 * could not be prepared, which is why each use is null-checked or wrapped in a catch.
	 */
	MediaPlayer androidSound;
	MediaPlayer click;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutdeveloper);
		
		// MediaPlayer.create returns null when a sound cannot be prepared. The catch around each
		// start also absorbs that null case.
		androidSound = MediaPlayer.create(this, R.raw.android);
		click = MediaPlayer.create(this, R.raw.button_16);

		final Button moreapps = (Button) findViewById(R.id.moreapps);
		final Button close = (Button) findViewById(R.id.aboutdeveloperclosebutton);
		final TextView about = (TextView) findViewById(R.id.aboutdevelopertext);
		
		final Uri uri = Uri.parse("http://market.android.com/search?q=pub:Sample Publisher");
		// Built once and reused by every tap on the more-apps button. ACTION_VIEW with an http
		// address lets the system pick an app that can show it.
		final Intent launchBrowse = new Intent(Intent.ACTION_VIEW, uri);
		
		about.setText("The Mobile Application Development app was designed as a "
				+ "guide to go alongside the Mobile Apps course I made for the "
				+ "Lakeside County Schools (LCS), however the "
				+ "course is free for anyone who would like to take it.\n\n"
				
				+ "You will learn how to set up an environment for "
				+ "Android development, the wireless world, terminology, OEM skins, "
				+ "layouts, the ins and outs of Eclipse, XML, Java, widgets, ListViews, "
				+ "Intents, the Android Manifest, Menus, Tabs, Toasts and more!\n\n"
				
				+ "I was originally asked to write this course for the high "
				+ "schools of the Lakeside County Schools as part of "
				+ "the new Computer Science curriculum. That course was "
				+ "hosted on Moodle and, as of January 1, 2015 the course is still "
				+ "being taught at those eight high schools; however, after many "
				+ "requests I decided to bring this course to a larger audience.\n\n"
				
				+ "Over Winter Break (Jan. 4th - Jan. 16th, 2015) I created a "
				+ "website (http://course-site.example) and adapted the "
				+ "existing course to fit into this new medium. I hope you enjoy it "
				+ "and that it helped you learn how to develop great Android "
				+ "applications, contact me at contact@course-site.example if you "
				+ "have any questions, suggestions, complaints, etc."
				+ "I hope you enjoy the app and have fun making many more; just "
				+ "remember me when you get rich from making awesome apps!");
		
		moreapps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The view request comes first. The sound then starts inside its own try, so a
				// null or failing player is ignored and the launch is not affected.
				startActivity(launchBrowse);
				try {androidSound.start();}
				catch(Exception e) {
				}
			}
		});

		// User clicks Close Button of AboutDeveloper screen
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If the device can play a click, then play click
				try {
					// Playing the click before finish lets it sound while the screen is closing;
					// the player is only released later, in onDestroy.
					click.start();
				}

				// If the device cannot play a click, carry on silently
				catch (Exception play) {
				}
				
				// Close AboutDeveloper screen
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Releasing frees each player's native resources. The null checks cover a create that
		// failed.
		super.onDestroy();
		if (androidSound != null) androidSound.release();
		if (click != null) click.release();
	}
}
