/*
 * Inflates the textview layout as this activity's whole screen when it is created; nothing else is
 * set up.
 */
package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows a plain TextView demo.
 */
public class TextViewClass extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textview);
	}
}
