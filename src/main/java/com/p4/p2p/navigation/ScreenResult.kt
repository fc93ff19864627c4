/*
 * Carries two optional Int values, both null by default, used as alert-fragment animation options.
 */
package com.p4.p2p.navigation

class ScreenResult(
    val first: Int? = null,
    val second: Int? = null
)
