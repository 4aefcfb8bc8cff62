package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitTwoTest {

	@Test
	public void buttonsOpenTheWidgetScreens() {
		Screens.host();
		Unit_Two unit = Robolectric.setupActivity(Unit_Two.class);
		unit.bt_widgets1.performClick();
		MainActivity widgets1 = Screens.open(Screens.assertStarted(unit, "MAINACTIVITY", MainActivity.class), MainActivity.class);
		Spinner spinner = widgets1.findViewById(R.id.spinner1);
		assertEquals(8, spinner.getCount());
		assertEquals("Choose a version", spinner.getPrompt());
		unit.bt_widgets2.performClick();
		Widgets_2 widgets2 = Screens.open(Screens.assertStarted(unit, "WIDGETS_2", Widgets_2.class), Widgets_2.class);
		assertNotNull(widgets2.findViewById(R.id.imageButton1));
		unit.bt_radiobuttons_desserts.performClick();
		Screens.open(Screens.assertStarted(unit, "WIDGETS_4", Widgets_4.class), Widgets_4.class);
		unit.bt_radiobuttons_project.performClick();
		Screens.open(Screens.assertStarted(unit, "WIDGETS_3", Widgets_3.class), Widgets_3.class);
		unit.bt_radiobuttons_gravity.performClick();
		Screens.open(Screens.assertStarted(unit, "CHANGEGRAVITY", Change_Gravity.class), Change_Gravity.class);
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}
}
