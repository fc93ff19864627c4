/*
 * Data-free action returned for stored links with no dedicated handling.
 */
package com.p4.p2p.utils.deeplink

class EmptyDeepLinkAction internal constructor() : DeepLinkAction
