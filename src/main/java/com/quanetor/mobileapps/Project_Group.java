/*
 * Shows the group project screen with the same title styling and toast as the individual project
 * screen. Each criterion is greyed through the criteria helper, which finds a phrase in the body
 * and spans exactly its length. The spannablestring field must be built from the body text before
 * criteria is called. The body is set back only after all spans are added.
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

public class Project_Group extends Activity{

	SpannableString spannablestring;
	TextView bodyText, titleText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
		setContentView(R.layout.project_group);

		bodyText = (TextView) findViewById(R.id.tvProjectText);
		titleText = (TextView) findViewById(R.id.tvProjectTitle);
		spannablestring = new SpannableString(bodyText.getText());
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
		int criteriaEnd = criteriaStart + ("Criteria...").length();
		
		// Each call searches the body's still-unstyled text, whose characters match
		// spannablestring, so the indices it finds line up with the spans.
		criteria("0-10: Providing functionality to the user");
		criteria("2-8: Two points per unique theme as declared in the Android Manifest (up to eight points)");
		criteria("3-15: Three points per unique sound used (up to fifteen total points)");
		criteria("5: Using a custom icon");
		criteria("10: Using a transition between Activities");
		criteria("10: Adding preferences");
		criteria("15: Using at least one animation");
		criteria("20: If an Action Bar is used");

		String stotal = "This totals to ";
		int total = body_text.indexOf(stotal);
		// As on the individual screen, the body's last character is left outside the total's size
		// and italic spans.
		int totalEnd = (body_text.length())-1;

		spannablestring.setSpan(new RelativeSizeSpan(1.4f),criteriaStart,criteriaEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);	
		spannablestring.setSpan(new RelativeSizeSpan(.8f),total,totalEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);	

		spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), total,totalEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		bodyText.setText(spannablestring);




	}

	// Greys out the given criterion line in the body text
	public void criteria(String lookFor){
		int idx = bodyText.getText().toString().indexOf(lookFor);
		// Only the matched phrase turns grey; for example, "5: Using a custom icon" found at 200
		// would span 200 to 222.
		int idx1 = idx + lookFor.length();
		spannablestring.setSpan(new ForegroundColorSpan(Color.LTGRAY),idx,idx1,0);
	}
	
	/**
	 * Same title styling as Project: a larger, bold first line and an italic remainder starting at
	 * the newline.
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
