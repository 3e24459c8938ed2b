package pro.talriro.roomspector.baseui;

/**
 * Generated table of drawable resource ids for this module. Every field is a static final int with
 * a constant initializer, so Java copies the number into each class that reads it at compile time.
 * If a value here changes, any class compiled against the old value keeps the old number until it
 * is rebuilt. The numbers have to match the resource table built into the same package. Editing
 * one by hand makes lookups such as getDrawable return a different drawable or fail with a
 * not-found error.
 */
public final class R$drawable {
  /**
   * The ids follow the Android resource id layout: package byte, then type byte, then a 16-bit
   * entry index. For example, 2131165200 is 0x7F070010, so the package is 0x7F, the type is 0x07
   * and the entry is 0x0010. Every id in this class shares the upper half 0x7F07 and differs only
   * in the entry index.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165200;
  
  public static final int abc_action_bar_item_background_material = 2131165201;
  
  public static final int abc_btn_borderless_material = 2131165202;
  
  public static final int abc_btn_check_material = 2131165203;
  
  public static final int abc_btn_check_material_anim = 2131165204;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165205;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165206;
  
  public static final int abc_btn_colored_material = 2131165207;
  
  public static final int abc_btn_default_mtrl_shape = 2131165208;
  
  public static final int abc_btn_radio_material = 2131165209;
  
  public static final int abc_btn_radio_material_anim = 2131165210;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165211;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165212;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165213;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165214;
  
  public static final int abc_cab_background_internal_bg = 2131165215;
  
  public static final int abc_cab_background_top_material = 2131165216;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131165217;
  
  public static final int abc_control_background_material = 2131165218;
  
  public static final int abc_dialog_material_background = 2131165219;
  
  public static final int abc_edit_text_material = 2131165220;
  
  public static final int abc_ic_ab_back_material = 2131165221;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165222;
  
  public static final int abc_ic_clear_material = 2131165223;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165224;
  
  public static final int abc_ic_go_search_api_material = 2131165225;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165226;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165227;
  
  public static final int abc_ic_menu_overflow_material = 2131165228;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165229;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165230;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165231;
  
  public static final int abc_ic_search_api_material = 2131165232;
  
  public static final int abc_ic_star_black_16dp = 2131165233;
  
  public static final int abc_ic_star_black_36dp = 2131165234;
  
  public static final int abc_ic_star_black_48dp = 2131165235;
  
  public static final int abc_ic_star_half_black_16dp = 2131165236;
  
  public static final int abc_ic_star_half_black_36dp = 2131165237;
  
  public static final int abc_ic_star_half_black_48dp = 2131165238;
  
  public static final int abc_ic_voice_search_api_material = 2131165239;
  
  public static final int abc_item_background_holo_dark = 2131165240;
  
  public static final int abc_item_background_holo_light = 2131165241;
  
  public static final int abc_list_divider_material = 2131165242;
  
  public static final int abc_list_divider_mtrl_alpha = 2131165243;
  
  public static final int abc_list_focused_holo = 2131165244;
  
  public static final int abc_list_longpressed_holo = 2131165245;
  
  public static final int abc_list_pressed_holo_dark = 2131165246;
  
  public static final int abc_list_pressed_holo_light = 2131165247;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131165248;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131165249;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131165250;
  
  public static final int abc_list_selector_disabled_holo_light = 2131165251;
  
  public static final int abc_list_selector_holo_dark = 2131165252;
  
  public static final int abc_list_selector_holo_light = 2131165253;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165254;
  
  public static final int abc_popup_background_mtrl_mult = 2131165255;
  
  public static final int abc_ratingbar_indicator_material = 2131165256;
  
  public static final int abc_ratingbar_material = 2131165257;
  
  public static final int abc_ratingbar_small_material = 2131165258;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165259;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165260;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165261;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165262;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131165263;
  
  public static final int abc_seekbar_thumb_material = 2131165264;
  
  public static final int abc_seekbar_tick_mark_material = 2131165265;
  
  public static final int abc_seekbar_track_material = 2131165266;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131165267;
  
  public static final int abc_spinner_textfield_background_material = 2131165268;
  
  public static final int abc_switch_thumb_material = 2131165269;
  
  public static final int abc_switch_track_mtrl_alpha = 2131165270;
  
  public static final int abc_tab_indicator_material = 2131165271;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131165272;
  
  public static final int abc_text_cursor_material = 2131165273;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 2131165274;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131165275;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165276;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131165277;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131165278;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131165279;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131165280;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131165281;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165282;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165283;
  
  public static final int abc_textfield_search_material = 2131165284;
  
  /**
   * Fields are in name order and their values rise with that order. A field that breaks this
   * pattern was not produced by the same build step as the rest.
   */
  public static final int abc_vector_test = 2131165285;
  
  /**
   * The numbering skips from 2131165285 to 2131165289. Ids are unique within the type across the
   * whole resource table, not just among the fields listed here. A value that falls in a gap must
   * not be reused for a new field written by hand.
   */
  public static final int avd_hide_password = 2131165289;
  
  public static final int avd_show_password = 2131165290;
  
  public static final int bg_button_close = 2131165292;
  
  public static final int bg_button_close_normal = 2131165293;
  
  public static final int bg_button_close_pressed = 2131165294;
  
  /**
   * The numbering skips 2131165295 here. Gaps appear throughout the list, so the distance between
   * two fields never gives the count of drawables between them.
   */
  public static final int bg_dialog = 2131165296;
  
  public static final int btn_checkbox_checked_mtrl = 2131165302;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165303;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131165304;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165305;
  
  public static final int btn_clear = 2131165306;
  
  public static final int btn_radio_off_mtrl = 2131165308;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165309;
  
  public static final int btn_radio_on_mtrl = 2131165310;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165311;
  
  public static final int collapse = 2131165314;
  
  public static final int common_full_open_on_phone = 2131165315;
  
  /**
   * These ids sit in the same type range as the app's own drawables. Each one resolves through the
   * same resource table as any other field here.
   */
  public static final int common_google_signin_btn_icon_dark = 2131165316;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131165317;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131165318;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131165319;
  
  public static final int common_google_signin_btn_icon_disabled = 2131165320;
  
  public static final int common_google_signin_btn_icon_light = 2131165321;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131165322;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131165323;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131165324;
  
  public static final int common_google_signin_btn_text_dark = 2131165325;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131165326;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131165327;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131165328;
  
  public static final int common_google_signin_btn_text_disabled = 2131165329;
  
  public static final int common_google_signin_btn_text_light = 2131165330;
  
  public static final int common_google_signin_btn_text_light_focused = 2131165331;
  
  public static final int common_google_signin_btn_text_light_normal = 2131165332;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131165333;
  
  public static final int design_bottom_navigation_item_background = 2131165334;
  
  public static final int design_fab_background = 2131165335;
  
  public static final int design_ic_visibility = 2131165336;
  
  public static final int design_ic_visibility_off = 2131165337;
  
  public static final int design_password_eye = 2131165338;
  
  public static final int design_snackbar_background = 2131165339;
  
  public static final int googleg_disabled_color_18 = 2131165342;
  
  public static final int googleg_standard_color_18 = 2131165343;
  
  public static final int ic_mtrl_chip_checked_black = 2131165354;
  
  public static final int ic_mtrl_chip_checked_circle = 2131165355;
  
  public static final int ic_mtrl_chip_close_circle = 2131165356;
  
  public static final int image_placeholder = 2131165376;
  
  public static final int mtrl_snackbar_background = 2131165379;
  
  public static final int mtrl_tabs_default_indicator = 2131165380;
  
  public static final int navigation_empty_icon = 2131165382;
  
  public static final int notification_action_background = 2131165383;
  
  public static final int notification_bg = 2131165384;
  
  public static final int notification_bg_low = 2131165385;
  
  public static final int notification_bg_low_normal = 2131165386;
  
  public static final int notification_bg_low_pressed = 2131165387;
  
  public static final int notification_bg_normal = 2131165388;
  
  public static final int notification_bg_normal_pressed = 2131165389;
  
  public static final int notification_icon_background = 2131165390;
  
  public static final int notification_template_icon_bg = 2131165391;
  
  public static final int notification_template_icon_low_bg = 2131165392;
  
  public static final int notification_tile_bg = 2131165393;
  
  public static final int notify_panel_notification_icon_bg = 2131165394;
  
  public static final int rounded_layout = 2131165400;
  
  public static final int switch_thumb = 2131165424;
  
  public static final int switch_thumb_off = 2131165425;
  
  public static final int switch_thumb_on = 2131165426;
  
  public static final int switch_track = 2131165427;
  
  public static final int tooltip_frame_dark = 2131165428;
  
  /**
   * This is the highest id in the class: 2131165429 is 0x7F0700F5, entry index 245. Some entry
   * indexes up to this one have no field here.
   */
  public static final int tooltip_frame_light = 2131165429;
}
