/*
 * Stand-in for the feedback screen of the ad service's library. No feedback server exists here:
 * the text goes to the system's share chooser.
 */
package com.tad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class FankuiActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText text = new EditText(this);
		Button send = new Button(this);
		send.setText("发送");
		layout.addView(text);
		layout.addView(send);
		setContentView(layout);
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String feedback = text.getText().toString().trim();
				if (feedback.length() == 0) {
					Toast.makeText(FankuiActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
					return;
				}
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, feedback);
				startActivity(Intent.createChooser(intent, "用户反馈"));
			}
		});
	}
}
