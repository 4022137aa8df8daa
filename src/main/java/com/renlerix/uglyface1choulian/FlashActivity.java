/*
 * Shows a splash image, then after a short timer delay sets up the NetAgency library and the user
 * state kept in Utils, and decides when to open MainActivity. The timer thread only posts a
 * message. The handler runs init on the main thread. init reads preferences, may run a one-time
 * user check and award, and saves preferences. checkAccount then either fetches the account total
 * before navigating or navigates directly.
 */
package com.renlerix.uglyface1choulian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.apache.sock.GetTotalMoneyListener;
import com.apache.sock.GiveMoneyListener;
import com.apache.sock.NetAgency;

import java.util.Timer;
import java.util.TimerTask;

public class FlashActivity extends Activity {

	/**
	 * Receives the timer's message on the thread that created this handler, so init and the UI
	 * work it starts run there rather than on the timer thread.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			init();
		};
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flashlayout);
		ImageView imageView = (ImageView)findViewById(R.id.vmainbg);
    	imageView.setImageBitmap(Utils.loadAssetBitmap(this, "flash.jpg"));
		Timer timer = new Timer();
		TimerTask timerTask = new TimerTask(){
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
				timer.cancel();
			}
		};
		// Fires once after 300 ms; the task cancels its timer right after posting.
		timer.schedule(timerTask, 300);
	}
	
	void init() {
		NetAgency.initDianleContext(this, Utils.getAppId());
		NetAgency.setCustomActivity(getPackageName() + ".HelperActivity");
		NetAgency.setCustomService(getPackageName() + ".NetworkService");
		
		Utils.getPreference(this);
		// A negative isGoodUser counts as not yet checked, so the check and save run only then and
		// later launches go straight to checkAccount.
		if(Utils.isGoodUser < 0) {
			Utils.checkUser(this);
			if(Utils.isGoodUser == 0) {
				NetAgency.giveMoney(Utils.amount, new GiveMoneyListener() {
					@Override
					public void giveMoneyFailed(String reason) {
					}
					@Override
					public void giveMoneySuccess(long total) {
					}
				});
			}
			Utils.savePreference(this);
		}
		
		checkAccount();
	}
	
	void checkAccount() {
		if(Utils.isGoodUser == 1) {
			NetAgency.getTotalMoney(new GetTotalMoneyListener(){
				@Override
				public void getTotalMoneySuccessed(String currency, long total) {
					// The long total is narrowed to int before it is stored.
					Utils.userAccount = (int)total;
					if(total > 0) {
						Utils.savePreference(FlashActivity.this);
					}
					startMainActivity();
				}
				@Override
				public void getTotalMoneyFailed(String reason) {
					// On failure only a log entry is written.
					Log.e("getMoney", "failed for " + reason);
				}
			});
		} else if(Utils.isGoodUser == 0) {
			startMainActivity();
		}
	}
	
	void startMainActivity() {
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		startActivity(intent);
		FlashActivity.this.finish();
	}
}
