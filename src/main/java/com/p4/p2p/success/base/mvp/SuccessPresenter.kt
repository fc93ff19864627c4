/*
 * Presenter contract for success screens, adding enableUi for back and auto-close.
 */
package com.p4.p2p.success.base.mvp

import com.p4.p2p.presenter.PresenterContract

interface SuccessPresenter<V : SuccessView> : PresenterContract<V> {

    fun enableUi()

}
