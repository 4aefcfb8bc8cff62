package com.quanetor.mobileapps;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitThreeTest {

	@Test
	public void buttonsOpenTextViewAllInOneAndEditText() {
		Screens.host();
		Unit_Three unit = Robolectric.setupActivity(Unit_Three.class);
		unit.bt_textview.performClick();
		Screens.open(Screens.assertStarted(unit, "TEXTVIEWCLASS", TextViewClass.class), TextViewClass.class);
		unit.bt_togglebuttoncheckbox.performClick();
		Screens.open(Screens.assertStarted(unit, "ALL_IN_ONE", All_in_one.class), All_in_one.class);
		unit.bt_edittext.performClick();
		Screens.open(Screens.assertStarted(unit, "EDITTEXT", EditText.class), EditText.class);
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}
}
