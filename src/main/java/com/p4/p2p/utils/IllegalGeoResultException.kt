/*
 * Unchecked exception that carries only a message.
 */
package com.p4.p2p.utils

class IllegalGeoResultException(message: String) : RuntimeException(message)
