package com.p4.p2p.config

/**
 * Settings read from the configuration's featureToggles, whose "key" is `key`.
 */
enum class SettingKey(val key: String) {
    DEFAULT_MSISDN("DefaultMsisdn"),
    SHOULD_HIDE_TRANSFER_NUMBER_BUTTON("ShouldHideTransferNumberButton"),
    PARTNER_MAP_BUTTON_VISIBLE("PartnerMapButtonVisible"),
    POS_MAP_BUTTON_VISIBLE("PosMapButtonVisible"),
    MAIN_SCREEN_INFO_BUTTON_TYPE("MainScreenInfoButtonType"),
    MAIN_SCREEN_INFO_BUTTON_URL("MainScreenInfoButtonUrl"),
    QR_CODE_PATTERN("QrCodePattern");
}
