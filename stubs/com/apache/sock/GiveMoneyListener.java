/* Stand-in for the offer-wall SDK's listener (an ad service, not rebuilt here). */
package com.apache.sock;

public interface GiveMoneyListener {
	void giveMoneySuccess(long total);

	void giveMoneyFailed(String reason);
}
