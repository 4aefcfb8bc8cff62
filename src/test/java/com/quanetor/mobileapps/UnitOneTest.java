package com.quanetor.mobileapps;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitOneTest {

	@Before
	public void setUp() {
		Screens.host();
	}

	@Test
	public void buttonsOpenTerminologyAndDpPx() {
		Unit_One unit = Robolectric.setupActivity(Unit_One.class);
		assertTrue(unit.title.getText() instanceof Spanned);
		unit.bt_terminology.performClick();
		Terms terms = Screens.open(Screens.assertStarted(unit, "TERMS", Terms.class), Terms.class);
		assertTrue(text(terms).startsWith("Terminology"));
		unit.bt_dpx.performClick();
		Dp_Px dpx = Screens.open(Screens.assertStarted(unit, "DP_PX", Dp_Px.class), Dp_Px.class);
		assertTrue(text(dpx).startsWith("dp vs. px"));
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}

	/** The text that a plain text screen shows inside its scroll view. */
	private static String text(Activity screen) {
		ViewGroup content = screen.findViewById(android.R.id.content);
		return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
	}
}
