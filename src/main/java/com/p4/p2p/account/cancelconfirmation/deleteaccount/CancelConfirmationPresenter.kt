/*
 * Declares the delete-account confirmation presenter as a timed presenter for its view.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount

import com.p4.p2p.presenter.TimedView

interface CancelConfirmationPresenter : TimedView<CancelConfirmationView>
