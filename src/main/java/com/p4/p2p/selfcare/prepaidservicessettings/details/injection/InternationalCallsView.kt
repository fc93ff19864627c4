/*
 * View contract for the international calls details screen, adding nothing to
 * PrepaidServicesSettingsView.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.details.injection

import com.p4.p2p.selfcare.prepaidservicessettings.common.PrepaidServicesSettingsView

interface InternationalCallsView: PrepaidServicesSettingsView
