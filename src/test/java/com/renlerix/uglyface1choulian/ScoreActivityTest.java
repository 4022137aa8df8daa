/*
 * Checks ScoreActivity against scores worked out by hand. score() puts the photo into
 * MainActivity.mCameraBitmap before building the activity, because onCreate reads it from there,
 * and checks that the very same bitmap is shown. assertScore compares the score line and the
 * comment text.
 */
package com.renlerix.uglyface1choulian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

	private ScoreActivity score(Bitmap photo) {
		MainActivity.mCameraBitmap = photo;
		ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class).setup().get();
		assertSame(photo, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ScaneBgImageView)).getDrawable()).getBitmap());
		return activity;
	}

	private void assertScore(ScoreActivity activity, int score, int comment) {
		assertEquals(activity.getString(R.string.text_your_score) + score,
				((TextView) activity.findViewById(R.id.ScoreTextView)).getText().toString());
		assertEquals(activity.getString(comment), ((TextView) activity.findViewById(R.id.CommentTextView)).getText().toString());
	}

	@Test
	public void scoresThePhotoByItsPixelsAndScansAgain() {
		// A red and a black pixel: (85 + 0) / 2 = 42, scaled 42 * 100 / 256 = 16.
		Bitmap dark = Bitmap.createBitmap(2, 1, Bitmap.Config.RGB_565);
		// Pure red, black and white survive RGB_565 unchanged, so the hand-worked averages hold.
		dark.setPixel(0, 0, Color.RED);
		dark.setPixel(1, 0, Color.BLACK);
		assertScore(score(dark), 16, R.string.beautiful_1);

		// Every white pixel averages 255, and 255 * 100 / 256 = 99, which is 50 or more and so
		// gets ugly_1.
		Bitmap light = Bitmap.createBitmap(2, 1, Bitmap.Config.RGB_565);
		light.eraseColor(Color.WHITE);
		ScoreActivity activity = score(light);
		assertScore(activity, 99, R.string.ugly_1);
		// Scan again needs no result from this screen; finishing it is all the click does.
		activity.findViewById(R.id.ScanAgainBtn).performClick();
		assertTrue(activity.isFinishing());
	}
}
