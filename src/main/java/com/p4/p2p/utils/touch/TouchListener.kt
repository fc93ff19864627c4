/*
 * Marker interface with no members, implemented by EmptyTouchListener and NoopTouchListener.
 */
package com.p4.p2p.utils.touch

interface TouchListener
