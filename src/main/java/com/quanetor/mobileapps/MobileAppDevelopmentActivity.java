/*
 * Builds the main menu screen: six unit buttons plus preferences, about and web buttons, each
 * opening another screen or a web page. onCreate reads the sound, tutorial, animation and
 * slide-speed preferences once. It staggers a slide-in animation across the six unit buttons,
 * restyles each one with button_style, and may open the tutorial on top. Click handlers and the
 * options menu share those preference flags and the two MediaPlayer instances, which onDestroy
 * releases when the activity ends.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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

import java.util.Timer;

	public class MobileAppDevelopmentActivity extends Activity {
	   
		Button bt_unit_one;
		Button bt_unit_two;
		Button bt_unit_three;
		Button bt_unit_four;
		Button bt_unit_five;
		Button bt_unit_six;
		Button bt_pref;
		Button bt_about;
		Button bt_web;
		Button some_button;
		Intent intent_unit_one;
		Intent intent_unit_two;
		Intent intent_unit_three;
		Intent intent_unit_four;
		Intent intent_unit_five;
		Intent intent_unit_six;
		/**
		 * mp_click sounds for the unit buttons and menu creation, mp_menu for the preferences,
		 * about and web actions; both stay alive until onDestroy releases them.
		 */
		MediaPlayer mp_click;
		MediaPlayer mp_menu;
		Animation mySlideInAnimationOne;
		Animation mySlideInAnimationTwo;
		Animation mySlideInAnimationThree;
		Animation mySlideInAnimationFour;
		Animation mySlideInAnimationFive;
		Animation mySlideInAnimationSix;
		Uri uri;
		/**
		 * The preference values below are read only in onCreate, so a change made on the
		 * preferences screen takes effect the next time this activity is created.
		 */
		SharedPreferences splashscreendata;
		boolean pref_animations;
		boolean pref_tutorial;
		boolean pref_sounds;
		String pref_speed;
		int pref_slidespeed;


	    Handler handler;
	    Timer t;
	    int duration;
	    int startOffset;



		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main_layout);
			

			bt_unit_one = (Button) findViewById(R.id.unit_1);
			bt_unit_two = (Button) findViewById(R.id.unit_2);
			bt_unit_three = (Button) findViewById(R.id.unit_3);
			bt_unit_four = (Button) findViewById(R.id.unit_4);
			bt_unit_five = (Button) findViewById(R.id.unit_5);
			bt_unit_six = (Button) findViewById(R.id.unit_6);
			bt_pref = (Button) findViewById(R.id.button_pref);
			bt_about = (Button) findViewById(R.id.button_about);
			bt_web = (Button) findViewById(R.id.button_web);

			intent_unit_one = new Intent("com.quanetor.mobileapps.UNIT_ONE");
			intent_unit_two = new Intent("com.quanetor.mobileapps.UNIT_TWO");
			intent_unit_three = new Intent("com.quanetor.mobileapps.UNIT_THREE");
			intent_unit_four = new Intent("com.quanetor.mobileapps.UNIT_FOUR");
			intent_unit_five = new Intent("com.quanetor.mobileapps.UNIT_FIVE");
			intent_unit_six = new Intent("com.quanetor.mobileapps.UNIT_SIX");

			// MediaPlayer.create returns null if the resource cannot be prepared, which is why
			// onDestroy checks each player before releasing it.
			mp_click = MediaPlayer.create(this, R.raw.button_27);
			mp_menu = MediaPlayer.create(this, R.raw.button_16);
			
			splashscreendata = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			
			pref_sounds = splashscreendata.getBoolean("pref_sounds", true);
			pref_tutorial = splashscreendata.getBoolean("pref_opening_page", true);
			pref_animations = splashscreendata.getBoolean("pref_animations", true);
			// The speed is stored as a string with default "600" and parsed into milliseconds;
			// parseInt throws NumberFormatException on a non-numeric value.
			pref_speed = splashscreendata.getString("pref_slidespeed", "600");	
			pref_slidespeed = Integer.parseInt(pref_speed);               

			handler = new Handler();
			t = new Timer();

			// Each button gets its own Animation instance because one object holds a single start
			// offset, so a shared instance would give every button the same delay.
			mySlideInAnimationOne = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
			mySlideInAnimationTwo = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
			mySlideInAnimationThree = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
			mySlideInAnimationFour = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
			mySlideInAnimationFive = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
			mySlideInAnimationSix = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);

			// Each button slides in a little after the one above it
			duration = pref_slidespeed;
			// Worked example with the default 600: 600/2.2 is 272.7, truncated to 272, so the six
			// buttons start at 0, 272, 544, 816, 1088 and 1360 ms, and the last finishes at 1960
			// ms.
			startOffset = (int) (pref_slidespeed/2.2);

			mySlideInAnimationOne.setDuration(duration);
			mySlideInAnimationTwo.setDuration(duration);
			mySlideInAnimationTwo.setStartOffset(startOffset);
			mySlideInAnimationThree.setDuration(duration);
			mySlideInAnimationThree.setStartOffset(startOffset * 2);
			mySlideInAnimationFour.setDuration(duration);
			mySlideInAnimationFour.setStartOffset(startOffset * 3);
			mySlideInAnimationFive.setDuration(duration);
			mySlideInAnimationFive.setStartOffset(startOffset * 4);
			mySlideInAnimationSix.setDuration(duration);
			mySlideInAnimationSix.setStartOffset(startOffset * 5);
			
			// With animations turned off, the timings are still set but never started, and the
			// buttons simply appear in place.
			if(pref_animations){
				bt_unit_one.startAnimation(mySlideInAnimationOne);
				bt_unit_two.startAnimation(mySlideInAnimationTwo);
				bt_unit_three.startAnimation(mySlideInAnimationThree);
				bt_unit_four.startAnimation(mySlideInAnimationFour);
				bt_unit_five.startAnimation(mySlideInAnimationFive);
				bt_unit_six.startAnimation(mySlideInAnimationSix);
			}

			// Styling runs whatever the animation preference is; it rewrites each label's spans
			// and installs the touch listener that darkens the button.
			button_style(bt_unit_one);
			button_style(bt_unit_two);
			button_style(bt_unit_three);
			button_style(bt_unit_four);
			button_style(bt_unit_five);
			button_style(bt_unit_six);

			// This runs on every creation of the activity, including recreation, so the tutorial
			// opens above the menu each time while the preference stays true.
			if(pref_tutorial == true){
				Intent tutorial_intent = new Intent("com.quanetor.mobileapps.TUTORIAL");
				startActivity(tutorial_intent);
			}

			// The preferences, about and web buttons play mp_menu, while the six unit buttons play
			// mp_click.
			bt_pref.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_menu.start();
					}

					Intent intent_pref = new Intent("com.quanetor.mobileapps.PREFERENCES");
					startActivity(intent_pref); 
				}

			});

			bt_about.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_menu.start();
					}
					Intent intent_about = new Intent("com.quanetor.mobileapps.ABOUTDEVELOPER");
					startActivity(intent_about); 
				}

			});


			bt_web.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_menu.start();
					}        		
					// ACTION_VIEW with an http URI lets the system pick a browser; startActivity
					// throws ActivityNotFoundException if nothing can handle it.
					uri = Uri.parse("http://course-site.example/");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
					startActivity(intent);
				}
			});

			bt_unit_one.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_click.start();
					}       		
					// startActivity only queues the launch, so the lines after it still run inside
					// this handler.
					startActivity(intent_unit_one); 
					// The touch listener's ACTION_UP case has set the same translucent colour.
					bt_unit_one.setBackgroundColor(Color.argb(100, 0, 0, 0));
				}
			});

			bt_unit_two.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_click.start();
					}       		
					startActivity(intent_unit_two); 
					bt_unit_two.setBackgroundColor(Color.argb(100, 0, 0, 0));
				}
			});

			bt_unit_three.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_click.start();
					}       		
					startActivity(intent_unit_three); 
					bt_unit_three.setBackgroundColor(Color.argb(100, 0, 0, 0));
				}
			});

			bt_unit_four.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_click.start();
					}     		
					startActivity(intent_unit_four); 
					bt_unit_four.setBackgroundColor(Color.argb(100, 0, 0, 0));
				}
			});

			bt_unit_five.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_click.start();
					}     		
					startActivity(intent_unit_five); 
					bt_unit_five.setBackgroundColor(Color.argb(100, 0, 0, 0));
				}
			});

			bt_unit_six.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) { 
					if(pref_sounds == true){
						mp_click.start();
					}     		
					startActivity(intent_unit_six); 
					bt_unit_six.setBackgroundColor(Color.argb(100, 0, 0, 0));
				}
			});



		}

		/**
		 * Gives a unit button the selector background, splits its label at the first newline, and
		 * adds a pressed-state touch listener. Example: for "Unit 1\nIntro", x is 6 and y is 12,
		 * so "Unit 1" becomes white and bold, and "\nIntro", newline included, becomes grey and
		 * italic.
		 */
		public void button_style(final Button a_button){

			a_button.setBackgroundResource(R.drawable.button_selector);
			
			// First line is the bold white title, the rest is the italic grey subtitle
			int x = a_button.getText().toString().indexOf("\n");
			int y = a_button.getText().toString().length();
	        SpannableString spannablestring = new SpannableString( a_button.getText() );
	        // Only the first six characters are enlarged, wherever the newline falls.
	        spannablestring.setSpan(new RelativeSizeSpan(1.4f), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	        spannablestring.setSpan(new ForegroundColorSpan(Color.WHITE), 0, x, 0 );  
	        spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY), x, y, 0 );  
	        spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0, x, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	        spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), x, y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	        a_button.setText(spannablestring);
			
			// The first touch replaces the selector drawable set above with a plain colour, and
			// that colour stays for the rest of this activity: opaque black while pressed, and
			// black at alpha 100 of 255 on release or cancel.
			a_button.setOnTouchListener(new View.OnTouchListener() {

		        @Override
		        public boolean onTouch(View v, MotionEvent event) {
		            switch (event.getAction()) {
		                case MotionEvent.ACTION_DOWN:
		                    a_button.setBackgroundColor(Color.argb(255, 0, 0, 0));
		                    break;
		                case MotionEvent.ACTION_UP:
		                	a_button.setBackgroundColor(Color.argb(100, 0, 0, 0));
		                    break;
		                case MotionEvent.ACTION_CANCEL:  
		                	a_button.setBackgroundColor(Color.argb(100, 0, 0, 0));;
		                	break;
		            }
		            // Returning false leaves the event unconsumed, so the button still handles it
		            // and its click listener fires.
		            return false;
		        }
		    });
	}	

		
		/**
		 * Plays the click sound whenever the menu is built, and returns true so the inflated menu
		 * is shown.
		 */
		@Override
		public boolean onCreateOptionsMenu(Menu menu){ 						
		    super.onCreateOptionsMenu(menu);
		    MenuInflater inflater = getMenuInflater();
		    inflater.inflate(R.menu.main_menu, menu);
		    
			if(pref_sounds == true){
				mp_click.start();
			}
		    
		    return true;
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item){
			boolean result = true;
			switch (item.getItemId()){
			case R.id.menuPreferences:

				if(pref_sounds == true){
					mp_menu.start();
				}  

				Intent intent_pref = new Intent("com.quanetor.mobileapps.PREFERENCES");
				startActivity(intent_pref); 
				break;
	
			case R.id.menuAbout:
				if(pref_sounds == true){
					mp_menu.start();
				}
				Intent intent_about = new Intent("com.quanetor.mobileapps.ABOUTDEVELOPER");
				startActivity(intent_about); 
				break;
			// This item does the same as the web button, with the same sound and a browser launch,
			// but uses a different address.
			case R.id.menuMoodle:
				if(pref_sounds == true){
					mp_menu.start();
				}        		
				uri = Uri.parse("http://lms.example/course/view.php?id=92");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
				startActivity(intent);
				break;
			default:
				// Unknown item ids return false, leaving them to any other handler.
				result = false;
				break;
			}
			return result;
		}

		/**
		 * Release frees the players' native resources, so neither player may be started after this
		 * point; the Timer is cancelled here as well.
		 */
		@Override
		protected void onDestroy() {
			super.onDestroy();
			if(mp_click != null) mp_click.release();
			if(mp_menu != null) mp_menu.release();
			t.cancel();
		}

	}
