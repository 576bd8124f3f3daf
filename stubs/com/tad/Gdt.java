/*
 * Stand-in for the ad service wrapper (banner and interstitial ads). No ad service is reached
 * here: the banner is a plain placeholder and the interstitial a toast.
 */
package com.tad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Gdt {
	private Activity activity;
	private int containerId;

	public Gdt(Activity activity, int containerId) {
		this.activity = activity;
		this.containerId = containerId;
	}

	public void bannerInit() {
		TextView banner = new TextView(activity);
		banner.setText("广告");
		((ViewGroup) activity.findViewById(containerId)).addView(banner);
	}

	public void popInit() {
		Toast.makeText(activity, "插屏广告", Toast.LENGTH_SHORT).show();
	}
}
