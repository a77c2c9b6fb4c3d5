package com.mb.sigbooster;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Help screen; tells what each booster of the boost menu does.
 */
public class HelpSceen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help_screen);
	}
}
