/*
 * Shows the about screen's layout with the title bar removed; it keeps no state and handles no
 * input.
 */
package com.mb.sigbooster;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * About screen; shows the app's name.
 */
public class AboutUsScreen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android rejects window feature requests
		// once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_us_screen);
	}
}
