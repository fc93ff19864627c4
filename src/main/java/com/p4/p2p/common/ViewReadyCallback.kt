/*
 * Rx Action1 that, when called, binds the fragment's view instance and its presenter through
 * fragment.fastFiller, ignoring the emitted value.
 */
package com.p4.p2p.common

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.PresenterContract
import rx.functions.Action1

internal class ViewReadyCallback<V : BaseView, P : PresenterContract<V>>(
        private val fragment: BasePresenterFragment<V, P>
) : Action1<Void> {

  override
  fun call(v: Void?) {
    fragment.fastFiller.bindPresenter(fragment.getViewInstance(), fragment.presenter)
  }
}
