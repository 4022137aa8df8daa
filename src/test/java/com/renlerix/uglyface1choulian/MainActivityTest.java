/*
 * Robolectric tests of MainActivity covering several behaviours: the loading fade that reveals two
 * gender buttons and the timed camera request each button makes. They also cover how the returned
 * thumbnail is scaled into the static mCameraBitmap before ScoreActivity opens, the toast for a
 * missing photo, and the back-key exit dialog. openMain reaches the screen with the intent the
 * splash sends. takePhoto steps the main looper's clock to check when the camera request goes out.
 */
package com.renlerix.uglyface1choulian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Kept so a test can drive pause and resume after setup.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity main;

	/** Opens MainActivity the way the splash does, and lets its loading fade end. */
	private void openMain() throws InterruptedException {
		// Robolectric lists every started activity among those started for a result too.
		Intent intent = shadowOf(FlashActivityTest.launch()).getNextStartedActivityForResult().intent;
		long opened = SystemClock.uptimeMillis();
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		main = controller.get();
		ShadowLooper.idleMainLooper();
		// setup runs onCreate and onResume, and idling then runs every pending task. The elapsed
		// uptime shows the fade takes at least 3 s before the buttons show.
		assertTrue(SystemClock.uptimeMillis() - opened >= 3000);
	}

	/** Clicks a gender button and runs the 1 s delay and the 2 s overlay fade; returns the camera request. */
	private Intent takePhoto(int button) {
		long clicked = SystemClock.uptimeMillis();
		main.findViewById(button).performClick();
		assertEquals(View.GONE, main.findViewById(R.id.MainView).getVisibility());
		// No request at 999 ms but one after 1 ms more pins the camera request to 1 s after the
		// click.
		ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(main).peekNextStartedActivityForResult());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertTrue(SystemClock.uptimeMillis() - clicked >= 3000);
		assertEquals(View.GONE, main.findViewById(R.id.CameraLoadingView).getVisibility());
		// Taking the request off the list lets a second takePhoto on the same activity start from
		// an empty list, as the null check above needs.
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
		return request.intent;
	}

	@Test
	public void buttonsShowWhenTheLoadingFadeEnds() throws Exception {
		openMain();
		assertEquals(View.GONE, main.findViewById(R.id.LoadingView).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.MainView).getVisibility());
		assertEquals(main.getString(R.string.male), ((Button) main.findViewById(R.id.MaleButton)).getText().toString());
		assertEquals(main.getString(R.string.female), ((Button) main.findViewById(R.id.FemaleButton)).getText().toString());
	}

	@Test
	public void eitherButtonAsksTheCameraForAPhoto() throws Exception {
		openMain();
		takePhoto(R.id.MaleButton);
		takePhoto(R.id.FemaleButton);
	}

	@Test
	public void thumbnailIsFittedToTheScreenAndOpensTheScoreScreen() throws Exception {
		openMain();
		Intent request = takePhoto(R.id.MaleButton);
		// A 160 x 120 thumbnail fitted to Robolectric's default 320 px wide screen gives scale
		// 2.0, so its height of 120 becomes 240.
		Intent data = new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));
		shadowOf(main).receiveResult(request, Activity.RESULT_OK, data);
		assertEquals(2.0f, MainActivity.mScale, 0);
		assertEquals(320, MainActivity.mCameraBitmap.getWidth());
		assertEquals(240, MainActivity.mCameraBitmap.getHeight());
		assertEquals(Bitmap.Config.RGB_565, MainActivity.mCameraBitmap.getConfig());
		assertEquals(ScoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Back from the score screen, the buttons show again.
		controller.pause().resume();
		assertEquals(View.VISIBLE, main.findViewById(R.id.MainView).getVisibility());
	}

	@Test
	public void noPhotoShowsTheToastAndAnEmptyThumbnailNothing() throws Exception {
		openMain();
		String noImage = main.getString(R.string.toast_no_capture_image);
		// A cancelled result and an OK result with no extras are both expected to show the toast.
		// An OK result with extras but no "data" is expected to show none.
		shadowOf(main).receiveResult(takePhoto(R.id.MaleButton), Activity.RESULT_CANCELED, null);
		assertEquals(noImage, ShadowToast.getTextOfLatestToast());
		// Reset so each check sees only the toast from its own result.
		ShadowToast.reset();
		shadowOf(main).receiveResult(takePhoto(R.id.MaleButton), Activity.RESULT_OK, new Intent());
		assertEquals(noImage, ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		shadowOf(main).receiveResult(takePhoto(R.id.MaleButton), Activity.RESULT_OK, new Intent().putExtra("other", 1));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void backKeyAsksBeforeExiting() throws Exception {
		openMain();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("取 消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Cancelling only dismisses the dialog, and the activity keeps running.
		assertFalse(main.isFinishing());
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The positive button finishes the activity; idling first runs the work the click queued.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
	}
}
