/*
 * Adds a toggle button to the loading state: showLoading disables it and hideLoading enables it,
 * including when MorphingDialogFragment reapplies showLoading after a restore.
 */
package com.p4.p2p.common

import android.widget.Button
import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.TimedView

abstract class ButtonToggleFragment<V : BaseView, P : TimedView<V>> : MorphingDialogFragment<V, P>() {
    abstract val toggleButton: Button


    override fun showLoading() {
        super.showLoading()
        toggleButton.setEnabled(false)
    }

    override fun hideLoading() {
        super.hideLoading()
        toggleButton.setEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
