/*
 * Checks the start screen: its button labels, the slide-in animation, the tutorial it opens on
 * start unless the opening page preference is off, and where each button and menu item leads. Each
 * assertStarted pops one started intent, so the order of clicks and checks must match the order in
 * which the screen starts them.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MobileAppDevelopmentActivityTest {

	@Before
	public void setUp() {
		Screens.host();
	}

	/**
	 * Builds and runs the activity through setup, which is when the tutorial is expected to start
	 * while the preference allows it.
	 */
	private MobileAppDevelopmentActivity start() {
		return Robolectric.buildActivity(MobileAppDevelopmentActivity.class).setup().get();
	}

	@Test
	public void startStylesTheUnitButtonsAndOpensTheTutorial() {
		MobileAppDevelopmentActivity main = start();
		Spanned label = (Spanned) main.bt_unit_one.getText();
		assertEquals("Unit 1", label.toString().substring(0, 6));
		// The span ends at 6, exactly after the words Unit 1, so only that part of the label is
		// resized.
		assertEquals(6, label.getSpanEnd(label.getSpans(0, 1, RelativeSizeSpan.class)[0]));
		assertEquals("Preferences", main.bt_pref.getText().toString());
		assertEquals("About", main.bt_about.getText().toString());
		assertEquals("Web", main.bt_web.getText().toString());
		assertTrue(main.mySlideInAnimationSix.hasStarted());
		// 600 ms is the duration expected while the slide speed preference is unset.
		assertEquals(600, main.mySlideInAnimationSix.getDuration());
		Screens.assertStarted(main, "TUTORIAL", Tutorial.class);
	}

	@Test
	public void tutorialStaysClosedWhenTheOpeningPageIsOff() {
		// Turned off before start, so the screen is expected to start no intent at all.
		Screens.setPreference("pref_opening_page", false);
		assertNull(shadowOf(start()).getNextStartedActivity());
	}

	@Test
	public void buttonsOpenTheirScreensWithTheClickSound() {
		// With the tutorial off, the first started intent is the first button's, so the loop's
		// pops line up with its clicks.
		Screens.setPreference("pref_opening_page", false);
		MobileAppDevelopmentActivity main = start();
		Button[] units = {main.bt_unit_one, main.bt_unit_two, main.bt_unit_three, main.bt_unit_four, main.bt_unit_five, main.bt_unit_six};
		String[] actions = {"UNIT_ONE", "UNIT_TWO", "UNIT_THREE", "UNIT_FOUR", "UNIT_FIVE", "UNIT_SIX"};
		Class<?>[] screens = {Unit_One.class, Unit_Two.class, Unit_Three.class, Unit_Four.class, Unit_Five.class, Unit_Six.class};
		for (int i = 0; i < units.length; i++) {
			units[i].performClick();
			Screens.assertStarted(main, actions[i], screens[i]);
		}
		// Checked after all six clicks: the click sound is expected to still be playing.
		assertTrue(main.mp_click.isPlaying());
		main.bt_pref.performClick();
		Screens.assertStarted(main, "PREFERENCES", Preferences.class);
		main.bt_about.performClick();
		Screens.assertStarted(main, "ABOUTDEVELOPER", AboutDeveloper.class);
		assertTrue(main.mp_menu.isPlaying());
		// The web button opens a page, not a screen of this app, so it goes through assertViews
		// instead of assertStarted.
		Screens.assertViews(main, main.bt_web::performClick, "http://course-site.example/");
	}

	@Test
	public void optionsMenuOpensPreferencesAboutAndMoodle() {
		Screens.setPreference("pref_opening_page", false);
		MobileAppDevelopmentActivity main = start();
		shadowOf(main).clickMenuItem(R.id.menuPreferences);
		Screens.assertStarted(main, "PREFERENCES", Preferences.class);
		shadowOf(main).clickMenuItem(R.id.menuAbout);
		Screens.assertStarted(main, "ABOUTDEVELOPER", AboutDeveloper.class);
		Screens.assertViews(main, () -> shadowOf(main).clickMenuItem(R.id.menuMoodle), "http://lms.example/");
		// An item this screen does not handle must return false.
		assertFalse(main.onOptionsItemSelected(new RoboMenuItem(R.id.menuSweet)));
	}
}
