/* Stand-in for the offer-wall SDK's helper service (an ad service, not rebuilt here): does nothing. */
package com.apache.sock;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NetAgencyOfferHelpService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
