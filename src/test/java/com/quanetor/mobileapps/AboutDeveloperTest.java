/*
 * Checks the about screen from start to finish: its text, the store search that more apps opens
 * with a sound, and that only the close button finishes the screen.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutDeveloperTest {

	@Test
	public void moreAppsOpensTheStoreSearchAndCloseFinishes() {
		// Runs before setup so that any player the screen creates then gets media info, as
		// Screens.host provides.
		Screens.host();
		AboutDeveloper about = Robolectric.setupActivity(AboutDeveloper.class);
		assertTrue(((TextView) about.findViewById(R.id.aboutdevelopertext)).getText().toString().startsWith("The Mobile Application Development app"));

		Screens.assertViews(about, about.findViewById(R.id.moreapps)::performClick, "http://market.android.com/search");
		assertTrue(about.androidSound.isPlaying());
		// Tapping more apps alone must leave the screen open; only the close button below finishes
		// it.
		assertFalse(about.isFinishing());

		about.findViewById(R.id.aboutdeveloperclosebutton).performClick();
		assertTrue(about.isFinishing());
	}
}
