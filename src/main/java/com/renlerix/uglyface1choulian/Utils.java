package com.renlerix.uglyface1choulian;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Utils {
	/** -1 until checked; 1 for an install updated over an earlier one, 0 for a fresh one. */
	public static int isGoodUser = -1;
	public static int userAccount = 0;
	/** The points a new user is given once. */
	public static final int amount = 100;
	/** The app's id with the offer-wall service. */
	private static final String APP_ID = "uglyface1choulian";
	private static final String PREFERENCE_NAME = "user";

	public static String getAppId() {
		return APP_ID;
	}

	/** Decodes an asset; null when it can't be read. */
	public static Bitmap loadAssetBitmap(Context context, String fileName) {
		try {
			InputStream in = context.getAssets().open(fileName);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	public static void getPreference(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		isGoodUser = preferences.getInt("isGoodUser", -1);
		userAccount = preferences.getInt("userAccount", 0);
	}

	public static void savePreference(Context context) {
		context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
				.putInt("isGoodUser", isGoodUser)
				.putInt("userAccount", userAccount)
				.commit();
	}

	/** An install updated over an earlier one is an existing user (1); a fresh install is new (0). */
	public static void checkUser(Context context) {
		isGoodUser = 0;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			if (info.lastUpdateTime > info.firstInstallTime) {
				isGoodUser = 1;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
