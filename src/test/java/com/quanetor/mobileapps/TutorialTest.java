/*
 * Checks how the tutorial's three buttons treat the opening page preference: okay sets it on,
 * don't show sets it off, and close leaves it unset; each of the three finishes the screen.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	SharedPreferences prefs;

	@Before
	public void setUp() {
		Screens.host();
		// Read back directly, so each test can see what the buttons wrote.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private Tutorial open() {
		return Robolectric.buildActivity(Tutorial.class).setup().get();
	}

	@Test
	public void okayKeepsTheTutorialAtStartAndDontShowStopsIt() {
		// Set off first, so reading true after okay proves that okay wrote it.
		Screens.setPreference("pref_opening_page", false);
		Tutorial tutorial = open();
		tutorial.findViewById(R.id.aboutdeveloperokay).performClick();
		assertTrue(tutorial.isFinishing());
		assertTrue(prefs.getBoolean("pref_opening_page", false));

		tutorial = open();
		tutorial.findViewById(R.id.aboutdeveloperdontshow).performClick();
		assertTrue(tutorial.isFinishing());
		assertFalse(prefs.getBoolean("pref_opening_page", true));
		// With the preference off, a newly started main screen is expected to start nothing.
		assertNull(shadowOf(Robolectric.setupActivity(MobileAppDevelopmentActivity.class)).getNextStartedActivity());
	}

	@Test
	public void closeLeavesTheSettingAndMoreAppsOpensTheStoreSearch() {
		Tutorial tutorial = open();
		assertTrue(((TextView) tutorial.findViewById(R.id.aboutdevelopertext)).getText().toString().contains("six sections"));

		Screens.assertViews(tutorial, tutorial.findViewById(R.id.moreapps)::performClick, "http://market.android.com/search");
		assertTrue(tutorial.android_2.isPlaying());

		tutorial.findViewById(R.id.aboutdeveloperclosebutton).performClick();
		assertTrue(tutorial.isFinishing());
		// The key is absent, so close wrote neither true nor false.
		assertFalse(prefs.contains("pref_opening_page"));
	}
}
