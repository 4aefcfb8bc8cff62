/*
 * Lets the user type a command word that restyles a title, type a number that sets its size,
 * switch both inputs between masked and plain entry, list the commands, and clear the fields. All
 * views are looked up in onCreate, and each listener reads the current input only when tapped, so
 * nothing changes while typing.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

public class EditText extends Activity {

	EditText text;
	EditText number;
	Button text_bt;
	Button number_bt;
	ToggleButton passTog;
	TextView title;	
	Button clear;
	TextView commands;
	Button commands_bt;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
		setContentView(R.layout.edittext);
		
		title = (TextView) findViewById(R.id.edittext_title);
		text_bt = (Button) findViewById(R.id.edittext_plaintext_bt);
		number_bt = (Button) findViewById(R.id.edittext_number_bt);
		passTog= (ToggleButton) findViewById(R.id.edittext_toggleButton);
		clear = (Button) findViewById(R.id.edittext_clear);
		commands = (TextView) findViewById(R.id.edittext_commands);
		commands_bt = (Button) findViewById(R.id.edittext_commands_bt);
		
		// Written in full because the simple name EditText here means this activity class. The
		// locals are final so the listeners below can read them.
		final android.widget.EditText text = (android.widget.EditText) findViewById(R.id.edittext_plaintext);
		final android.widget.EditText number = (android.widget.EditText) findViewById(R.id.edittext_number);
		
		passTog.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(passTog.isChecked()){
					// Checked masks both boxes. In both states the number box is set to text
					// class, so after the first tap it accepts any characters, and the number
					// button copes through its catch.
					text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					number.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}else{
					text.setInputType(InputType.TYPE_CLASS_TEXT);
					number.setInputType(InputType.TYPE_CLASS_TEXT);
				}
			}
			
		});
		
		text_bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The typed text becomes the title first, then is upper-cased and matched against
				// the commands below. At most one branch runs, and text that matches none just
				// becomes the title with its style unchanged; for example, typing Dark Gray shows
				// those words in dark gray.
				String string = text.getText().toString();
				title.setText(string);
				
				//Change Color of Text
				if(string.toUpperCase().contentEquals("RED")){
					title.setTextColor(Color.RED);
				}else if(string.toUpperCase().contentEquals("BLACK")){
					title.setTextColor(Color.BLACK);
				}else if(string.toUpperCase().contentEquals("BLUE")){
					title.setTextColor(Color.BLUE);
				}else if(string.toUpperCase().contentEquals("CYAN")){
					title.setTextColor(Color.CYAN);
				}else if(string.toUpperCase().contentEquals("DKGRAY") || string.toUpperCase().contentEquals("DARKGRAY") || string.toUpperCase().contentEquals("DARK GRAY")){
					title.setTextColor(Color.DKGRAY);
				}else if(string.toUpperCase().contentEquals("GRAY")){
					title.setTextColor(Color.GRAY);
				}else if(string.toUpperCase().contentEquals("GREEN")){
					title.setTextColor(Color.GREEN);
				}else if(string.toUpperCase().contentEquals("LTGRAY") || string.toUpperCase().contentEquals("LIGHTGRAY") || string.toUpperCase().contentEquals("LIGHT GRAY")){
					title.setTextColor(Color.LTGRAY);
				}else if(string.toUpperCase().contentEquals("MAGENTA")){
					title.setTextColor(Color.MAGENTA);
				}else if(string.toUpperCase().contentEquals("WHITE")){
					title.setTextColor(Color.WHITE);
				}else if(string.toUpperCase().contentEquals("YELLOW")){
					title.setTextColor(Color.YELLOW);
					
					
					
				//Change Typeface of Text
				}else if(string.toUpperCase().contentEquals("BOLD")){
					// A null typeface with a style selects the default family in that style, so
					// BOLD after MONOSPACE also drops the monospace face.
					title.setTypeface(null, Typeface.BOLD);
				}else if(string.toUpperCase().contentEquals("ITALIC")){
					title.setTypeface(null, Typeface.ITALIC);
				}else if(string.toUpperCase().contentEquals("NORMAL")){
					title.setTypeface(null, Typeface.NORMAL);
				}else if(string.toUpperCase().contentEquals("BOLDITALIC") || string.toUpperCase().contentEquals("BOLD ITALIC") || string.toUpperCase().contentEquals("BOLD AND ITALIC")){
					title.setTypeface(null, Typeface.BOLD_ITALIC);
				}else if(string.toUpperCase().contentEquals("MONOSPACE")){
					title.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
				}else if(string.toUpperCase().contentEquals("SANSSERIF")){
					title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				}else if(string.toUpperCase().contentEquals("SERIF")){
					title.setTypeface(Typeface.SERIF, Typeface.NORMAL);
					
					
					
				//Change Alignment of Text
				}else if(string.toUpperCase().contentEquals("LEFT")){
					// Gravity moves the text within the title's own bounds, so it only shows when
					// the title is wider than its text.
					title.setGravity(Gravity.LEFT);
				}else if(string.toUpperCase().contentEquals("CENTER")){
					title.setGravity(Gravity.CENTER);
				}else if(string.toUpperCase().contentEquals("RIGHT")){
					title.setGravity(Gravity.RIGHT);
					
				}else if(string.toUpperCase().contentEquals("BIGGER")){
					// getTextSize returns pixels, so the new size is applied as pixels: one more.
					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getTextSize() + 1);
				}else if(string.toUpperCase().contentEquals("HUGE") || string.toUpperCase().contentEquals("HUGE SIZE") || string.toUpperCase().contentEquals("HUGE_SIZE")){
					// The fixed sizes are set in dip (200, 20 and 50) regardless of the current
					// size, so SMALLER jumps to 20 instead of shrinking step by step.
					title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 200);
				}else if(string.toUpperCase().contentEquals("SMALL") || string.toUpperCase().contentEquals("SMALLER")){
					title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
				}else if(string.toUpperCase().contentEquals("NORMALSIZE") || string.toUpperCase().contentEquals("NORMAL SIZE") || string.toUpperCase().contentEquals("NORMAL_SIZE") || string.toUpperCase().contentEquals("NORMALSIZED")){
					title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
				}
			}
		});
		
		number_bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Empty or non-digit text is no size, so the title keeps its own. The value is
				// applied as dip.
				try {
					// For example, 40 sets 40 dip. A value such as 99999999999 overflows int and
					// is ignored like any other bad text.
					title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (Integer.valueOf(number.getText().toString())));
				} catch (NumberFormatException e) {
				}
				
			}
		});
		
		commands_bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The list is replaced on each tap rather than appended, so repeated taps show the
				// same text; clear empties it again.
				commands.setText(
						"Note: not cAsE sENsitIVE\n\n\n" +
						
						"Colors:\n" +
						"black\n" +
						"blue\n" +
						"cyan\n" +
						"dkgray\n" +
						"darkgray\n" +
						"dark gray\n" +
						"gray\n" +
						"green\n" +
						"ltgray\n" +
						"lightgray\n" +
						"light gray\n" +
						"magenta\n" +
						"red\n" +
						"white\n" +
						"yellow\n\n" +
						
						"Typeface:\n" +
						"bold\n" +
						"italic\n" +
						"normal\n" +
						"bolditalic\n" +
						"bold italic\n" +
						"bold and italic\n" +
						"monospace\n" +
						"serif\n" +
						"sansserif\n\n" +
						
						"Gravity:\n" +
						"left\n" +
						"center\n" +
						"right\n\n" +
						
						"Size:\n" +
						"bigger\n" +
						"smaller\n" +
						"huge\n" +
						"normalsize\n" +
						"normal size\n" +
						"normal_size\n" +
						"normalsized");
			}
		});
		
		clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Only the inputs and the command list are emptied; the title keeps its text and
				// style.
				text.setText("");
				number.setText("");
				commands.setText("");
			}
		});
	}
	
}
