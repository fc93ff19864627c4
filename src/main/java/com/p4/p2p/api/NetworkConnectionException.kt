/*
 * Thrown to signal a failed network connection; it carries no data.
 */
package com.p4.p2p.api

class NetworkConnectionException : RuntimeException()
