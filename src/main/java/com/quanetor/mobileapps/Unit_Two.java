/*
 * Shows a menu screen of five buttons, each of which opens another screen by intent action string.
 * It reads the sound, animation and slide-speed preferences once in onCreate and uses them for the
 * whole life of the activity. The buttons fade in one after another, each with a larger start
 * offset. The screen also handles the options menu, and onDestroy releases both media players.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

public class Unit_Two extends Activity {

	
	/**
	 * Button views looked up in onCreate; each one is paired with the intent field of the same
	 * suffix.
	 */
	Button bt_widgets1;
	Button bt_widgets2;
	Button bt_radiobuttons_desserts;
	Button bt_radiobuttons_project;
	Button bt_radiobuttons_gravity;
	/**
	 * Implicit intents built from action strings; which screen each one opens depends on how the
	 * action is declared in the manifest.
	 */
	Intent intent_widgets1;
	Intent intent_widgets2;
	Intent intent_radiobuttons_desserts;
	Intent intent_radiobuttons_project;
	Intent intent_radiobuttons_gravity;
	/**
	 * mp_click sounds for button clicks and menu creation; mp_menu sounds for selecting a menu
	 * item.
	 */
	MediaPlayer mp_click;
	MediaPlayer mp_menu;
	TextView title;

	SharedPreferences splashscreendata;
	/**
	 * Preference values are read only in onCreate, so a change takes effect when the activity is
	 * created again.
	 */
	boolean pref_sounds;
	boolean pref_animations;
	String pref_speed;
	int pref_slidespeed;
	
	
	Handler handler;
	Timer t;
	
	/**
	 * Five separate instances, because each needs its own start offset; a single shared Animation
	 * would give every button the same delay.
	 */
	Animation mySlideInAnimationOne;
	Animation mySlideInAnimationTwo;
	Animation mySlideInAnimationThree;
	Animation mySlideInAnimationFour;
	Animation mySlideInAnimationFive;
	/**
	 * duration is the slide speed in ms; startOffset is the gap between the starts of consecutive
	 * buttons.
	 */
	int duration;
	int startOffset;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets a fade for the transition into this activity.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.unit_two);

		bt_widgets1 = (Button) findViewById(R.id.bt_widgets1);
		bt_widgets2 = (Button) findViewById(R.id.bt_widgets2);
		bt_radiobuttons_desserts = (Button) findViewById(R.id.bt_radiobuttons_desserts);
		bt_radiobuttons_project = (Button) findViewById(R.id.bt_radiobuttons_project);
		bt_radiobuttons_gravity = (Button) findViewById(R.id.bt_radiobuttons_gravity);
		
		// Intent with string value
		intent_widgets1 = new Intent("com.quanetor.mobileapps.MAINACTIVITY");
		intent_widgets2 = new Intent("com.quanetor.mobileapps.WIDGETS_2");
		intent_radiobuttons_desserts = new Intent("com.quanetor.mobileapps.WIDGETS_4");
		intent_radiobuttons_project = new Intent("com.quanetor.mobileapps.WIDGETS_3");
		intent_radiobuttons_gravity = new Intent("com.quanetor.mobileapps.CHANGEGRAVITY");
		
		// Each player is created once here and replayed on every click.
		mp_click= MediaPlayer.create(this,R.raw.button_27);
		mp_menu= MediaPlayer.create(this,R.raw.button_16);
		title = (TextView) findViewById(R.id.tv_unit_two_title);
	    
		// Shared Preferences
		splashscreendata = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        pref_sounds=splashscreendata.getBoolean("pref_sounds", true);
        pref_animations=splashscreendata.getBoolean("pref_animations", true);
        pref_speed = splashscreendata.getString("pref_slidespeed", "400");
        // The preference is stored as a string, so it is parsed; the default "400" gives 400 ms,
        // and a non-numeric stored value makes parseInt throw.
        pref_slidespeed = Integer.parseInt(pref_speed);
		
		// Animation
		
		handler  = new Handler();
		t = new Timer();
						
		// Loading the same resource five times yields five independent Animation objects.
		mySlideInAnimationOne = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);

		mySlideInAnimationTwo = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);

		mySlideInAnimationThree = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);
		
		mySlideInAnimationFour = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);
		
		mySlideInAnimationFive = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);
		
        duration = pref_slidespeed;
		// Example: 400 / 2.2 = 181.8, truncated to 181, so the offsets are 0, 181, 362, 543 and
		// 724 ms and the last fade ends at 1124 ms.
		startOffset = (int)(pref_slidespeed/2.2);
	
		mySlideInAnimationOne.setDuration(duration);
		mySlideInAnimationTwo.setDuration(duration);
		mySlideInAnimationTwo.setStartOffset(startOffset);
		mySlideInAnimationThree.setDuration(duration);
		mySlideInAnimationThree.setStartOffset(startOffset*2);
		mySlideInAnimationFour.setDuration(duration);
		mySlideInAnimationFour.setStartOffset(startOffset*3);
		mySlideInAnimationFive.setDuration(duration);
		mySlideInAnimationFive.setStartOffset(startOffset*4);

		
		
		// With animations off, the buttons appear at once without fading.
		if(pref_animations)
		{
			bt_widgets1.startAnimation(mySlideInAnimationOne);
			bt_widgets2.startAnimation(mySlideInAnimationTwo);
			bt_radiobuttons_desserts.startAnimation(mySlideInAnimationThree);
			bt_radiobuttons_project.startAnimation(mySlideInAnimationFour);
			bt_radiobuttons_gravity.startAnimation(mySlideInAnimationFive);
		}

		// The title text must contain a newline; see text_style.
		text_style(title);
		// button_style installs a touch listener; the click listeners set below are separate and
		// still fire, because that listener returns false.
		button_style(bt_widgets1);
		button_style(bt_widgets2);
		button_style(bt_radiobuttons_desserts);
		button_style(bt_radiobuttons_gravity);
		button_style(bt_radiobuttons_project);
		
		
		bt_widgets1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// If option enable play intent click sound
				if(pref_sounds)mp_click.start();
				startActivity(intent_widgets1);
				// Sets the translucent colour again, as the touch listener in button_style does on
				// release.
				bt_widgets1.setBackgroundColor(Color.argb(135,0,0,0));
				
			}
		});
		

		
		
		bt_widgets2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// If option enable play intent click sound
				if(pref_sounds)mp_click.start();
				startActivity(intent_widgets2);
				bt_widgets2.setBackgroundColor(Color.argb(135,0,0,0));				
			}
		});
		
		
		bt_radiobuttons_desserts.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// If option enable play intent click sound
				if(pref_sounds)mp_click.start();
				startActivity(intent_radiobuttons_desserts);
				bt_radiobuttons_desserts.setBackgroundColor(Color.argb(135,0,0,0));				
			}
		});

		bt_radiobuttons_project.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// If option enable play intent click sound
				if(pref_sounds)mp_click.start();
				startActivity(intent_radiobuttons_project);
				bt_radiobuttons_project.setBackgroundColor(Color.argb(135,0,0,0));				
			}
		});
		
		bt_radiobuttons_gravity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// If option enable play intent click sound
				if(pref_sounds)mp_click.start();
				startActivity(intent_radiobuttons_gravity);
				bt_radiobuttons_gravity.setBackgroundColor(Color.argb(135,0,0,0));				
			}
		});		

		
	}

	/* ***********************************
	 * 
	 * Text Style Function
	 * 
	 ************************************* */

	public void text_style(TextView text) {

		// x splits the title at its first newline. With no newline, x is -1 and setSpan rejects
		// the range. Example: "Unit Two\nWidgets" gives x = 8, so the first 8 characters become
		// 1.45 times larger and bold, and the rest, from the newline on, becomes italic.
		int x = text.getText().toString().indexOf("\n");
		int y = text.getText().toString().length();
	    // Wrapping the current text keeps any spans already on it.
	    SpannableString spannablestring = new SpannableString(text.getText());

		spannablestring.setSpan(new RelativeSizeSpan(1.45f), 0, x,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannablestring.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
				0, x, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannablestring.setSpan(
				new StyleSpan(android.graphics.Typeface.ITALIC), x, y,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		text.setText(spannablestring);
	}
	
	/* ***********************************
	 * 
	 * Button Style Function
	 * 
	 ************************************* */
	
	public void button_style(final Button a_button) {
		// Alpha 135 of 255 gives translucent black; the touch listener switches it to opaque while
		// pressed.
		a_button.setBackgroundColor(Color.argb(135,0,0,0));		
    	a_button.setTextColor(Color.rgb(255,255,255));
    	int y = a_button.getText().toString().length();
		SpannableString spannablestring = new SpannableString(a_button.getText());
		// The whole label is made bold, from 0 to its length.
		spannablestring.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		a_button.setText(spannablestring);

		a_button.setOnTouchListener(new View.OnTouchListener() {

		    @Override
		    public boolean onTouch(View v, MotionEvent event) {		        
		        switch (event.getAction()) {
		        case MotionEvent.ACTION_DOWN:
		        	// Opaque black gives press feedback.
		        	a_button.setBackgroundColor(Color.argb(255,0,0,0));		        	
		            break;
		        // Release restores the translucent colour, also when the finger slid off and no
		        // click follows.
		        case MotionEvent.ACTION_UP:
		        	a_button.setBackgroundColor(Color.argb(135,0,0,0));		        	
		            break;
		        // A cancelled gesture also restores the translucent colour, so the button does not
		        // stay dark.
		        case MotionEvent.ACTION_CANCEL:
		        	a_button.setBackgroundColor(Color.argb(135,0,0,0));		        	
		            break;
		        }

		        // Returning false leaves the event unconsumed, so the button's own handling and
		        // its OnClickListener still run.
		        return false;
		    }
		});
	}	

	/* ***********************************
	* 
	* Menu Function
	* 
	************************************* */
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			super.onCreateOptionsMenu(menu);
			MenuInflater menuInflater=getMenuInflater();
			menuInflater.inflate(R.menu.main_menu, menu);
			// The click player is started only when sounds are enabled.
			// If option enable play Menü select sound
			if(pref_sounds)mp_click.start();
		    // Returning true lets the inflated menu be shown.
		    return true;
		}
		
		@Override
		public boolean onOptionsItemSelected (MenuItem item)
		{
			switch (item.getItemId())
			{
			case R.id.menuPreferences:
				// If option enable play Menü select sound
				if(pref_sounds)mp_menu.start();
				// Built on each selection rather than kept in a field.
				Intent i = new Intent("com.quanetor.mobileapps.PREFERENCES");
				startActivity(i);
		        return true;
		     case R.id.menuAbout:
					// If option enable play Menü select sound
					if(pref_sounds)mp_menu.start();
		    		Intent j = new Intent("com.quanetor.mobileapps.ABOUTDEVELOPER");
					startActivity(j);
			        return true;		        
			default:
				// Unknown item ids return false, leaving them to default handling.
				return false;
			}		
		}	
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// The null checks cover MediaPlayer.create returning null when it fails; release frees
			// each player, so neither can be started after this.
			if(mp_click!=null)mp_click.release();
			if(mp_menu!=null)mp_menu.release();
			// Stops the Timer created in onCreate so its thread does not outlive the activity.
			t.cancel();
		}
}
