/*
 * Adds nothing to BaseApiFailure; it is a distinct type, built only inside this module.
 */
package com.p4.p2p.api.onboarding.uber.requests

import com.p4.p2p.api.BaseApiFailure

class UberLatestFailure internal constructor() : BaseApiFailure()
