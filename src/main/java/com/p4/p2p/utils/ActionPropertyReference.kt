/*
 * Holds a property reference that reads the action of any LoadingStateResult.
 */
package com.p4.p2p.utils

internal val actionProperty = LoadingStateMapper.LoadingStateResult<Any?>::action
