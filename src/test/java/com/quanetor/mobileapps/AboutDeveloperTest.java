package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutDeveloperTest {

	@Test
	public void moreAppsOpensTheStoreSearchAndCloseFinishes() {
		Screens.host();
		AboutDeveloper about = Robolectric.setupActivity(AboutDeveloper.class);
		assertTrue(((TextView) about.findViewById(R.id.aboutdevelopertext)).getText().toString().startsWith("The Mobile Application Development app"));

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		about.findViewById(R.id.moreapps).performClick();
		Intent store = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("http://market.android.com/search"));
		assertTrue(about.androidSound.isPlaying());
		assertFalse(about.isFinishing());

		about.findViewById(R.id.aboutdeveloperclosebutton).performClick();
		assertTrue(about.isFinishing());
	}
}
