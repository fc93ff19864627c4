/*
 * Declares an abstract fragment base that adds no members to ClickableFragment.
 */
package com.p4.p2p.common

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.PresenterContract

abstract class ViewCacheFragment<V : BaseView, P : PresenterContract<V>> : ClickableFragment<V, P>()
