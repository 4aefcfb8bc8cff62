/*
 * Launches the app's launcher activity the way a device would, lets it settle, prints every shown
 * text on its screen and the intent it starts next, and saves the drawn screen as a PNG. The
 * launcher class is found through the manifest, so this follows whatever activity the manifest
 * names.
 */
package com.quanetor.mobileapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Not a test: starts the app under Robolectric, the Android host here (`mvn test -Dtest=Start`).
 * It runs the activity that the manifest names MAIN/LAUNCHER, prints the texts on its screen and
 * the screen it starts next, and writes the screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Start {

	@Test
	public void start() throws Exception {
		// The host's part: media info for the app's sounds
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// The launcher is looked up by its MAIN/LAUNCHER filter within this package; with no such
		// entry the lookup gives null and this line throws.
		String name = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
		// Passing the launch intent gives the activity the same intent a home screen would send.
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
		// Running three seconds of queued main-thread work lets delayed posts and animations
		// finish before the screen is read.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

		System.out.println("Started " + name + ", showing:");
		View screen = activity.getWindow().getDecorView();
		print(screen);
		// Screens.host is not called here, so the started intent is not checked against the
		// manifest, only printed.
		Intent next = shadowOf(activity).getNextStartedActivity();
		System.out.println("It started next: " + (next == null ? "nothing" : next.getAction()));

		// NATIVE graphics mode makes draw render real pixels; the bitmap takes the decor view's
		// laid-out size, which the configured 360 by 640 dp mdpi screen sets.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The target directory must already exist, as it does after a Maven build, or the stream
		// throws.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/main-screen.png");
	}

	private static void print(View view) {
		// Buttons and edit texts are TextViews too, so their labels print; hidden views are
		// skipped, and the walk goes on only through ViewGroups.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText().toString().replace("\n", " / "));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
