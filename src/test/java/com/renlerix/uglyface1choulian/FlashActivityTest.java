/*
 * Robolectric tests of the launcher splash. They expect it to show an image, register the app id
 * and two manifest components with NetAgency, and give a fresh install Utils.amount points once.
 * They also expect it to copy an updated install's total into Utils, save both values to
 * preferences, then open MainActivity and finish. The static helpers start the splash, pump the
 * main looper until it opens its next screen, and read the point total synchronously. NetAgency
 * and Utils keep static state, so totals are compared with a value read before the launch.
 */
package com.renlerix.uglyface1choulian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.apache.sock.GetTotalMoneyListener;
import com.apache.sock.GiveMoneyListener;
import com.apache.sock.NetAgency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** Starts the launcher activity as the manifest declares it. */
	static FlashActivity start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails here if the manifest's launcher is not FlashActivity; a package with no launch
		// intent throws on the null intent instead.
		assertEquals(FlashActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(FlashActivity.class, intent).setup().get();
	}

	/** Runs the main looper until the splash's timer has run init() and it opened the next screen. */
	static FlashActivity awaitInit(FlashActivity flash) throws InterruptedException {
		// Sleeps real time in 100 ms steps, at most 50 of them, so it gives up after roughly 5 s.
		// Peeking leaves the intent in place for assertOpened.
		for (int i = 0; i < 50 && shadowOf(flash).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		return flash;
	}

	static FlashActivity launch() throws InterruptedException {
		return awaitInit(start());
	}

	/** The offer wall's point total; 0 while nothing has set it up, as nothing can be given then. */
	static long total() {
		// The one-element array lets the listener hand the value out. This works because NetAgency
		// calls its listener before returning; a failure leaves 0.
		final long[] total = {0};
		NetAgency.getTotalMoney(new GetTotalMoneyListener() {
			public void getTotalMoneySuccessed(String currency, long money) {
				total[0] = money;
			}

			public void getTotalMoneyFailed(String reason) {
			}
		});
		return total[0];
	}

	static void assertOpened(FlashActivity flash, Class<?> activity) {
		// Takes the intent off Robolectric's list, so each launch's next screen is checked once;
		// null here means nothing was started.
		Intent next = shadowOf(flash).getNextStartedActivity();
		assertEquals(activity.getName(), next.getComponent().getClassName());
		assertTrue(flash.isFinishing());
	}

	private void markUpdated() {
		PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
		// Any lastUpdateTime later than firstInstallTime makes Utils.checkUser count the install
		// as updated (1).
		info.lastUpdateTime = info.firstInstallTime + 1000;
	}

	private static Object agencyField(String name) throws Exception {
		Field field = NetAgency.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(null);
	}

	@Test
	public void splashShowsItsImageThenRunsInit300msLater() throws Exception {
		long started = System.currentTimeMillis();
		FlashActivity flash = start();
		ImageView image = (ImageView) flash.findViewById(R.id.vmainbg);
		assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		assertOpened(awaitInit(flash), MainActivity.class);
		assertTrue(System.currentTimeMillis() - started >= 300);
	}

	@Test
	public void initRegistersHelperActivityAndNetworkServiceDeclaredInTheManifest() throws Exception {
		// Cleared first, so the values read below can only come from this launch.
		NetAgency.setCustomActivity(null);
		NetAgency.setCustomService(null);
		launch();
		assertEquals(Utils.getAppId(), agencyField("appId"));
		PackageManager packageManager = context.getPackageManager();
		String activity = (String) agencyField("customActivity");
		String service = (String) agencyField("customService");
		assertEquals(HelperActivity.class.getName(), activity);
		assertEquals(NetworkService.class.getName(), service);
		// These throw NameNotFoundException, failing the test, unless the manifest declares both
		// classes.
		packageManager.getActivityInfo(new ComponentName(context, activity), 0);
		packageManager.getServiceInfo(new ComponentName(context, service), 0);
	}

	@Test
	public void freshInstallIsGivenPointsOnceAndOpensMain() throws Exception {
		long before = total();
		FlashActivity flash = launch();
		assertEquals(before + Utils.amount, total());
		assertOpened(flash, MainActivity.class);
		// Resetting the static field and reloading it shows that 0 was saved to preferences, not
		// just left in memory.
		Utils.isGoodUser = -1;
		Utils.getPreference(context);
		assertEquals(0, Utils.isGoodUser);

		// A second start, even of an updated install, neither checks again nor gives again.
		markUpdated();
		flash = launch();
		assertEquals(before + Utils.amount, total());
		assertEquals(0, Utils.isGoodUser);
		assertOpened(flash, MainActivity.class);
	}

	@Test
	public void updatedInstallFetchesItsTotalAndOpensMain() throws Exception {
		// Initialising first lets the 7 points be given, so the total is not 0, and a matching
		// userAccount shows it was fetched.
		NetAgency.initDianleContext(context, Utils.getAppId());
		NetAgency.giveMoney(7, new GiveMoneyListener() {
			public void giveMoneySuccess(long money) {
			}

			public void giveMoneyFailed(String reason) {
			}
		});
		markUpdated();
		FlashActivity flash = launch();
		assertEquals(total(), Utils.userAccount);
		assertOpened(flash, MainActivity.class);
		Utils.isGoodUser = -1;
		Utils.userAccount = 0;
		Utils.getPreference(context);
		assertEquals(1, Utils.isGoodUser);
		assertEquals(total(), Utils.userAccount);
	}
}
