/*
 * Shows a screen where the user checks an option in a radio group and presses a button to swap the
 * picture in an image view. onCreate sets the layout, stores the image view, then calls
 * addListenerOnButton, which looks up the group and button and attaches a click handler. The
 * handler reads the checked option on each click, so the picture changes only when the button is
 * pressed, not when the selection changes.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Widgets_4 extends Activity {
	 
	  ImageView image;
	  RadioGroup radioGroup;
	  RadioButton radioButton;
	  Button select;
	 
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    overridePendingTransition(android.R.anim.slide_in_left, 
	            android.R.anim.fade_out);
	    // This must run before the findViewById calls below, because they search the layout set
	    // here.
	    setContentView(R.layout.widgets4);
	 
	    image = (ImageView) findViewById(R.id.imageView1);
	    addListenerOnButton();
	 
	  }
	 
	  public void addListenerOnButton() {
	 
	    radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
	    select = (Button) findViewById(R.id.go_button_radiogroup);
	 
	    // Reads image, radioGroup and radioButton fields, so those lookups must already be done.
	    select.setOnClickListener(new View.OnClickListener() {
	 
		@Override
	      public void onClick(View v) {
	 
	        // get selected radio button from radioGroup
	        int selectedId = radioGroup.getCheckedRadioButtonId();
	 
	        // find the radiobutton by returned id
	        radioButton = (RadioButton) findViewById(selectedId);
	 
	        // Matching is by exact, case-sensitive label text; a label matching none of the eight
	        // branches keeps the current picture.
	        if (radioButton.getText().equals("Cupcake"))
	        {
	        	image.setImageResource(R.drawable.cupcake);
	        	
	        }
	        else if (radioButton.getText().equals("Donut"))
	        {
	        	image.setImageResource(R.drawable.donut);
	        }
	        else if (radioButton.getText().equals("Eclair"))
	        {
	          image.setImageResource(R.drawable.eclair);
	        }
	        else if (radioButton.getText().equals("FroYo"))
	        {
	          image.setImageResource(R.drawable.froyo);
	        }
	        else if (radioButton.getText().equals("Gingerbread"))
	        {
	          image.setImageResource(R.drawable.gingerbread);
	        }
	        else if (radioButton.getText().equals("Honeycomb"))
	        {
	          image.setImageResource(R.drawable.honeycomb);
	        }
	        else if (radioButton.getText().equals("Ice Cream Sandwich"))
	        {
	          image.setImageResource(R.drawable.ics);
	        }
	        else if (radioButton.getText().equals("Jelly Bean"))
	        {
	          image.setImageResource(R.drawable.jellybean);
	        }
	 
	      }
	 
	    });
	 
	  }
	 
	}
