/*
 * Runs the same check on both picker screens, which share their view ids: checking a radio and
 * pressing Go makes the image show that radio's drawable.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

	/** Checks two versions in turn and presses Go: the image shows the checked one's drawable. */
	private static void assertGoShowsTheCheckedVersion(Activity picker) {
		ImageView image = picker.findViewById(R.id.imageView1);
		((RadioButton) picker.findViewById(R.id.radio6)).setChecked(true);
		picker.findViewById(R.id.go_button_radiogroup).performClick();
		// Robolectric records which resource each drawable was created from, so the image is
		// matched by resource id.
		assertEquals(R.drawable.ics, shadowOf(image.getDrawable()).getCreatedFromResId());
		((RadioButton) picker.findViewById(R.id.radio1)).setChecked(true);
		picker.findViewById(R.id.go_button_radiogroup).performClick();
		assertEquals(R.drawable.donut, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void projectPickerShowsTheCheckedVersion() {
		assertGoShowsTheCheckedVersion(Robolectric.setupActivity(Widgets_3.class));
	}

	@Test
	public void dessertsPickerShowsTheCheckedVersion() {
		assertGoShowsTheCheckedVersion(Robolectric.setupActivity(Widgets_4.class));
	}
}
