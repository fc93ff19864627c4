/*
 * Sends marketing tags by fetching the advertising ID and flat-mapping it into a Call object that
 * issues the Retrofit request. The result goes to Success and Error objects, which log it. Both
 * chains subscribe on the io scheduler, and the result is not returned to the caller.
 */
package com.p4.p2p.injection.marketing

import com.p4.p2p.api.marketing.GoogleMarketingApiRetrofitService
import com.p4.p2p.utils.AdvertisingIdProvider
import com.p4.p2p.utils.prefs.FirstLaunchPrefs
import rx.schedulers.Schedulers

class MarketingTagSender : MarketingTags {
    /**
     * All three fields must be set before either send method runs; reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var marketingRetrofitService: GoogleMarketingApiRetrofitService
    lateinit var advertisingIdClientRetriever: AdvertisingIdProvider
    lateinit var marketingPersistence: FirstLaunchPrefs

    override fun sendFirstLaunchTag() {
        // The flag is set only after a successful send, so a second call made while a send is
        // still in flight, or after a failed one, sends again.
        if (!marketingPersistence.isSentFirstAppLaunch) {
            advertisingIdClientRetriever.fetchAdvertisingId()
                .flatMap(FirstLaunchCall(this))
                .subscribeOn(Schedulers.io())
                .subscribe(FirstLaunchSuccess(this), FirstLaunchError)
        }
    }

    override fun sendAccountRegisteredTag() {
        advertisingIdClientRetriever.fetchAdvertisingId()
            .flatMap(AccountRegisteredCall(this))
            .subscribeOn(Schedulers.io())
            .subscribe(AccountRegisteredSuccess, AccountRegisteredError)
    }

    private fun generateRandomId(): Long {
        // Math.random is in [0,1), so the ID lies in 0 until 10^13; for example, 0.5 gives
        // 5000000000000.
        return (Math.random() * 1E13).toLong()
    }

    companion object {
        /**
         * Lets the Call classes reach the private generator.
         */
        fun generateRandomIdOf(sender: MarketingTagSender): Long {
            return sender.generateRandomId()
        }
    }
}
