/*
 * Declares an onboarding listener interface that has no members.
 */
package com.p4.p2p.onboarding.injection

interface OnboardingListener {
}
