// Stand-in for the ad service: the app's bridge to an ad network, which is not rebuilt here.
// It keeps only the members that the screens call and shows no ad.
package com.mb.sigbooster;

import android.app.Activity;

public class AddManager {
	public static String activityState;

	public AddManager(Activity activity) {
	}

	public void displayAdds() {
	}

	public void init(int value) {
	}

	public static void stopAdsAfterTime() {
	}
}
