/* Stand-in for the offer-wall SDK's listener (an ad service, not rebuilt here). */
package com.apache.sock;

public interface GetTotalMoneyListener {
	void getTotalMoneySuccessed(String currency, long total);

	void getTotalMoneyFailed(String reason);
}
