package com.p4.p2p.presenter

/**
 * Base of the presenters whose view is an ErrorView; it adds nothing to BasePresenter.
 */
abstract class ErrorPresenter<V : ErrorView> : BasePresenter<V>()
