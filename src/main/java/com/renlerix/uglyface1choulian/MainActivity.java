/*
 * A fade of the loading view reveals two buttons. Either button hides them and, after one second,
 * fades a camera loading view and then launches the camera. The captured thumbnail is scaled to
 * the screen, copied into the static mCameraBitmap, and ScoreActivity is opened. One
 * AlphaAnimation instance is shared, with its listener and duration swapped before reuse, and the
 * back key asks for confirmation before finishing.
 */
package com.renlerix.uglyface1choulian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class MainActivity extends Activity {
	/**
	 * Scale factor from the last fitBitmap call, kept static so other screens can read it.
	 */
	public static float mScale = 1;
	private Animation mLoadingAnimation;
	private LinearLayout mMainView;
	private FrameLayout mLoadingView;
	private RelativeLayout mCameraLoadingView;
	private Button mMaleButton;
	private Button mFemaleButton;
	private boolean isFirstIn;
	/**
	 * Last fitted camera image, shared statically; it is recycled and replaced on each camera
	 * result.
	 */
	public static Bitmap mCameraBitmap;
	private final int MSG_DELAY_SHOW_ANIMATION = 0;
	private final int MSG_SHOW_EXIT_DIALOG = 0;
	private String TAG = MainActivity.class.toString();

	private Animation.AnimationListener mCameraAnimationListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			mCameraLoadingView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		// When the camera fade ends, isFirstIn is cleared so onResume shows the buttons again on
		// return. If the camera intent cannot be started, the buttons are shown right away.
		// Request code 1 is not checked in onActivityResult.
		@Override
		public void onAnimationEnd(Animation animation) {
			mCameraLoadingView.setVisibility(View.GONE);
			isFirstIn = false;
			try {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				MainActivity.this.startActivityForResult(intent, 1);
			} catch (Exception e) {
				e.printStackTrace();
				mMainView.setVisibility(View.VISIBLE);
			}
		}
	};

	private Animation.AnimationListener mFirstLoadingAnimationListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			
		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			mLoadingView.setVisibility(View.GONE);
			mMainView.setVisibility(View.VISIBLE);
		}
	};

	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Reuses the startup fade, now with the camera listener and a 2000 ms duration.
			mCameraLoadingView.setVisibility(View.VISIBLE);
			mLoadingAnimation.setAnimationListener(mCameraAnimationListener);
			mLoadingAnimation.setDuration(2000);
			mCameraLoadingView.startAnimation(mLoadingAnimation);
			
		};
	};

	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both buttons share this listener, so the chosen button is not recorded here.
			mMainView.setVisibility(View.GONE);
			mHandler.sendEmptyMessageDelayed(MSG_DELAY_SHOW_ANIMATION, 1000);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isFirstIn = true;
		setContentView(R.layout.main);
		initContentView();
	}

	private void initContentView() {
		mMainView = (LinearLayout) findViewById(R.id.MainView);
		mLoadingView = (FrameLayout) findViewById(R.id.LoadingView);
		mCameraLoadingView = (RelativeLayout) findViewById(R.id.CameraLoadingView);
		mMaleButton = (Button) findViewById(R.id.MaleButton);
		mFemaleButton = (Button) findViewById(R.id.FemaleButton);
		mMaleButton.setOnClickListener(mOnClickListener);
		mFemaleButton.setOnClickListener(mOnClickListener);
		mLoadingAnimation = new AlphaAnimation(1,0);
		mLoadingAnimation.setDuration(3000);
		mLoadingAnimation.setAnimationListener(mFirstLoadingAnimationListener);
		mLoadingView.startAnimation(mLoadingAnimation);
	}

	private void goToScore() {
		Intent intent = new Intent(this, ScoreActivity.class);
		startActivity(intent);
	}

	/**
	 * Scales uniformly to fit the display, taking the smaller of the two ratios so both dimensions
	 * fit. For a 160x120 thumbnail on a 480x800 screen the ratios are 3.0 and 6.67, so mScale is
	 * 3.0 and the result is 480x360. Returns null for a missing or recycled source.
	 */
	public Bitmap fitBitmap(Bitmap sourceImage) {
		if (sourceImage == null || sourceImage.isRecycled()) {
			return null;
		}
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		float scaleWidthFactor = (float) width / sourceImage.getWidth();
		float scaleHeightFactor = (float) height / sourceImage.getHeight();
		MainActivity.mScale = Math.min(scaleHeightFactor,
				scaleWidthFactor);
		Matrix scale = new Matrix();
		scale.reset();
		scale.postScale(MainActivity.mScale, MainActivity.mScale);

		Bitmap scaledImage = Bitmap.createBitmap(sourceImage, 0, 0,
				sourceImage.getWidth(), sourceImage.getHeight(), scale,
				true);
		return scaledImage;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap cameraBitmap = null;
		// Frees the previous image first, so even a cancelled capture leaves mCameraBitmap null.
		if (MainActivity.mCameraBitmap != null) {
			MainActivity.mCameraBitmap.recycle();
			MainActivity.mCameraBitmap = null;
		}
		if (data == null) {
			Toast.makeText(this,
					MainActivity.this.getString(R.string.toast_no_capture_image),
					Toast.LENGTH_LONG).show();
		} else {
			Bundle extras = data.getExtras();
			// If extras are absent, cameraBitmap stays null and fitBitmap returns null. The
			// getWidth call then throws, and the catch below reports it with the toast.
			if (extras != null) {
				cameraBitmap = (Bitmap) extras.get("data");
				if (cameraBitmap == null) {
					return;
				}
			}
			try {
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				Bitmap fittedImage = fitBitmap(cameraBitmap);
				// Copies the fitted image into a new RGB_565 bitmap of the same size, which uses
				// 16 bits per pixel and has no alpha.
				MainActivity.mCameraBitmap = Bitmap.createBitmap(
						fittedImage.getWidth(), fittedImage.getHeight(),
						Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(MainActivity.mCameraBitmap);
				canvas.save();
				canvas.drawBitmap(fittedImage, 0, 0, paint);
				canvas.restore();
				goToScore();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(
						this,
						MainActivity.this.getString(R.string.toast_no_capture_image),
						Toast.LENGTH_LONG).show();
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	protected void onResume() {
		// On the first resume the startup fade controls visibility. Afterwards, returning from the
		// camera or score screen shows the buttons.
		if (!isFirstIn) {
			mMainView.setVisibility(View.VISIBLE);
		}
		super.onResume();
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the press, not the release, opens the dialog. Returning true consumes it so the
        // default back action does not run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
        		new AlertDialog.Builder(MainActivity.this)
				.setTitle("温馨提示")
				.setMessage("确定要退出程序？")
				.setNegativeButton("取 消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						})
				.setPositiveButton("确 定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
								MainActivity.this.finish();
							}
						}).show();
           return true;
        }
        return super.dispatchKeyEvent(event);
	}
}
