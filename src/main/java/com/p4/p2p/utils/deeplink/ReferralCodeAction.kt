/*
 * Yields the URI's last path segment as referral code, reparsed per read.
 */
package com.p4.p2p.utils.deeplink

import android.net.Uri

open class ReferralCodeAction(private val uriString: String) : DeepLinkAction {
    open val referralCode: String?
        get() = Uri.parse(uriString)?.lastPathSegment
}
