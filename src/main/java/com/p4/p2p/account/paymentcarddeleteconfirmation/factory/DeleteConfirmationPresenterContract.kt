/*
 * Ties the delete-confirmation contract to TimedView over DeleteConfirmationView.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import com.p4.p2p.presenter.TimedView

interface DeleteConfirmationPresenterContract : TimedView<DeleteConfirmationView>
