/*
 * Robolectric test that opens the WhereToPublish screen, clicks two store buttons in turn and
 * checks that only the clicked one shows its long description at description size, while every
 * other button shows just its name at title size.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WhereToPublishTest {

	@Test
	public void eachStoreShowsItsDescriptionInsideItselfAndTheOthersTheirNames() {
		Screens.host();
		WhereToPublish screen = Robolectric.setupActivity(WhereToPublish.class);
		screen.btPlayStore_wtp.performClick();
		assertTrue(screen.btPlayStore_wtp.getText().toString().startsWith("Play Store\n\nAs the official Android app store"));
		assertEquals("", screen.title.getText().toString());
		// After a click, the title is blanked and the description is moved off screen by a -999
		// top margin rather than hidden, so the test checks the margin itself.
		assertEquals(-999, ((ViewGroup.MarginLayoutParams) screen.description.getLayoutParams()).topMargin);
		// The pushed-out title and text take the buttons with them unless they sit in a layout of their own
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertTrue(screen.btPlayStore_wtp.getTop() >= 0);

		screen.btNook_wtp.performClick();
		assertTrue(screen.btNook_wtp.getText().toString().startsWith("Nook\n\nNook is the official app store"));
		// Arrays are paired by index; Play Store is included to prove that clicking Nook collapses
		// the earlier expanded button back to its bare name.
		Button[] others = {screen.btPlayStore_wtp, screen.btAppStore_wtp, screen.btHandango_wtp, screen.btSlideME_wtp, screen.btGetJar_wtp,
				screen.btAppia_wtp, screen.btAppWorld_wtp, screen.btStoreLinks_wtp, screen.btPublishLinks_wtp, screen.btMadLinks_wtp};
		String[] names = {"Play Store", "Amazon Appstore", "Handango", "SlideME", "GetJar", "Appia", "BlackBerry App World", "Store Links",
				"Publishing Links", "Links to this App"};
		for (int i = 0; i < others.length; i++) {
			assertEquals(names[i], others[i].getText().toString());
			assertEquals(screen.textSizeTitle, others[i].getTextSize(), 0.01f);
		}
		assertEquals(screen.textSizeDescription, screen.btNook_wtp.getTextSize(), 0.01f);
	}
}
