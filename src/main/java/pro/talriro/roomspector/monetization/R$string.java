package pro.talriro.roomspector.monetization;

/**
 * Android resource IDs for strings, not the strings themselves. Each value must match the ID the
 * build gave that string, or a lookup resolves to the wrong text or fails.
 */
public final class R$string {
    /**
     * IDs go up by one per string. Where a step is skipped, as between 2131820570 and 2131820586,
     * the string with that ID has no field in this class.
     */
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
    public static final int admob_app_id = 2131820586;
    public static final int amplitude_key = 2131820587;
    public static final int app_name = 2131820588;
    public static final int appbar_scrolling_view_behavior = 2131820589;
    public static final int applovin_instructions_dialog_title = 2131820590;
    public static final int applovin_list_item_image_description = 2131820591;
    /**
     * This is left blank and set in the static block, so it is not a compile-time constant. Code
     * reading it loads it when it runs, and it cannot be a switch case label.
     */
    public static final int appodeal_key;
    public static final int appsflyer_key = 2131820593;
    public static final int bottom_sheet_behavior = 2131820601;
    public static final int cancel = 2131820614;
    public static final int card_content_descriptor = 2131820615;
    public static final int character_counter_content_description = 2131820616;
    public static final int character_counter_pattern = 2131820617;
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
    public static final int copy_toast_msg = 2131820637;
    public static final int date_format_month_day = 2131820638;
    public static final int date_format_year_month_day = 2131820639;
    public static final int empty = 2131820641;
    public static final int fab_transformation_scrim_behavior = 2131820642;
    public static final int fab_transformation_sheet_behavior = 2131820643;
    public static final int failed_to_get_more = 2131820644;
    public static final int failed_to_load = 2131820645;
    public static final int failed_to_refresh = 2131820646;
    public static final int fallback_menu_item_copy_link = 2131820647;
    public static final int fallback_menu_item_open_in_browser = 2131820648;
    public static final int fallback_menu_item_share_link = 2131820649;
    public static final int fcm_fallback_notification_channel_label = 2131820650;
    public static final int game_analytics_key = 2131820652;
    public static final int game_analytics_secret_key = 2131820653;
    public static final int getting_more = 2131820668;
    /**
     * The gms_games_achievement_ and hms_achievement_ groups have the same ten suffixes in the
     * same order. A new achievement needs an entry in both.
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
    public static final int hide_bottom_view_on_scroll_behavior = 2131820685;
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
    public static final int just_before = 2131820697;
    public static final int loading = 2131820698;
    public static final int modal_content_descriptor = 2131820702;
    public static final int modal_inner_content_descriptor = 2131820703;
    public static final int mtrl_chip_close_icon_content_description = 2131820704;
    public static final int mytracker_key = 2131820705;
    public static final int nav_app_bar_navigate_up_description = 2131820706;
    public static final int nav_app_bar_open_drawer_description = 2131820707;
    public static final int no = 2131820708;
    public static final int ok = 2131820709;
    public static final int password_toggle_content_description = 2131820710;
    public static final int path_password_eye = 2131820711;
    public static final int path_password_eye_mask_strike_through = 2131820712;
    public static final int path_password_eye_mask_visible = 2131820713;
    public static final int path_password_strike_through = 2131820714;
    public static final int please_wait = 2131820721;
    public static final int pull_down_to_load = 2131820723;
    public static final int pull_down_to_refresh = 2131820724;
    public static final int pull_up_to_get_more = 2131820725;
    public static final int refresh = 2131820726;
    public static final int release_to_get_more = 2131820727;
    public static final int release_to_load = 2131820728;
    public static final int release_to_refresh = 2131820729;
    /**
     * Seven consecutive IDs, 2131820738 to 2131820744.
     */
    public static final int s1 = 2131820738;
    public static final int s2 = 2131820739;
    public static final int s3 = 2131820740;
    public static final int s4 = 2131820741;
    public static final int s5 = 2131820742;
    public static final int s6 = 2131820743;
    public static final int s7 = 2131820744;
    public static final int screen_density = 2131820745;
    public static final int search_hint = 2131820746;
    public static final int search_menu_title = 2131820747;
    public static final int settings = 2131820749;
    public static final int sign_in = 2131820754;
    public static final int sign_out = 2131820755;
    public static final int sign_up = 2131820756;
    public static final int smaato_sdk_core_browser_hostname_content_description = 2131820757;
    public static final int smaato_sdk_core_btn_browser_backward_content_description = 2131820758;
    public static final int smaato_sdk_core_btn_browser_close_content_description = 2131820759;
    public static final int smaato_sdk_core_btn_browser_forward_content_description = 2131820760;
    public static final int smaato_sdk_core_btn_browser_open_content_description = 2131820761;
    public static final int smaato_sdk_core_btn_browser_refresh_content_description = 2131820762;
    public static final int smaato_sdk_core_fullscreen_dimension = 2131820763;
    public static final int smaato_sdk_core_no_external_browser_found = 2131820764;
    public static final int smaato_sdk_richmedia_collapse_mraid_ad = 2131820765;
    public static final int smaato_sdk_video_close_button_text = 2131820766;
    public static final int smaato_sdk_video_mute_button_text = 2131820767;
    public static final int smaato_sdk_video_skip_button_text = 2131820768;
    public static final int status_bar_notification_info_overflow = 2131820779;
    public static final int today = 2131820780;
    public static final int updating = 2131820787;
    public static final int yes = 2131820788;
    public static final int yesterday = 2131820789;

    static {
        // The other fields are constant variables, so the compiler copies their values into the
        // classes that use them. Only this one is read when it is used.
        appodeal_key = 2131820592;
    }
}
