/*
 * Collects integer identifiers as public static final int constants on one final holder class,
 * with no methods, no instance state and nothing computed at run time. The names run in
 * character-code order, so the all-capital names come first, and the values climb by one along
 * that order from 2131361792 to 2131363165. Callers read each constant by name. Every initializer
 * is a literal, so the compiler copies the number into any class that uses it, and a changed value
 * reaches those callers only after they are recompiled.
 */
package com.p4.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing. Every read goes through the class
 * name; ResourceIds.SHIFT, for example, yields 2131361796 wherever it appears.
 */
public final class ResourceIds {
  
  /**
   * The six capitalised names come before every lowercase name because capital letters have lower
   * character codes than small ones (A is 65, a is 97). ALT takes the first value, 2131361792, and
   * SYM closes that run five steps later at 2131361797.
   */
  public static final int ALT = 2131361792;
  
  public static final int CTRL = 2131361793;
  
  public static final int FUNCTION = 2131361794;
  
  public static final int META = 2131361795;
  
  public static final int SHIFT = 2131361796;
  
  public static final int SYM = 2131361797;
  
  /**
   * accessibility_action_clickable_span comes before the accessibility_custom_action_ series
   * because, at the first letter where the names differ, 'a' sorts before 'c'. It takes
   * 2131361798, one above SYM.
   */
  public static final int accessibility_action_clickable_span = 2131361798;
  
  /**
   * The numbered series is sorted as text, not as numbers: _0, _1, then _10 to _19, then _2, and
   * so on. So _0 is 2131361799, _1 is 2131361800, _10 is 2131361801, and _2 arrives only at
   * 2131361811, twelve above _0. Code that needs the id for action n must name it or keep its own
   * table. Adding n to _0 gives the right constant only for n equal to 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 2131361799;
  
  public static final int accessibility_custom_action_1 = 2131361800;
  
  public static final int accessibility_custom_action_10 = 2131361801;
  
  public static final int accessibility_custom_action_11 = 2131361802;
  
  public static final int accessibility_custom_action_12 = 2131361803;
  
  public static final int accessibility_custom_action_13 = 2131361804;
  
  public static final int accessibility_custom_action_14 = 2131361805;
  
  public static final int accessibility_custom_action_15 = 2131361806;
  
  public static final int accessibility_custom_action_16 = 2131361807;
  
  public static final int accessibility_custom_action_17 = 2131361808;
  
  public static final int accessibility_custom_action_18 = 2131361809;
  
  public static final int accessibility_custom_action_19 = 2131361810;
  
  /**
   * A worked check of the text ordering: _19 holds 2131361810 and _2 follows at 2131361811. In the
   * same way, _29 at 2131361821 is followed by _3 at 2131361822.
   */
  public static final int accessibility_custom_action_2 = 2131361811;
  
  public static final int accessibility_custom_action_20 = 2131361812;
  
  public static final int accessibility_custom_action_21 = 2131361813;
  
  public static final int accessibility_custom_action_22 = 2131361814;
  
  public static final int accessibility_custom_action_23 = 2131361815;
  
  public static final int accessibility_custom_action_24 = 2131361816;
  
  public static final int accessibility_custom_action_25 = 2131361817;
  
  public static final int accessibility_custom_action_26 = 2131361818;
  
  public static final int accessibility_custom_action_27 = 2131361819;
  
  public static final int accessibility_custom_action_28 = 2131361820;
  
  public static final int accessibility_custom_action_29 = 2131361821;
  
  public static final int accessibility_custom_action_3 = 2131361822;
  
  /**
   * Only _30 and _31 start with the digit 3 and have a second digit, so the block that begins with
   * 3 is three entries long, 2131361822 to 2131361824, before _4 picks up the single-digit run
   * again.
   */
  public static final int accessibility_custom_action_30 = 2131361823;
  
  public static final int accessibility_custom_action_31 = 2131361824;
  
  public static final int accessibility_custom_action_4 = 2131361825;
  
  public static final int accessibility_custom_action_5 = 2131361826;
  
  public static final int accessibility_custom_action_6 = 2131361827;
  
  public static final int accessibility_custom_action_7 = 2131361828;
  
  public static final int accessibility_custom_action_8 = 2131361829;
  
  /**
   * The series ends at _9 with 2131361830. The thirty-two constants _0 through _31 therefore fill
   * every value from 2131361799 to 2131361830 without a gap, but not in numeric order of their
   * suffixes.
   */
  public static final int accessibility_custom_action_9 = 2131361830;
  
  /**
   * All account_ names share one prefix, so they form a single unbroken block from 2131361831 here
   * to account_view_animator at 2131361957, which is 127 values. Inside the block the order
   * follows spelling, not any screen layout.
   */
  public static final int account_about_edition_first_name_edit_text = 2131361831;
  
  public static final int account_about_edition_identity_number_edit_text = 2131361832;
  
  public static final int account_about_edition_identity_type_picker = 2131361833;
  
  public static final int account_about_edition_info = 2131361834;
  
  public static final int account_about_edition_last_name_edit_text = 2131361835;
  
  public static final int account_about_edition_main_button = 2131361836;
  
  public static final int account_about_edition_scroll_view = 2131361837;
  
  /**
   * A bare name sorts before its longer forms because the shorter string ends first.
   * account_about_me, 2131361838, therefore comes right before
   * account_about_me_delete_account_button, 2131361839. The same rule puts action_bar ahead of
   * action_bar_activity_content further down.
   */
  public static final int account_about_me = 2131361838;
  
  public static final int account_about_me_delete_account_button = 2131361839;
  
  public static final int account_about_me_first_name_row = 2131361840;
  
  public static final int account_about_me_last_name_row = 2131361841;
  
  /**
   * The onboarding_ rows fall between last_name_row and pesel_row because 'o' sorts between 'l'
   * and 'p'. As a result, account_about_me_pesel_row, 2131361849, is eight values above
   * account_about_me_last_name_row, 2131361841, not one. No pair of related rows can be derived
   * from each other by a fixed offset.
   */
  public static final int account_about_me_onboarding_first_name_row = 2131361842;
  
  public static final int account_about_me_onboarding_last_name_row = 2131361843;
  
  public static final int account_about_me_onboarding_payment_card_row = 2131361844;
  
  public static final int account_about_me_onboarding_pesel_row = 2131361845;
  
  public static final int account_about_me_onboarding_scroll_view = 2131361846;
  
  public static final int account_about_me_onboarding_text_delete_button = 2131361847;
  
  public static final int account_about_me_onboarding_text_edit_button = 2131361848;
  
  public static final int account_about_me_pesel_row = 2131361849;
  
  public static final int account_about_me_scroll_view = 2131361850;
  
  /**
   * Every constant is a plain int, so the compiler cannot tell a section title id from a button
   * id. Writing account_additional_info_section_title where account_address (2131361852) was meant
   * compiles without complaint and silently refers to a different entry.
   */
  public static final int account_additional_info_section_title = 2131361851;
  
  public static final int account_address = 2131361852;
  
  public static final int account_advanced_settings = 2131361853;
  
  public static final int account_advanced_settings_data_processing_row = 2131361854;
  
  public static final int account_advanced_settings_delete_account_button = 2131361855;
  
  public static final int account_advanced_settings_invoice_via_email_row = 2131361856;
  
  public static final int account_advanced_settings_marketing_info_row = 2131361857;
  
  public static final int account_advanced_settings_scroll_view = 2131361858;
  
  public static final int account_animated_loading = 2131361859;
  
  /**
   * The eleven account_cancel_confirmation_ entries run from 2131361860 to 2131361870.
   * view_animator comes last only because 'v' is late in the alphabet. Several later groups, such
   * as the account_password_establish_ and mnp_application_confirmation_ ones, also end on a
   * view_animator for the same reason.
   */
  public static final int account_cancel_confirmation_button_main = 2131361860;
  
  public static final int account_cancel_confirmation_button_text = 2131361861;
  
  public static final int account_cancel_confirmation_close = 2131361862;
  
  public static final int account_cancel_confirmation_content = 2131361863;
  
  public static final int account_cancel_confirmation_headline_text_view = 2131361864;
  
  public static final int account_cancel_confirmation_info_text_view = 2131361865;
  
  public static final int account_cancel_confirmation_scroll_view = 2131361866;
  
  public static final int account_cancel_confirmation_success_content = 2131361867;
  
  public static final int account_cancel_confirmation_success_icon = 2131361868;
  
  public static final int account_cancel_confirmation_success_text = 2131361869;
  
  public static final int account_cancel_confirmation_view_animator = 2131361870;
  
  /**
   * The confirmation names sort ahead of the plain account_cancel_ names because, after 'cancel_',
   * 'c' in confirmation comes before 'h' in headline. That is why
   * account_cancel_headline_text_view, 2131361871, follows the whole confirmation block.
   */
  public static final int account_cancel_headline_text_view = 2131361871;
  
  public static final int account_cancel_info_text_view = 2131361872;
  
  public static final int account_cancel_main_button = 2131361873;
  
  public static final int account_cancel_scroll_view = 2131361874;
  
  public static final int account_content_linear_layout = 2131361875;
  
  /**
   * account_email, 2131361876, is the bare form and opens a run of ten account_email_ entries that
   * ends with account_email_scroll_view at 2131361885. The edition_ sub-names, 2131361879 to
   * 2131361882, sit after edit_button because 'edit_' is a shorter match than 'editi'; the
   * underscore (95) sorts before 'i' (105).
   */
  public static final int account_email = 2131361876;
  
  public static final int account_email_confirm_button = 2131361877;
  
  public static final int account_email_edit_button = 2131361878;
  
  public static final int account_email_edition_email_edit_text = 2131361879;
  
  public static final int account_email_edition_info = 2131361880;
  
  public static final int account_email_edition_save_button = 2131361881;
  
  public static final int account_email_edition_scroll_view = 2131361882;
  
  public static final int account_email_info = 2131361883;
  
  public static final int account_email_row = 2131361884;
  
  public static final int account_email_scroll_view = 2131361885;
  
  /**
   * The four account_header_ ids, 2131361886 to 2131361889, sit together: bottom_margin, then
   * button, headline and info, again placed by spelling alone. The subscription_header_ group
   * later follows the same pattern but adds two more names.
   */
  public static final int account_header_bottom_margin = 2131361886;
  
  public static final int account_header_button = 2131361887;
  
  public static final int account_header_headline = 2131361888;
  
  public static final int account_header_info = 2131361889;
  
  public static final int account_invoice_data = 2131361890;
  
  public static final int account_login_facebook = 2131361891;
  
  public static final int account_login_google = 2131361892;
  
  public static final int account_login_options_section_title = 2131361893;
  
  public static final int account_login_password = 2131361894;
  
  public static final int account_my_data_section_title = 2131361895;
  
  public static final int account_my_service_section_title = 2131361896;
  
  /**
   * account_password_add_password_button, 2131361897, opens the account_password_ block, which
   * runs to account_password_scroll_view at 2131361913. The establish_ sub-block, eleven entries
   * from 2131361899 to 2131361909, lies inside it because 'e' falls between 'c' (caption) and 'i'
   * (info).
   */
  public static final int account_password_add_password_button = 2131361897;
  
  public static final int account_password_caption_a_text_view = 2131361898;
  
  public static final int account_password_establish_close = 2131361899;
  
  public static final int account_password_establish_content = 2131361900;
  
  public static final int account_password_establish_do_not_change_button = 2131361901;
  
  public static final int account_password_establish_headline_text_view = 2131361902;
  
  public static final int account_password_establish_info_text_view = 2131361903;
  
  public static final int account_password_establish_main_button = 2131361904;
  
  public static final int account_password_establish_scroll_view = 2131361905;
  
  public static final int account_password_establish_success_content = 2131361906;
  
  public static final int account_password_establish_success_icon = 2131361907;
  
  public static final int account_password_establish_success_text = 2131361908;
  
  public static final int account_password_establish_view_animator = 2131361909;
  
  public static final int account_password_info_text_view = 2131361910;
  
  public static final int account_password_reset_button = 2131361911;
  
  public static final int account_password_row = 2131361912;
  
  public static final int account_password_scroll_view = 2131361913;
  
  public static final int account_payment_card = 2131361914;
  
  public static final int account_payment_card_coordinator = 2131361915;
  
  /**
   * The account_payment_card_delete_confirmation_ entries repeat the eleven-name confirmation
   * pattern at 2131361916 through 2131361926. Within the pattern, the offset of button_main from
   * its group start is the same, but each group starts at a different value, so no single offset
   * table applies across groups.
   */
  public static final int account_payment_card_delete_confirmation_button_main = 2131361916;
  
  public static final int account_payment_card_delete_confirmation_button_text = 2131361917;
  
  public static final int account_payment_card_delete_confirmation_close = 2131361918;
  
  public static final int account_payment_card_delete_confirmation_content = 2131361919;
  
  public static final int account_payment_card_delete_confirmation_headline_text_view = 2131361920;
  
  public static final int account_payment_card_delete_confirmation_info_text_view = 2131361921;
  
  public static final int account_payment_card_delete_confirmation_scroll_view = 2131361922;
  
  public static final int account_payment_card_delete_confirmation_success_content = 2131361923;
  
  public static final int account_payment_card_delete_confirmation_success_icon = 2131361924;
  
  public static final int account_payment_card_delete_confirmation_success_text = 2131361925;
  
  public static final int account_payment_card_delete_confirmation_view_animator = 2131361926;
  
  public static final int account_payment_card_edit_button = 2131361927;
  
  /**
   * The account_payment_card_edition_ entries fill ten values, 2131361928 to 2131361937.
   * cardholder_name_text_input (2131361931) follows card_number_text_input (2131361930) because,
   * after 'card', the underscore (95) sorts before 'h' (104).
   */
  public static final int account_payment_card_edition_card_cvv_text_input = 2131361928;
  
  public static final int account_payment_card_edition_card_expiration_date_text_input = 2131361929;
  
  public static final int account_payment_card_edition_card_number_text_input = 2131361930;
  
  public static final int account_payment_card_edition_cardholder_name_text_input = 2131361931;
  
  public static final int account_payment_card_edition_coordinator = 2131361932;
  
  public static final int account_payment_card_edition_copy = 2131361933;
  
  public static final int account_payment_card_edition_cvv_help_button = 2131361934;
  
  public static final int account_payment_card_edition_delete_card_button = 2131361935;
  
  public static final int account_payment_card_edition_scroll_view = 2131361936;
  
  public static final int account_payment_card_edition_submit_button = 2131361937;
  
  public static final int account_payment_card_number_row = 2131361938;
  
  public static final int account_payment_card_owner_row = 2131361939;
  
  public static final int account_payment_card_scroll_view = 2131361940;
  
  public static final int account_payment_card_validity_row = 2131361941;
  
  public static final int account_scroll_view = 2131361942;
  
  /**
   * account_sim_card, 2131361943, sorts before the account_sim_details_ rows because the bare word
   * 'card' beats 'details' at the letter 'c'. The details rows iccid, msisdn and puk then run
   * alphabetically from 2131361944 to 2131361946.
   */
  public static final int account_sim_card = 2131361943;
  
  public static final int account_sim_details_iccid_row = 2131361944;
  
  public static final int account_sim_details_msisdn_row = 2131361945;
  
  public static final int account_sim_details_puk_row = 2131361946;
  
  public static final int account_sim_details_scroll_view = 2131361947;
  
  public static final int account_sim_problem_button = 2131361948;
  
  /**
   * The eight account_unsubscribe_first_info_ entries, 2131361949 to 2131361956, have no success_
   * members, unlike the eleven-entry confirmation groups above. Code that walks a group by
   * assuming a fixed set of member names would break here.
   */
  public static final int account_unsubscribe_first_info_button_main = 2131361949;
  
  public static final int account_unsubscribe_first_info_button_text = 2131361950;
  
  public static final int account_unsubscribe_first_info_close = 2131361951;
  
  public static final int account_unsubscribe_first_info_content = 2131361952;
  
  public static final int account_unsubscribe_first_info_headline_text_view = 2131361953;
  
  public static final int account_unsubscribe_first_info_info_text_view = 2131361954;
  
  public static final int account_unsubscribe_first_info_scroll_view = 2131361955;
  
  public static final int account_unsubscribe_first_info_view_animator = 2131361956;
  
  /**
   * account_view_animator, at 2131361957, closes the account_ block. The next name, action0,
   * starts the action_ names at 2131361958.
   */
  public static final int account_view_animator = 2131361957;
  
  /**
   * action0 comes before action_bar because the digit 0 (48) sorts before the underscore (95). It
   * takes the first value after the account_ block.
   */
  public static final int action0 = 2131361958;
  
  public static final int action_bar = 2131361959;
  
  public static final int action_bar_activity_content = 2131361960;
  
  public static final int action_bar_container = 2131361961;
  
  public static final int action_bar_root = 2131361962;
  
  public static final int action_bar_spinner = 2131361963;
  
  public static final int action_bar_subtitle = 2131361964;
  
  public static final int action_bar_title = 2131361965;
  
  public static final int action_container = 2131361966;
  
  public static final int action_context_bar = 2131361967;
  
  public static final int action_divider = 2131361968;
  
  public static final int action_image = 2131361969;
  
  public static final int action_menu_divider = 2131361970;
  
  public static final int action_menu_presenter = 2131361971;
  
  public static final int action_mode_bar = 2131361972;
  
  public static final int action_mode_bar_stub = 2131361973;
  
  public static final int action_mode_close_button = 2131361974;
  
  public static final int action_text = 2131361975;
  
  /**
   * actions, 2131361976, follows every action_ name because 's' (115) sorts after the underscore
   * (95). It therefore sits seventeen places after action_bar rather than next to action0.
   */
  public static final int actions = 2131361976;
  
  /**
   * The six activation_fee_ entries run from 2131361977 to 2131361982. Like most groups ending in
   * _scroll_view, that name lands near the end because 's' is late in the alphabet.
   */
  public static final int activation_fee_button_main = 2131361977;
  
  public static final int activation_fee_close = 2131361978;
  
  public static final int activation_fee_content = 2131361979;
  
  public static final int activation_fee_headline_text_view = 2131361980;
  
  public static final int activation_fee_info_text_view = 2131361981;
  
  public static final int activation_fee_scroll_view = 2131361982;
  
  public static final int activity_chooser_view_content = 2131361983;
  
  public static final int activity_toolbar_overlay = 2131361984;
  
  public static final int add = 2131361985;
  
  public static final int adjust_height = 2131361986;
  
  public static final int adjust_width = 2131361987;
  
  /**
   * Among the four advanced_settings_consent_ entries, text_off (2131361989) precedes text_on
   * (2131361990) because 'f' sorts before 'n'. The same off-then-on order recurs in the
   * prepaid_services_setting_ group.
   */
  public static final int advanced_settings_consent_row = 2131361988;
  
  public static final int advanced_settings_consent_text_off = 2131361989;
  
  public static final int advanced_settings_consent_text_on = 2131361990;
  
  public static final int advanced_settings_consent_text_switcher = 2131361991;
  
  /**
   * alertTitle, 2131361992, sorts after the advanced_settings_ names because 'l' follows 'd'.
   * Camel-case and underscore names are mixed throughout, so a constant has to be found by its
   * exact spelling, not by pattern.
   */
  public static final int alertTitle = 2131361992;
  
  public static final int all = 2131361993;
  
  public static final int always = 2131361994;
  
  public static final int amountTextView = 2131361995;
  
  public static final int async = 2131361996;
  
  public static final int auto = 2131361997;
  
  public static final int automatic = 2131361998;
  
  /**
   * The three balance_chooser_ constants run 2131361999 to 2131362001. minus_button sorts ahead of
   * plus_button by the letters 'm' and 'p'. This is also the point where the values cross from
   * 2131361999 to 2131362000 without any break in the sequence.
   */
  public static final int balance_chooser_balance_text_view = 2131361999;
  
  public static final int balance_chooser_minus_button = 2131362000;
  
  public static final int balance_chooser_plus_button = 2131362001;
  
  public static final int barrier = 2131362002;
  
  public static final int beginning = 2131362003;
  
  public static final int blocking = 2131362004;
  
  public static final int bottom = 2131362005;
  
  public static final int bottom_space = 2131362006;
  
  public static final int box_count = 2131362007;
  
  public static final int browser_actions_header_text = 2131362008;
  
  public static final int browser_actions_menu_item_icon = 2131362009;
  
  public static final int browser_actions_menu_item_text = 2131362010;
  
  public static final int browser_actions_menu_items = 2131362011;
  
  public static final int browser_actions_menu_view = 2131362012;
  
  /**
   * button (2131362013) is immediately followed by buttonPanel (2131362014): the bare word ends
   * first and so sorts first, whatever character comes next in the longer name.
   */
  public static final int button = 2131362013;
  
  public static final int buttonPanel = 2131362014;
  
  public static final int cancel_action = 2131362015;
  
  public static final int cancel_button = 2131362016;
  
  /**
   * center, centerCrop, center_horizontal and center_vertical show the code order at work. 'C'
   * (67) comes before '_' (95), so centerCrop at 2131362018 sits between the bare center
   * (2131362017) and center_horizontal (2131362019).
   */
  public static final int center = 2131362017;
  
  public static final int centerCrop = 2131362018;
  
  public static final int center_horizontal = 2131362019;
  
  public static final int center_vertical = 2131362020;
  
  public static final int chains = 2131362021;
  
  /**
   * chatLoading (2131362022) and chat_animated_loading (2131362023) are two separate constants
   * whose names differ mainly in case and underscore. The capital 'L' (76) sorts before '_' (95),
   * which is why the camel-case one comes first.
   */
  public static final int chatLoading = 2131362022;
  
  public static final int chat_animated_loading = 2131362023;
  
  public static final int chat_content = 2131362024;
  
  public static final int chat_day_section_text = 2131362025;
  
  public static final int chat_edit_text = 2131362026;
  
  public static final int chat_error_text_big = 2131362027;
  
  public static final int chat_error_text_small = 2131362028;
  
  public static final int chat_error_try_again = 2131362029;
  
  public static final int chat_incoming_message_author_image = 2131362030;
  
  public static final int chat_incoming_message_author_name = 2131362031;
  
  public static final int chat_incoming_message_text = 2131362032;
  
  /**
   * The four chat_menu_ entries, copy through retry, take 2131362033 to 2131362036. They are
   * ordinary ints, so code that dispatches on them can use them as case labels in a switch, since
   * each is a constant expression and all values differ.
   */
  public static final int chat_menu_copy = 2131362033;
  
  public static final int chat_menu_details = 2131362034;
  
  public static final int chat_menu_remove = 2131362035;
  
  public static final int chat_menu_retry = 2131362036;
  
  /**
   * chat_message_details_ has ten members, 2131362037 to 2131362046. Each _text name sits directly
   * before its _value partner, for date, status and time, because 'text' and 'value' share the
   * preceding prefix and 't' precedes 'v'.
   */
  public static final int chat_message_details_close = 2131362037;
  
  public static final int chat_message_details_content = 2131362038;
  
  public static final int chat_message_details_date_text = 2131362039;
  
  public static final int chat_message_details_date_value = 2131362040;
  
  public static final int chat_message_details_scroll_view = 2131362041;
  
  public static final int chat_message_details_status_text = 2131362042;
  
  public static final int chat_message_details_status_value = 2131362043;
  
  public static final int chat_message_details_text_big = 2131362044;
  
  public static final int chat_message_details_time_text = 2131362045;
  
  public static final int chat_message_details_time_value = 2131362046;
  
  public static final int chat_message_popup = 2131362047;
  
  public static final int chat_message_popup_background = 2131362048;
  
  /**
   * The chat_outgoing_message_status_ entries run container, error, none, progress at 2131362049
   * to 2131362052. Their value order comes from spelling, so nothing in the numbers expresses any
   * order of message states.
   */
  public static final int chat_outgoing_message_status_container = 2131362049;
  
  public static final int chat_outgoing_message_status_error = 2131362050;
  
  public static final int chat_outgoing_message_status_none = 2131362051;
  
  public static final int chat_outgoing_message_status_progress = 2131362052;
  
  public static final int chat_outgoing_message_text = 2131362053;
  
  public static final int chat_recycler_view = 2131362054;
  
  public static final int chat_send_button = 2131362055;
  
  /**
   * chat_viewanimator is written without an underscore inside viewanimator, unlike
   * account_view_animator; success_viewanimator later does the same. A search for 'view_animator'
   * misses both.
   */
  public static final int chat_viewanimator = 2131362056;
  
  public static final int checkbox = 2131362057;
  
  public static final int chevron = 2131362058;
  
  public static final int chronometer = 2131362059;
  
  public static final int circular = 2131362060;
  
  public static final int clip_horizontal = 2131362061;
  
  public static final int clip_vertical = 2131362062;
  
  /**
   * The six closing_acquisition_ entries run 2131362063 to 2131362068. They have no close entry,
   * unlike many neighbouring groups, so code must not assume that every group has the same set of
   * members.
   */
  public static final int closing_acquisition_button_main = 2131362063;
  
  public static final int closing_acquisition_button_text = 2131362064;
  
  public static final int closing_acquisition_content = 2131362065;
  
  public static final int closing_acquisition_headline_text_view = 2131362066;
  
  public static final int closing_acquisition_info_text_view = 2131362067;
  
  public static final int closing_acquisition_scroll_view = 2131362068;
  
  public static final int collapseActionView = 2131362069;
  
  /**
   * The ten com_ prefixed entries, 2131362070 to 2131362079, keep their long names because the
   * whole name, prefix included, decides where each one sorts. collapseActionView sits just before
   * them since 'l' precedes 'm'.
   */
  public static final int com_facebook_body_frame = 2131362070;
  
  public static final int com_facebook_button_xout = 2131362071;
  
  public static final int com_facebook_device_auth_instructions = 2131362072;
  
  public static final int com_facebook_fragment_container = 2131362073;
  
  public static final int com_facebook_login_fragment_progress_bar = 2131362074;
  
  public static final int com_facebook_smart_instructions_0 = 2131362075;
  
  public static final int com_facebook_smart_instructions_or = 2131362076;
  
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362077;
  
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362078;
  
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362079;
  
  public static final int confirmation_code = 2131362080;
  
  public static final int container = 2131362081;
  
  public static final int content = 2131362082;
  
  public static final int contentPanel = 2131362083;
  
  public static final int coordinator = 2131362084;
  
  /**
   * The eight correspondence_address_form_ entries run from apartment_number_edit_text at
   * 2131362085 to street_edit_text at 2131362092. The value order follows the alphabet, not the
   * order in which the fields might appear.
   */
  public static final int correspondence_address_form_apartment_number_edit_text = 2131362085;
  
  public static final int correspondence_address_form_city_edit_text = 2131362086;
  
  public static final int correspondence_address_form_continue_button = 2131362087;
  
  public static final int correspondence_address_form_copy = 2131362088;
  
  public static final int correspondence_address_form_house_number_edit_text = 2131362089;
  
  public static final int correspondence_address_form_postal_code_edit_text = 2131362090;
  
  public static final int correspondence_address_form_scroll_view = 2131362091;
  
  public static final int correspondence_address_form_street_edit_text = 2131362092;
  
  /**
   * Three current_ groups follow one another: current_offer_ (2131362093 to 2131362097),
   * current_postpaid_mode_ (2131362098 to 2131362103) and current_prepaid_intro_ (2131362104 to
   * 2131362109). postpaid sorts before prepaid because 'o' comes before 'r'.
   */
  public static final int current_offer_info_text_view = 2131362093;
  
  public static final int current_offer_main_button = 2131362094;
  
  public static final int current_offer_picker = 2131362095;
  
  public static final int current_offer_scroll_view = 2131362096;
  
  public static final int current_offer_text_button = 2131362097;
  
  public static final int current_postpaid_mode_info_a_text_view = 2131362098;
  
  public static final int current_postpaid_mode_info_b_text_view = 2131362099;
  
  public static final int current_postpaid_mode_main_button = 2131362100;
  
  public static final int current_postpaid_mode_picker = 2131362101;
  
  public static final int current_postpaid_mode_scroll_view = 2131362102;
  
  public static final int current_postpaid_mode_text_button = 2131362103;
  
  public static final int current_prepaid_intro_button_main = 2131362104;
  
  public static final int current_prepaid_intro_close = 2131362105;
  
  public static final int current_prepaid_intro_content = 2131362106;
  
  public static final int current_prepaid_intro_headline_text_view = 2131362107;
  
  public static final int current_prepaid_intro_info_text_view = 2131362108;
  
  public static final int current_prepaid_intro_scroll_view = 2131362109;
  
  public static final int custom = 2131362110;
  
  public static final int customPanel = 2131362111;
  
  /**
   * The six cvc_info_ entries fill 2131362112 to 2131362117. Elsewhere, payment inputs use cvv in
   * their names, so the two spellings must not be searched for interchangeably.
   */
  public static final int cvc_info_close = 2131362112;
  
  public static final int cvc_info_content = 2131362113;
  
  public static final int cvc_info_headline_text = 2131362114;
  
  public static final int cvc_info_image = 2131362115;
  
  public static final int cvc_info_scroll_view = 2131362116;
  
  public static final int cvc_info_text = 2131362117;
  
  public static final int dark = 2131362118;
  
  /**
   * dataContainer (2131362119) and data_container (2131362120) are distinct constants one value
   * apart. Using one where the other is meant still compiles, because both are ints.
   */
  public static final int dataContainer = 2131362119;
  
  public static final int data_container = 2131362120;
  
  public static final int dateTextView = 2131362121;
  
  public static final int debug_badge_text_view = 2131362122;
  
  public static final int decor_content_parent = 2131362123;
  
  public static final int default_activity_button = 2131362124;
  
  /**
   * delivery_form_ has twelve entries, 2131362125 to 2131362136. continue_button and copy sit
   * between comment_edit_text and first_name_edit_text, because, after the common letters 'co',
   * 'm' precedes 'n' and 'n' precedes 'p'.
   */
  public static final int delivery_form_apartment_number_edit_text = 2131362125;
  
  public static final int delivery_form_city_edit_text = 2131362126;
  
  public static final int delivery_form_comment_edit_text = 2131362127;
  
  public static final int delivery_form_continue_button = 2131362128;
  
  public static final int delivery_form_copy = 2131362129;
  
  public static final int delivery_form_first_name_edit_text = 2131362130;
  
  public static final int delivery_form_house_number_edit_text = 2131362131;
  
  public static final int delivery_form_last_name_edit_text = 2131362132;
  
  public static final int delivery_form_phone_number_edit_text = 2131362133;
  
  public static final int delivery_form_postal_code_edit_text = 2131362134;
  
  public static final int delivery_form_scroll_view = 2131362135;
  
  public static final int delivery_form_street_edit_text = 2131362136;
  
  public static final int delivery_select_courier_button = 2131362137;
  
  public static final int delivery_select_partner_button = 2131362138;
  
  public static final int delivery_select_scroll_view = 2131362139;
  
  public static final int delivery_select_text_big = 2131362140;
  
  public static final int delivery_select_text_small = 2131362141;
  
  /**
   * The nine delivery_status_ entries run 2131362142 to 2131362150. The rows are ordered accepted,
   * completed, in_progress, processing purely by spelling: completed (2131362143) lies below
   * in_progress (2131362146). Code must not infer a sequence of states from the values.
   */
  public static final int delivery_status_accepted_row = 2131362142;
  
  public static final int delivery_status_completed_row = 2131362143;
  
  public static final int delivery_status_content_container = 2131362144;
  
  public static final int delivery_status_coordinator_layout = 2131362145;
  
  public static final int delivery_status_in_progress_row = 2131362146;
  
  public static final int delivery_status_processing_row = 2131362147;
  
  public static final int delivery_status_scroll_view = 2131362148;
  
  public static final int delivery_status_swipe_refresh_layout = 2131362149;
  
  public static final int delivery_status_view_animator = 2131362150;
  
  /**
   * The five design_ entries, 2131362151 to 2131362155, include design_menu_item_action_area and
   * design_menu_item_action_area_stub as neighbours, once more with the bare name first.
   */
  public static final int design_bottom_sheet = 2131362151;
  
  public static final int design_menu_item_action_area = 2131362152;
  
  public static final int design_menu_item_action_area_stub = 2131362153;
  
  public static final int design_menu_item_text = 2131362154;
  
  public static final int design_navigation_view = 2131362155;
  
  public static final int dialog_button = 2131362156;
  
  public static final int dialog_content = 2131362157;
  
  public static final int dimensions = 2131362158;
  
  public static final int direct = 2131362159;
  
  public static final int disableHome = 2131362160;
  
  public static final int display_always = 2131362161;
  
  public static final int dynamic = 2131362162;
  
  public static final int edit_query = 2131362163;
  
  public static final int end = 2131362164;
  
  public static final int end_padder = 2131362165;
  
  public static final int enterAlways = 2131362166;
  
  public static final int enterAlwaysCollapsed = 2131362167;
  
  /**
   * The four error_ entries, body, container, retry_button and title, take 2131362168 to
   * 2131362171. Their sort position between end_padder and exitUntilCollapsed comes from 'r' after
   * 'n' and before 'x'.
   */
  public static final int error_body = 2131362168;
  
  public static final int error_container = 2131362169;
  
  public static final int error_retry_button = 2131362170;
  
  public static final int error_title = 2131362171;
  
  public static final int exitUntilCollapsed = 2131362172;
  
  public static final int expand_activities_button = 2131362173;
  
  public static final int expanded_menu = 2131362174;
  
  /**
   * The fail_ names span twenty-six values, 2131362175 to 2131362200. The fail_mnp_processing_
   * entries lie inside the fail_mnp_ run, between fail_mnp_info_text_view (2131362186) and
   * fail_mnp_scroll_view (2131362193), because 'p' sorts between 'i' and 's'.
   */
  public static final int fail_headline_text_view = 2131362175;
  
  public static final int fail_info_text_view = 2131362176;
  
  public static final int fail_lost_msisdn_choose_new_number_progress_button = 2131362177;
  
  public static final int fail_lost_msisdn_content = 2131362178;
  
  public static final int fail_lost_msisdn_scroll_view = 2131362179;
  
  public static final int fail_lost_msisdn_text_big = 2131362180;
  
  public static final int fail_lost_msisdn_text_small = 2131362181;
  
  public static final int fail_mnp_button_main = 2131362182;
  
  public static final int fail_mnp_contact_us_button = 2131362183;
  
  public static final int fail_mnp_content = 2131362184;
  
  public static final int fail_mnp_headline_text_view = 2131362185;
  
  public static final int fail_mnp_info_text_view = 2131362186;
  
  public static final int fail_mnp_processing_button_main = 2131362187;
  
  public static final int fail_mnp_processing_contact_us_button = 2131362188;
  
  public static final int fail_mnp_processing_content = 2131362189;
  
  public static final int fail_mnp_processing_headline_text_view = 2131362190;
  
  public static final int fail_mnp_processing_info_text_view = 2131362191;
  
  public static final int fail_mnp_processing_scroll_view = 2131362192;
  
  public static final int fail_mnp_scroll_view = 2131362193;
  
  /**
   * fail_offline_button, fail_refresh_button, fail_scroll_view and the fail_ussd_ entries close
   * the fail_ range. fail_ussd_top_up_button, at 2131362200, is the last of the twenty-six.
   */
  public static final int fail_offline_button = 2131362194;
  
  public static final int fail_refresh_button = 2131362195;
  
  public static final int fail_scroll_view = 2131362196;
  
  public static final int fail_ussd_check_balance_button = 2131362197;
  
  public static final int fail_ussd_info_text_view = 2131362198;
  
  public static final int fail_ussd_scroll_view = 2131362199;
  
  public static final int fail_ussd_top_up_button = 2131362200;
  
  public static final int fill = 2131362201;
  
  public static final int fill_horizontal = 2131362202;
  
  public static final int fill_vertical = 2131362203;
  
  public static final int filled = 2131362204;
  
  /**
   * The four filter_ entries run 2131362205 to 2131362208, and the two row names come after
   * list_button. fitCenter and fitXY follow at 2131362209 and 2131362210, because 'fit' sorts
   * after 'fil'.
   */
  public static final int filter_container = 2131362205;
  
  public static final int filter_list_button = 2131362206;
  
  public static final int filter_row_icon_image_view = 2131362207;
  
  public static final int filter_row_name_text_view = 2131362208;
  
  public static final int fitCenter = 2131362209;
  
  public static final int fitXY = 2131362210;
  
  public static final int fixed = 2131362211;
  
  /**
   * folx_content (2131362212) and folx_selfcare_content (2131362213) are adjacent. 'c' precedes
   * 's' after the shared prefix, so the shorter-looking name is not the reason for the order.
   */
  public static final int folx_content = 2131362212;
  
  public static final int folx_selfcare_content = 2131362213;
  
  public static final int forever = 2131362214;
  
  public static final int fragment_container_view_tag = 2131362215;
  
  public static final int fragment_content = 2131362216;
  
  public static final int fragment_toolbar = 2131362217;
  
  public static final int fragment_toolbar_title = 2131362218;
  
  public static final int ghost_view = 2131362219;
  
  public static final int gone = 2131362220;
  
  public static final int gradient_view = 2131362221;
  
  public static final int group_divider = 2131362222;
  
  public static final int groups = 2131362223;
  
  /**
   * The twenty-five guideline names fill 2131362224 to 2131362248. In every End and Start pair,
   * End comes first because 'E' precedes 'S': for example, guidelineButtonsEnd is 2131362225 and
   * guidelineButtonsStart is 2131362226. The unqualified guidelineEnd (2131362231) and
   * guidelineStart (2131362239) lie eight apart.
   */
  public static final int guidelineBottom = 2131362224;
  
  public static final int guidelineButtonsEnd = 2131362225;
  
  public static final int guidelineButtonsStart = 2131362226;
  
  public static final int guidelineConfirmationEnd = 2131362227;
  
  public static final int guidelineConfirmationStart = 2131362228;
  
  public static final int guidelineContentEnd = 2131362229;
  
  public static final int guidelineContentStart = 2131362230;
  
  public static final int guidelineEnd = 2131362231;
  
  public static final int guidelineLocationEnd = 2131362232;
  
  public static final int guidelineNoSubscriptionEnd = 2131362233;
  
  public static final int guidelineNoSubscriptionStart = 2131362234;
  
  public static final int guidelinePortTypeErrorEnd = 2131362235;
  
  public static final int guidelinePortTypeErrorStart = 2131362236;
  
  public static final int guidelineRetryEnd = 2131362237;
  
  public static final int guidelineRetryStart = 2131362238;
  
  public static final int guidelineStart = 2131362239;
  
  public static final int guidelineSubscriptionEnd = 2131362240;
  
  public static final int guidelineSubscriptionStart = 2131362241;
  
  /**
   * guidelineSuccessAnimateEnd (2131362242) comes before guidelineSuccessEnd (2131362244) because
   * 'A' sorts before 'E'. So the Animate pair sits inside the Success range instead of after it.
   */
  public static final int guidelineSuccessAnimateEnd = 2131362242;
  
  public static final int guidelineSuccessAnimateStart = 2131362243;
  
  public static final int guidelineSuccessEnd = 2131362244;
  
  public static final int guidelineSuccessStart = 2131362245;
  
  public static final int guidelineTop = 2131362246;
  
  public static final int guidelineTopUpEnd = 2131362247;
  
  public static final int guidelineTopUpStart = 2131362248;
  
  public static final int highlight = 2131362249;
  
  /**
   * The nine history_details_ entries run amount through type, 2131362250 to 2131362258. They are
   * alphabetical, so date precedes direction and duration, which precede hour.
   */
  public static final int history_details_amount = 2131362250;
  
  public static final int history_details_date = 2131362251;
  
  public static final int history_details_direction = 2131362252;
  
  public static final int history_details_duration = 2131362253;
  
  public static final int history_details_hour = 2131362254;
  
  public static final int history_details_number = 2131362255;
  
  public static final int history_details_quantity = 2131362256;
  
  public static final int history_details_transfer = 2131362257;
  
  public static final int history_details_type = 2131362258;
  
  public static final int home = 2131362259;
  
  public static final int homeAsUp = 2131362260;
  
  public static final int horizontal = 2131362261;
  
  public static final int hybrid = 2131362262;
  
  public static final int icon = 2131362263;
  
  public static final int icon_group = 2131362264;
  
  public static final int icon_only = 2131362265;
  
  public static final int ifRoom = 2131362266;
  
  public static final int image = 2131362267;
  
  public static final int info = 2131362268;
  
  public static final int inline = 2131362269;
  
  /**
   * The seven insert_sim_ entries take 2131362270 to 2131362276. The insert_sim_mnp_intro_ pair
   * sits between content and scroll_view because 'm' falls between 'c' and 's'.
   */
  public static final int insert_sim_content = 2131362270;
  
  public static final int insert_sim_mnp_intro_info_text = 2131362271;
  
  public static final int insert_sim_mnp_intro_scroll_view = 2131362272;
  
  public static final int insert_sim_scroll_view = 2131362273;
  
  public static final int insert_sim_skip = 2131362274;
  
  public static final int insert_sim_text_big = 2131362275;
  
  public static final int insert_sim_text_small = 2131362276;
  
  public static final int invisible = 2131362277;
  
  /**
   * invite_ covers fifteen values, 2131362278 to 2131362292. The invite_intro_ sub-run of seven,
   * 2131362283 to 2131362289, lies between invite_info_b_text_view and invite_invite_button,
   * because 'intro' sorts after 'info' and before 'invite'.
   */
  public static final int invite_animated_loading = 2131362278;
  
  public static final int invite_code_text_view = 2131362279;
  
  public static final int invite_headline_text_view = 2131362280;
  
  public static final int invite_info_a_text_view = 2131362281;
  
  public static final int invite_info_b_text_view = 2131362282;
  
  public static final int invite_intro_button_main = 2131362283;
  
  public static final int invite_intro_button_text = 2131362284;
  
  public static final int invite_intro_close = 2131362285;
  
  public static final int invite_intro_content = 2131362286;
  
  public static final int invite_intro_headline_text_view = 2131362287;
  
  public static final int invite_intro_info_text_view = 2131362288;
  
  public static final int invite_intro_scroll_view = 2131362289;
  
  public static final int invite_invite_button = 2131362290;
  
  public static final int invite_scroll_view = 2131362291;
  
  public static final int invite_view_animator = 2131362292;
  
  public static final int italic = 2131362293;
  
  public static final int item_touch_helper_previous_elevation = 2131362294;
  
  public static final int labeled = 2131362295;
  
  public static final int large = 2131362296;
  
  public static final int largeLabel = 2131362297;
  
  public static final int left = 2131362298;
  
  /**
   * legal_info_ spans fifteen values, 2131362299 to 2131362313. legal_info_row_1 to _4 (2131362307
   * to 2131362310) sit after roaming_eu_row, since 'a' precedes 'w' after 'ro', and before
   * start_promo_row. With single digits, these four are in numeric order.
   */
  public static final int legal_info_app_rodo_row = 2131362299;
  
  public static final int legal_info_app_usage_conditions_row = 2131362300;
  
  public static final int legal_info_client_rodo_row = 2131362301;
  
  public static final int legal_info_licences_row = 2131362302;
  
  public static final int legal_info_offer_pricing_row = 2131362303;
  
  public static final int legal_info_payment_policy_row = 2131362304;
  
  public static final int legal_info_privacy_policy_row = 2131362305;
  
  public static final int legal_info_roaming_eu_row = 2131362306;
  
  public static final int legal_info_row_1 = 2131362307;
  
  public static final int legal_info_row_2 = 2131362308;
  
  public static final int legal_info_row_3 = 2131362309;
  
  public static final int legal_info_row_4 = 2131362310;
  
  public static final int legal_info_start_promo_row = 2131362311;
  
  public static final int legal_info_subscription_regulations_row = 2131362312;
  
  public static final int legal_info_terms_and_conditions_row = 2131362313;
  
  public static final int light = 2131362314;
  
  /**
   * line1 and line3 are adjacent at 2131362315 and 2131362316. The class has no line2, so code
   * must not assume that a numbered set of names is complete.
   */
  public static final int line1 = 2131362315;
  
  public static final int line3 = 2131362316;
  
  public static final int listMode = 2131362317;
  
  public static final int list_item = 2131362318;
  
  public static final int logged_out_button_main = 2131362319;
  
  public static final int logged_out_content = 2131362320;
  
  public static final int logged_out_headline_text_view = 2131362321;
  
  public static final int logged_out_info_text_view = 2131362322;
  
  public static final int logged_out_scroll_view = 2131362323;
  
  /**
   * login_manually_ has six entries (2131362324 to 2131362329) and login_method_ has nine
   * (2131362330 to 2131362338). manually sorts before method at the second letter, 'a' against
   * 'e'.
   */
  public static final int login_manually_button = 2131362324;
  
  public static final int login_manually_dont_have_account = 2131362325;
  
  public static final int login_manually_email_text_input = 2131362326;
  
  public static final int login_manually_password_text_input = 2131362327;
  
  public static final int login_manually_reset_password = 2131362328;
  
  public static final int login_manually_scroll_view = 2131362329;
  
  public static final int login_method_email_button = 2131362330;
  
  public static final int login_method_facebook_button = 2131362331;
  
  public static final int login_method_facebook_button_container = 2131362332;
  
  public static final int login_method_facebook_progress = 2131362333;
  
  public static final int login_method_google_button = 2131362334;
  
  public static final int login_method_google_progress = 2131362335;
  
  public static final int login_method_scroll_view = 2131362336;
  
  public static final int login_method_text_big = 2131362337;
  
  public static final int login_method_text_small = 2131362338;
  
  /**
   * The seven logout_confirmation_ entries, 2131362339 to 2131362345, end on scroll_view. They
   * have no success_ or view_animator members, unlike the account_ confirmation groups.
   */
  public static final int logout_confirmation_button_main = 2131362339;
  
  public static final int logout_confirmation_button_text = 2131362340;
  
  public static final int logout_confirmation_close = 2131362341;
  
  public static final int logout_confirmation_content = 2131362342;
  
  public static final int logout_confirmation_headline_text_view = 2131362343;
  
  public static final int logout_confirmation_info_text_view = 2131362344;
  
  public static final int logout_confirmation_scroll_view = 2131362345;
  
  /**
   * The main_ names fill thirty-seven values, 2131362346 to 2131362382. main_button_second comes
   * before main_button_third because 's' precedes 't', which here happens to match the ordinal
   * order.
   */
  public static final int main_button_second = 2131362346;
  
  public static final int main_button_third = 2131362347;
  
  public static final int main_content_scroll_view = 2131362348;
  
  /**
   * The three main_drawer_divider constants, 2131362349 to 2131362351, are in numeric order only
   * because each has a single digit. main_drawer_space follows at 2131362352.
   */
  public static final int main_drawer_divider1 = 2131362349;
  
  public static final int main_drawer_divider2 = 2131362350;
  
  public static final int main_drawer_divider3 = 2131362351;
  
  public static final int main_drawer_space = 2131362352;
  
  public static final int main_feedback_button = 2131362353;
  
  public static final int main_free_months_text_view = 2131362354;
  
  public static final int main_help_text_view = 2131362355;
  
  public static final int main_legal_info_text_view = 2131362356;
  
  public static final int main_logout_text_view = 2131362357;
  
  public static final int main_my_account_text_view = 2131362358;
  
  public static final int main_navigation_view = 2131362359;
  
  public static final int main_page_indicator = 2131362360;
  
  public static final int main_phone_number_text_view = 2131362361;
  
  public static final int main_prepaid_services_text_view = 2131362362;
  
  public static final int main_screen_main_page_text_view = 2131362363;
  
  /**
   * main_screen_second_no_subscription_text_view (2131362364) sorts before the
   * main_screen_second_page_ entries because 'n' precedes 'p'. The second-page names end at
   * 2131362370 and the third-page ones take 2131362371 to 2131362375.
   */
  public static final int main_screen_second_no_subscription_text_view = 2131362364;
  
  public static final int main_screen_second_page_button_refresh = 2131362365;
  
  public static final int main_screen_second_page_info_a_text_view = 2131362366;
  
  public static final int main_screen_second_page_info_b_text_view = 2131362367;
  
  public static final int main_screen_second_page_no_subscription_container = 2131362368;
  
  public static final int main_screen_second_page_subscription_container = 2131362369;
  
  public static final int main_screen_second_page_transfer_value_text_view = 2131362370;
  
  public static final int main_screen_third_page_button_refresh = 2131362371;
  
  public static final int main_screen_third_page_container = 2131362372;
  
  public static final int main_screen_third_page_error_text_view = 2131362373;
  
  public static final int main_screen_third_page_info_a_text_view = 2131362374;
  
  public static final int main_screen_third_page_value_text_view = 2131362375;
  
  /**
   * main_screen_view_pager (2131362376) and main_view_pager (2131362382) are two different
   * constants six values apart. Their names differ only by the word screen.
   */
  public static final int main_screen_view_pager = 2131362376;
  
  public static final int main_scroll_view = 2131362377;
  
  public static final int main_share_folx_button = 2131362378;
  
  public static final int main_subscription_history_text_view = 2131362379;
  
  public static final int main_subscription_text_view = 2131362380;
  
  public static final int main_touch_extender_view = 2131362381;
  
  public static final int main_view_pager = 2131362382;
  
  public static final int map_view = 2131362383;
  
  public static final int masked = 2131362384;
  
  /**
   * The thirty-two mdtp_ entries fill 2131362385 to 2131362416. mdtp_am_label and mdtp_pm_label
   * are far apart, at 2131362385 and 2131362405, because their place depends on the first letter
   * after the prefix.
   */
  public static final int mdtp_am_label = 2131362385;
  
  public static final int mdtp_ampm_layout = 2131362386;
  
  public static final int mdtp_animator = 2131362387;
  
  public static final int mdtp_cancel = 2131362388;
  
  public static final int mdtp_center_view = 2131362389;
  
  public static final int mdtp_date_picker_day = 2131362390;
  
  public static final int mdtp_date_picker_header = 2131362391;
  
  public static final int mdtp_date_picker_month = 2131362392;
  
  public static final int mdtp_date_picker_month_and_day = 2131362393;
  
  public static final int mdtp_date_picker_year = 2131362394;
  
  public static final int mdtp_day_picker_selected_date_layout = 2131362395;
  
  public static final int mdtp_done_background = 2131362396;
  
  public static final int mdtp_hour_space = 2131362397;
  
  public static final int mdtp_hours = 2131362398;
  
  public static final int mdtp_minutes = 2131362399;
  
  public static final int mdtp_minutes_space = 2131362400;
  
  public static final int mdtp_month_text_view = 2131362401;
  
  public static final int mdtp_next_month_arrow = 2131362402;
  
  public static final int mdtp_ok = 2131362403;
  
  public static final int mdtp_pager = 2131362404;
  
  public static final int mdtp_pm_label = 2131362405;
  
  public static final int mdtp_previous_month_arrow = 2131362406;
  
  public static final int mdtp_seconds = 2131362407;
  
  public static final int mdtp_seconds_space = 2131362408;
  
  public static final int mdtp_separator = 2131362409;
  
  public static final int mdtp_separator_seconds = 2131362410;
  
  public static final int mdtp_tabs = 2131362411;
  
  public static final int mdtp_time_display = 2131362412;
  
  public static final int mdtp_time_display_background = 2131362413;
  
  public static final int mdtp_time_picker = 2131362414;
  
  public static final int mdtp_time_picker_dialog = 2131362415;
  
  public static final int mdtp_time_picker_header = 2131362416;
  
  public static final int media_actions = 2131362417;
  
  public static final int menu_badge_icon = 2131362418;
  
  public static final int menu_chat = 2131362419;
  
  /**
   * message (2131362420), message_preview_text (2131362421) and messenger_send_button (2131362422)
   * follow the bare-first rule. 'n' in messenger sorts after the underscore in message_.
   */
  public static final int message = 2131362420;
  
  public static final int message_preview_text = 2131362421;
  
  public static final int messenger_send_button = 2131362422;
  
  public static final int microphone_request_button_main = 2131362423;
  
  public static final int microphone_request_button_text = 2131362424;
  
  public static final int microphone_request_content = 2131362425;
  
  public static final int microphone_request_headline_text_view = 2131362426;
  
  public static final int microphone_request_info_text_view = 2131362427;
  
  public static final int microphone_request_scroll_view = 2131362428;
  
  public static final int middle = 2131362429;
  
  public static final int migration_button_main = 2131362430;
  
  public static final int migration_close = 2131362431;
  
  public static final int migration_content = 2131362432;
  
  public static final int migration_headline_text_view = 2131362433;
  
  public static final int migration_info_text_view = 2131362434;
  
  public static final int mini = 2131362435;
  
  /**
   * mnp_application_confirmation_ is another eleven-entry confirmation group, 2131362436 to
   * 2131362446. mnp_back_warning_ follows at 2131362447 because 'b' comes after 'a'.
   */
  public static final int mnp_application_confirmation_button_main = 2131362436;
  
  public static final int mnp_application_confirmation_button_text = 2131362437;
  
  public static final int mnp_application_confirmation_close = 2131362438;
  
  public static final int mnp_application_confirmation_content = 2131362439;
  
  public static final int mnp_application_confirmation_headline_text_view = 2131362440;
  
  public static final int mnp_application_confirmation_info_text_view = 2131362441;
  
  public static final int mnp_application_confirmation_scroll_view = 2131362442;
  
  public static final int mnp_application_confirmation_success_content = 2131362443;
  
  public static final int mnp_application_confirmation_success_icon = 2131362444;
  
  public static final int mnp_application_confirmation_success_text = 2131362445;
  
  public static final int mnp_application_confirmation_view_animator = 2131362446;
  
  /**
   * In mnp_back_warning_, alt_button (2131362447) comes first and main_button (2131362451) fifth.
   * The position of a main button in a group differs from one group to the next.
   */
  public static final int mnp_back_warning_alt_button = 2131362447;
  
  public static final int mnp_back_warning_close = 2131362448;
  
  public static final int mnp_back_warning_headline_text_view = 2131362449;
  
  public static final int mnp_back_warning_info_text_view = 2131362450;
  
  public static final int mnp_back_warning_main_button = 2131362451;
  
  public static final int mnp_back_warning_scroll_view = 2131362452;
  
  public static final int mnp_notification_selection_picker_info_text_view = 2131362453;
  
  /**
   * mnp_notification_selection_picker_picker repeats the word picker, and references must use that
   * exact spelling. The four entries in this group run from 2131362453 to 2131362456.
   */
  public static final int mnp_notification_selection_picker_main_button = 2131362454;
  
  public static final int mnp_notification_selection_picker_picker = 2131362455;
  
  public static final int mnp_notification_selection_picker_scroll_view = 2131362456;
  
  /**
   * In the six mnp_technical_break_popup_ entries, button_alternative (2131362457) precedes
   * button_main (2131362458) by spelling: 'a' before 'm'.
   */
  public static final int mnp_technical_break_popup_button_alternative = 2131362457;
  
  public static final int mnp_technical_break_popup_button_main = 2131362458;
  
  public static final int mnp_technical_break_popup_content = 2131362459;
  
  public static final int mnp_technical_break_popup_headline_text_view = 2131362460;
  
  public static final int mnp_technical_break_popup_info_text_view = 2131362461;
  
  public static final int mnp_technical_break_popup_scroll_view = 2131362462;
  
  public static final int mode_intro_button_main = 2131362463;
  
  public static final int mode_intro_close = 2131362464;
  
  public static final int mode_intro_content = 2131362465;
  
  public static final int mode_intro_headline_text_view = 2131362466;
  
  public static final int mode_intro_info_text_view = 2131362467;
  
  public static final int mode_intro_scroll_view = 2131362468;
  
  public static final int morphing_button_icon = 2131362469;
  
  public static final int morphing_button_text = 2131362470;
  
  /**
   * msisdn_method_ has sixteen entries, 2131362471 to 2131362486. Each *_action_button is followed
   * directly by its *_action_button_progress_bar: default at 2131362476 and 2131362477, migration
   * at 2131362481 and 2131362482.
   */
  public static final int msisdn_method_alternative_action_button = 2131362471;
  
  public static final int msisdn_method_alternative_action_button_progress_bar = 2131362472;
  
  public static final int msisdn_method_alternative_button_content = 2131362473;
  
  public static final int msisdn_method_button_info = 2131362474;
  
  public static final int msisdn_method_button_info_container = 2131362475;
  
  public static final int msisdn_method_default_action_button = 2131362476;
  
  public static final int msisdn_method_default_action_button_progress_bar = 2131362477;
  
  public static final int msisdn_method_default_button_content = 2131362478;
  
  public static final int msisdn_method_intro_info_text = 2131362479;
  
  public static final int msisdn_method_intro_scroll_view = 2131362480;
  
  public static final int msisdn_method_migration_action_button = 2131362481;
  
  public static final int msisdn_method_migration_action_button_progress_bar = 2131362482;
  
  public static final int msisdn_method_migration_button_content = 2131362483;
  
  public static final int msisdn_method_scroll_view = 2131362484;
  
  public static final int msisdn_method_text_big = 2131362485;
  
  public static final int msisdn_method_text_small = 2131362486;
  
  /**
   * msisdn_mnp_fail_ (six entries from 2131362487) comes before the plain msisdn_mnp_ names
   * (2131362493 to 2131362497) because 'f' precedes 'i' in info_text_view.
   */
  public static final int msisdn_mnp_fail_button_main = 2131362487;
  
  public static final int msisdn_mnp_fail_close = 2131362488;
  
  public static final int msisdn_mnp_fail_content = 2131362489;
  
  public static final int msisdn_mnp_fail_headline_text_view = 2131362490;
  
  public static final int msisdn_mnp_fail_info_text_view = 2131362491;
  
  public static final int msisdn_mnp_fail_scroll_view = 2131362492;
  
  public static final int msisdn_mnp_info_text_view = 2131362493;
  
  public static final int msisdn_mnp_main_button = 2131362494;
  
  public static final int msisdn_mnp_number_edit_text = 2131362495;
  
  public static final int msisdn_mnp_scroll_view = 2131362496;
  
  public static final int msisdn_mnp_text_button = 2131362497;
  
  public static final int msisdn_new_chooser = 2131362498;
  
  public static final int msisdn_new_new_number_receive_new_button = 2131362499;
  
  public static final int msisdn_new_new_number_use_number_button = 2131362500;
  
  public static final int msisdn_new_scroll_view = 2131362501;
  
  /**
   * msisdn_otp_ covers nineteen values, 2131362502 to 2131362520. The port_type_error_ run of four
   * (2131362509 to 2131362512) and the success_ run of six (2131362514 to 2131362519) both lie
   * inside it. success_retry_ follows success_icon, since 'r' comes after 'i'.
   */
  public static final int msisdn_otp_button_main = 2131362502;
  
  public static final int msisdn_otp_button_text = 2131362503;
  
  public static final int msisdn_otp_close = 2131362504;
  
  public static final int msisdn_otp_code_edit_text = 2131362505;
  
  public static final int msisdn_otp_content = 2131362506;
  
  public static final int msisdn_otp_headline_text_view = 2131362507;
  
  public static final int msisdn_otp_info_text_view = 2131362508;
  
  public static final int msisdn_otp_port_type_error_button_main = 2131362509;
  
  public static final int msisdn_otp_port_type_error_content = 2131362510;
  
  public static final int msisdn_otp_port_type_error_headline_text_view = 2131362511;
  
  public static final int msisdn_otp_port_type_error_info_text_view = 2131362512;
  
  public static final int msisdn_otp_scroll_view = 2131362513;
  
  public static final int msisdn_otp_success_content = 2131362514;
  
  public static final int msisdn_otp_success_headline_text_view = 2131362515;
  
  public static final int msisdn_otp_success_icon = 2131362516;
  
  public static final int msisdn_otp_success_retry_content = 2131362517;
  
  public static final int msisdn_otp_success_retry_headline_text_view = 2131362518;
  
  public static final int msisdn_otp_success_retry_icon = 2131362519;
  
  public static final int msisdn_otp_view_animator = 2131362520;
  
  public static final int mtrl_child_content_container = 2131362521;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362522;
  
  public static final int multiply = 2131362523;
  
  public static final int navigation_header_container = 2131362524;
  
  public static final int never = 2131362525;
  
  public static final int never_display = 2131362526;
  
  /**
   * The five no_camera_permission_ entries take 2131362527 to 2131362531. no_data_ (three entries)
   * then splits them from no_location_permission_, because 'd' falls between 'c' and 'l'.
   */
  public static final int no_camera_permission_go_to_settings_button = 2131362527;
  
  public static final int no_camera_permission_scroll_view = 2131362528;
  
  public static final int no_camera_permission_text_big = 2131362529;
  
  public static final int no_camera_permission_text_small = 2131362530;
  
  public static final int no_camera_permission_type_code_text = 2131362531;
  
  public static final int no_data_body = 2131362532;
  
  public static final int no_data_container = 2131362533;
  
  public static final int no_data_title = 2131362534;
  
  public static final int no_location_permission_go_to_settings_button = 2131362535;
  
  public static final int no_location_permission_scroll_view = 2131362536;
  
  public static final int no_location_permission_text_big = 2131362537;
  
  public static final int no_location_permission_text_small = 2131362538;
  
  /**
   * The six no_mic_permission_ entries, 2131362539 to 2131362544, form a headline-and-button
   * group, not the big-and-small-text group used by the camera and location neighbours.
   */
  public static final int no_mic_permission_button_main = 2131362539;
  
  public static final int no_mic_permission_close = 2131362540;
  
  public static final int no_mic_permission_content = 2131362541;
  
  public static final int no_mic_permission_headline_text_view = 2131362542;
  
  public static final int no_mic_permission_info_text_view = 2131362543;
  
  public static final int no_mic_permission_scroll_view = 2131362544;
  
  /**
   * no_pesel_ holds thirteen values, 2131362545 to 2131362557. The seven no_pesel_intro_ entries
   * (2131362549 to 2131362555) sit after have_pesel_text_view because 'i' follows 'h'.
   */
  public static final int no_pesel_continue_button = 2131362545;
  
  public static final int no_pesel_copy = 2131362546;
  
  public static final int no_pesel_edit_text = 2131362547;
  
  public static final int no_pesel_have_pesel_text_view = 2131362548;
  
  public static final int no_pesel_intro_button_main = 2131362549;
  
  public static final int no_pesel_intro_button_text = 2131362550;
  
  public static final int no_pesel_intro_close = 2131362551;
  
  public static final int no_pesel_intro_content = 2131362552;
  
  public static final int no_pesel_intro_headline_text_view = 2131362553;
  
  public static final int no_pesel_intro_info_text_view = 2131362554;
  
  public static final int no_pesel_intro_scroll_view = 2131362555;
  
  public static final int no_pesel_scroll_view = 2131362556;
  
  public static final int no_pesel_type_picker = 2131362557;
  
  public static final int none = 2131362558;
  
  public static final int normal = 2131362559;
  
  public static final int notification_background = 2131362560;
  
  public static final int notification_main_column = 2131362561;
  
  public static final int notification_main_column_container = 2131362562;
  
  /**
   * onboarding_ fills eleven values, 2131362563 to 2131362573. onboarding_drawer_layout
   * (2131362565) lands between divider2 and space, so the drawer names are not grouped by role.
   */
  public static final int onboarding_drawer_divider1 = 2131362563;
  
  public static final int onboarding_drawer_divider2 = 2131362564;
  
  public static final int onboarding_drawer_layout = 2131362565;
  
  public static final int onboarding_drawer_space = 2131362566;
  
  public static final int onboarding_help_text_view = 2131362567;
  
  public static final int onboarding_legal_info_text_view = 2131362568;
  
  public static final int onboarding_logout_text_view = 2131362569;
  
  public static final int onboarding_my_account_text_view = 2131362570;
  
  public static final int onboarding_navigation_view = 2131362571;
  
  public static final int onboarding_phone_number_text_view = 2131362572;
  
  public static final int onboarding_scroll_view = 2131362573;
  
  public static final int only_paid_container = 2131362574;
  
  public static final int only_paid_filter = 2131362575;
  
  public static final int open_graph = 2131362576;
  
  public static final int outline = 2131362577;
  
  public static final int packed = 2131362578;
  
  public static final int page = 2131362579;
  
  public static final int paid_switch = 2131362580;
  
  public static final int parallax = 2131362581;
  
  /**
   * parent (2131362582), parentPanel (2131362583) and parent_matrix (2131362584) once more show
   * 'P' (80) sorting before '_' (95).
   */
  public static final int parent = 2131362582;
  
  public static final int parentPanel = 2131362583;
  
  public static final int parent_matrix = 2131362584;
  
  /**
   * payment_ covers twenty-one values, 2131362585 to 2131362605. payment_card_number_text_input
   * (2131362588) precedes payment_cardholder_name_text_input (2131362589) because the underscore
   * sorts before 'h'.
   */
  public static final int payment_agreement_button = 2131362585;
  
  public static final int payment_card_cvv_text_input = 2131362586;
  
  public static final int payment_card_expiration_date_text_input = 2131362587;
  
  public static final int payment_card_number_text_input = 2131362588;
  
  public static final int payment_cardholder_name_text_input = 2131362589;
  
  public static final int payment_coordinator = 2131362590;
  
  public static final int payment_copy = 2131362591;
  
  public static final int payment_cvv_help_button = 2131362592;
  
  /**
   * The nine payment_intro_ entries, 2131362593 to 2131362601, include a four-name offer_details_
   * run. It sits after main_button because 'o' follows 'm'.
   */
  public static final int payment_intro_main_button = 2131362593;
  
  public static final int payment_intro_offer_details_headline = 2131362594;
  
  public static final int payment_intro_offer_details_info = 2131362595;
  
  public static final int payment_intro_offer_details_main_button = 2131362596;
  
  public static final int payment_intro_offer_details_scroll_view = 2131362597;
  
  public static final int payment_intro_scroll_view = 2131362598;
  
  public static final int payment_intro_text_button = 2131362599;
  
  public static final int payment_intro_text_headline = 2131362600;
  
  public static final int payment_intro_text_info = 2131362601;
  
  public static final int payment_scroll_view = 2131362602;
  
  public static final int payment_security_image = 2131362603;
  
  public static final int payment_security_text = 2131362604;
  
  public static final int payment_submit_button = 2131362605;
  
  public static final int percent = 2131362606;
  
  /**
   * permission_marketing_offer_ is an eleven-entry group, 2131362607 to 2131362617, and it ends on
   * view_animator. pesel_ follows at 2131362618 because, after 'pe', 'r' precedes 's'.
   */
  public static final int permission_marketing_offer_button_main = 2131362607;
  
  public static final int permission_marketing_offer_button_text = 2131362608;
  
  public static final int permission_marketing_offer_close = 2131362609;
  
  public static final int permission_marketing_offer_content = 2131362610;
  
  public static final int permission_marketing_offer_headline_text_view = 2131362611;
  
  public static final int permission_marketing_offer_info_text_view = 2131362612;
  
  public static final int permission_marketing_offer_scroll_view = 2131362613;
  
  public static final int permission_marketing_offer_success_content = 2131362614;
  
  public static final int permission_marketing_offer_success_headline_text_view = 2131362615;
  
  public static final int permission_marketing_offer_success_icon = 2131362616;
  
  public static final int permission_marketing_offer_view_animator = 2131362617;
  
  public static final int pesel_continue_button = 2131362618;
  
  public static final int pesel_copy = 2131362619;
  
  public static final int pesel_edit_text = 2131362620;
  
  public static final int pesel_no_pesel_text_view = 2131362621;
  
  public static final int pesel_scroll_view = 2131362622;
  
  /**
   * phone_number_phone_number_edit_text repeats its prefix, and the constant must be referenced
   * with that exact spelling. The seven phone_number_ entries run 2131362623 to 2131362629.
   */
  public static final int phone_number_button_main = 2131362623;
  
  public static final int phone_number_close = 2131362624;
  
  public static final int phone_number_content = 2131362625;
  
  public static final int phone_number_headline_text_view = 2131362626;
  
  public static final int phone_number_info_text_view = 2131362627;
  
  public static final int phone_number_phone_number_edit_text = 2131362628;
  
  public static final int phone_number_scroll_view = 2131362629;
  
  public static final int pickup_waiting_courier_button = 2131362630;
  
  public static final int pickup_waiting_map_buttons_layout = 2131362631;
  
  public static final int pickup_waiting_partner_map_button = 2131362632;
  
  public static final int pickup_waiting_pos_map_button = 2131362633;
  
  public static final int pickup_waiting_scroll_view = 2131362634;
  
  public static final int pickup_waiting_text_big = 2131362635;
  
  public static final int pickup_waiting_text_small = 2131362636;
  
  public static final int pin = 2131362637;
  
  public static final int popup_arrow_image_view = 2131362638;
  
  /**
   * popup_picker_ has six entries, 2131362639 to 2131362644. validation_container, validation_icon
   * and validation_text sort before value because 'l' precedes 'u' after 'va'.
   */
  public static final int popup_picker_container = 2131362639;
  
  public static final int popup_picker_label = 2131362640;
  
  public static final int popup_picker_validation_container = 2131362641;
  
  public static final int popup_picker_validation_icon = 2131362642;
  
  public static final int popup_picker_validation_text = 2131362643;
  
  public static final int popup_picker_value = 2131362644;
  
  /**
   * prepaid_services_ is the largest single prefix before subscription_, with fifty-eight values
   * from 2131362645 to 2131362702. Its sub-groups interleave by spelling, so a member's value
   * cannot be found from its role.
   */
  public static final int prepaid_services_animated_loading = 2131362645;
  
  public static final int prepaid_services_balance_text_view = 2131362646;
  
  public static final int prepaid_services_bottom_section_container = 2131362647;
  
  public static final int prepaid_services_caption_text_view = 2131362648;
  
  /**
   * The activity rows are spread out: first at 2131362649, second at 2131362670 and third at
   * 2131362687. Many other names sort between them, so they are not adjacent.
   */
  public static final int prepaid_services_first_activity_row = 2131362649;
  
  public static final int prepaid_services_headline = 2131362650;
  
  public static final int prepaid_services_history_coordinator = 2131362651;
  
  /**
   * The history_details rows sort as fifth, first, fourth, price, second, sixth, third, from
   * 2131362652 to 2131362658. first (2131362653) is therefore one above fifth, and the values say
   * nothing about the ordinal words.
   */
  public static final int prepaid_services_history_details_fifth_row = 2131362652;
  
  public static final int prepaid_services_history_details_first_row = 2131362653;
  
  public static final int prepaid_services_history_details_fourth_row = 2131362654;
  
  public static final int prepaid_services_history_details_price_row = 2131362655;
  
  public static final int prepaid_services_history_details_second_row = 2131362656;
  
  public static final int prepaid_services_history_details_sixth_row = 2131362657;
  
  public static final int prepaid_services_history_details_third_row = 2131362658;
  
  public static final int prepaid_services_history_header_row = 2131362659;
  
  public static final int prepaid_services_history_recycler = 2131362660;
  
  public static final int prepaid_services_info_a = 2131362661;
  
  public static final int prepaid_services_info_b = 2131362662;
  
  public static final int prepaid_services_main_button = 2131362663;
  
  public static final int prepaid_services_main_button_alt = 2131362664;
  
  public static final int prepaid_services_margin_top = 2131362665;
  
  public static final int prepaid_services_prepaid_history_button = 2131362666;
  
  public static final int prepaid_services_refresh_balance_button = 2131362667;
  
  public static final int prepaid_services_roaming_pricing_row = 2131362668;
  
  public static final int prepaid_services_scroll_view = 2131362669;
  
  public static final int prepaid_services_second_activity_row = 2131362670;
  
  /**
   * prepaid_services_setting_row and its text entries (2131362671 to 2131362674) come before every
   * prepaid_services_settings_ name, because '_' (95) sorts before 's' (115).
   */
  public static final int prepaid_services_setting_row = 2131362671;
  
  public static final int prepaid_services_setting_text_off = 2131362672;
  
  public static final int prepaid_services_setting_text_on = 2131362673;
  
  public static final int prepaid_services_setting_text_switcher = 2131362674;
  
  public static final int prepaid_services_settings_cash_back_button = 2131362675;
  
  public static final int prepaid_services_settings_detailed_pricing_row = 2131362676;
  
  public static final int prepaid_services_settings_international_calls_row = 2131362677;
  
  public static final int prepaid_services_settings_premium_row = 2131362678;
  
  public static final int prepaid_services_settings_roaming_row = 2131362679;
  
  public static final int prepaid_services_settings_row = 2131362680;
  
  public static final int prepaid_services_settings_row_divider = 2131362681;
  
  public static final int prepaid_services_settings_scroll_view = 2131362682;
  
  public static final int prepaid_services_success_top_up_button_main = 2131362683;
  
  public static final int prepaid_services_success_top_up_content = 2131362684;
  
  public static final int prepaid_services_success_top_up_headline_text_view = 2131362685;
  
  public static final int prepaid_services_success_top_up_info_text_view = 2131362686;
  
  public static final int prepaid_services_third_activity_row = 2131362687;
  
  /**
   * prepaid_services_top_up_ runs fourteen values, 2131362688 to 2131362701. Its five
   * confirmation_ entries (2131362691 to 2131362695) lie between close and content, since 'f' in
   * 'conf' precedes 't' in 'cont'.
   */
  public static final int prepaid_services_top_up_balance_chooser = 2131362688;
  
  public static final int prepaid_services_top_up_button_main = 2131362689;
  
  public static final int prepaid_services_top_up_close = 2131362690;
  
  public static final int prepaid_services_top_up_confirmation_button_main = 2131362691;
  
  public static final int prepaid_services_top_up_confirmation_close = 2131362692;
  
  public static final int prepaid_services_top_up_confirmation_content = 2131362693;
  
  public static final int prepaid_services_top_up_confirmation_headline_text_view = 2131362694;
  
  public static final int prepaid_services_top_up_confirmation_info_text_view = 2131362695;
  
  public static final int prepaid_services_top_up_content = 2131362696;
  
  public static final int prepaid_services_top_up_headline_text_view = 2131362697;
  
  public static final int prepaid_services_top_up_info_a_text_view = 2131362698;
  
  public static final int prepaid_services_top_up_info_b_text_view = 2131362699;
  
  public static final int prepaid_services_top_up_info_c_text_view = 2131362700;
  
  public static final int prepaid_services_top_up_view_animator = 2131362701;
  
  public static final int prepaid_services_view_animator = 2131362702;
  
  public static final int pricing_international_row = 2131362703;
  
  public static final int pricing_offer_pricing_row = 2131362704;
  
  public static final int pricing_roaming_row = 2131362705;
  
  /**
   * The processing_ names cover twenty-three values, 2131362706 to 2131362728. The step rows,
   * case_confirmation (2131362708), donor_approval (2131362714), process_finish (2131362718) and
   * sim_availability (2131362725), are scattered alphabetically. The generic processing_row_ parts
   * fill 2131362719 to 2131362723.
   */
  public static final int processing_bottom_bar = 2131362706;
  
  public static final int processing_bottom_bar_container = 2131362707;
  
  public static final int processing_case_confirmation_row = 2131362708;
  
  public static final int processing_content_container = 2131362709;
  
  public static final int processing_coordinator_layout = 2131362710;
  
  public static final int processing_days_left_container = 2131362711;
  
  public static final int processing_days_left_headline = 2131362712;
  
  public static final int processing_days_left_info = 2131362713;
  
  public static final int processing_donor_approval_row = 2131362714;
  
  public static final int processing_order_sim_container = 2131362715;
  
  public static final int processing_order_sim_headline = 2131362716;
  
  public static final int processing_order_sim_info = 2131362717;
  
  public static final int processing_process_finish_row = 2131362718;
  
  public static final int processing_row_button_main = 2131362719;
  
  public static final int processing_row_button_text = 2131362720;
  
  public static final int processing_row_headline = 2131362721;
  
  public static final int processing_row_info = 2131362722;
  
  public static final int processing_row_status = 2131362723;
  
  public static final int processing_scroll_view = 2131362724;
  
  public static final int processing_sim_availability_row = 2131362725;
  
  public static final int processing_swipe_refresh_layout = 2131362726;
  
  public static final int processing_view_animator = 2131362727;
  
  public static final int processing_we_will_let_you_know_text = 2131362728;
  
  /**
   * progress_bar (2131362729) comes before the three progress_button_ entries because 'a' precedes
   * 'u'. progress_circular and progress_horizontal close this group of six at 2131362734.
   */
  public static final int progress_bar = 2131362729;
  
  public static final int progress_button_progress_bar = 2131362730;
  
  public static final int progress_button_subtitle_text = 2131362731;
  
  public static final int progress_button_text = 2131362732;
  
  public static final int progress_circular = 2131362733;
  
  public static final int progress_horizontal = 2131362734;
  
  /**
   * provisioning_ spans fourteen values, 2131362735 to 2131362748: five intro_, two scan_ and
   * seven typing_ entries, in that alphabetical order.
   */
  public static final int provisioning_intro_image = 2131362735;
  
  public static final int provisioning_intro_scan = 2131362736;
  
  public static final int provisioning_intro_scroll_view = 2131362737;
  
  public static final int provisioning_intro_text = 2131362738;
  
  public static final int provisioning_intro_type_code = 2131362739;
  
  public static final int provisioning_scan_coordinator_layout = 2131362740;
  
  public static final int provisioning_scan_scanner = 2131362741;
  
  public static final int provisioning_typing_card_image = 2131362742;
  
  public static final int provisioning_typing_coordinator_layout = 2131362743;
  
  public static final int provisioning_typing_info_text = 2131362744;
  
  public static final int provisioning_typing_main_button = 2131362745;
  
  public static final int provisioning_typing_scroll_view = 2131362746;
  
  public static final int provisioning_typing_text_button = 2131362747;
  
  public static final int provisioning_typing_text_field = 2131362748;
  
  public static final int radio = 2131362749;
  
  public static final int recycler_view = 2131362750;
  
  /**
   * referral_code_ has twelve entries, 2131362751 to 2131362762, ending on view_animator.
   * text_input (2131362760) falls between text_big and text_small because 'i' sorts between 'b'
   * and 's'.
   */
  public static final int referral_code_close = 2131362751;
  
  public static final int referral_code_content = 2131362752;
  
  public static final int referral_code_join_button = 2131362753;
  
  public static final int referral_code_scroll_view = 2131362754;
  
  public static final int referral_code_skip = 2131362755;
  
  public static final int referral_code_success_content = 2131362756;
  
  public static final int referral_code_success_icon = 2131362757;
  
  public static final int referral_code_success_text = 2131362758;
  
  public static final int referral_code_text_big = 2131362759;
  
  public static final int referral_code_text_input = 2131362760;
  
  public static final int referral_code_text_small = 2131362761;
  
  public static final int referral_code_view_animator = 2131362762;
  
  public static final int refresh_button_icon = 2131362763;
  
  public static final int refresh_button_text_view = 2131362764;
  
  /**
   * registration_ fills thirty values, 2131362765 to 2131362794: two consents_, ten manually_,
   * nine method_ and nine socially_ entries, in spelling order. 2 + 10 + 9 + 9 = 30 accounts for
   * the whole range.
   */
  public static final int registration_consents_app_usage_conditions_row = 2131362765;
  
  public static final int registration_consents_privacy_policy_row = 2131362766;
  
  public static final int registration_manually_already_have_account_button = 2131362767;
  
  public static final int registration_manually_consent_info = 2131362768;
  
  public static final int registration_manually_email_text_input = 2131362769;
  
  public static final int registration_manually_name_text_input = 2131362770;
  
  public static final int registration_manually_password_text_input = 2131362771;
  
  public static final int registration_manually_phone_text_input = 2131362772;
  
  public static final int registration_manually_register = 2131362773;
  
  public static final int registration_manually_rodo_button = 2131362774;
  
  public static final int registration_manually_scroll_view = 2131362775;
  
  public static final int registration_manually_surname_text_input = 2131362776;
  
  public static final int registration_method_email_button = 2131362777;
  
  public static final int registration_method_facebook_button = 2131362778;
  
  public static final int registration_method_facebook_button_container = 2131362779;
  
  public static final int registration_method_facebook_progress = 2131362780;
  
  public static final int registration_method_google_button = 2131362781;
  
  public static final int registration_method_privacy_policy = 2131362782;
  
  public static final int registration_method_scroll_view = 2131362783;
  
  public static final int registration_method_text_big = 2131362784;
  
  public static final int registration_method_text_small = 2131362785;
  
  public static final int registration_socially_already_have_account_button = 2131362786;
  
  public static final int registration_socially_consent_info = 2131362787;
  
  public static final int registration_socially_email_edit_text = 2131362788;
  
  public static final int registration_socially_first_name_edit_text = 2131362789;
  
  public static final int registration_socially_info_text_view = 2131362790;
  
  public static final int registration_socially_ok = 2131362791;
  
  public static final int registration_socially_phone_edit_text = 2131362792;
  
  public static final int registration_socially_scroll_view = 2131362793;
  
  public static final int registration_socially_surname_edit_text = 2131362794;
  
  /**
   * reset_password_provide_email_ has twelve entries, 2131362795 to 2131362806. text_input
   * (2131362805) sits just before view_animator, after the success_ trio, by its letters.
   */
  public static final int reset_password_provide_email_close = 2131362795;
  
  public static final int reset_password_provide_email_content = 2131362796;
  
  public static final int reset_password_provide_email_dont_send = 2131362797;
  
  public static final int reset_password_provide_email_headline_text_view = 2131362798;
  
  public static final int reset_password_provide_email_info_text_view = 2131362799;
  
  public static final int reset_password_provide_email_scroll_view = 2131362800;
  
  public static final int reset_password_provide_email_send_email = 2131362801;
  
  public static final int reset_password_provide_email_success_content = 2131362802;
  
  public static final int reset_password_provide_email_success_icon = 2131362803;
  
  public static final int reset_password_provide_email_success_text = 2131362804;
  
  public static final int reset_password_provide_email_text_input = 2131362805;
  
  public static final int reset_password_provide_email_view_animator = 2131362806;
  
  public static final int right = 2131362807;
  
  public static final int right_icon = 2131362808;
  
  public static final int right_side = 2131362809;
  
  public static final int root_background = 2131362810;
  
  public static final int satellite = 2131362811;
  
  public static final int save_image_matrix = 2131362812;
  
  public static final int save_non_transition_alpha = 2131362813;
  
  public static final int save_scale_type = 2131362814;
  
  /**
   * The scroll names show the code order clearly: scroll (2131362816), scrollIndicatorDown,
   * scrollIndicatorUp, scrollView, then scrollable (2131362820). Uppercase letters come before
   * lowercase ones at the same position.
   */
  public static final int screen = 2131362815;
  
  public static final int scroll = 2131362816;
  
  public static final int scrollIndicatorDown = 2131362817;
  
  public static final int scrollIndicatorUp = 2131362818;
  
  public static final int scrollView = 2131362819;
  
  public static final int scrollable = 2131362820;
  
  /**
   * The ten search_ entries, 2131362821 to 2131362830, mix _btn and _button suffixes.
   * search_button and search_close_btn are neighbours, so the suffix must be copied exactly.
   */
  public static final int search_badge = 2131362821;
  
  public static final int search_bar = 2131362822;
  
  public static final int search_button = 2131362823;
  
  public static final int search_close_btn = 2131362824;
  
  public static final int search_edit_frame = 2131362825;
  
  public static final int search_go_btn = 2131362826;
  
  public static final int search_mag_icon = 2131362827;
  
  public static final int search_plate = 2131362828;
  
  public static final int search_src_text = 2131362829;
  
  public static final int search_voice_btn = 2131362830;
  
  public static final int select_dialog_listview = 2131362831;
  
  public static final int selected = 2131362832;
  
  public static final int selfcareLoading = 2131362833;
  
  public static final int selfcare_drawer_layout = 2131362834;
  
  public static final int shortcut = 2131362835;
  
  public static final int showCustom = 2131362836;
  
  public static final int showHome = 2131362837;
  
  public static final int showTitle = 2131362838;
  
  public static final int small = 2131362839;
  
  public static final int smallLabel = 2131362840;
  
  public static final int snackbar_action = 2131362841;
  
  public static final int snackbar_text = 2131362842;
  
  public static final int snap = 2131362843;
  
  public static final int snapMargins = 2131362844;
  
  public static final int software_licences_headline = 2131362845;
  
  public static final int software_licences_info = 2131362846;
  
  public static final int software_licences_recycler_view = 2131362847;
  
  /**
   * space is followed by space2 to space5 (2131362849 to 2131362852). There is no space1, and
   * spacer comes after space5 because '5' (53) sorts before 'r' (114).
   */
  public static final int space = 2131362848;
  
  public static final int space2 = 2131362849;
  
  public static final int space3 = 2131362850;
  
  public static final int space4 = 2131362851;
  
  public static final int space5 = 2131362852;
  
  public static final int spacer = 2131362853;
  
  public static final int splash_logo = 2131362854;
  
  public static final int splash_progress_bar = 2131362855;
  
  public static final int splash_view_animator = 2131362856;
  
  public static final int split_action_bar = 2131362857;
  
  public static final int spread = 2131362858;
  
  public static final int spread_inside = 2131362859;
  
  public static final int src_atop = 2131362860;
  
  public static final int src_in = 2131362861;
  
  public static final int src_over = 2131362862;
  
  public static final int standard = 2131362863;
  
  public static final int start = 2131362864;
  
  public static final int status_bar_latest_event_content = 2131362865;
  
  public static final int stretch = 2131362866;
  
  public static final int stub_include_fail = 2131362867;
  
  public static final int submenuarrow = 2131362868;
  
  public static final int submit_area = 2131362869;
  
  /**
   * subscription_ is the largest prefix, with one hundred twelve values from 2131362870 to
   * 2131362981. Its first sub-group, additional_data_transfer_, has fourteen entries, and the
   * top_up_ run inside it fills 2131362874 to 2131362883.
   */
  public static final int subscription_additional_data_transfer_button = 2131362870;
  
  public static final int subscription_additional_data_transfer_header_text_view = 2131362871;
  
  public static final int subscription_additional_data_transfer_info_text_view = 2131362872;
  
  public static final int subscription_additional_data_transfer_scroll_view = 2131362873;
  
  public static final int subscription_additional_data_transfer_top_up_button_main = 2131362874;
  
  public static final int subscription_additional_data_transfer_top_up_close = 2131362875;
  
  public static final int subscription_additional_data_transfer_top_up_content = 2131362876;
  
  public static final int subscription_additional_data_transfer_top_up_headline_text_view = 2131362877;
  
  public static final int subscription_additional_data_transfer_top_up_info_text_view = 2131362878;
  
  public static final int subscription_additional_data_transfer_top_up_scroll_view = 2131362879;
  
  public static final int subscription_additional_data_transfer_top_up_success_content = 2131362880;
  
  public static final int subscription_additional_data_transfer_top_up_success_icon = 2131362881;
  
  public static final int subscription_additional_data_transfer_top_up_success_text = 2131362882;
  
  public static final int subscription_additional_data_transfer_top_up_view_animator = 2131362883;
  
  public static final int subscription_animated_loading = 2131362884;
  
  /**
   * subscription_cancel_button (2131362885) sits just before the eleven cancel_confirmation_
   * entries (2131362886 to 2131362896). 'b' precedes 'c', and the cancel_header_ names follow from
   * 2131362897.
   */
  public static final int subscription_cancel_button = 2131362885;
  
  public static final int subscription_cancel_confirmation_button_main = 2131362886;
  
  public static final int subscription_cancel_confirmation_button_text = 2131362887;
  
  public static final int subscription_cancel_confirmation_close = 2131362888;
  
  public static final int subscription_cancel_confirmation_content = 2131362889;
  
  public static final int subscription_cancel_confirmation_headline_text_view = 2131362890;
  
  public static final int subscription_cancel_confirmation_info_text_view = 2131362891;
  
  public static final int subscription_cancel_confirmation_scroll_view = 2131362892;
  
  public static final int subscription_cancel_confirmation_success_content = 2131362893;
  
  public static final int subscription_cancel_confirmation_success_icon = 2131362894;
  
  public static final int subscription_cancel_confirmation_success_text = 2131362895;
  
  public static final int subscription_cancel_confirmation_view_animator = 2131362896;
  
  public static final int subscription_cancel_header_text_view = 2131362897;
  
  public static final int subscription_cancel_info_text_view = 2131362898;
  
  public static final int subscription_cancel_scroll_view = 2131362899;
  
  public static final int subscription_cancel_subscription_button = 2131362900;
  
  /**
   * The six subscription_clickable_two_lines_row_ parts (2131362901 to 2131362906) are far from
   * the plain subscription_two_lines_row_ pair (2131362979 and 2131362980), because 'c' and 't'
   * sort far apart.
   */
  public static final int subscription_clickable_two_lines_row_icon = 2131362901;
  
  public static final int subscription_clickable_two_lines_row_info = 2131362902;
  
  public static final int subscription_clickable_two_lines_row_progress_bar = 2131362903;
  
  public static final int subscription_clickable_two_lines_row_subtitle = 2131362904;
  
  public static final int subscription_clickable_two_lines_row_switch = 2131362905;
  
  public static final int subscription_clickable_two_lines_row_title = 2131362906;
  
  public static final int subscription_content = 2131362907;
  
  public static final int subscription_content_container = 2131362908;
  
  /**
   * subscription_data_transfer_ spans fifteen values, 2131362909 to 2131362923. The abroad rows
   * come before the in_country rows ('a' before 'i'), and the three row_divider names follow the
   * renewal row.
   */
  public static final int subscription_data_transfer_abroad_expenditure_row = 2131362909;
  
  public static final int subscription_data_transfer_abroad_reserve_row = 2131362910;
  
  public static final int subscription_data_transfer_abroad_section_title = 2131362911;
  
  public static final int subscription_data_transfer_footer = 2131362912;
  
  public static final int subscription_data_transfer_in_country_expenditure_row = 2131362913;
  
  public static final int subscription_data_transfer_in_country_reserve_row = 2131362914;
  
  public static final int subscription_data_transfer_in_country_section_title = 2131362915;
  
  public static final int subscription_data_transfer_main_button = 2131362916;
  
  public static final int subscription_data_transfer_renewal_row = 2131362917;
  
  public static final int subscription_data_transfer_row_divider1 = 2131362918;
  
  public static final int subscription_data_transfer_row_divider2 = 2131362919;
  
  public static final int subscription_data_transfer_row_divider3 = 2131362920;
  
  public static final int subscription_data_transfer_scroll_view = 2131362921;
  
  public static final int subscription_data_transfer_text_big = 2131362922;
  
  public static final int subscription_data_transfer_text_small = 2131362923;
  
  public static final int subscription_header_bottom_margin = 2131362924;
  
  public static final int subscription_header_button = 2131362925;
  
  public static final int subscription_header_headline = 2131362926;
  
  public static final int subscription_header_info = 2131362927;
  
  public static final int subscription_header_offer_details_button = 2131362928;
  
  public static final int subscription_header_queue_bottom_margin = 2131362929;
  
  /**
   * subscription_history_filtering_ has thirteen entries, 2131362930 to 2131362942.
   * end_date_selection_input (2131362934) sits seven values below start_date_selection_input
   * (2131362941), so the two date inputs are not neighbours.
   */
  public static final int subscription_history_filtering_calls_row = 2131362930;
  
  public static final int subscription_history_filtering_category_text_view = 2131362931;
  
  public static final int subscription_history_filtering_data_transfer_row = 2131362932;
  
  public static final int subscription_history_filtering_date_text_view = 2131362933;
  
  public static final int subscription_history_filtering_end_date_selection_input = 2131362934;
  
  public static final int subscription_history_filtering_filter_view = 2131362935;
  
  public static final int subscription_history_filtering_last_month_row = 2131362936;
  
  public static final int subscription_history_filtering_last_week_row = 2131362937;
  
  public static final int subscription_history_filtering_messages_row = 2131362938;
  
  public static final int subscription_history_filtering_period_row = 2131362939;
  
  public static final int subscription_history_filtering_scroll_view = 2131362940;
  
  public static final int subscription_history_filtering_start_date_selection_input = 2131362941;
  
  public static final int subscription_history_filtering_total_period_row = 2131362942;
  
  public static final int subscription_next_payment = 2131362943;
  
  public static final int subscription_offer_details_coordinator_layout = 2131362944;
  
  public static final int subscription_offer_details_headline = 2131362945;
  
  public static final int subscription_offer_details_info = 2131362946;
  
  public static final int subscription_offer_details_main_button = 2131362947;
  
  public static final int subscription_offer_details_scroll_view = 2131362948;
  
  /**
   * subscription_payment_details_ fills thirteen values, 2131362949 to 2131362961.
   * next_charge_date comes just before next_charge_trial_date, and the service_lock_ pair is
   * followed by service_name.
   */
  public static final int subscription_payment_details_content = 2131362949;
  
  public static final int subscription_payment_details_content_container = 2131362950;
  
  public static final int subscription_payment_details_next_charge_date = 2131362951;
  
  public static final int subscription_payment_details_next_charge_trial_date = 2131362952;
  
  public static final int subscription_payment_details_pay_now = 2131362953;
  
  public static final int subscription_payment_details_payment_card = 2131362954;
  
  public static final int subscription_payment_details_period = 2131362955;
  
  public static final int subscription_payment_details_price = 2131362956;
  
  public static final int subscription_payment_details_scroll_view = 2131362957;
  
  public static final int subscription_payment_details_service_lock_date = 2131362958;
  
  public static final int subscription_payment_details_service_lock_info = 2131362959;
  
  public static final int subscription_payment_details_service_name = 2131362960;
  
  public static final int subscription_payment_details_status = 2131362961;
  
  public static final int subscription_payment_history = 2131362962;
  
  public static final int subscription_payment_history_coordinator = 2131362963;
  
  public static final int subscription_payment_history_empty_info_text_view = 2131362964;
  
  public static final int subscription_payment_history_recycler = 2131362965;
  
  public static final int subscription_renewal = 2131362966;
  
  /**
   * subscription_resubscribe_confirmation_ has ten entries, 2131362967 to 2131362976. Unlike the
   * eleven-entry subscription_cancel_confirmation_ group, it has no button_text, so the two
   * groups' offsets do not line up.
   */
  public static final int subscription_resubscribe_confirmation_button_main = 2131362967;
  
  public static final int subscription_resubscribe_confirmation_close = 2131362968;
  
  public static final int subscription_resubscribe_confirmation_content = 2131362969;
  
  public static final int subscription_resubscribe_confirmation_headline_text_view = 2131362970;
  
  public static final int subscription_resubscribe_confirmation_info_text_view = 2131362971;
  
  public static final int subscription_resubscribe_confirmation_scroll_view = 2131362972;
  
  public static final int subscription_resubscribe_confirmation_success_content = 2131362973;
  
  public static final int subscription_resubscribe_confirmation_success_icon = 2131362974;
  
  public static final int subscription_resubscribe_confirmation_success_text = 2131362975;
  
  public static final int subscription_resubscribe_confirmation_view_animator = 2131362976;
  
  public static final int subscription_scroll_view = 2131362977;
  
  public static final int subscription_transfer_statistics = 2131362978;
  
  public static final int subscription_two_lines_row_subtitle = 2131362979;
  
  public static final int subscription_two_lines_row_title = 2131362980;
  
  public static final int subscription_view_animator = 2131362981;
  
  /**
   * success_ covers ten values, 2131362982 to 2131362991. Each _animate name directly follows its
   * base: success_icon then success_icon_animate, and success_text_big then
   * success_text_big_animate.
   */
  public static final int success_child1 = 2131362982;
  
  public static final int success_child2 = 2131362983;
  
  public static final int success_icon = 2131362984;
  
  public static final int success_icon_animate = 2131362985;
  
  public static final int success_insert_sim_icon = 2131362986;
  
  public static final int success_insert_sim_text = 2131362987;
  
  public static final int success_scroll_view = 2131362988;
  
  public static final int success_text_big = 2131362989;
  
  public static final int success_text_big_animate = 2131362990;
  
  public static final int success_viewanimator = 2131362991;
  
  public static final int tabMode = 2131362992;
  
  /**
   * The eight tag_ entries take 2131362993 to 2131363000. They split into tag_accessibility_,
   * tag_screen_reader_, tag_transition_ and tag_unhandled_ names by alphabet.
   */
  public static final int tag_accessibility_actions = 2131362993;
  
  public static final int tag_accessibility_clickable_spans = 2131362994;
  
  public static final int tag_accessibility_heading = 2131362995;
  
  public static final int tag_accessibility_pane_title = 2131362996;
  
  public static final int tag_screen_reader_focusable = 2131362997;
  
  public static final int tag_transition_group = 2131362998;
  
  public static final int tag_unhandled_key_event_manager = 2131362999;
  
  public static final int tag_unhandled_key_listeners = 2131363000;
  
  public static final int terrain = 2131363001;
  
  /**
   * text, text2, textSpacerNoButtons, textSpacerNoTitle, textStart, text_input_password_toggle and
   * then textinput_counter run in code order. '2' (50) is lower than 'S' (83), which is lower than
   * '_' (95), which is lower than 'i' (105).
   */
  public static final int text = 2131363002;
  
  public static final int text2 = 2131363003;
  
  public static final int textSpacerNoButtons = 2131363004;
  
  public static final int textSpacerNoTitle = 2131363005;
  
  public static final int textStart = 2131363006;
  
  public static final int text_input_password_toggle = 2131363007;
  
  public static final int textinput_counter = 2131363008;
  
  public static final int textinput_error = 2131363009;
  
  public static final int textinput_helper_text = 2131363010;
  
  public static final int time = 2131363011;
  
  /**
   * title (2131363012) is followed by titleDividerNoCustom, titleTextView and title_template, with
   * 'D' and 'T' both sorting ahead of the underscore.
   */
  public static final int title = 2131363012;
  
  public static final int titleDividerNoCustom = 2131363013;
  
  public static final int titleTextView = 2131363014;
  
  public static final int title_template = 2131363015;
  
  public static final int top = 2131363016;
  
  public static final int topPanel = 2131363017;
  
  public static final int touch_outside = 2131363018;
  
  /**
   * The five transition_ entries run 2131363019 to 2131363023. transition_scene_layoutid_cache
   * keeps its run-together spelling, and references must match it exactly.
   */
  public static final int transition_current_scene = 2131363019;
  
  public static final int transition_layout_save = 2131363020;
  
  public static final int transition_position = 2131363021;
  
  public static final int transition_scene_layoutid_cache = 2131363022;
  
  public static final int transition_transform = 2131363023;
  
  public static final int triangle = 2131363024;
  
  /**
   * tutorial_ fills twenty-three values, 2131363025 to 2131363047. The thirteen tutorial_intro_
   * entries (2131363027 to 2131363039) include the price parts currency, details, fraction and
   * whole_number, which are ordered by spelling, not by how a price reads.
   */
  public static final int tutorial_action_flipper = 2131363025;
  
  public static final int tutorial_already_have_account_button = 2131363026;
  
  public static final int tutorial_intro_already_have_account_button = 2131363027;
  
  public static final int tutorial_intro_data_limit_text_view = 2131363028;
  
  public static final int tutorial_intro_data_unit_text_view = 2131363029;
  
  public static final int tutorial_intro_description_text_view = 2131363030;
  
  public static final int tutorial_intro_logo = 2131363031;
  
  public static final int tutorial_intro_offer_details_text_view = 2131363032;
  
  public static final int tutorial_intro_offer_separator = 2131363033;
  
  public static final int tutorial_intro_price_currency_text_view = 2131363034;
  
  public static final int tutorial_intro_price_details_text_view = 2131363035;
  
  public static final int tutorial_intro_price_fraction_text_view = 2131363036;
  
  public static final int tutorial_intro_price_whole_number_text_view = 2131363037;
  
  public static final int tutorial_intro_show_button = 2131363038;
  
  public static final int tutorial_intro_title_text_view = 2131363039;
  
  public static final int tutorial_page_description = 2131363040;
  
  public static final int tutorial_page_icon = 2131363041;
  
  public static final int tutorial_page_indicator = 2131363042;
  
  public static final int tutorial_page_title = 2131363043;
  
  public static final int tutorial_scroll_view = 2131363044;
  
  public static final int tutorial_start_button = 2131363045;
  
  public static final int tutorial_touch_extender_view = 2131363046;
  
  public static final int tutorial_view_pager = 2131363047;
  
  public static final int two_icons_button_icon_end = 2131363048;
  
  public static final int two_icons_button_icon_start = 2131363049;
  
  public static final int two_icons_button_icon_text = 2131363050;
  
  /**
   * The ten ids from here to 2131363060 share one prefix and its calling_ sub-prefix. status_a,
   * status_b and status_logotype run in letter order at 2131363058 to 2131363060.
   */
  public static final int uber_calling_avatar = 2131363051;
  
  public static final int uber_calling_end_call_button = 2131363052;
  
  public static final int uber_calling_name = 2131363053;
  
  public static final int uber_calling_speaker_content = 2131363054;
  
  public static final int uber_calling_speaker_text = 2131363055;
  
  public static final int uber_calling_speaker_toggle = 2131363056;
  
  public static final int uber_calling_start_call_button = 2131363057;
  
  public static final int uber_calling_status_a = 2131363058;
  
  public static final int uber_calling_status_b = 2131363059;
  
  public static final int uber_calling_status_logotype = 2131363060;
  
  /**
   * The next twenty values, 2131363061 to 2131363080, share the coming_ sub-prefix. The six
   * cancelling_confirmation_ names (2131363064 to 2131363069) sit before
   * confirm_cancel_delivery_button, because 'a' in cancelling precedes 'o' in confirm.
   */
  public static final int uber_coming_address_text_view = 2131363061;
  
  public static final int uber_coming_bottom_sheet = 2131363062;
  
  public static final int uber_coming_call_to_driver_button = 2131363063;
  
  public static final int uber_coming_cancelling_confirmation_button_main = 2131363064;
  
  public static final int uber_coming_cancelling_confirmation_button_text = 2131363065;
  
  public static final int uber_coming_cancelling_confirmation_close = 2131363066;
  
  public static final int uber_coming_cancelling_confirmation_headline_text_view = 2131363067;
  
  public static final int uber_coming_cancelling_confirmation_info_text_view = 2131363068;
  
  public static final int uber_coming_cancelling_confirmation_scroll_view = 2131363069;
  
  public static final int uber_coming_confirm_cancel_delivery_button = 2131363070;
  
  public static final int uber_coming_coordinator_layout = 2131363071;
  
  public static final int uber_coming_current_location_button = 2131363072;
  
  public static final int uber_coming_driver_avatar_image_view = 2131363073;
  
  public static final int uber_coming_driver_license_plate = 2131363074;
  
  public static final int uber_coming_driver_name_text_view = 2131363075;
  
  public static final int uber_coming_header_container = 2131363076;
  
  public static final int uber_coming_retry_count_view = 2131363077;
  
  public static final int uber_coming_vehicle_brand = 2131363078;
  
  public static final int uber_coming_vehicle_color = 2131363079;
  
  public static final int uber_coming_vehicle_model = 2131363080;
  
  public static final int uber_intro_ask_button = 2131363081;
  
  public static final int uber_intro_courier_button = 2131363082;
  
  public static final int uber_intro_no_uber_text_view = 2131363083;
  
  public static final int uber_intro_scroll_view = 2131363084;
  
  public static final int uber_intro_text_big = 2131363085;
  
  public static final int uber_intro_text_small = 2131363086;
  
  /**
   * The seven mnp_intro_ ids under this prefix, 2131363087 to 2131363093, follow the six intro_
   * ids because 'm' sorts after 'i'. no_driver_ follows from 2131363094.
   */
  public static final int uber_mnp_intro_button_main = 2131363087;
  
  public static final int uber_mnp_intro_button_text = 2131363088;
  
  public static final int uber_mnp_intro_close = 2131363089;
  
  public static final int uber_mnp_intro_content = 2131363090;
  
  public static final int uber_mnp_intro_headline_text_view = 2131363091;
  
  public static final int uber_mnp_intro_info_text_view = 2131363092;
  
  public static final int uber_mnp_intro_scroll_view = 2131363093;
  
  public static final int uber_no_driver_button_main = 2131363094;
  
  public static final int uber_no_driver_button_text = 2131363095;
  
  public static final int uber_no_driver_content = 2131363096;
  
  public static final int uber_no_driver_headline_text_view = 2131363097;
  
  public static final int uber_no_driver_info_text_view = 2131363098;
  
  public static final int uber_no_driver_scroll_view = 2131363099;
  
  /**
   * The order_ sub-group spans eleven values, 2131363100 to 2131363110. The six wrong_location_
   * entries close it, since 'w' sorts last.
   */
  public static final int uber_order_address = 2131363100;
  
  public static final int uber_order_address_container = 2131363101;
  
  public static final int uber_order_coordinator_layout = 2131363102;
  
  public static final int uber_order_current_location_button = 2131363103;
  
  public static final int uber_order_order = 2131363104;
  
  public static final int uber_order_wrong_location_button_main = 2131363105;
  
  public static final int uber_order_wrong_location_button_text = 2131363106;
  
  public static final int uber_order_wrong_location_content = 2131363107;
  
  public static final int uber_order_wrong_location_headline_text_view = 2131363108;
  
  public static final int uber_order_wrong_location_info_text_view = 2131363109;
  
  public static final int uber_order_wrong_location_scroll_view = 2131363110;
  
  /**
   * The eight processing_ ids under this prefix, 2131363111 to 2131363118, are separate constants
   * from the top-level processing_ names. The where_intro_ trio that follows ends the prefix at
   * 2131363121.
   */
  public static final int uber_processing_address_container = 2131363111;
  
  public static final int uber_processing_address_text_view = 2131363112;
  
  public static final int uber_processing_cancel_button = 2131363113;
  
  public static final int uber_processing_coordinator_layout = 2131363114;
  
  public static final int uber_processing_header_view = 2131363115;
  
  public static final int uber_processing_location_button = 2131363116;
  
  public static final int uber_processing_progress_bar = 2131363117;
  
  public static final int uber_processing_retry_count_view = 2131363118;
  
  public static final int uber_where_intro_info_text = 2131363119;
  
  public static final int uber_where_intro_main_button = 2131363120;
  
  public static final int uber_where_intro_scroll_view = 2131363121;
  
  public static final int underline = 2131363122;
  
  public static final int uniform = 2131363123;
  
  public static final int unknown = 2131363124;
  
  public static final int unlabeled = 2131363125;
  
  public static final int up = 2131363126;
  
  public static final int update_confirmation_button_main = 2131363127;
  
  public static final int update_confirmation_content = 2131363128;
  
  public static final int update_confirmation_headline_text_view = 2131363129;
  
  public static final int update_confirmation_info_text_view = 2131363130;
  
  public static final int update_confirmation_scroll_view = 2131363131;
  
  /**
   * useLogo (2131363132) comes before user_not_found_ because 'L' (76) sorts before 'r' (114). The
   * five user_not_found_ entries then take 2131363133 to 2131363137.
   */
  public static final int useLogo = 2131363132;
  
  public static final int user_not_found_button_main = 2131363133;
  
  public static final int user_not_found_button_text = 2131363134;
  
  public static final int user_not_found_content = 2131363135;
  
  public static final int user_not_found_headline_text_view = 2131363136;
  
  public static final int user_not_found_info_text_view = 2131363137;
  
  public static final int vertical = 2131363138;
  
  /**
   * The view_ names (2131363139 to 2131363141) come before viewfinder_progress (2131363142)
   * because the underscore sorts before 'f'.
   */
  public static final int view_number_chooser_item_tv = 2131363139;
  
  public static final int view_offset_helper = 2131363140;
  
  public static final int view_retry_text = 2131363141;
  
  public static final int viewfinder_progress = 2131363142;
  
  public static final int visible = 2131363143;
  
  public static final int visible_removing_fragment_view_tag = 2131363144;
  
  /**
   * The four warrant_ entries take 2131363145 to 2131363148. wide, withText, wrap and wrap_content
   * then fill the values up to 2131363152.
   */
  public static final int warrant_headline = 2131363145;
  
  public static final int warrant_info = 2131363146;
  
  public static final int warrant_main_button = 2131363147;
  
  public static final int warrant_scroll_view = 2131363148;
  
  public static final int wide = 2131363149;
  
  public static final int withText = 2131363150;
  
  public static final int wrap = 2131363151;
  
  public static final int wrap_content = 2131363152;
  
  public static final int zxing_back_button = 2131363153;
  
  public static final int zxing_barcode_scanner = 2131363154;
  
  public static final int zxing_barcode_surface = 2131363155;
  
  public static final int zxing_camera_closed = 2131363156;
  
  public static final int zxing_camera_error = 2131363157;
  
  public static final int zxing_decode = 2131363158;
  
  public static final int zxing_decode_failed = 2131363159;
  
  public static final int zxing_decode_succeeded = 2131363160;
  
  public static final int zxing_possible_result_points = 2131363161;
  
  public static final int zxing_preview_failed = 2131363162;
  
  /**
   * zxing_prewiew_size_ready is spelled as shown, and any reference must use that exact spelling.
   * The thirteen zxing_ entries fill 2131363153 to 2131363165.
   */
  public static final int zxing_prewiew_size_ready = 2131363163;
  
  public static final int zxing_status_view = 2131363164;
  
  /**
   * zxing_viewfinder_view holds the last value, 2131363165, which is 1373 above ALT's 2131361792.
   * Those are the two ends of the run that climbs by one per entry.
   */
  public static final int zxing_viewfinder_view = 2131363165;
}
