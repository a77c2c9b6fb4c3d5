/*
 * Runs DeviceBoosterScreen under Robolectric through the timed boost, the result dialog, and the
 * error dialogs for airplane mode, missing mobile data and missing wifi. Airplane mode and network
 * states are faked through ShadowSettings and ShadowConnectivityManager before the screen starts,
 * because the screen checks them as it opens. Dialogs are found with ShadowDialog.getLatestDialog.
 * The result appears only after a real 8-second wait, so awaitResult polls with sleeps and runs
 * the main looper until it shows up.
 */
package com.mb.sigbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class DeviceBoosterScreenTest {

	@Test
	public void timedBoosterShowsStepsIgnoresBackThenOkClosesResult() throws Exception {
		DeviceBoosterScreen screen = start("RAM Booster");
		assertEquals("RAM Booster", ((TextView)screen.findViewById(R.id.tittleText)).getText().toString());
		// The progress layout stays visible for the whole wait.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.myLinearLayout).getVisibility());
		assertEquals("Getting free Memory usage ...", ((TextView)screen.findViewById(R.id.text1)).getText().toString());
		// Pressing back during the boost must not finish the screen.
		screen.onBackPressed();
		assertFalse(screen.isFinishing());

		Dialog result = awaitResult();
		assertEquals("RAM Booster", text(result, R.id.texttitle));
		// The percentage for RAM falls between 1 and 4; the failing match's text is used as the
		// assertion message.
		assertTrue(text(result, R.id.setttext), text(result, R.id.setttext).matches("Your RAM is Boost by [1-4] %"));
		// The progress layout is hidden once the result appears, and the result dialog offers only
		// the OK button.
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.myLinearLayout).getVisibility());
		assertEquals(View.GONE, result.findViewById(R.id.cancelButton1).getVisibility());
		result.findViewById(R.id.cancelButton).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void networkBoosterWithMobileDataReachesResultAndBackThenCloses() throws Exception {
		setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		DeviceBoosterScreen screen = start("Network Booster");
		// The network percentage can run from 1 to 25, so the pattern allows 1–9, 10–19 and 20–25.
		assertTrue(text(awaitResult(), R.id.setttext).matches("Your Network is Boost by ([1-9]|1[0-9]|2[0-5]) %"));
		// Once the result is shown, back closes the screen.
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void boostDestroyedDuringWaitShowsNoResult() throws Exception {
		// The activity is destroyed before the 8-second wait ends. After 9 seconds and an idle,
		// any result posted by then would have run, so a null dialog shows the pending result was
		// dropped.
		Robolectric.buildActivity(DeviceBoosterScreen.class, intent("RAM Booster")).setup().pause().stop().destroy();
		Thread.sleep(9000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void networkBoosterErrors() {
		// Airplane mode is checked before connectivity, so it gives its own error even though the
		// network state is left unset.
		ShadowSettings.setAirplaneMode(true);
		DeviceBoosterScreen screen = start("Network Booster");
		Dialog airplane = ShadowDialog.getLatestDialog();
		assertEquals("Network Error", text(airplane, R.id.texttitle));
		assertTrue(text(airplane, R.id.setttext).contains("Airplane Mode"));
		airplane.findViewById(R.id.cancelButton).performClick();
		// OK on the airplane dialog opens the airplane mode settings and waits for a result.
		assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

		ShadowSettings.setAirplaneMode(false);
		// Null NetworkInfo means there is no mobile network, which NetworkHelper.isConnected
		// reports as not connected.
		connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		screen = start("Network Booster");
		Dialog noNetwork = ShadowDialog.getLatestDialog();
		assertEquals("Network Error", text(noNetwork, R.id.texttitle));
		// This error dialog shows the second button, and pressing it closes the screen.
		assertEquals(View.VISIBLE, noNetwork.findViewById(R.id.cancelButton1).getVisibility());
		noNetwork.findViewById(R.id.cancelButton1).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void wifiBoosterWithoutWifiOpensSettingsThenOffersRescan() {
		setNetwork(ConnectivityManager.TYPE_WIFI, false);
		DeviceBoosterScreen screen = start("Wifi Booster");
		Dialog error = ShadowDialog.getLatestDialog();
		assertEquals("Wifi Error", text(error, R.id.texttitle));
		error.findViewById(R.id.cancelButton).performClick();
		Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());

		// Returning from the wifi settings, even with a cancel, checks wifi again and shows a
		// fresh error dialog whose button reads Rescan.
		shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
		Dialog again = ShadowDialog.getLatestDialog();
		assertNotSame(error, again);
		assertEquals("Wifi Error", text(again, R.id.texttitle));
		assertEquals("Rescan", text(again, R.id.cancelButton));
	}

	@Test
	public void resultPercentageRunsFromOneToMax() {
		// With max 3 and 300 draws, the chance that a given value never comes up is (2/3)^300. The
		// TreeSet sorts the values, so the printed form must be exactly "[1, 2, 3]".
		NetworkHelper helper = new NetworkHelper(RuntimeEnvironment.getApplication());
		java.util.Set<Integer> seen = new java.util.TreeSet<Integer>();
		for (int i = 0; i < 300; i++) {
			seen.add(helper.getRandomIndex(3));
		}
		assertEquals("[1, 2, 3]", seen.toString());
	}

	private DeviceBoosterScreen start(String boosting) {
		// setup runs create, start and resume, so any dialog shown on opening already exists when
		// this returns.
		return Robolectric.buildActivity(DeviceBoosterScreen.class, intent(boosting)).setup().get();
	}

	private Intent intent(String boosting) {
		return new Intent(RuntimeEnvironment.getApplication(), DeviceBoosterScreen.class).putExtra("boosting", boosting);
	}

	private void setNetwork(int type, boolean connected) {
		// The arguments are the detailed state, network type, subtype 0, available, and the coarse
		// state; both states follow the connected flag.
		NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		connectivity().setNetworkInfo(type, info);
	}

	private ShadowConnectivityManager connectivity() {
		return shadowOf((ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
	}

	// The screen posts its result after a real 8-second wait.
	private Dialog awaitResult() throws InterruptedException {
		// Waits at most 200 × 100 ms = 20 s. Each pass runs the main looper so that a posted
		// result can show its dialog.
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(ShadowDialog.getLatestDialog());
		return ShadowDialog.getLatestDialog();
	}

	private String text(Dialog dialog, int id) {
		return ((TextView)dialog.findViewById(id)).getText().toString();
	}
}
