/*
 * Joins UberOnboardingManager with the UberCancellingInformationScreen contract and adds no
 * members of its own.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp

import com.p4.p2p.onboarding.injection.UberOnboardingManager

class ConfirmationInteractor : UberOnboardingManager(), UberCancellingInformationScreen
