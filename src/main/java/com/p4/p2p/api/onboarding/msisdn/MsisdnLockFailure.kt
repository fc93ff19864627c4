package com.p4.p2p.api.onboarding.msisdn

import com.p4.p2p.api.BaseApiFailure

/**
 * A separate type lets callers tell lock failures apart from other failures.
 */
class MsisdnLockFailure : BaseApiFailure() {
    /* empty: all required data is in superclass */
}
