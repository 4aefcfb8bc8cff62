/*
 * Drives the size screen through its buttons and checks the text size, the image height and their
 * px labels. Each increase adds 15 px to the text (45, 60, 75), and adds 50 px to the image only
 * while include is checked. Reset is expected to restore 30 and 100, check allow and uncheck
 * include, after which the size buttons leave both sizes alone.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** At the default density (mdpi, 1 px a dp), as the start uses. */
@RunWith(RobolectricTestRunner.class)
public class AllInOneTest {

	All_in_one screen;

	@Before
	public void setUp() {
		screen = Robolectric.setupActivity(All_in_one.class);
	}

	@Test
	public void increaseGrowsTheTextAndTheImageOnlyWhenIncluded() {
		// Include starts unchecked, so this first increase grows only the text: the image height
		// stays at 100.
		screen.increase.performClick();
		assertEquals(45f, screen.text.getTextSize(), 0.01f);
		assertEquals(100, screen.image.getLayoutParams().height);
		assertEquals("Text Size: 45.0 (px)", screen.text_size.getText().toString());
		assertEquals("Image Size: 100.0 (px)", screen.image_size.getText().toString());

		// From here each increase also adds 50 px to the image: 100, then 150, then 200.
		screen.include.setChecked(true);
		screen.increase.performClick();
		assertEquals(60f, screen.text.getTextSize(), 0.01f);
		// Only the label is checked at 150; the height itself is asserted after the layout pass,
		// at 200.
		assertEquals("Image Size: 150.0 (px)", screen.image_size.getText().toString());
		idleMainLooper();	// a layout pass, as between two taps on a device
		screen.increase.performClick();
		assertEquals(75f, screen.text.getTextSize(), 0.01f);
		assertEquals(200, screen.image.getLayoutParams().height);
		assertEquals("Image Size: 200.0 (px)", screen.image_size.getText().toString());
		// One decrease is expected to take the text from 75 to 15 px and the image label back to
		// 100.
		screen.decrease.performClick();
		assertEquals(15f, screen.text.getTextSize(), 0.01f);
		assertEquals("Text Size: 15.0 (px)", screen.text_size.getText().toString());
		assertEquals("Image Size: 100.0 (px)", screen.image_size.getText().toString());
	}

	@Test
	public void resetRestoresTheSizesAndTheToggleThenBlocksChanges() {
		// Include is checked and the sizes are grown first, so reset has something to undo.
		screen.include.setChecked(true);
		screen.increase.performClick();
		screen.reset.performClick();
		assertEquals(30f, screen.text.getTextSize(), 0.01f);
		assertEquals(100, screen.image.getLayoutParams().height);
		assertTrue(screen.allow.isChecked());
		assertFalse(screen.include.isChecked());

		// With include checked again after reset, both buttons are expected to leave 30 and 100
		// untouched.
		screen.include.setChecked(true);
		screen.increase.performClick();
		screen.decrease.performClick();
		assertEquals(30f, screen.text.getTextSize(), 0.01f);
		assertEquals(100, screen.image.getLayoutParams().height);
	}
}
