/*
 * Shows a project description screen. The title's first line is enlarged and bolded, and tapping
 * the title shows a toast at the top. The body text is read once from the layout, searched with
 * indexOf for fixed phrases, and styled through the spannablestring field. It is then set back in
 * a single call at the end.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Project extends Activity{
	
	SpannableString spannablestring;
	TextView bodyText, titleText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requests a fade-in and fade-out for the transition that opens this screen.
		this.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
		setContentView(R.layout.project);
		
		bodyText = (TextView) findViewById(R.id.tvProjectText);
		titleText = (TextView) findViewById(R.id.tvProjectTitle);
		spannablestring = new SpannableString(bodyText.getText());
		// The toast is built once and shown again on each tap of the title.
		final Toast toast = Toast.makeText(this, "This was made out of a single TextView. Can you figure out how I did it?", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 0);
		
		text_style(titleText);
		
		titleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) { 
				toast.show();
			}
		});
		        
		String body_text = bodyText.getText().toString();     
		
		int criteriaStart = body_text.indexOf("Criteria...");
		// The end is the start plus the phrase length, so the enlarged span covers exactly
		// "Criteria...".
		int criteriaEnd = criteriaStart + ("Criteria...").length();

		// The first greyed range begins right where the heading ends and runs for 18 characters.
		int creativity = criteriaEnd;
		
		int customIcon = body_text.indexOf("5: For using a custom icon");

		int sound = body_text.indexOf("5-10: Five points per unique sound used");

		int widget = body_text.indexOf("5-20: Five");

		String animationString = "10: Using at least one animation";
		int animation = body_text.indexOf(animationString);
		int animationEnd = animation + animationString.length();

		String functionalityString = "10: Providing functionality to the user";
		int functionality = body_text.indexOf(functionalityString);
		int functionalityEnd = functionality + functionalityString.length();

		String spreferences = "15: Adding preferences";
		int preferences = body_text.indexOf(spreferences);
		int preferencesEnd = preferences + spreferences.length();

		String slayout = "20: Adding a unique layout(s) based on screen orientation or size";
		int layout = body_text.indexOf(slayout);
		int layoutEnd = layout + slayout.length();

		String stotal = "This totals to ";
		int total = body_text.indexOf(stotal);
		// totalEnd is one less than the text length, so the last character is left outside the
		// size and italic spans.
		int totalEnd = (body_text.length())-1;

		spannablestring.setSpan(new RelativeSizeSpan(1.4f),criteriaStart,criteriaEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);	
		spannablestring.setSpan(new RelativeSizeSpan(.8f),total,totalEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);	

		// Some ranges use fixed lengths rather than the searched phrase's length. 26 matches "5:
		// For using a custom icon" exactly, while 66 and 72 run past the shorter searched phrases
		// into the text that follows.
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),creativity,(creativity+18),0);	
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),customIcon,(customIcon+26),0);	
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),sound,(sound+66),0);	
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),widget,(widget+72),0);
		// The remaining four grey ranges are computed from each phrase's own length.
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),animation,animationEnd,0);
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),functionality,functionalityEnd,0);
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),preferences,preferencesEnd,0);
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),layout,layoutEnd,0);

		spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), total,totalEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		bodyText.setText(spannablestring);

		
		

		
		
	}
	
	/**
	 * Enlarges and bolds the text before the first newline and italicises everything from the
	 * newline to the end; for "Project\nDetails", x is 7 and y is 15.
	 */
	public void text_style(TextView text){
		int x = text.getText().toString().indexOf("\n");
		int y = text.getText().toString().length();
		SpannableString spannablestring = new SpannableString( text.getText() );
		spannablestring.setSpan(new RelativeSizeSpan(1.45f), 0, x, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0, x, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), x, y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setText(spannablestring);
	}
}
