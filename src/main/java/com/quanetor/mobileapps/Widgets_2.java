/*
 * Inflates the widgets2 layout, which holds the image button, as this activity's screen on
 * creation.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows an image button.
 */
public class Widgets_2 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widgets2);
	}
}
