package com.p4.p2p.presenter

import com.p4.p2p.config.LinkKey

/**
 * Base of the presenters whose rows open links from the configuration.
 */
abstract class UrlRoutingPresenter<V : UrlView> : BasePresenter<V>() {

    /**
     * Nothing is opened without a view, or when no browser can open the URL.
     */
    fun openUrl(url: String) {
        view?.let {
            if (it.isUrlSupported(url)) {
                it.openUrl(url)
            }
        }
    }

    fun openUrlByKey(key: LinkKey) {
        openUrl(configuration.getLink(key))
    }
}
