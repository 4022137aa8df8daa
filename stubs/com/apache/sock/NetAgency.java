/*
 * Stand-in for the offer-wall SDK's NetAgency (an ad service, not rebuilt here): it keeps the
 * user's points in memory, starting at 0, and answers its listeners at once.
 */
package com.apache.sock;

import android.content.Context;

public class NetAgency {
	private static String appId;
	private static String customActivity;
	private static String customService;
	private static long totalMoney;

	public static void initDianleContext(Context context, String id) {
		appId = id;
	}

	public static void setCustomActivity(String className) {
		customActivity = className;
	}

	public static void setCustomService(String className) {
		customService = className;
	}

	private static boolean isInitialized() {
		return appId != null && appId.length() > 0;
	}

	public static void giveMoney(int amount, GiveMoneyListener listener) {
		if (!isInitialized()) {
			listener.giveMoneyFailed("not initialized");
			return;
		}
		totalMoney += amount;
		listener.giveMoneySuccess(totalMoney);
	}

	public static void getTotalMoney(GetTotalMoneyListener listener) {
		if (!isInitialized()) {
			listener.getTotalMoneyFailed("not initialized");
			return;
		}
		listener.getTotalMoneySuccessed("points", totalMoney);
	}
}
