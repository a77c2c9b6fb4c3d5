/*
 * Checks under Robolectric that the manifest makes HomeScreen the launcher activity and that each
 * home button starts its screen, which the manifest must also declare. The more button must send a
 * view intent with a fixed web address. The help and about screens must show their string
 * resources. Screens are opened by taking the intent that a click recorded and building that
 * activity from it.
 */
package com.mb.sigbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * JUnit creates a new test instance for each test, so every test starts with its own freshly
	 * set-up home screen.
	 */
	private HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();

	@Test
	public void launcherStartsHomeAndEachButtonStartsItsScreen() {
		assertEquals(HomeScreen.class.getName(), home.getPackageManager().getLaunchIntentForPackage("com.mb.sigbooster").getComponent().getClassName());
		assertStarts(R.id.boostButton, BoostYourDeviceScreen.class);
		assertStarts(R.id.helpButton, HelpSceen.class);
		assertStarts(R.id.aboutButton, AboutUsScreen.class);

		home.findViewById(R.id.moreButton).performClick();
		Intent more = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("http://www.appcatalog.example/links/moreapps.aspx", more.getDataString());
	}

	@Test
	public void helpAndAboutShowTheirText() {
		assertTrue(texts(open(R.id.helpButton, HelpSceen.class)).contains(home.getString(R.string.help_text)));
		// texts joins the views without separators, so the about text must be directly followed by
		// the app name.
		assertTrue(texts(open(R.id.aboutButton, AboutUsScreen.class)).contains(home.getString(R.string.About_Us_text) + home.getString(R.string.app_name)));
	}

	private void assertStarts(int buttonId, Class<? extends Activity> screen) {
		home.findViewById(buttonId).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// the manifest declares it
		assertNotNull(home.getPackageManager().resolveActivity(intent, 0));
	}

	private Activity open(int buttonId, Class<? extends Activity> screen) {
		home.findViewById(buttonId).performClick();
		// The recorded intent is turned into a real activity, so its layout is inflated and can be
		// read.
		return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private String texts(Activity activity) {
		// The root is the first child of the content frame. The cast below assumes every direct
		// child of the root is a TextView, and any other view fails with a ClassCastException.
		ViewGroup root = (ViewGroup)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < root.getChildCount(); i++) {
			all.append(((TextView)root.getChildAt(i)).getText());
		}
		return all.toString();
	}
}
