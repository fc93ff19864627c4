/*
 * Holds whether one filter row is checked, and FilterRow redraws its icon from it.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

class FilterRowState(val checked: Boolean)
