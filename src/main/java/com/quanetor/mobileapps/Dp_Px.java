package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how dp and px differ.
 */
public class Dp_Px extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dpx);
	}
}
