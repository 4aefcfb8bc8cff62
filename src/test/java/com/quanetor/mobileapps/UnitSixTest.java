package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitSixTest {

	@Test
	public void buttonsOpenWhereToPublishAndHelpfulResources() {
		Screens.host();
		Unit_Six unit = Robolectric.setupActivity(Unit_Six.class);
		unit.bt_publish_where.performClick();
		Screens.open(Screens.assertStarted(unit, "WHERE_TO_PUBLISH", WhereToPublish.class), WhereToPublish.class);
		unit.bt_publish_resources.performClick();
		HelpfulResources resources = Screens.open(Screens.assertStarted(unit, "HELPFUL_RESOURCES", HelpfulResources.class), HelpfulResources.class);
		assertEquals("Tutorials", ((TextView) resources.findViewById(R.id.tvHelpfulResourcesTutorials)).getText().toString());
		assertEquals("The Verge", ((TextView) resources.findViewById(R.id.tvHelpfulResourcesNewsTheVerge)).getText().toString());
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}
}
