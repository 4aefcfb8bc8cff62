/*
 * Shows a screen with two buttons, each of which opens another screen through an intent action
 * string, above a title whose first line is enlarged and bold and whose remainder is italic.
 * onCreate reads the sound, animation and slide speed settings from the default shared preferences
 * once, fades the buttons in one after the other, styles them and wires click handlers that play a
 * click sound when sounds are on. The options menu opens the preferences or about screen, and
 * onDestroy releases both media players.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import java.util.Timer;

public class Unit_Six extends Activity {
	
	Timer t;
	SharedPreferences splashscreendata;
	Button bt_publish_resources, bt_publish_where;
	Intent intent_group_project, intent_single_project, intent_where_to_publish, intent_helpful_resources;
	/**
	 * Filled from shared preferences in onCreate only, so a change made on the preferences screen
	 * takes effect the next time this activity is created.
	 */
	boolean pref_sounds, pref_animations;
	String pref_speed;
	int pref_slidespeed;
	MediaPlayer mp_click;
	MediaPlayer mp_menu;
	TextView title;
	Animation mySlideInAnimationOne,mySlideInAnimationTwo;
	Handler handler;
	int duration, startOffset;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the default transition into this screen with a fade in over a fade out.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.unit_six);
		
		//Link Pre-Defined Buttons & Text Views
		this.bt_publish_where = (Button) findViewById(R.id.bt_publish_where);
		this.bt_publish_resources = (Button) findViewById(R.id.bt_publish_resources);
		
		//Link Intents
		this.intent_single_project = new Intent("com.quanetor.mobileapps.SINGLE_PROJECT");
		this.intent_group_project = new Intent("com.quanetor.mobileapps.GROUP_PROJECT");
		this.intent_where_to_publish = new Intent("com.quanetor.mobileapps.WHERE_TO_PUBLISH");
		this.intent_helpful_resources = new Intent("com.quanetor.mobileapps.HELPFUL_RESOURCES");
		// Set up for Media Button Sound
		this.mp_click = MediaPlayer.create(this, R.raw.button_27);
		this.mp_menu = MediaPlayer.create(this, R.raw.button_16);
		this.title = (TextView) findViewById(R.id.tv_unit_six_title);
		
		//Load Preferences
		this.splashscreendata = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		this.pref_sounds = splashscreendata.getBoolean("pref_sounds", true);
		this.pref_animations = splashscreendata.getBoolean("pref_animations", true);
		// The speed is stored as a string and parsed here; a value that is not a whole number
		// makes parseInt throw NumberFormatException, so onCreate fails.
		this.pref_speed = splashscreendata.getString("pref_slidespeed", "700");
		this.pref_slidespeed = Integer.parseInt(pref_speed);
		
		//Animation Stuff					
		handler = new Handler();
		t = new Timer();


		
		this.mySlideInAnimationOne = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		this.mySlideInAnimationTwo = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		this.duration = this.pref_slidespeed;
		// With the 700 ms default the second fade waits 700 / 2.2 = 318.18, truncated to 318 ms,
		// so it runs from 318 to 1018 ms and overlaps the first.
		this.startOffset = (int) (this.pref_slidespeed/2.2);		
		mySlideInAnimationOne.setDuration(duration);
		mySlideInAnimationTwo.setDuration(duration);
		mySlideInAnimationTwo.setStartOffset(startOffset);


		// With animations off, both buttons appear at once with no fade.
		if (pref_animations == true) {
			bt_publish_where.startAnimation(mySlideInAnimationOne);
			bt_publish_resources.startAnimation(mySlideInAnimationTwo);
		}

		// Set Text style
		this.text_style(bt_publish_where);
		this.text_style(bt_publish_resources);
		this.text_style(title);

		this.bt_publish_where.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {						

				if (pref_sounds == true) {
					mp_click.start();
				}
				 startActivity(intent_where_to_publish);
				 // Restores the translucent background, as the touch handler does on ACTION_UP.
				 bt_publish_where.setBackgroundColor(Color.argb(55, 0, 0, 0));
			}
		});

		this.bt_publish_resources.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {	
				if (pref_sounds == true) {
					mp_click.start();
				}
				 startActivity(intent_helpful_resources);
				 bt_publish_resources.setBackgroundColor(Color.argb(55, 0, 0, 0));
			}
		});
	}

	/**
	 * Splits the text at its first newline: the part before it becomes 1.45 times larger and bold,
	 * and the newline plus everything after it becomes italic. For "AB\ncd", x = 2 and y = 5, so
	 * 0–2 is large bold and 2–5 italic. The text must contain a newline, otherwise indexOf yields
	 * -1 and setSpan rejects the negative start.
	 */
	public void text_style(TextView text){
		int x = text.getText().toString().indexOf("\n");
		int y = text.getText().toString().length();
		SpannableString spannablestring = new SpannableString(text.getText());
		spannablestring.setSpan(new RelativeSizeSpan(1.45f), 0, x, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0, x, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), x, y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setText(spannablestring);
	}

	/**
	 * Makes the whole label bold in white on black at alpha 55 of 255, and adds press feedback:
	 * touching turns the background opaque black, and release or cancel returns it to alpha 55.
	 */
	public void text_style(Button text){
		int y = text.getText().toString().length();
		SpannableString spannablestring = new SpannableString(text.getText());
		spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0, y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setBackgroundColor(Color.argb(55, 0, 0, 0));
		text.setTextColor(Color.rgb(255, 255, 255));
		text.setText(spannablestring);
		text.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN: 
					text.setBackgroundColor(Color.argb(255, 0, 0, 0));
					break; 
				case MotionEvent.ACTION_UP: 
					text.setBackgroundColor(Color.argb(55, 0, 0, 0));
					break;
				case MotionEvent.ACTION_CANCEL: 
					text.setBackgroundColor(Color.argb(55, 0, 0, 0));
					break;
				}
				// Returning false leaves the event unconsumed, so the button's own handling still
				// runs and the click listener still fires.
				return false;
			} 
		}); 
	}

	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.main_menu, menu);
		// The click sound plays each time the menu is built, if sounds are enabled.
		if (pref_sounds == true) {
			mp_click.start();
		}
		return true;        
	}

	public boolean onOptionsItemSelected(MenuItem item){
		boolean returnVal = true;
		switch (item.getItemId()){
		case R.id.menuPreferences:
			if (pref_sounds == true) {
				mp_menu.start();
			}
			startActivity(new Intent("com.quanetor.mobileapps.PREFERENCES"));
			break;
		case R.id.menuAbout:
			if (pref_sounds == true) {
				mp_menu.start();
			}
			startActivity(new Intent("com.quanetor.mobileapps.ABOUTDEVELOPER"));
			break;
		default: 
			// Any other item returns false, leaving it to default handling.
			returnVal = false;
		}
		return returnVal;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releasing frees the players' native resources; the null checks cover a failed create.
		if (mp_click != null) mp_click.release();
		if (mp_menu != null) mp_menu.release();
		t.cancel();
	}

}
