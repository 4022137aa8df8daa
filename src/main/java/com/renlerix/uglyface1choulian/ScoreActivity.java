/*
 * Shows the photo that MainActivity left in its static mCameraBitmap, rates it by average
 * brightness, and shows the score with one of two comments. The scan-again button only closes the
 * screen. The bitmap must be set before this activity starts, because a null one makes getScore
 * throw.
 */
package com.renlerix.uglyface1choulian;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan);
		Bitmap bitmap = MainActivity.mCameraBitmap;
		((ImageView) findViewById(R.id.ScaneBgImageView)).setImageBitmap(bitmap);
		// Scores of 50 and up get the ugly_1 comment; lower scores get beautiful_1.
		int score = getScore(bitmap);
		((TextView) findViewById(R.id.ScoreTextView)).setText(getString(R.string.text_your_score) + score);
		((TextView) findViewById(R.id.CommentTextView)).setText(score >= 50 ? R.string.ugly_1 : R.string.beautiful_1);
		Button scanAgainButton = (Button) findViewById(R.id.ScanAgainBtn);
		scanAgainButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back to the main screen, whose onResume shows the buttons again.
				finish();
			}
		});
	}

	/** The mean of (r+g+b)/3 over all pixels, scaled to 0-99. */
	private int getScore(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		// A long keeps the sum from overflowing on large photos, where each pixel adds up to 255.
		long sum = 0;
		for (int pixel : pixels) {
			sum += (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
		}
		// Dividing before scaling truncates twice: an all-white photo has mean 255, and 255 * 100
		// / 256 = 99, the top score.
		return (int) (sum / pixels.length * 100 / 256);
	}
}
