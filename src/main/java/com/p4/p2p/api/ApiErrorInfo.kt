/*
 * Holds an error to display: how to show it, optional text, and its key.
 */
package com.p4.p2p.api

class ApiErrorInfo(val type: DisplayType, val text: String?, val errorKey: String)
