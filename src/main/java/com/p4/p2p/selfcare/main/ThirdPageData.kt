/*
 * Carries the texts and enabled flag that the third dashboard page is shown with.
 */
package com.p4.p2p.selfcare.main

class ThirdPageData(val infoAText: String, val valueText: String, val infoBText: String, val buttonRefreshText: String, val isEnabled: Boolean)
