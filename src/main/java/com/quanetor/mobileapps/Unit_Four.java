/*
 * A menu screen with two buttons that start other activities by intent action, under a two-line
 * title. onCreate reads the sound, animation and slide-speed preferences and fades the buttons in
 * with the second one staggered. It styles the buttons with bold white text on translucent black
 * and attaches click listeners that play a sound and start the target activity; the second button
 * also shows a short toast. A touch listener darkens a button while held, and both it and the
 * click handlers restore the lighter background. The options menu opens the preferences or about
 * screen, and onDestroy releases both media players.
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
import android.widget.Toast;

import java.util.Timer;

public class Unit_Four extends Activity
{
	//Layout Elements
	Button bt_listview,bt_menu;
	TextView title;
	/**
	 * Built once in onCreate and reused each time the second button is clicked.
	 */
	Toast tst_menu;
	//Intent Elements
	Intent intent_listview,intent_menu;
	//MediaPlayer for buttons
	MediaPlayer mp_click,mp_menu;
	//SharedPreferences Elements, Booleans and integers
	SharedPreferences splashscreendata;
	/**
	 * These are read only in onCreate, so a new setting applies the next time this activity is
	 * created.
	 */
	boolean pref_sounds,pref_animations;
	int pref_slidespeed;
	String pref_speed;
	//Animation Elements
	Animation mySlideInAnimationOne,mySlideInAnimationTwo;
	//Timer, Handler and more
	Timer t;
	Handler handler;
	int duration,startOffset;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.unit_four);
		//Button References Section
		bt_listview=(Button)findViewById(R.id.bt_listview);
		bt_menu=(Button)findViewById(R.id.bt_menu);
		//Activity Initialization
		intent_listview=new Intent("com.quanetor.mobileapps.ListView.ORIGINAL");
		intent_menu=new Intent("com.quanetor.mobileapps.CHANGEGRAVITY");	
		mp_click=MediaPlayer.create(this,R.raw.button_27);
		mp_menu=MediaPlayer.create(this,R.raw.button_16);
		//TextView References
		title=(TextView)findViewById(R.id.tv_unit_four_title);
		//SharedPreferences Section
		splashscreendata= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		pref_sounds=splashscreendata.getBoolean("pref_sounds", true);
		pref_animations=splashscreendata.getBoolean("pref_animations", true);
		// The speed is stored as a string; parseInt throws NumberFormatException unless it is a
		// whole number of milliseconds.
		pref_speed=splashscreendata.getString("pref_slidespeed", "700");
		pref_slidespeed=Integer.parseInt(pref_speed);
		//Handler and Timer Initialization
		handler=new Handler();
		t=new Timer();
		//Animation Section
		mySlideInAnimationOne=AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		mySlideInAnimationTwo=AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		tst_menu=Toast.makeText(this,"Press Menu!",Toast.LENGTH_SHORT);
		duration=pref_slidespeed;	
		// With the default 700, startOffset = (int)(700/2.2) = 318 ms, so the second 700 ms fade
		// begins while the first is still running.
		startOffset=(int) (pref_slidespeed/2.2);
		mySlideInAnimationOne.setDuration(duration);
		mySlideInAnimationTwo.setDuration(duration);
		mySlideInAnimationTwo.setStartOffset(startOffset); 
		//Animation Logic
		if(pref_animations)
		{
			bt_listview.startAnimation(mySlideInAnimationOne);
			bt_menu.startAnimation(mySlideInAnimationTwo);
		}
		//Text formatting Section
		button_style(bt_listview);
		button_style(bt_menu);
		//Calling Methods
		text_style(title);
		bt_listview.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				if(pref_sounds==true)
				{
					mp_click.start();
				}
				// Starting the activity does not depend on the sound setting.
				startActivity(intent_listview);
				// Restores the translucent background, as the touch listener does on ACTION_UP.
				bt_listview.setBackgroundColor(Color.argb(55, 0, 0, 0));
			}


		});
		bt_menu.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				if(pref_sounds==true)
				{
					mp_click.start();
				}
				startActivity(intent_menu);
				bt_menu.setBackgroundColor(Color.argb(55, 0, 0, 0));
				// The toast is shown after startActivity returns, so it appears as the next screen
				// comes up.
				tst_menu.show();
			}


		});
	}

	/**this method is going to manage the
	 * text style*/ 
	public void text_style(TextView text )
	{
		// If there is no line break, x is -1 and setSpan throws for the negative bound.
		int x=text.getText().toString().indexOf("\n");
		int y=text.getText().toString().length();
		SpannableString spannablestring=new SpannableString(text.getText());	
		// Example: for "Ab\nCd", x=2 and y=5, so characters 0–2 are enlarged 1.45 times and bold,
		// and 2–5 are italic.
		spannablestring.setSpan(new RelativeSizeSpan(1.45f), 0,x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0,x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		text.setText(spannablestring);
	}

	/**this method is going to manage the
	 * the look of the buttons*/ 
	public void button_style(final Button a_button)
	{
		// Alpha 55 of 255 gives translucent black. The touch listener and both click handlers
		// return to this same value, so they must all change together.
		a_button.setBackgroundColor(Color.argb(55, 0, 0, 0));
		a_button.setTextColor(Color.rgb(255, 255, 255));
		int y=a_button.getText().toString().length();
		SpannableString spannablestring=new SpannableString(a_button.getText());	
		// The bold span covers the whole label; an empty label gives an empty span.
		spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0,y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		a_button.setText(spannablestring);
		a_button.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Only press, release and cancel change the color; other actions leave it
				// unchanged.
				switch(event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					a_button.setBackgroundColor(Color.argb(255, 0, 0, 0));
					break;
				case MotionEvent.ACTION_UP:
					a_button.setBackgroundColor(Color.argb(55, 0, 0, 0));
					break;
				case MotionEvent.ACTION_CANCEL:	
					a_button.setBackgroundColor(Color.argb(55, 0, 0, 0));
					break;
				}
				// The event is not consumed, so the button's own click handling and the
				// OnClickListener still run.
				return false;
			}
		});
	};    
	//The following piece of code is supposed to be the
	//Options Menu of the App
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		MenuInflater thisinflater=getMenuInflater();
		thisinflater.inflate(R.menu.main_menu, menu);
		// The click sound plays each time the framework builds the menu; returning true lets it be
		// shown.
		if(pref_sounds==true)
		{
			mp_click.start();
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Remains false for any item id other than the two handled here.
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
		// MediaPlayer.create can return null, hence the checks before release.
		if(mp_click!=null)mp_click.release();
		if(mp_menu!=null)mp_menu.release();
		// Cancelling stops the Timer's background thread when the activity goes away.
		t.cancel();
	}
}
