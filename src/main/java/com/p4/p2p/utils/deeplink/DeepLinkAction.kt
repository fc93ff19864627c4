/*
 * Marker type for the actions built from stored deep links.
 */
package com.p4.p2p.utils.deeplink

interface DeepLinkAction
