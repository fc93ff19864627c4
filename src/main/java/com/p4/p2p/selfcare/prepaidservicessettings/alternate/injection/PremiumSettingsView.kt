/*
 * Premium-specific view type that adds nothing to the shared settings view.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection

import com.p4.p2p.selfcare.prepaidservicessettings.common.PrepaidServicesSettingsView

interface PremiumSettingsView : PrepaidServicesSettingsView
