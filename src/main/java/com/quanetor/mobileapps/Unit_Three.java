/*
 * Shows a screen with three buttons, each of which starts another activity by its intent action,
 * above a title whose first line is large and bold and whose remainder is italic. onCreate reads
 * the sound, animation and slide speed settings once from the default shared preferences, staggers
 * a fade-in across the buttons, styles the title and buttons, and attaches click handlers that
 * play a click sound when sounds are enabled. The options menu leads to the preferences and about
 * screens, and onDestroy releases the two media players.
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

public class Unit_Three extends Activity {
	
	Timer t;
	SharedPreferences splashscreendata;
	Button bt_textview, bt_togglebuttoncheckbox, bt_edittext;
	Intent intent_textview, intent_togglebuttoncheckbox, intent_edittext;
	/**
	 * Set only in onCreate, so toggling sounds or animations elsewhere affects this screen only
	 * after it is recreated.
	 */
	boolean pref_sounds, pref_animations;
	String pref_speed;
	int pref_slidespeed;
	MediaPlayer mp_click;
	MediaPlayer mp_menu;
	TextView title;
	Animation mySlideInAnimationOne,mySlideInAnimationTwo, mySlideInAnimationThree;
	Handler handler;
	int duration, startOffset;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fades this screen in and the previous one out rather than using the default activity
		// transition.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.unit_three);

		// Link Pre-Defined Buttons & Text Views
		bt_textview = (Button) findViewById(R.id.bt_textview);
		bt_togglebuttoncheckbox = (Button) findViewById(R.id.bt_togglebuttoncheckbox);
		bt_edittext = (Button) findViewById(R.id.bt_edittext);
		
		//Link Intents
		this.intent_textview = new Intent("com.quanetor.mobileapps.TEXTVIEWCLASS");
		this.intent_togglebuttoncheckbox = new Intent("com.quanetor.mobileapps.ALL_IN_ONE");
		this.intent_edittext = new Intent("com.quanetor.mobileapps.EDITTEXT");
		
		// Set up for Media Button Sound
		this.mp_click = MediaPlayer.create(this, R.raw.button_27);
		this.mp_menu = MediaPlayer.create(this, R.raw.button_16);
		this.title = (TextView) findViewById(R.id.tv_unit_three_title);
		
		//Load Preferences
		this.splashscreendata = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		this.pref_sounds = splashscreendata.getBoolean("pref_sounds", true);
		this.pref_animations = splashscreendata.getBoolean("pref_animations", true);
		// Stored as a string and parsed to milliseconds; this screen's default is 600, and a
		// non-numeric value makes parseInt throw NumberFormatException in onCreate.
		this.pref_speed = splashscreendata.getString("pref_slidespeed", "600");
		this.pref_slidespeed = Integer.parseInt(pref_speed);
		
		//Animation Stuff					
		handler = new Handler();
		t = new Timer();
		
		this.mySlideInAnimationOne = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		this.mySlideInAnimationTwo = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		this.mySlideInAnimationThree = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		this.duration = this.pref_slidespeed;
		// With 600 ms, the offset is 600 / 2.2 = 272.7, truncated to 272. The second fade starts
		// at 272 ms and the third at 544 ms, so each button begins 272 ms after the one before it
		// while every fade lasts 600 ms.
		this.startOffset = (int) (this.pref_slidespeed/2.2);		
		mySlideInAnimationOne.setDuration(duration);
		mySlideInAnimationTwo.setDuration(duration);
		mySlideInAnimationTwo.setStartOffset(startOffset);
		mySlideInAnimationThree.setDuration(duration);
		mySlideInAnimationThree.setStartOffset(startOffset*2);

		// The animations are only started when enabled, so with the setting off the buttons are
		// visible immediately.
		if (pref_animations == true) {
		bt_textview.startAnimation(mySlideInAnimationOne);
		bt_togglebuttoncheckbox.startAnimation(mySlideInAnimationTwo);
		bt_edittext.startAnimation(mySlideInAnimationThree);
		}
		
		// Set Text style
		this.text_style(title);
		this.button_style(bt_textview);
		this.button_style(bt_togglebuttoncheckbox);
		this.button_style(bt_edittext);

		this.bt_textview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {						

				if (pref_sounds == true) {
					mp_click.start();
				}
				startActivity(intent_textview);
				// Restores the translucent background, as the touch handler does on ACTION_UP.
				bt_textview.setBackgroundColor(Color.argb(55, 0, 0, 0));
			}
		});
		this.bt_togglebuttoncheckbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {	
				// The click sound is played only if enabled before the target activity opens.
				if (pref_sounds == true) {
					mp_click.start();
				}
				startActivity(intent_togglebuttoncheckbox);
				bt_togglebuttoncheckbox.setBackgroundColor(Color.argb(55, 0, 0, 0));
			}
		});
		this.bt_edittext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {	
				if (pref_sounds == true) {
					mp_click.start();
				}
				startActivity(intent_edittext);
				bt_edittext.setBackgroundColor(Color.argb(55, 0, 0, 0));
			}
		});
	}

	/**
	 * Finds the first newline and styles the text before it 1.45 times larger and bold, and the
	 * text from the newline to the end italic. For "AB\ncd", x = 2 and y = 5, giving spans 0–2 and
	 * 2–5. The title text needs a newline, since without one x is -1 and setSpan throws on the
	 * negative start.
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
	 * Gives the button white text on black at alpha 55 of 255, bolds the whole label, and installs
	 * touch feedback that turns the background fully opaque while pressed.
	 */
	public void button_style(Button a_button){
		a_button.setBackgroundColor(Color.argb(55, 0, 0, 0));
		a_button.setTextColor(Color.rgb(255, 255, 255));
		int y = a_button.getText().toString().length();
		SpannableString spannablestring = new SpannableString(a_button.getText());
		spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0, y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		a_button.setText(spannablestring);
		a_button.setOnTouchListener(new View.OnTouchListener(){
			
	         public boolean onTouch(View v, MotionEvent event) {
	              switch(event.getAction()){
	       
	                    case MotionEvent.ACTION_DOWN: 
	                    	a_button.setBackgroundColor(Color.argb(255, 0, 0, 0));
	                    break; 
	       
	                    // Release restores the background, also when the finger slid off and no
	                    // click follows.
	                    case MotionEvent.ACTION_UP: 
	                    	a_button.setBackgroundColor(Color.argb(55, 0, 0, 0));
	                    break;
	                    
	                    // A cancelled gesture, such as one taken over by a parent view, also
	                    // restores the translucent background so the button is not left dark.
	                    case MotionEvent.ACTION_CANCEL: 
	                    	a_button.setBackgroundColor(Color.argb(55, 0, 0, 0));
	                    break;
	              }
	       
	              // Not consuming the event lets the button's normal handling continue, so the
	              // click listener still receives the click.
	              return false;
	         } 
	    }); 
		}
	
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.main_menu, menu);
		// The click sound plays whenever the options menu is created, if sounds are enabled.
		if (pref_sounds == true) {
			mp_click.start();
		}
		return true;        
	}

	public boolean onOptionsItemSelected(MenuItem item){
		boolean returnVal = true;
		// Known items play the menu sound when enabled and start their activity; any other item
		// makes the method return false so the system handles it.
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
			returnVal = false;
		}
		return returnVal;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the native player resources when the activity ends; the null checks cover a
		// create that failed.
		if (mp_click != null) mp_click.release();
		if (mp_menu != null) mp_menu.release();
		t.cancel();
	}

}
