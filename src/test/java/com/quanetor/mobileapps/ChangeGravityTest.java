/*
 * Checks that Go gives all three texts the alignment of the checked radio, and that the two menu
 * items give a toast and a sound.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeGravityTest {

	Change_Gravity screen;

	@Before
	public void setUp() {
		// Runs before the screen is built so that the menu's sound has a player whose state can be
		// checked.
		Screens.host();
		screen = Robolectric.setupActivity(Change_Gravity.class);
	}

	/**
	 * Masking with HORIZONTAL_GRAVITY_MASK compares only the horizontal part, so any vertical
	 * gravity the texts keep does not matter.
	 */
	private void assertGo(int radio, int gravity) {
		((RadioButton) screen.findViewById(radio)).setChecked(true);
		screen.go.performClick();
		assertEquals(gravity, screen.text_one.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(gravity, screen.text_two.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(gravity, screen.text_three.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void goAlignsTheTextsFromTheCheckedRadio() {
		// Each step expects a different value from the one before, so a Go that stopped applying
		// gravity after the first press would fail.
		assertGo(R.id.radio2, Gravity.RIGHT);
		assertGo(R.id.radio1, Gravity.CENTER_HORIZONTAL);
		assertGo(R.id.radio0, Gravity.LEFT);
	}

	@Test
	public void menuShowsAToastAndPlaysASound() {
		shadowOf(screen).clickMenuItem(R.id.menu_item);
		assertEquals("You pressed a menu item!", ShadowToast.getTextOfLatestToast());
		shadowOf(screen).clickMenuItem(R.id.menu_icon);
		assertTrue(screen.some_sound.isPlaying());
	}
}
