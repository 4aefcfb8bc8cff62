/*
 * A menu screen with two buttons that start other activities by intent action, under a two-line
 * title. onCreate reads the sound, animation and slide-speed settings from the default shared
 * preferences and fades the buttons in, with the second one delayed. It then restyles the button
 * and title text and wires click listeners that play a sound and start the matching activity. The
 * press highlight is split between a touch listener that darkens a button while held and the click
 * handler that lightens it again. The options menu opens the preferences or about screen, and
 * onDestroy frees both media players.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import java.util.Timer;

public class Unit_Five extends Activity{
	//Layout Elements
			Button bt_single_project,bt_group_project;
			TextView title;	
	//Intent Elements
			Intent intent_single_project,intent_group_project;
	//MediaPlayer for buttons
			MediaPlayer mp_click,mp_menu;
	//SharedPreferences Elements, Booleans and integers
			SharedPreferences splashscreendata;
			/**
			 * These are read only in onCreate, so a change made in the preferences screen takes
			 * effect only when this activity is created again.
			 */
			boolean pref_sounds,pref_animations;
			int pref_slidespeed;
			String pref_speed;
	//Animation Elements
			Animation mySlideInAnimationOne,mySlideInAnimationTwo;
	//Timer, Handler and more
			Timer t;
			Handler handler;
			/**
			 * Both are in milliseconds and derived from pref_slidespeed: duration is the fade
			 * length, startOffset the delay before the second button fades in.
			 */
			int duration,startOffset;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Swaps the default window transition for a cross-fade into this screen.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.unit_five);
		//Button References Section
		bt_single_project=(Button)findViewById(R.id.bt_single_project);
		bt_group_project=(Button)findViewById(R.id.bt_group_project);
		//Activity Initialization
		intent_single_project=new Intent("com.quanetor.mobileapps.SINGLE_PROJECT");
		intent_group_project=new Intent("com.quanetor.mobileapps.GROUP_PROJECT");
		mp_click=MediaPlayer.create(this,R.raw.button_27);
		mp_menu=MediaPlayer.create(this,R.raw.button_16);
		//TextView References
		title=(TextView)findViewById(R.id.tv_unit_five_title);
		//SharedPreferences Section
		splashscreendata= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		pref_sounds=splashscreendata.getBoolean("pref_sounds", true);
		pref_animations=splashscreendata.getBoolean("pref_animations", true);
		// The speed is stored as a string of milliseconds, and parseInt throws
		// NumberFormatException unless it holds a whole number.
		pref_speed=splashscreendata.getString("pref_slidespeed", "700");
		pref_slidespeed=Integer.parseInt(pref_speed);
		//Handler and Timer Initialization
		handler=new Handler();
		t=new Timer();
		//Animation Section
		mySlideInAnimationOne=AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		mySlideInAnimationTwo=AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		duration=pref_slidespeed;
		// The offset is about 45% of the duration, so the two fades overlap. With the default 700,
		// duration is 700 ms and startOffset is (int)318.18 = 318 ms, so the second button starts
		// while the first is about halfway in.
		startOffset=(int) (pref_slidespeed/2.2);
		mySlideInAnimationOne.setDuration(duration);
		mySlideInAnimationTwo.setDuration(duration);
		mySlideInAnimationTwo.setStartOffset(startOffset);
		//Animation Logic
		if(pref_animations)
		{
			bt_single_project.startAnimation(mySlideInAnimationOne);
			bt_group_project.startAnimation(mySlideInAnimationTwo);
		}
		//Text formatting Section
		//Calling Methods
		text_style(bt_single_project);
		text_style(bt_group_project);
		text_style(title);
		bt_single_project.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// Sound is optional; the activity starts either way.
				if(pref_sounds==true)
				{
					mp_click.start();
				}
				startActivity(intent_single_project);
				// Restores the translucent background, as the touch listener does on ACTION_UP.
				bt_single_project.setBackgroundColor(Color.argb(55, 0, 0, 0));
			}


		});
		bt_group_project.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				if(pref_sounds==true)
				{
					mp_click.start();
				}
				startActivity(intent_group_project);
				bt_group_project.setBackgroundColor(Color.argb(55, 0, 0, 0));
			}


		});
	}

	/**this method is going to manage the
	 * text style*/ 
	public void text_style(TextView text )
	{
		// Precondition: the text holds a line break. Otherwise indexOf returns -1 and setSpan
		// throws for the negative bound.
		int x=text.getText().toString().indexOf("\n");
		int y=text.getText().toString().length();
		SpannableString spannablestring=new SpannableString(text.getText());	
		// Example: for "Ab\nCd", x=2 and y=5, so characters 0–2 are 1.45 times larger and bold,
		// and 2–5 (the break and the second line) are italic.
		spannablestring.setSpan(new RelativeSizeSpan(1.45f), 0,x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0,x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		text.setText(spannablestring);
	}
	/**
	 * Applies the same two-line styling with a 1.4 size factor, plus white text on black at alpha
	 * 55 of 255, and a touch listener that makes the background opaque while the button is held.
	 */
	public void text_style(final Button text)
	{
		int x=text.getText().toString().indexOf("\n");
		int y=text.getText().toString().length();
		SpannableString spannablestring=new SpannableString(text.getText());	
		spannablestring.setSpan(new RelativeSizeSpan(1.4f), 0,x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0,x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		text.setBackgroundColor(Color.argb(55, 0, 0, 0));
		text.setTextColor(Color.rgb(255, 255, 255));
		text.setText(spannablestring);
		text.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Only these three actions change the color; moves and other actions leave it as
				// it is.
				switch(event.getAction())
				{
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
				// Returning false leaves the event unconsumed, so the button still handles it and
				// the OnClickListener set in onCreate still fires.
				return false;
			}
		});
	}
//The following piece of code is supposed to be the
	//Options Menu of the App
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		MenuInflater thisinflater=getMenuInflater();
		thisinflater.inflate(R.menu.main_menu, menu);
		// The click sound plays whenever the framework builds this menu, and returning true lets
		// the menu be shown.
		if(pref_sounds==true)
		{
			mp_click.start();
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Stays false for any other item id, which reports the selection as not handled here.
		boolean optionselected=false;
		switch(item.getItemId())
		{
		case R.id.menuPreferences:
			if(pref_sounds==true)
			{
				mp_menu.start();
			}
			startActivity(new Intent("com.quanetor.mobileapps.PREFERENCES"));
			optionselected=true;
			break;
		case R.id.menuAbout:
			if(pref_sounds==true)
			{
				mp_menu.start();
			}
			startActivity(new Intent("com.quanetor.mobileapps.ABOUTDEVELOPER"));
			optionselected=true;
			break;	

		}
		return optionselected;
	}


	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// MediaPlayer.create returns null when a sound cannot be loaded, hence the checks; release
		// frees the player's native resources.
		if(mp_click!=null)mp_click.release();
		if(mp_menu!=null)mp_menu.release();
		// Cancelling stops the Timer's background thread so it does not outlive the activity.
		t.cancel();
	}
}
