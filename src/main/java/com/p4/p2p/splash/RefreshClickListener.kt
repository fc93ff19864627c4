/*
 * Click handler that forwards a tap to the given SplashView's showLoading; it is attached to the
 * fail view's refresh button.
 */
package com.p4.p2p.splash

import android.view.View
import com.p4.p2p.splash.init.SplashView

internal class RefreshClickListener(private val presenter: SplashView) : View.OnClickListener {

    override fun onClick(view: View) {
        presenter.showLoading()
    }
}
