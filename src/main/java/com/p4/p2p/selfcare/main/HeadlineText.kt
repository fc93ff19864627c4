/*
 * Holds one headline string shown as the second-page headline.
 */
package com.p4.p2p.selfcare.main

class HeadlineText(val text: String)
