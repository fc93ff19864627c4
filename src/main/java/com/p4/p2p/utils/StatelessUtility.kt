package com.p4.p2p.utils

/**
 * Holds no state; StatelessUtilityFactory builds a new one per call.
 */
class StatelessUtility
