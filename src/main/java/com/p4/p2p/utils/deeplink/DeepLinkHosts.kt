/*
 * Holds the read-only list of authorities that UriParser accepts; each entry is a DeepLinkType
 * value, so any accepted authority resolves through fromValue.
 */
package com.p4.p2p.utils.deeplink

import java.util.Arrays
import java.util.Collections

class DeepLinkHosts {
    companion object {
        val hosts: List<String> = Collections.unmodifiableList(
            Arrays.asList(
                DeepLinkType.CHAT_OPEN.value,
                DeepLinkType.PASSWORD_RESET.value,
                DeepLinkType.REFERRAL_CODE.value,
                DeepLinkType.EMAIL.value
            )
        )
    }
}
