package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** At xhdpi (2 px a dp), as the size steps in All_in_one expect. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AllInOneTest {

	All_in_one screen;

	@Before
	public void setUp() {
		screen = Robolectric.setupActivity(All_in_one.class);
	}

	@Test
	public void increaseGrowsTheTextAndTheImageOnlyWhenIncluded() {
		screen.increase.performClick();
		assertEquals(75f, screen.text.getTextSize(), 0.01f);
		assertEquals(100, screen.image.getLayoutParams().height);
		assertEquals("Text Size: 75.0 (dp)", screen.text_size.getText().toString());
		assertEquals("Image Size: 100.0 (px)", screen.image_size.getText().toString());

		screen.include.setChecked(true);
		screen.increase.performClick();
		assertEquals(150, screen.image.getLayoutParams().height);
		screen.decrease.performClick();
		assertEquals(30f, screen.text.getTextSize(), 0.01f);
		assertEquals(100, screen.image.getLayoutParams().height);
	}

	@Test
	public void resetRestoresTheSizesAndTheToggleThenBlocksChanges() {
		screen.include.setChecked(true);
		screen.increase.performClick();
		screen.reset.performClick();
		assertEquals(60f, screen.text.getTextSize(), 0.01f);
		assertEquals(100, screen.image.getLayoutParams().height);
		assertTrue(screen.allow.isChecked());
		assertFalse(screen.include.isChecked());

		screen.include.setChecked(true);
		screen.increase.performClick();
		screen.decrease.performClick();
		assertEquals(60f, screen.text.getTextSize(), 0.01f);
		assertEquals(100, screen.image.getLayoutParams().height);
	}
}
