/*
 * Home menu screen. One shared click listener routes taps by view id to the boost, help and about
 * screens, or opens the URL in a viewer the system picks. AddManager is created and told to
 * display in onCreate and re-initialised with 5 on each resume. On destroy it is stopped
 * statically before the view tree's drawables are released.
 */
package com.mb.sigbooster;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

public class HomeScreen extends Activity {
	private Button boostDeviceButton,aboutUsButton,helpButton,moreButton;
	private String URL = "http://www.appcatalog.example/links/moreapps.aspx";
	/**
	 * Dispatches on v.getId(); ids not listed fall to default and do nothing.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.boostButton:
				startActivity(new Intent(HomeScreen.this, BoostYourDeviceScreen.class));
				break;
			case R.id.helpButton:
				startActivity(new Intent(HomeScreen.this, HelpSceen.class));
				break;
			case R.id.aboutButton:
				startActivity(new Intent(HomeScreen.this, AboutUsScreen.class));
				break;
			case R.id.moreButton:
				// ACTION_VIEW with an http URI lets the system choose a handler; if none exists,
				// startActivity throws ActivityNotFoundException.
				Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(URL));
                startActivity(i);
				break;
			default:
				break;
			}
		}
	};
	private AddManager addManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home_screen);
		addManager = new AddManager(HomeScreen.this);
		addManager.displayAdds();
		boostDeviceButton = findViewById(R.id.boostButton);
		helpButton = findViewById(R.id.helpButton);
		aboutUsButton = findViewById(R.id.aboutButton);
		moreButton = findViewById(R.id.moreButton);
		
		boostDeviceButton.setOnClickListener(listener);
		helpButton.setOnClickListener(listener);
		aboutUsButton.setOnClickListener(listener);
		moreButton.setOnClickListener(listener);
	}
	@Override
	protected void onDestroy() {
		// Ads are stopped before super.onDestroy and before the views are torn down.
		AddManager.stopAdsAfterTime();
		super.onDestroy();
		unbindDrawables(findViewById(R.id.RootView));
		System.gc();
	}
	@Override
	protected void onResume() {
		AddManager.activityState = "Resumed";
		addManager.init(5);
		super.onResume();
	}
	/**
	 * Does the same depth-first release as the booster screen: it clears each background callback,
	 * then empties each group.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}
}
