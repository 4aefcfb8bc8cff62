package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the terminology of Android development.
 */
public class Terms extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.terms);
	}
}
