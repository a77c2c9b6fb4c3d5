/*
 * Runs one "boost" pass, chosen by the "boosting" string extra, which also becomes the screen
 * title. onCreate picks among the Network, RAM, Battery and Wifi names and a default branch. The
 * network and wifi branches first check airplane mode, mobile network or wifi through
 * NetworkHelper; if a check fails they open an error dialog instead. setView shows four progress
 * lines, waits on a background thread, then posts a result dialog and sets boostDone so Back can
 * leave. Dialog buttons finish, rerun a check, or open a settings screen whose return lands in
 * onActivityResult, which reruns the matching check.
 */
package com.mb.sigbooster;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DeviceBoosterScreen extends Activity {
	
	/**
	 * Precondition: the launching intent must carry a "boosting" extra, because onCreate calls
	 * equals on this value.
	 */
	private String boostingStr;
	private LinearLayout linearLayout;
	private TextView text1TextView,text2TextView,text3TextView,text4TextView;
	private TextView tittleTextView;
	/**
	 * Cleared when a wait starts and set once its result is posted; onBackPressed reads it.
	 */
	private boolean boostDone = false;
	private NetworkHelper networkHelper;
	/**
	 * Request codes for the settings screens. onActivityResult checks for WIFI and AIRPLANE by
	 * value and treats any other code, NETWORK included, as the mobile network case.
	 */
	private int WIFI=1001,NETWORK=1002,AIRPLANE=1003;
	/**
	 * Holds only the newest dialog: each setDialog call replaces it, and the button listeners and
	 * onDestroy dismiss through this field.
	 */
	private Dialog dialog;
	private AddManager addManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.device_booster_screen);
		networkHelper = new NetworkHelper(DeviceBoosterScreen.this);
		Bundle bundle = getIntent().getExtras();
		if(bundle != null)
		{
			boostingStr = bundle.getString("boosting");

		}
		linearLayout = findViewById(R.id.myLinearLayout);
		text1TextView = findViewById(R.id.text1);
		text2TextView = findViewById(R.id.text2);
		text3TextView = findViewById(R.id.text3);
		text4TextView = findViewById(R.id.text4);
		tittleTextView = findViewById(R.id.tittleText);
		tittleTextView.setText(boostingStr);
		addManager = new AddManager(DeviceBoosterScreen.this);
		// Matching is exact and case-sensitive; a string that matches none of the four names falls
		// to the last branch.
		if(boostingStr.equals("Network Booster"))
		{
			// Airplane mode is checked before the mobile network, so when both fail the user is
			// sent to airplane settings first.
			if(!networkHelper.isAirplaneModeOn())
			{
				if(networkHelper.isMyMobile())
				{
					try {
						// 8000 is the wait in milliseconds before the result dialog; 25 is the max
						// handed to getRandomIndex on this first run, while reruns pass 5.
						setView("Getting network information ...", "Clearing caches ...", "Removing unwanted Internet Usage ...", "Boosting Network ...", "Your Network is Boost by", 25, 8000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else
				{
					// Cancel is shown and rescan is off, so OK reaches the last branch of the
					// plain listener and opens data roaming settings under request code NETWORK.
					setDialog("Network Error", "Don't have any Network to Boost, Tap on OK and open Setting", "network", true, false, false);
				}
			}else
			{
				// Passing airplane as true changes nothing; the "airplane" action alone makes OK
				// open airplane mode settings.
				setDialog("Network Error", "Your Phone is in Airplane Mode, Tap on OK and open Setting", "airplane", false, false, true);
			}
		}
		else if(boostingStr.equals("RAM Booster"))
		{
			try {
				setView("Getting free Memory usage ...", "Getting Active Memory usage...", "Getting Inactive Memory usage...", "Allocating Inactive Memory to System...", "Your RAM is Boost by", 4, 8000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else if(boostingStr.equals("Battery Booster"))
		{
			try {
				setView("Getting free Memory usage ...", "Getting Active Memory usage...", "Getting Inactive Memory usage...", "Allocating Inactive Memory to System...", "Your Battery is Boost by", 3, 8000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else if(boostingStr.equals("Wifi Booster"))
		{
			if(networkHelper.isWifiConnected())
			{
				try {
					setView("Getting wifi information ...", "Clearing caches ...", "Removing unwanted Internet Usage ...", "Boosting wifi ...", "Your wifi is Boost by", 25, 8000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else
			{
				// With action "wifi" and rescan off, OK opens wifi settings, and the return
				// arrives under request code WIFI.
				setDialog("Wifi Error", "Don't have any Network to Boost, Tap on OK and open Setting", "wifi", true, false, false);
			}
		}
		else
		{
			try {
				setView("Getting Information Processes are Running...", "Getting Information of Processor usage...", "Trying to Kill Running Process...", "Trying less App/Activity Process...", "Your Signal is Boosted by", 25,8000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	// Shows the progress texts, waits the given time, then shows a random boost result.
	private void setView(String text1,String text2,String text3,String text4,final String resultText,final int max,final long time) throws Exception{
		linearLayout.setVisibility(View.VISIBLE);
		text1TextView.setText(text1);
		text2TextView.setText(text2);
		text3TextView.setText(text3);
		text4TextView.setText(text4);

		// The sleep runs off the UI thread, so the progress lines stay up for time milliseconds
		// without blocking input.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Cleared on the worker thread, so until the posted result runs, Back presses only
				// log.
				boostDone = false;
				try {
					Thread.sleep(time);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Views and dialogs may only be touched on the UI thread, so the result is posted
				// back there; a screen destroyed during the wait, e.g. by rotation, shows none.
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if(isDestroyed())
						{
							return;
						}
						boostDone = true;
						linearLayout.setVisibility(View.INVISIBLE);
						// Action "other" with no cancel and no rescan makes OK dismiss and finish.
						// Example: if getRandomIndex(4) returns 3, the RAM text reads "Your RAM is
						// Boost by 3 %".
						setDialog(boostingStr, resultText+" "+networkHelper.getRandomIndex(max)+" %", "other",false,false,false);
					}
				});
			}
		}).start();
	}
	/**
	 * action names what OK does: "other" finishes, "wifi" and "airplane" open those settings
	 * screens, and any other value opens data roaming settings. showCancelButton shows the cancel
	 * button, rescan turns OK into Rescan, and airplane is never read.
	 */
	private void setDialog(String tittle,String settext,final String action,boolean showCancelButton,boolean rescan,boolean airplane)
	{
		// A new Dialog is built on every call. The listeners below dismiss through the field, so
		// they act on whichever dialog was created last.
		dialog = new Dialog(DeviceBoosterScreen.this,R.style.customDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.main_dialog);
		// This later call wins over the one above, so Back and outside taps can't close the
		// dialog; only its buttons can.
		dialog.setCancelable(false);
		// Copies the window's current parameters, widens them to full width, and applies them only
		// after show().
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(dialog.getWindow().getAttributes());
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.show();
		dialog.getWindow().setAttributes(params);

		TextView tittleTextView = dialog.findViewById(R.id.texttitle);
		TextView settextTextView = dialog.findViewById(R.id.setttext);
		tittleTextView.setText(tittle);
		settextTextView.setText(settext);
		// OK is the view with id cancelButton, and Cancel is the one with id cancelButton1.
		Button okButton = dialog.findViewById(R.id.cancelButton);
		Button cancelButton = dialog.findViewById(R.id.cancelButton1);
		if(showCancelButton)
		{
			cancelButton.setVisibility(View.VISIBLE);
		}else
		{
			cancelButton.setVisibility(View.GONE);
		}
		// Cancel finishes the activity without dismissing the dialog itself; onDestroy dismisses
		// it.
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		if(rescan)
		{
			okButton.setText("Rescan");
			okButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(action.equals("network"))
					{
						// Dismissed first, since every path below either starts setView or opens a
						// new dialog.
						dialog.dismiss();
						if(!networkHelper.isAirplaneModeOn())
						{
							if(networkHelper.isMyMobile())
							{
								try {
									// A rescan passes max 5 instead of the 25 used by onCreate.
									setView("Getting network information ...", "Clearing caches ...", "Removing unwanted Internet Usage ...", "Boosting Network ...", "Your Network is Boost by",5,8000);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}else
							{
								setDialog("Network Error", "Don't have any Network to Boost, Tap on Rescan and check if any Network is available.", "network", true, true, false);
							}
						}else
						{
							setDialog("Network Error", "Your Phone is in Airplane Mode, Tap on OK and open Setting", "airplane", false, false, true);
						}
					}
					else  if(action.equals("wifi"))
					{
						dialog.dismiss();
						if(networkHelper.isWifiConnected())
						{
							try {
								setView("Getting wifi information ...", "Clearing caches ...", "Removing unwanted Internet Usage ...", "Boosting wifi ...", "Your wifi is Boost by",5,8000);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}else
						{
							setDialog("Wifi Error", "Don't have any Network to Boost, Tap on Rescan and check if any Network is available.", "wifi", true, true, false);
						}
					}else
					{
						// With Rescan on, any action other than "network" or "wifi" just closes
						// the screen.
						dialog.dismiss();
						finish();
					}
				}
			});
		}else{
			okButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(action.equals("other"))
					{
						dialog.dismiss();
						finish();
					}else if(action.equals("wifi"))
					{
						dialog.dismiss();
						startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), WIFI);
					}
					else if(action.equals("airplane"))
					{
						dialog.dismiss();
						startActivityForResult(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS), AIRPLANE);
					}
					else{
						dialog.dismiss();
						// Below API 15, data roaming settings are opened through an explicit
						// component in the phone package; from 15 on, the plain action is used.
						if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
			                
			                Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
			                intent.setComponent(new ComponentName("com.android.phone", "com.android.phone.Settings"));
			                startActivityForResult(intent, NETWORK);
			            
			            } else {

			                startActivityForResult(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), NETWORK);
			            
			            }
					}
				}
			});
		}
	}
	// Back is ignored while a boost is still running.
	@Override
	public void onBackPressed() {
		if(boostDone){
			finish();
		}else{
			Log.i("####Phone Booster####", "Thread is Running.....");
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs on return from any settings screen whatever resultCode is, and re-reads the live
		// network state.
		if(requestCode==WIFI){
			if(networkHelper.isWifiConnected())
			{
				try {
					setView("Getting wifi information ...", "Clearing caches ...", "Removing unwanted Internet Usage ...", "Boosting wifi ...", "Your wifi is Boost by",5,8000);
				} catch (Exception e) {

					e.printStackTrace();
				}
			}else
			{
				// Unlike onCreate, this failure dialog has rescan on, so OK becomes Rescan and
				// checks wifi again without leaving.
				setDialog("Wifi Error", "Don't have any Network to Boost, Tap on OK and open Setting", "wifi", true, true, false);
			}
		}else if (requestCode==AIRPLANE) {
			if(!networkHelper.isAirplaneModeOn())
			{
				if(networkHelper.isMyMobile())
				{
					try {
						setView("Getting network information ...", "Clearing caches ...", "Removing unwanted Internet Usage ...", "Boosting Network ...", "Your Network is Boost by",5,8000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else
				{
					setDialog("Network Error", "Don't have any Network to Boost, Tap on OK and open Setting", "network", true, true, false);
				}
			}else
			{
				setDialog("Network Error", "Your Phone is in Airplane Mode, Tap on OK and open Setting", "airplane", false, false, true);
			}
		}
		else
		{
			// Any other request code, NETWORK included, repeats the airplane-then-mobile check
			// from onCreate.
			if(!networkHelper.isAirplaneModeOn())
			{
				if(networkHelper.isMyMobile())
				{
					try {
						setView("Getting network information ...", "Clearing caches ...", "Removing unwanted Internet Usage ...", "Boosting Network ...", "Your Network is Boost by",5,8000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else
				{
					setDialog("Network Error", "Don't have any Network to Boost, Tap on OK and open Setting", "network", true, true, false);
				}
			}else
			{
				setDialog("Network Error", "Your Phone is in Airplane Mode, Tap on OK and open Setting", "airplane", false, false, true);
			}
		}
	}
	@Override
	protected void onDestroy() {

		// Dismissed before super.onDestroy so the dialog window does not outlive its activity.
		if(dialog != null)
		{
			dialog.dismiss();
		}
		super.onDestroy();
		// Runs after super.onDestroy, while findViewById can still reach the view tree.
		unbindDrawables(findViewById(R.id.RootView));
		System.gc();
	}
	@Override
	protected void onResume() {
		// The static state is set before init; the argument is 3 here and 5 on the home screen.
		AddManager.activityState = "Resumed";
		addManager.init(3);
		super.onResume();
	}
	/**
	 * Walks the tree depth-first. It clears each background drawable's callback so the drawable no
	 * longer refers back to its view, then empties each group once its children are done.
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
