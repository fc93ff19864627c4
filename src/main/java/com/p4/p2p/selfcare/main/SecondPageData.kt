/*
 * Carries the texts and enabled flag that the subscription dashboard page is shown with.
 */
package com.p4.p2p.selfcare.main

class SecondPageData(val infoAText: String, val transferValueText: String, val infoBText: String, val buttonRefreshText: String, val isEnabled: Boolean)
