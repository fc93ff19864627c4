/*
 * Stores supported deep-link URIs under their type and later turns a stored URI back into an
 * action. persistence and uriParser must be assigned before any call, since both are lateinit.
 */
package com.p4.p2p.utils.deeplink

open class DeepLinkHandler {
    lateinit var persistence: DeepLinkPersistence

    lateinit var uriParser: UriParser

    open fun saveDeepLink(uriString: String): Boolean {

        if (!uriParser.isSupportedUri(uriString)) {
            return false
        }

        val type = DeepLinkType.fromValue(uriParser.parseAuthority(uriString))
        persistence.save(type.name, uriString)

        return true
    }

    open fun getDeepLinkAction(type: DeepLinkType): DeepLinkAction? {
        val uriString = persistence.load(type.name)

        // No deep link to process
        if (uriString.isEmpty()) {
            return null
        }

        // Reading leaves the link stored; callers remove it with clearDeepLink.
        return when (type) {
            DeepLinkType.REFERRAL_CODE -> ReferralCodeAction(uriString)
            else -> EmptyDeepLinkAction()
        }
    }

    fun clearDeepLink(type: DeepLinkType) {
        persistence.remove(type.name)
    }
}
