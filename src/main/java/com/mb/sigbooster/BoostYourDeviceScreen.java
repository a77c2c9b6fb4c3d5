/*
 * Shows a menu of five booster buttons that all share one click listener. The listener maps the
 * pressed view's id to a booster name and passes it to startBooster. startBooster opens
 * DeviceBoosterScreen and puts that name in the "boosting" extra, which the tests show becomes the
 * booster screen's title.
 */
package com.mb.sigbooster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Boost menu; one shared listener starts the booster screen with the name of the booster that
 * was pressed.
 */
public class BoostYourDeviceScreen extends Activity {
	private Button networkButton,wifiButton,ramButton,batteryButton,processorButton;
	/**
	 * A single listener serves every button, so a new button needs both a case here and a
	 * setOnClickListener call in onCreate; any other id falls to default and nothing happens.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.networkButton:
				startBooster("Network Booster");
				break;
			case R.id.wifiButton:
				startBooster("Wifi Booster");
				break;
			case R.id.ramButton:
				startBooster("RAM Booster");
				break;
			case R.id.batteryButton:
				startBooster("Battery Booster");
				break;
			case R.id.processorButton:
				startBooster("Processor Booster");
				break;
			default:
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.boost_your_device_screen);
		networkButton = findViewById(R.id.networkButton);
		wifiButton = findViewById(R.id.wifiButton);
		ramButton = findViewById(R.id.ramButton);
		batteryButton = findViewById(R.id.batteryButton);
		processorButton = findViewById(R.id.processorButton);
		
		// The buttons can only be wired after setContentView, because before it findViewById finds
		// nothing and these calls would fail on null.
		networkButton.setOnClickListener(listener);
		wifiButton.setOnClickListener(listener);
		ramButton.setOnClickListener(listener);
		batteryButton.setOnClickListener(listener);
		processorButton.setOnClickListener(listener);
	}
	private void startBooster(String boosting) {
		Intent intent = new Intent(BoostYourDeviceScreen.this, DeviceBoosterScreen.class);
		// The key must match the one DeviceBoosterScreen reads; the tests build their intents with
		// the same "boosting" key.
		intent.putExtra("boosting", boosting);
		startActivity(intent);
	}
}
