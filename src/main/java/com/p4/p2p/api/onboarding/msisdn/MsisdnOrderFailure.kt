package com.p4.p2p.api.onboarding.msisdn

import com.p4.p2p.api.BaseApiFailure

/**
 * A distinct subclass, so order failures can be handled separately from lock failures.
 */
class MsisdnOrderFailure : BaseApiFailure() {
    /* empty: all required data is in superclass */
}
