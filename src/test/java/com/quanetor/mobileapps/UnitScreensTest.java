/*
 * Builds each of the six unit screens, presses every button and checks which screen each opens,
 * looks at the opened screen where it has something to show, then checks the shared options menu.
 * The last test destroys each unit after use and expects every media player made meanwhile to be
 * released.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Each unit screen's buttons open their screens with the click sound, and its options menu works. */
@RunWith(RobolectricTestRunner.class)
public class UnitScreensTest {

	@Before
	public void setUp() {
		// Resets the player list and demands declared screens, so assertOpens also checks the
		// manifest.
		Screens.host();
	}

	/** The text that a plain text screen shows inside its scroll view. */
	private static String text(Activity screen) {
		// Assumes the content view holds a container whose first child is the text view; any other
		// layout fails the casts.
		ViewGroup content = screen.findViewById(android.R.id.content);
		return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
	}

	@Test
	public void unitOneOpensTerminologyAndDpPx() {
		Unit_One unit = Robolectric.setupActivity(Unit_One.class);
		// Only that the title carries spans is checked, not which spans.
		assertTrue(unit.title.getText() instanceof Spanned);
		unit.bt_terminology.performClick();
		// assertOpens builds the opened screen from the very intent that was started, so its text
		// comes from its own layout.
		assertTrue(text(Screens.assertOpens(unit, "TERMS", Terms.class)).startsWith("Terminology"));
		unit.bt_dpx.performClick();
		assertTrue(text(Screens.assertOpens(unit, "DP_PX", Dp_Px.class)).startsWith("dp vs. px"));
		// Checked after both opens: the click sound is expected to still be playing.
		assertTrue(unit.mp_click.isPlaying());
		// The menu check comes last, after every button's intent was popped, since it pops two
		// intents of its own.
		Screens.assertUnitMenu(unit);
	}

	@Test
	public void unitTwoOpensTheWidgetScreens() {
		Unit_Two unit = Robolectric.setupActivity(Unit_Two.class);
		unit.bt_widgets1.performClick();
		// assertOpens returns the started screen, so its spinner can be read directly: eight
		// entries and a prompt are expected.
		Spinner spinner = Screens.assertOpens(unit, "MAINACTIVITY", MainActivity.class).findViewById(R.id.spinner1);
		assertEquals(8, spinner.getCount());
		assertEquals("Choose a version", spinner.getPrompt());
		unit.bt_widgets2.performClick();
		assertNotNull(Screens.assertOpens(unit, "WIDGETS_2", Widgets_2.class).findViewById(R.id.imageButton1));
		unit.bt_radiobuttons_desserts.performClick();
		// The picker and gravity screens only need to start here; their behaviour is covered by
		// their own tests.
		Screens.assertOpens(unit, "WIDGETS_4", Widgets_4.class);
		unit.bt_radiobuttons_project.performClick();
		Screens.assertOpens(unit, "WIDGETS_3", Widgets_3.class);
		unit.bt_radiobuttons_gravity.performClick();
		Screens.assertOpens(unit, "CHANGEGRAVITY", Change_Gravity.class);
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}

	@Test
	public void unitThreeOpensTextViewAllInOneAndEditText() {
		Unit_Three unit = Robolectric.setupActivity(Unit_Three.class);
		unit.bt_textview.performClick();
		Screens.assertOpens(unit, "TEXTVIEWCLASS", TextViewClass.class);
		unit.bt_togglebuttoncheckbox.performClick();
		Screens.assertOpens(unit, "ALL_IN_ONE", All_in_one.class);
		unit.bt_edittext.performClick();
		Screens.assertOpens(unit, "EDITTEXT", EditText.class);
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}

	@Test
	public void unitFourOpensTheListAndTheMenuDemo() {
		Unit_Four unit = Robolectric.setupActivity(Unit_Four.class);
		unit.bt_listview.performClick();
		Screens.assertOpens(unit, "ListView.ORIGINAL", SomeListStuff.class);
		unit.bt_menu.performClick();
		// The menu button opens the gravity screen, whose menu the toast below asks the user to
		// press.
		Screens.assertOpens(unit, "CHANGEGRAVITY", Change_Gravity.class);
		assertEquals("Press Menu!", ShadowToast.getTextOfLatestToast());
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}

	@Test
	public void unitFiveOpensTheSingleAndGroupProjects() {
		Unit_Five unit = Robolectric.setupActivity(Unit_Five.class);
		unit.bt_single_project.performClick();
		Screens.assertOpens(unit, "SINGLE_PROJECT", Project.class);
		unit.bt_group_project.performClick();
		Screens.assertOpens(unit, "GROUP_PROJECT", Project_Group.class);
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}

	@Test
	public void unitSixOpensWhereToPublishAndHelpfulResources() {
		Unit_Six unit = Robolectric.setupActivity(Unit_Six.class);
		unit.bt_publish_where.performClick();
		Screens.assertOpens(unit, "WHERE_TO_PUBLISH", WhereToPublish.class);
		unit.bt_publish_resources.performClick();
		// The resources screen is checked by two of its headings.
		HelpfulResources resources = Screens.assertOpens(unit, "HELPFUL_RESOURCES", HelpfulResources.class);
		assertEquals("Tutorials", ((TextView) resources.findViewById(R.id.tvHelpfulResourcesTutorials)).getText().toString());
		assertEquals("The Verge", ((TextView) resources.findViewById(R.id.tvHelpfulResourcesNewsTheVerge)).getText().toString());
		assertTrue(unit.mp_click.isPlaying());
		Screens.assertUnitMenu(unit);
	}

	/** Setup builds the options menu for the action bar; with its items chosen, no player outlives the screen. */
	@Test
	public void unitScreensReleaseEveryPlayerTheyMadeWhenDestroyed() {
		// Each unit is built, its menu items clicked and the unit destroyed before the next, so
		// players from all six collect in Screens.players.
		for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>>asList(Unit_One.class, Unit_Two.class, Unit_Three.class,
				Unit_Four.class, Unit_Five.class, Unit_Six.class)) {
			ActivityController<? extends Activity> unit = Robolectric.buildActivity(screen).setup();
			Screens.assertUnitMenu(unit.get());
			unit.destroy();
		}
		// Guards against an empty pass: with no players made, the loop below would check nothing.
		assertFalse(Screens.players.isEmpty());
		for (MediaPlayer player : Screens.players) {
			// END is the state a player reaches once released.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}
}
