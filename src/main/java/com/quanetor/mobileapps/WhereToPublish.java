/*
 * Shows eleven buttons for app stores and link lists, and each one, when clicked, expands in place
 * into an HTML description. onCreate reads the sound, animation and slide-speed preferences,
 * staggers a fade-in across the buttons, styles them through text_style and gives each button a
 * click listener. Each listener writes its text into the shared buttonDescription field and then
 * calls hasClickedAction. That method hides the title and description views, turns every button
 * back into its plain bold caption and writes the description into the clicked button. The options
 * menu opens the preferences and about screens, and onDestroy releases both sound players and
 * cancels the timer.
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
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import java.util.Timer;

public class WhereToPublish extends Activity {

	/**
	 * Plays on every button click and whenever the options menu is built; mp_menu plays when a
	 * menu item is chosen. Either may be null if MediaPlayer.create fails, and only onDestroy
	 * checks for that.
	 */
	MediaPlayer mp_click;
	MediaPlayer mp_menu;
	
	/**
	 * The default shared preferences, read only in onCreate, so a change made on the preferences
	 * screen reaches this activity only once it is created again.
	 */
	SharedPreferences public_splashscreendata;

	Button btPlayStore_wtp;
	Button btAppStore_wtp;
	Button btAppWorld_wtp;
	Button btHandango_wtp;
	Button btSlideME_wtp;
	Button btAppia_wtp;
	Button btGetJar_wtp;
	Button btNook_wtp;
	Button btStoreLinks_wtp;
	Button btPublishLinks_wtp;
	Button btMadLinks_wtp;

	/**
	 * Display names loaded from string resources. hasClickedAction uses them as button captions,
	 * and the listeners splice them unescaped into the HTML descriptions, so any markup characters
	 * in a resource are parsed by Html.fromHtml.
	 */
	String playStore, appStore, handango, slideME, getJar, appia, publishLinks, 
	nook, appWorld, storeLinks, madLinks;
	
	/**
	 * Pixel sizes. The title size is measured from the first button and applied to all of them;
	 * the description size is that value divided by 1.4, so a 28 px title gives 20 px.
	 */
	float textSizeTitle;
	float textSizeDescription;
	/**
	 * Written by a click listener just before it calls hasClickedAction, which reads it. It has to
	 * be assigned first, or the previous click's text would be shown.
	 */
	String buttonDescription;
	TextView description, title;
	/**
	 * Wraps a store name into a bold, enlarged heading followed by two line breaks ahead of the
	 * body text.
	 */
	String beginHeadingFormat, endHeadingFormat;
    
	boolean pref_sounds;
	boolean pref_animations;
	String pref_speed;
    double pref_slidespeed;
	
	Timer t;
	Handler handler;
	
    Intent intent_single_project;
	
	Animation myFadeInAnimationOne;
	Animation myFadeInAnimationTwo;
	Animation myFadeInAnimationThree;
	Animation myFadeInAnimationFour;
	Animation myFadeInAnimationFive;
	Animation myFadeInAnimationSix;
	Animation myFadeInAnimationSeven;
	Animation myFadeInAnimationEight;
	Animation myFadeInAnimationNine;
	Animation myFadeInAnimationTen;
	Animation myFadeInAnimationEleven;
	
	/**
	 * Fade length in milliseconds, and the delay between consecutive buttons.
	 */
	double duration;
	int startOffset;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.where_to_publish);
		
		btPlayStore_wtp = (Button) findViewById(R.id.btWhereToPublishPlayStore);
		btAppStore_wtp = (Button) findViewById(R.id.btWhereToPublishAppStore);
		btHandango_wtp = (Button) findViewById(R.id.btWhereToPublishHandango);
		btSlideME_wtp = (Button) findViewById(R.id.btWhereToPublishSlideME);
		btAppia_wtp = (Button) findViewById(R.id.btWhereToPublishAppia);
		btGetJar_wtp = (Button) findViewById(R.id.btWhereToPublishGetJar);
		btNook_wtp = (Button) findViewById(R.id.btWhereToPublishNook);
		btAppWorld_wtp = (Button) findViewById(R.id.btWhereToPublishBlackberryAppWorld);
		btStoreLinks_wtp = (Button) findViewById(R.id.btWhereToPublishStoreLinks);
		btPublishLinks_wtp = (Button) findViewById(R.id.btWhereToPublishPublishLinks);
		btMadLinks_wtp = (Button) findViewById(R.id.btWhereToPublishMadLinks);

	  	intent_single_project = new Intent("com.quanetor.mobileapps.SINGLE_PROJECT");
		// MediaPlayer.create returns null when the sound resource cannot be prepared.
		mp_click = MediaPlayer.create(WhereToPublish.this, R.raw.button_27);
		mp_menu = MediaPlayer.create(WhereToPublish.this, R.raw.button_16);
	  	
	  	//Preferences
		public_splashscreendata = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		pref_sounds = public_splashscreendata.getBoolean("pref_sounds", true);
		
		pref_speed = public_splashscreendata.getString("pref_slidespeed", "700");
		// parseInt throws NumberFormatException on a non-numeric stored value, and onCreate then
		// fails.
		pref_slidespeed = Integer.parseInt(pref_speed);
			
		//Format buttons
		textSizeTitle = btPlayStore_wtp.getTextSize();
		
		//Description text is drawn smaller than the title text
		textSizeDescription = (float)(textSizeTitle/1.4);
				
		title = (TextView) findViewById(R.id.tv_where_to_publish_title);
		description = (TextView) findViewById(R.id.tvWhereToPublishText);
		
		beginHeadingFormat = "<b><big>";
		endHeadingFormat = "</big></b><br /><br />";
		
		playStore = getString(R.string.where_to_publish_play_store);
		appStore = getString(R.string.where_to_publish_appstore);
		handango = getString(R.string.where_to_publish_handango);
		slideME = getString(R.string.where_to_publish_slideme);
		getJar = getString(R.string.where_to_publish_getjar);
		appia = getString(R.string.where_to_publish_appia);
		nook = getString(R.string.where_to_publish_nook);
		appWorld = getString(R.string.where_to_publish_app_world);
		storeLinks = getString(R.string.where_to_publish_storelinks);
		publishLinks = getString(R.string.where_to_publish_publishlinks);
		madLinks = getString(R.string.where_to_publish_madlinks);
		
		
		//Preferences
		pref_sounds = public_splashscreendata.getBoolean("pref_sounds", true);
		pref_animations = public_splashscreendata.getBoolean("pref_animations", true);

		// This second read replaces the values read above. When the key is missing the default
		// here is 400 rather than 700, and only this result reaches the animation timing.
		pref_speed = public_splashscreendata.getString("pref_slidespeed", "400");
		pref_slidespeed = Integer.parseInt(pref_speed);
		
		
		//Button animations
		handler = new Handler();
		t = new Timer();
		
		// Each button needs its own Animation object because each gets a different start offset; a
		// shared instance would carry a single offset for all of them.
		myFadeInAnimationOne = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		myFadeInAnimationTwo = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		myFadeInAnimationThree = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		myFadeInAnimationFour = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		myFadeInAnimationFive = AnimationUtils.loadAnimation(this, android.R.anim.fade_in); 
		myFadeInAnimationSix = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		myFadeInAnimationSeven = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		myFadeInAnimationEight = AnimationUtils.loadAnimation(this, android.R.anim.fade_in); 
		myFadeInAnimationNine = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		myFadeInAnimationTen = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		myFadeInAnimationEleven = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		
		// pref_slidespeed is a double, so the division keeps fractions until the casts. With 700,
		// duration is 175 and the step is 250; with 401, duration 100.25 becomes 100 and the step
		// 175. Each fade starts 75 ms after the previous one ends: button n ends at
		// n*step+duration, and button n+1 starts 75 ms later.
		duration = pref_slidespeed/4;
		startOffset = (int)(duration + 75);
		
		myFadeInAnimationOne.setDuration((int)duration);
		// The first button also waits one full step rather than starting at zero.
		myFadeInAnimationOne.setStartOffset(startOffset);
		
		myFadeInAnimationTwo.setDuration((int)duration);
		// The step times two. With 400 the second button starts at 350 ms and the eleventh at
		// 1925 ms.
		myFadeInAnimationTwo.setStartOffset(startOffset*2);
		
		myFadeInAnimationThree.setDuration((int)duration);
		myFadeInAnimationThree.setStartOffset(startOffset*3);
		
		myFadeInAnimationFour.setDuration((int)duration);
		myFadeInAnimationFour.setStartOffset(startOffset*4);
		
		myFadeInAnimationFive.setDuration((int)duration);
		myFadeInAnimationFive.setStartOffset(startOffset*5);
		
		myFadeInAnimationSix.setDuration((int)duration);
		myFadeInAnimationSix.setStartOffset(startOffset*6);
		
		myFadeInAnimationSeven.setDuration((int)duration);
		myFadeInAnimationSeven.setStartOffset(startOffset*7);
		
		myFadeInAnimationEight.setDuration((int)duration);
		myFadeInAnimationEight.setStartOffset(startOffset*8);
		
		myFadeInAnimationNine.setDuration((int)duration);
		myFadeInAnimationNine.setStartOffset(startOffset*9);
		
		myFadeInAnimationTen.setDuration((int)duration);
		myFadeInAnimationTen.setStartOffset(startOffset*10);
		
		myFadeInAnimationEleven.setDuration((int)duration);
		myFadeInAnimationEleven.setStartOffset(startOffset*11);
		
	
		// With animations off, the buttons appear at once, although the animations above are still
		// configured. In this order GetJar fades in fifth and Appia sixth.
		if(pref_animations){
		btPlayStore_wtp.startAnimation(myFadeInAnimationOne);
		btAppStore_wtp.startAnimation(myFadeInAnimationTwo);
		btHandango_wtp.startAnimation(myFadeInAnimationThree);
		btSlideME_wtp.startAnimation(myFadeInAnimationFour);
		btGetJar_wtp.startAnimation(myFadeInAnimationFive);
		btAppia_wtp.startAnimation(myFadeInAnimationSix);
		btNook_wtp.startAnimation(myFadeInAnimationSeven);
		btAppWorld_wtp.startAnimation(myFadeInAnimationEight);
		btStoreLinks_wtp.startAnimation(myFadeInAnimationNine);
		btPublishLinks_wtp.startAnimation(myFadeInAnimationTen);
		btMadLinks_wtp.startAnimation(myFadeInAnimationEleven);
		}
		
		// Makes each caption bold, dims its background and installs the press-highlight listener.
		text_style(btPlayStore_wtp);
		text_style(btAppStore_wtp);
		text_style(btHandango_wtp);
		text_style(btSlideME_wtp);
		text_style(btAppia_wtp);
		text_style(btGetJar_wtp);
		text_style(btNook_wtp);
		text_style(btAppWorld_wtp);
		text_style(btStoreLinks_wtp);
		text_style(btPublishLinks_wtp);
		text_style(btMadLinks_wtp);
		
		// Every listener follows the same pattern: optional click sound, compose
		// buttonDescription, then hasClickedAction on its own button.
		btPlayStore_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ playStore + endHeadingFormat
							+ "As the official Android app store, the " + playStore + " is preloaded onto most Android devices: housing both the largest number of applications and customers. Registration for a developer account is fairly easy and has a one-time cost of $25.";
							
				hasClickedAction(btPlayStore_wtp);
	        }
		});
		
		btAppStore_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ appStore + endHeadingFormat
							+ "As the official app store for Kindles, the " + appStore + " is the only notably large vendor of Android applications other than the official " + playStore + 
							". Although it has fewer customers, statistics have shown that on a per-customer basis one is typically more likely to purchase an app from the " + appStore + 
							" than the " + playStore + " - leaving an overall revenue near that of the " + playStore + ". The cost is somewhat expensive, however, at $99 per year.";
							
				hasClickedAction(btAppStore_wtp);
	        }
		});
		
		btHandango_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ handango + endHeadingFormat
							+ handango + " is a smaller company powered by Appia. Registration is free and easy so why not publish there too!";

				hasClickedAction(btHandango_wtp);
	        }
		});

		btSlideME_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ slideME + endHeadingFormat
							+ slideME + " is another small company with a small market share, but the more places your applications are, the more opportunities you have to sell those apps. Registration is free.";
										
				hasClickedAction(btSlideME_wtp);
	        }
		});
		
		btGetJar_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ getJar + endHeadingFormat
							+ "Before the " + playStore + " was rebranded, it was very small and called the Android Market. After awhile, it matured and grew into a flourishing app store. Before this development, Android users"
							+ " sought out more places for apps and " + getJar + " grew a large name for itself. Although their customer base has largely diminished, GetJar maintains many loyal customers. With free registration,"
							+ " GetJar is another 'Why not?' store to publish in.";
							
				hasClickedAction(btGetJar_wtp);
	        }
		});
		
		btAppia_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ appia + endHeadingFormat
							+ appia + " does not directly distribute apps but is partnered with many major retailers and powers other application stores. " 
							+ appia + " is set up differently than the typical app store: apps are sold in bulk to other stores " 
							+ "rather than directly to customers, acting as somewhat of a middleman. " + appia + " has 30,000 \"Content Partners\" and over 100,000 apps at the time of this writing. With free registration, why not publish there too?";
										
				hasClickedAction(btAppia_wtp);
	        }
		});
				
		btNook_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ nook + endHeadingFormat
							+ nook + " is the official app store for Barnes&Noble's Nook devices. Nook users cannot download apps from the " + playStore + " and instead must use " + nook + " as their official app store."
							+ " Registration is free, however you must be approved via Barnes&Noble\u2019s website.";
										 
				hasClickedAction(btNook_wtp);
	        }
		});
				
		btAppWorld_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ appWorld + endHeadingFormat
							+ "The " + appWorld + " is a little different than the aforementioned app stores because you aren't publishing for Android devices but instead for Blackberry OS devices."
							+ " The process for this is a conversion tool RIM (the company who makes Blackberry) created to change your .apks into"
							+ " the Blackberry equivalent. From there you can publish as if you created a Blackberry application. Registration is free but the process, as expected from such an"
							+ " algorithm, can be tedious and complicated.";

				hasClickedAction(btAppWorld_wtp);
	        }
		});
		
		btStoreLinks_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				// Each entry is the store name, an address on the next line, then a blank line.
				// Html.fromHtml turns each br pair into line breaks.
				buttonDescription = beginHeadingFormat 
							+ storeLinks + endHeadingFormat
							+ "<br></br>" + playStore + "<br></br>play.google.com/store/apps<br></br><br></br>"
							+ appStore + "<br></br>amazon.com/b?node=2350149011<br></br><br></br>"
							+ handango + "<br></br>handango.com<br></br><br></br>"
							+ slideME + "<br></br>slideme.org<br></br><br></br>"
							+ getJar + "<br></br>getjar.com<br></br><br></br>"
							+ appia + "<br></br>appia.com<br></br><br></br>"
							+ nook + "<br></br>barnesandnoble.com/u/NOOK-Apps/379003212<br></br><br></br>"
							+ appWorld + "<br></br>appworld.blackberry.com";

				hasClickedAction(btStoreLinks_wtp);
	        }
		});
		
		btPublishLinks_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				buttonDescription = beginHeadingFormat 
							+ publishLinks + endHeadingFormat
							+ playStore + "<br></br>play.google.com/apps/publish<br></br><br></br>"
							+ appStore + "<br></br>developer.amazon.com/home<br></br><br></br>"
							+ handango + "<br></br>dev.appia.com<br></br><br></br>"
							+ slideME + "<br></br>slideme.org/developers<br></br><br></br>"
							+ getJar + "<br></br>developer.getjar.com<br></br><br></br>"
							+ appia + "<br></br>dev.appia.com<br></br><br></br>"
							+ nook + "<br></br>nookdeveloper.barnesandnoble.com<br></br><br></br>" 
							+ appWorld + "<br></br>appworld.blackberry.com/isvportal";

				hasClickedAction(btPublishLinks_wtp);
	        }
		});
		
		btMadLinks_wtp.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(pref_sounds){
					mp_click.start();
				}
				// Lists only the single store address after the heading.
				buttonDescription = beginHeadingFormat 
							+ madLinks + endHeadingFormat
							+ playStore + "<br></br>play.google.com/store/apps/details?id=com.quanetor.mobileapps";

				hasClickedAction(btMadLinks_wtp);
	        }
		});
	}
    
    /**
     * Collapses the screen to one expanded button. The header views are hidden, every button is
     * reset and restyled, and only then is the clicked button filled with buttonDescription.
     * Clicking the same button again simply redraws the same description.
     */
    private void hasClickedAction(Button clickedButton){
    	//	Push the title and description text out of view
    	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)title.getLayoutParams();
    	// Negative margins of -999 shift the title out of its normal position rather than changing
    	// its visibility.
    	mlp.setMargins(-999, -999, -999, -999);

    	ViewGroup.MarginLayoutParams layoutParamsDescription = (ViewGroup.MarginLayoutParams)description.getLayoutParams();
    	layoutParamsDescription.setMargins(-999, -999, -999, -999);
		
    	description.setText("");
		title.setText("");
		
		// Resetting every caption is needed because the button clicked before still holds its
		// description at the smaller size.
		btPlayStore_wtp.setText(playStore);
		btPlayStore_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btAppStore_wtp.setText(appStore);
		btAppStore_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btHandango_wtp.setText(handango);
		btHandango_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btAppia_wtp.setText(appia);
		btAppia_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btGetJar_wtp.setText(getJar);
		btGetJar_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btNook_wtp.setText(nook);
		btNook_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btAppWorld_wtp.setText(appWorld);
		btAppWorld_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btSlideME_wtp.setText(slideME);
		btSlideME_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btStoreLinks_wtp.setText(storeLinks);
		btStoreLinks_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);

		btPublishLinks_wtp.setText(publishLinks);
		btPublishLinks_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
		
		btMadLinks_wtp.setText(madLinks);
		btMadLinks_wtp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);

		
		// setText above replaced the bold spans, so restyling restores bold captions, white text
		// and the dim alpha-55 background.
		text_style(btPlayStore_wtp);
		text_style(btAppStore_wtp);
		text_style(btHandango_wtp);
		text_style(btSlideME_wtp);
		text_style(btAppia_wtp);
		text_style(btGetJar_wtp);
		text_style(btNook_wtp);
		text_style(btAppWorld_wtp);
		text_style(btStoreLinks_wtp);
		text_style(btPublishLinks_wtp);
		text_style(btMadLinks_wtp);
		
		//	Show the description inside the clicked button
    	clickedButton.setText(Html.fromHtml(buttonDescription));
    	clickedButton.setTextColor(Color.WHITE);
    	// Alpha 15 against the others' 55 marks the expanded button as lighter.
    	clickedButton.setBackgroundColor(Color.argb(15, 0, 0, 0));	
    	clickedButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDescription);
    }
    
    /**
     * Bolds the button's current text, sets a dim black background and white text, and installs a
     * touch listener. Each call replaces any touch listener set by an earlier call on the same
     * button.
     */
    public void text_style(final Button text) {
    	// The span covers the whole text, from 0 to its length; for empty text it covers nothing.
    	final	int length = text.getText().toString().length();
    	
		final 	SpannableString spannablestring = new SpannableString(text.getText());
				spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  

		text.setBackgroundColor(Color.argb(55, 0, 0, 0));
		text.setTextColor(Color.rgb(255, 255, 255));
		text.setText(spannablestring);
		
		// Pressing turns the background fully opaque black, and cancel or release returns it to
		// alpha 55.
		text.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						text.setBackgroundColor(Color.argb(255, 0, 0, 0));
					break;
					case MotionEvent.ACTION_CANCEL:
						text.setBackgroundColor(Color.argb(55, 0, 0, 0));
					break;
					case MotionEvent.ACTION_UP:
						// Release gives back the dim background, also when no click follows. A
						// click then runs hasClickedAction, which sets every button's background again.
						text.setBackgroundColor(Color.argb(55, 0, 0, 0));
					break;
				}
				// Returning false leaves the event to the button's own handling, so onClick still
				// fires; returning true would consume it and no listener set in onCreate would
				// run.
				return false;
			}  
		});
	}
    
	//This method retrieves the menu and shows it on top of the current view.
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflates main_menu and plays the click sound whenever the system calls this to build
			// the menu, if sounds are on.
			super.onCreateOptionsMenu(menu);
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.main_menu, menu);
			
			//Button click sound
			if(pref_sounds){
				mp_click.start();
			}

			return true;
		}
		
		//This handles the actions for each of the menu items.
		@Override
		public boolean onOptionsItemSelected(MenuItem item){
			// Reports whether this activity handled the item; unknown ids fall through to default
			// and return false.
			boolean handled = true;

			switch (item.getItemId()) {
				case R.id.menuPreferences:						
					//Menu selection sound
					if(pref_sounds){
						mp_menu.start();
					}		
					// An implicit intent by action string; startActivity throws
					// ActivityNotFoundException if no activity declares that action.
					startActivity(new Intent("com.quanetor.mobileapps.PREFERENCES"));
					break;
				
				case R.id.menuAbout:						
					//Menu selection sound
					if(pref_sounds){
						mp_menu.start();
					}		
					startActivity(new Intent("com.quanetor.mobileapps.ABOUTDEVELOPER"));
					break;

				default:
					handled = false;
					break;
			}

			return handled;
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			// The null checks cover a failed MediaPlayer.create; release frees the players' native
			// resources.
			if(mp_click != null) mp_click.release();
			if(mp_menu != null) mp_menu.release();
			// Cancelling stops the Timer's background thread so it does not outlive the activity.
			t.cancel();
		}
		//End menu		
}
