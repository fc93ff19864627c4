/*
 * View contract for the roaming screen; it adds nothing to PrepaidServicesSettingsView.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection

import com.p4.p2p.selfcare.prepaidservicessettings.common.PrepaidServicesSettingsView

interface RoamingSettingsView : PrepaidServicesSettingsView
