package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the tests share: the host's part (media info, a strict activity check) and where an intent leads. */
final class Screens {

	/** Every player made since host(). */
	static final List<MediaPlayer> players = new ArrayList<>();

	/** Gives every sound media info, so MediaPlayer.create returns a player; started screens must be declared. */
	static void host() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
		players.clear();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	static void setPreference(String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(key, value).commit();
	}

	/** Asserts that the next screen started from the activity is the action's, and that the manifest leads it to the class. */
	static Intent assertStarted(Activity from, String action, Class<?> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals("com.quanetor.mobileapps." + action, next.getAction());
		ResolveInfo info = from.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
		assertEquals(screen.getName(), info.activityInfo.name);
		return next;
	}

	/** Runs the click and asserts that it opened the page (a web or store page, which has no activity here) with ACTION_VIEW. */
	static void assertViews(Activity from, Runnable click, String page) {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		click.run();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertTrue(next.getDataString(), next.getDataString().startsWith(page));
	}

	/** Asserts that the next screen started is the action's, then starts it as the host would. */
	static <T extends Activity> T assertOpens(Activity from, String action, Class<T> screen) {
		return Robolectric.buildActivity(screen, assertStarted(from, action, screen)).setup().get();
	}

	/** The unit screens' options menu: Preferences and About open their screens, other items are not handled. */
	static void assertUnitMenu(Activity unit) {
		shadowOf(unit).clickMenuItem(R.id.menuPreferences);
		assertStarted(unit, "PREFERENCES", Preferences.class);
		shadowOf(unit).clickMenuItem(R.id.menuAbout);
		assertStarted(unit, "ABOUTDEVELOPER", AboutDeveloper.class);
		assertFalse(unit.onOptionsItemSelected(new RoboMenuItem(R.id.menuMoodle)));
	}
}
