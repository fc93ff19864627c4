/*
 * Background style; BaseActivity saves its ordinal, so constant order matters.
 */
package com.p4.p2p.common

enum class BackgroundColor {
    COLORED, WHITE
}
