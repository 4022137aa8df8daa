/*
 * Empty subclass whose name FlashActivity registers with NetAgency as its service.
 */
package com.renlerix.uglyface1choulian;

import com.apache.sock.NetAgencyOfferHelpService;

public class NetworkService extends NetAgencyOfferHelpService {
}
