/*
 * Runs the three list screens through the same checks: six items, a long toast at position 0, a
 * short left-aligned toast at position 1, and one position that switches to the next list. The
 * switches form a loop, original to dialog, dialog to full screen, full screen back to original,
 * and each switch is expected to close the screen it leaves.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.ListActivity;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	@Before
	public void setUp() {
		// Started screens must be declared, so assertStarted also proves the manifest entries of
		// the three lists.
		Screens.host();
	}

	/** Shows the six items, gives both toasts, then the item at switchTo starts that list and finishes this one. */
	private static void assertList(ListActivity list, int switchTo, String action, Class<?> next) {
		ListView view = list.getListView();
		assertEquals(6, view.getCount());
		assertEquals("Tabs", view.getItemAtPosition(5));
		// A null view still reaches the list's click handler; position and id are passed as equal
		// values.
		view.performItemClick(null, 0, 0);
		assertEquals("This is an example of...\nA Long Toast!", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		view.performItemClick(null, 1, 1);
		assertEquals("This is an example of...\nA Short Toast!", ShadowToast.getTextOfLatestToast());
		// Of the short toast only the gravity is checked, not its duration.
		assertEquals(Gravity.LEFT, ShadowToast.getLatestToast().getGravity());
		view.performItemClick(null, switchTo, switchTo);
		Screens.assertStarted(list, action, next);
		assertTrue(list.isFinishing());
	}

	@Test
	public void originalListSwitchesToTheDialogList() {
		assertList(Robolectric.setupActivity(SomeListStuff.class), 3, "ListView.DIALOG", DialogList.class);
	}

	@Test
	public void dialogListFloatsAndSwitchesToTheFullScreenList() {
		DialogList list = Robolectric.setupActivity(DialogList.class);
		// The dialog list's window is expected to float rather than fill the screen, unlike the
		// full screen list below.
		assertTrue(list.getWindow().isFloating());
		assertList(list, 4, "ListView.FULLSCREEN", FullScreenList.class);
	}

	@Test
	public void fullScreenListFillsTheScreenAndSwitchesToTheOriginalList() {
		FullScreenList list = Robolectric.setupActivity(FullScreenList.class);
		assertNotEquals(0, list.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertList(list, 2, "ListView.ORIGINAL", SomeListStuff.class);
	}
}
