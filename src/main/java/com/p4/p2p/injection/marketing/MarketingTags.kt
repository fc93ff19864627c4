/*
 * Declares the two marketing tag sends; neither returns a result to the caller.
 */
package com.p4.p2p.injection.marketing

interface MarketingTags {

    fun sendFirstLaunchTag()

    fun sendAccountRegisteredTag()
}
