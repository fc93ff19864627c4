package com.p4.p2p.presenter

/**
 * View contract of the screens driven by an ErrorPresenter.
 */
interface ErrorView : BaseView
