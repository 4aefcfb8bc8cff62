package com.quanetor.mobileapps;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Shows the app's preferences; the other screens read them when they are created.
 */
public class Preferences extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
	}
}
