/*
 * Declares the cancel-confirmation contract as a TimedView over CancelConfirmationView.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection

import com.p4.p2p.presenter.TimedView

interface CancelConfirmationContract : TimedView<CancelConfirmationView>
