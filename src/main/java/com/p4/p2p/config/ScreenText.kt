package com.p4.p2p.config

/**
 * Texts the app carries itself, for screens shown when no configuration can be had. `text` is the
 * name of the string resource.
 */
enum class ScreenText(val text: String) {
    FAIL_HEADLINE("fail_headline"),
    FAIL_INFO("fail_info"),
    FAIL_BUTTON_RETRY("fail_button_retry"),
    FAIL_BUTTON_OFFLINE("fail_button_offline"),
    FAIL_SERVER_HEADLINE("fail_server_headline"),
    FAIL_SERVER_INFO("fail_server_info"),
    FAIL_SERVER_MAIN_BUTTON("fail_server_main_button"),
    FAIL_SERVER_MESSAGE_AVAILABLE_HEADLINE("fail_server_message_available_headline");
}
