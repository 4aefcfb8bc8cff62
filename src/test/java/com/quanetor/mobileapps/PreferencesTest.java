/*
 * Changes the four preferences through the preference screen and checks that a start screen built
 * afterwards reads them: no tutorial, no click sound, no animation, and the new slide speed.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	@Test
	public void changesMadeHereAreWhatANewScreenReads() {
		Screens.host();
		Preferences preferences = Robolectric.setupActivity(Preferences.class);
		CheckBoxPreference sounds = (CheckBoxPreference) preferences.findPreference("pref_sounds");
		CheckBoxPreference openingPage = (CheckBoxPreference) preferences.findPreference("pref_opening_page");
		CheckBoxPreference animations = (CheckBoxPreference) preferences.findPreference("pref_animations");
		EditTextPreference speed = (EditTextPreference) preferences.findPreference("pref_slidespeed");
		// All three boxes are expected to start checked, so turning them off below is a real
		// change.
		assertTrue(sounds.isChecked() && openingPage.isChecked() && animations.isChecked());

		sounds.setChecked(false);
		openingPage.setChecked(false);
		animations.setChecked(false);
		// The speed is stored as text; the start screen is expected to use it as a 900 ms
		// duration.
		speed.setText("900");

		MobileAppDevelopmentActivity main = Robolectric.setupActivity(MobileAppDevelopmentActivity.class);
		main.bt_unit_one.performClick();
		// The first started intent is the unit's, which shows the tutorial was not started with
		// the opening page off.
		Screens.assertStarted(main, "UNIT_ONE", Unit_One.class);
		assertFalse(main.mp_click.isPlaying());
		assertFalse(main.mySlideInAnimationOne.hasStarted());
		assertEquals(900, main.mySlideInAnimationOne.getDuration());
	}
}
