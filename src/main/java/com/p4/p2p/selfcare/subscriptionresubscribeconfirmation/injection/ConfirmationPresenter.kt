/*
 * Presenter contract for the confirmation screen, adding nothing beyond TimedView.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.presenter.TimedView

interface ConfirmationPresenter : TimedView<ConfirmationView>
