/*
 * Wraps a single string in a private field and offers no getter.
 */
package com.p4.p2p.selfcare.main

class TextHolder constructor(private val text: String)
