/*
 * Marks the presenter type for content success screens bound to ContentView.
 */
package com.p4.p2p.content.presenter

import com.p4.p2p.success.base.mvp.SuccessPresenter

interface ContentPresenter : SuccessPresenter<ContentView>
