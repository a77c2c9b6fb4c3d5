package com.mb.sigbooster;

import java.util.Random;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Reads the airplane mode setting and the mobile and wifi connection states, and picks the boost
 * percentage that the result dialog shows.
 */
public class NetworkHelper {
	private Context context;
	private Random random = new Random();

	public NetworkHelper(Context context) {
		this.context = context;
	}

	public boolean isAirplaneModeOn() {
		// A missing setting counts as off, and any non-zero value counts as on.
		return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	public boolean isMyMobile() {
		return isConnected(ConnectivityManager.TYPE_MOBILE);
	}

	public boolean isWifiConnected() {
		return isConnected(ConnectivityManager.TYPE_WIFI);
	}

	// A random whole number from 1 to max.
	public int getRandomIndex(int max) {
		// nextInt gives 0 to max-1, and the +1 moves that to 1..max. For example, max 3 gives 1, 2
		// or 3. A max of zero or less makes nextInt throw.
		return random.nextInt(max) + 1;
	}

	// False where the device has no network of this type.
	private boolean isConnected(int type) {
		ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getNetworkInfo(type);
		return info != null && info.isConnected();
	}
}
