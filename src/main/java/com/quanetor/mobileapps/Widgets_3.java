package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Shows the image matching the checked radio button each time the go button is pressed.
 */
public class Widgets_3 extends Activity {
 
  //Declaring Variables
  ImageView image;
  RadioGroup radioGroup;
  RadioButton radioButton;
  Button select;
 
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called in onCreate so the slide-in and fade-out play as this screen opens.
    overridePendingTransition(android.R.anim.slide_in_left, 
            android.R.anim.fade_out);
    //Setting Layout page 
	setContentView(R.layout.radiobuttons_project);
	
	//To view first image
	image = (ImageView)findViewById(R.id.imageView1);
	
	
	//Calling addListenerOnButton() method here....
	addListenerOnButton();
 
  }
 
  //Addlistener to the Button
  public void addListenerOnButton() {
 
	// Runs after setContentView, since findViewById only finds views in the layout already set.
	radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
	select = (Button) findViewById(R.id.go_button_radiogroup);
	 
	//On button click uising setOnclickListner method
	select.setOnClickListener(new View.OnClickListener() {
	
	// Expects a button in the group to be checked. Labels must match exactly, including case and
	// spaces, and an unmatched label leaves the current image in place.
	@Override
	public void onClick(View v) {
	 
			// get selected radio button from radioGroup
			int selectedId = radioGroup.getCheckedRadioButtonId();
	 
			// find the radiobutton by returned id
			radioButton = (RadioButton) findViewById(selectedId);
			
			//For listing each button provided image when they are clicked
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
