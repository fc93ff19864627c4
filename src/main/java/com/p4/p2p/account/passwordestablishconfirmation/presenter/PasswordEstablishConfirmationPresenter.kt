/*
 * Presenter contract for the password establish confirmation screen, typed as a TimedView over its
 * view.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter

import com.p4.p2p.presenter.TimedView

interface PasswordEstablishConfirmationPresenter : TimedView<PasswordEstablishConfirmationView>
