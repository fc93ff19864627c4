/*
 * Sets the AnalyticsTracker on a ReferralCodeFragment by writing its analytics field directly, so
 * that field must be reachable from this package.
 */
package com.p4.p2p.onboarding.referralcode;

import com.p4.p2p.a.AnalyticsTracker;

public final class ReferralCodeFragment_MembersInjector implements dagger.MembersInjector<ReferralCodeFragment> {

    @Override
    public void injectMembers(ReferralCodeFragment instance) {
    }

    public static void injectAnalytics(ReferralCodeFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analytics = analyticsTracker;
    }
}
