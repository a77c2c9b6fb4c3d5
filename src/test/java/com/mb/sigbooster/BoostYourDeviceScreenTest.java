/*
 * Clicks each menu button under Robolectric and checks that it starts DeviceBoosterScreen with
 * that button's booster name.
 */
package com.mb.sigbooster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoostYourDeviceScreenTest {
	@Test
	public void eachButtonStartsTheBoosterScreenWithItsName() {
		BoostYourDeviceScreen menu = Robolectric.buildActivity(BoostYourDeviceScreen.class).setup().get();
		// The two arrays pair up by index, so buttons[i] must be the button that sends names[i].
		int[] buttons = {R.id.networkButton, R.id.wifiButton, R.id.ramButton, R.id.batteryButton, R.id.processorButton};
		String[] names = {"Network Booster", "Wifi Booster", "RAM Booster", "Battery Booster", "Processor Booster"};
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the oldest recorded start, so each pass reads only
			// the intent from its own click.
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(DeviceBoosterScreen.class.getName(), intent.getComponent().getClassName());
			assertEquals(names[i], intent.getStringExtra("boosting"));
		}
	}
}
