/*
 * Parses URI strings with Android's Uri; a link is supported only when its scheme equals
 * "exampleapp" exactly and DeepLinkHosts contains its exact authority.
 */
package com.p4.p2p.utils.deeplink

import android.net.Uri

open class UriParser {
    open fun parseAuthority(uriString: String): String {
        val uri = Uri.parse(uriString)
        return uri.authority ?: ""
    }

    open fun isSupportedUri(uriString: String): Boolean {
        val uri = Uri.parse(uriString)
        return uri.scheme == "exampleapp"
                && DeepLinkHosts.hosts.contains(uri.authority)
    }
}
