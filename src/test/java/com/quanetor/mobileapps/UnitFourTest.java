package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnitFourTest {

	@Test
	public void buttonsOpenTheListAndTheMenuDemo() {
		Screens.host();
		Unit_Four unit = Robolectric.setupActivity(Unit_Four.class);
		unit.bt_listview.performClick();
		Screens.open(Screens.assertStarted(unit, "ListView.ORIGINAL", SomeListStuff.class), SomeListStuff.class);
		unit.bt_menu.performClick();
		Screens.assertStarted(unit, "CHANGEGRAVITY", Change_Gravity.class);
		assertEquals("Press Menu!", ShadowToast.getTextOfLatestToast());
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}
}
