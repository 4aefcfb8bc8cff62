/*
 * Lets the user grow, shrink to a fixed size, or reset a sample text and image, gated by two
 * controls: the toggle blocks resizing when checked, and the checkbox adds the image to the
 * resize. Each button listener reads both controls at tap time, changes the views, then calls
 * return_size to show the resulting sizes in pixels.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

public class All_in_one extends Activity {

	/**
	 * Copied from the toggle on each grow or shrink tap; true means the sizes are left alone.
	 */
	boolean deny;
	Button increase;
	Button decrease;
	Button reset;
	
	TextView text_size;
	TextView image_size;
	ToggleButton allow;
	CheckBox include;
	
	boolean checkbox;
	/**
	 * Scratch values for the increase step: x is the text size in pixels and y is the image side
	 * length.
	 */
	float x;
	int y;
	TextView text;
	ImageView image;
	WindowManager.LayoutParams params;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
		setContentView(R.layout.allinone);
		
		decrease = (Button) findViewById(R.id.allinone_buttondecrease);
		increase = (Button) findViewById(R.id.allinone_buttonincrease);
		reset = (Button) findViewById(R.id.allinone_buttonreset);
		
		allow = (ToggleButton) findViewById(R.id.allinone_toggleButton);
		include = (CheckBox) findViewById(R.id.allinone_checkBox);
		text = (TextView) findViewById(R.id.allinone_textView);
		image = (ImageView) findViewById(R.id.allinone_imageView);
		text_size = (TextView) findViewById(R.id.textView_textsize);
		image_size = (TextView) findViewById(R.id.textView_imagesize);
		
		decrease.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				deny = allow.isChecked();	//true = don't set text size, false = set text size
				if(!deny){
					// setTextSize with no unit uses scaled pixels, so the pixel size shown
					// afterwards depends on the device's density and font scale. The 100 by 100
					// image params are in plain pixels.
					text.setTextSize(15);
					
					checkbox = include.isChecked();		//true = include image, false = don't include image
					if(checkbox){
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
						image.setLayoutParams(params);
					}
				}
				
				return_size();
			}
		});
		
		increase.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				deny = allow.isChecked();
				if(!deny){
					// getTextSize returns pixels, so the new size is applied as pixels: 15 more.
					x=text.getTextSize();
					x=x+15;
					text.setTextSize(TypedValue.COMPLEX_UNIT_PX, x);
					
					checkbox = include.isChecked();
					if(checkbox){
						// The side grows from the last laid-out height and is applied to both
						// dimensions, so a 100 px image becomes 150 by 150 after one tap.
						y = image.getHeight();
						y=y+50;
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(y, y);
						image.setLayoutParams(params);
					}	
				}
				
				return_size();
			}
		});
		
		reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Reset turns the toggle on, so later grow or shrink taps do nothing until the
				// user turns it off again. The text goes back to 30 scaled pixels and the image to
				// 100 px.
				allow.setChecked(true);
				include.setChecked(false);
				text.setTextSize(30);
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(100, 100);
				image.setLayoutParams(param);
				return_size();
			}
		});
	}
	
	public void return_size(){
		// The layout params hold the size just set; getHeight would wait for the next layout.
		float tsize = text.getTextSize();
		// Before any button is tapped, this is whatever the layout file set, which may be a
		// negative size constant rather than a pixel count.
		float isize = image.getLayoutParams().height;
		
		text_size.setText("Text Size: "+tsize+" (px)");
		image_size.setText("Image Size: "+isize+" (px)");
	}
}
