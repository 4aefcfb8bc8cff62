package com.quanetor.mobileapps;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitFiveTest {

	@Test
	public void buttonsOpenTheSingleAndGroupProjects() {
		Screens.host();
		Unit_Five unit = Robolectric.setupActivity(Unit_Five.class);
		unit.bt_single_project.performClick();
		Screens.open(Screens.assertStarted(unit, "SINGLE_PROJECT", Project.class), Project.class);
		unit.bt_group_project.performClick();
		Screens.open(Screens.assertStarted(unit, "GROUP_PROJECT", Project_Group.class), Project_Group.class);
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}
}
