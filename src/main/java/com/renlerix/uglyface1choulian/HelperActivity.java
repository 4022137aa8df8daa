/*
 * Empty subclass whose name FlashActivity registers with NetAgency as its activity.
 */
package com.renlerix.uglyface1choulian;

import com.apache.sock.NetAgencyOfferActivity;

public class HelperActivity extends NetAgencyOfferActivity{
}
