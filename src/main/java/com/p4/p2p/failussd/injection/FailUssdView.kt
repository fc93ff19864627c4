/*
 * Lists what the screen must do: prompt for permission with a request code, and dial or call a
 * code string.
 */
package com.p4.p2p.failussd.injection

import com.p4.p2p.presenter.BaseView

interface FailUssdView : BaseView {

    fun showUssdPrompt(requestCode: Int)
    fun dialCode(code: String)
    fun callCode(code: String)
}
