/*
 * Aligns three text lines left, center or right to match the checked radio button when Go is
 * pressed. It also adds an options menu whose items show a toast or play a click; that click
 * player is created in onCreate, used by the menu, and released in onDestroy.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Change_Gravity extends Activity {

	int selectedId;
	RadioGroup radioGroup;
	RadioButton radioButton;
	TextView text_one;
	TextView text_two;
	TextView text_three;
	Button go;
	/**
	 * Created once in onCreate and released in onDestroy. It may be null if the sound could not be
	 * prepared.
	 */
	MediaPlayer some_sound;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
		setContentView(R.layout.gravity_changer);

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup_changeGravity);
		go = (Button) findViewById(R.id.button_changegravity);

		text_one = (TextView) findViewById(R.id.textView1_changegravity);
		text_two = (TextView) findViewById(R.id.textView2_changegravity);
		text_three = (TextView) findViewById(R.id.textView3_changegravity);
		
		some_sound = MediaPlayer.create(Change_Gravity.this, R.raw.button_16);	//click sound

		go.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checked id is looked up as a view so its label can be compared. The match is
				// on the visible text, so changing a label in the layout changes which branch
				// runs, and a label that matches none leaves the alignment as it is.
				selectedId = radioGroup.getCheckedRadioButtonId();
				radioButton = (RadioButton) findViewById(selectedId);
				if(radioButton.getText().equals("Left")){
					text_one.setGravity(Gravity.LEFT);
					text_two.setGravity(Gravity.LEFT);
					text_three.setGravity(Gravity.LEFT);
				}else if(radioButton.getText().equals("Center")){
					text_one.setGravity(Gravity.CENTER);
					text_two.setGravity(Gravity.CENTER);
					text_three.setGravity(Gravity.CENTER);
				}else if(radioButton.getText().equals("Right")){
					text_one.setGravity(Gravity.RIGHT);
					text_two.setGravity(Gravity.RIGHT);
					text_three.setGravity(Gravity.RIGHT);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.my_menu, menu);
		 
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case R.id.menu_item:
			Toast.makeText(this, "You pressed a menu item!", Toast.LENGTH_LONG).show();
			return true;
		case R.id.menu_icon:
			some_sound.start();
			return true;
		default:
			// Returning false leaves items this screen does not handle to the system.
			return false;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (some_sound != null) some_sound.release();
	}
}
