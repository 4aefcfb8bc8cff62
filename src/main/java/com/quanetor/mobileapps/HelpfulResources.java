package com.quanetor.mobileapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows helpful resources for app makers: icons, sounds, pictures, models, news and tutorials.
 */
public class HelpfulResources extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpful_resources);
	}
}
