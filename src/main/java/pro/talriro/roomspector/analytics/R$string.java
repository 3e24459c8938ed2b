package pro.talriro.roomspector.analytics;

/**
 * Resource IDs for the strings this module uses. Each value is an int handle for resource lookups,
 * not the text itself. In the Android 0xPPTTEEEE layout, 2131820544 is 0x7F110000: package 0x7F,
 * type 0x11, entry 0. The next name in sort order takes the next entry, 2131820545.
 */
public final class R$string {
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * This field has no value at its declaration and is set in the static block, so it is not a
     * compile-time constant. Other classes read it at run time instead of copying the number into
     * their own code, and it cannot be a switch case label. The same holds for the other four
     * fields set in that block.
     */
    public static final int amplitude_key;
    public static final int app_name = 2131820588;
    public static final int appsflyer_key;
    public static final int card_content_descriptor = 2131820615;
    public static final int common_google_play_services_enable_button = 2131820619;
    public static final int common_google_play_services_enable_text = 2131820620;
    public static final int common_google_play_services_enable_title = 2131820621;
    public static final int common_google_play_services_install_button = 2131820622;
    public static final int common_google_play_services_install_text = 2131820623;
    public static final int common_google_play_services_install_title = 2131820624;
    public static final int common_google_play_services_notification_channel_name = 2131820625;
    public static final int common_google_play_services_notification_ticker = 2131820626;
    public static final int common_google_play_services_unknown_issue = 2131820627;
    public static final int common_google_play_services_unsupported_text = 2131820628;
    public static final int common_google_play_services_update_button = 2131820629;
    public static final int common_google_play_services_update_text = 2131820630;
    public static final int common_google_play_services_update_title = 2131820631;
    public static final int common_google_play_services_updating_text = 2131820632;
    public static final int common_google_play_services_wear_update_text = 2131820633;
    public static final int common_open_on_phone = 2131820634;
    public static final int common_signin_button_text = 2131820635;
    public static final int common_signin_button_text_long = 2131820636;
    public static final int fcm_fallback_notification_channel_label = 2131820650;
    public static final int game_analytics_key;
    public static final int game_analytics_secret_key;
    /**
     * Each gms_games_achievement_ ID has an hms_achievement_ ID below with the same suffix. Both
     * lists name the same ten achievements.
     */
    public static final int gms_games_achievement_beginner_roomspector = 2131820669;
    public static final int gms_games_achievement_expert_roomspector = 2131820670;
    public static final int gms_games_achievement_first_house = 2131820671;
    public static final int gms_games_achievement_intermediate_roomspector = 2131820672;
    public static final int gms_games_achievement_junior_roomspector = 2131820673;
    public static final int gms_games_achievement_perfect_roomspector = 2131820674;
    public static final int gms_games_achievement_perfect_roomspector_10x = 2131820675;
    public static final int gms_games_achievement_perfect_roomspector_25x = 2131820676;
    public static final int gms_games_achievement_perfect_roomspector_50x = 2131820677;
    public static final int gms_games_achievement_perfect_roomspector_5x = 2131820678;
    public static final int gms_games_app_id = 2131820679;
    public static final int gms_games_leaderboard_id = 2131820680;
    public static final int hms_achievement_beginner_roomspector = 2131820687;
    public static final int hms_achievement_expert_roomspector = 2131820688;
    public static final int hms_achievement_first_house = 2131820689;
    public static final int hms_achievement_intermediate_roomspector = 2131820690;
    public static final int hms_achievement_junior_roomspector = 2131820691;
    public static final int hms_achievement_perfect_roomspector = 2131820692;
    public static final int hms_achievement_perfect_roomspector_10x = 2131820693;
    public static final int hms_achievement_perfect_roomspector_25x = 2131820694;
    public static final int hms_achievement_perfect_roomspector_50x = 2131820695;
    public static final int hms_achievement_perfect_roomspector_5x = 2131820696;
    public static final int modal_content_descriptor = 2131820702;
    public static final int modal_inner_content_descriptor = 2131820703;
    public static final int mytracker_key;
    public static final int search_menu_title = 2131820747;
    public static final int status_bar_notification_info_overflow = 2131820779;

    static {
        // The _key and _secret_key fields hold resource IDs only, never the key values themselves.
        amplitude_key = 2131820587;
        appsflyer_key = 2131820593;
        game_analytics_key = 2131820652;
        game_analytics_secret_key = 2131820653;
        mytracker_key = 2131820705;
    }
}
