package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the basic widgets of Unit Two.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
}
