/*
 * Declares an empty class with no members or state.
 */
package com.p4.p2p.utils

class EmptyHolder
