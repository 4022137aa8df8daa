/* Stand-in for the offer-wall SDK's offer activity (an ad service, not rebuilt here): shows nothing. */
package com.apache.sock;

import android.app.Activity;

public class NetAgencyOfferActivity extends Activity {
}
