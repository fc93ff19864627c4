/*
 * The fragment's presenter type, with all operations inherited from TimedView.
 */
package com.p4.p2p.onboarding.resetpasswordprovideemail.inject

import com.p4.p2p.presenter.TimedView

interface PresenterContract : TimedView<ResetPasswordView>
