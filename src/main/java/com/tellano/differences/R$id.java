package com.tellano.differences;

/**
 * Every constant here is a static final int set from a literal, so Java treats it as a
 * compile-time constant. Code that reads one gets the number copied into its own class file.
 * Changing a value here therefore reaches a caller only once that caller is compiled again, and
 * mixing old and new builds leaves the two sides disagreeing on which number means which name.
 * Because the values are constant expressions they can also serve as switch case labels, and two
 * labels with the same value in one switch would fail to compile. All values in this class are
 * distinct, so any pair of them can share a switch.
 */
public final class R$id {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: the top byte is the package
     * (0x7f), the next byte is the resource type (0x09 for every id in this class), and the low 16
     * bits are the entry index. This first constant has entry 0, and each following line adds
     * exactly one, with no gaps.
     */
    public static final int ALT = 0x7f090000;
    public static final int CTRL = 0x7f090001;
    public static final int FUNCTION = 0x7f090002;
    public static final int META = 0x7f090003;
    public static final int NO_DEBUG = 0x7f090004;
    public static final int SHIFT = 0x7f090005;
    public static final int SHOW_ALL = 0x7f090006;
    public static final int SHOW_PATH = 0x7f090007;
    public static final int SHOW_PROGRESS = 0x7f090008;
    public static final int SYM = 0x7f090009;
    /**
     * Worked example: 0x7f09000a splits into package 0x7f, type 0x09 and entry 0x000a, which is
     * 10. It is the eleventh name in the list, after the ten all-capital names above it.
     */
    public static final int aboutBtn = 0x7f09000a;
    public static final int aboutFragment = 0x7f09000b;
    public static final int accelerate = 0x7f09000c;
    public static final int accessibility_action_clickable_span = 0x7f09000d;
    public static final int accessibility_custom_action_0 = 0x7f09000e;
    public static final int accessibility_custom_action_1 = 0x7f09000f;
    /**
     * Numeric suffixes are compared character by character as text. So "_10" through "_19" sit
     * between "_1" and "_2", and the entry index does not match the number in the name. Here
     * accessibility_custom_action_10 is entry 0x10 (16), while accessibility_custom_action_2
     * further down is entry 0x1a (26). Code that rebuilds one of these ids from its suffix by
     * adding an offset to the id of "_0" would pick the wrong constant for every suffix from 2
     * upward.
     */
    public static final int accessibility_custom_action_10 = 0x7f090010;
    public static final int accessibility_custom_action_11 = 0x7f090011;
    public static final int accessibility_custom_action_12 = 0x7f090012;
    public static final int accessibility_custom_action_13 = 0x7f090013;
    public static final int accessibility_custom_action_14 = 0x7f090014;
    public static final int accessibility_custom_action_15 = 0x7f090015;
    public static final int accessibility_custom_action_16 = 0x7f090016;
    public static final int accessibility_custom_action_17 = 0x7f090017;
    public static final int accessibility_custom_action_18 = 0x7f090018;
    public static final int accessibility_custom_action_19 = 0x7f090019;
    /**
     * Worked example of the text ordering: "_2" follows "_19" because the character '2' (0x32) is
     * greater than '1' (0x31), even though 2 < 19 numerically. Suffix 2 therefore lands at entry
     * 26, not 2.
     */
    public static final int accessibility_custom_action_2 = 0x7f09001a;
    public static final int accessibility_custom_action_20 = 0x7f09001b;
    public static final int accessibility_custom_action_21 = 0x7f09001c;
    public static final int accessibility_custom_action_22 = 0x7f09001d;
    public static final int accessibility_custom_action_23 = 0x7f09001e;
    public static final int accessibility_custom_action_24 = 0x7f09001f;
    public static final int accessibility_custom_action_25 = 0x7f090020;
    public static final int accessibility_custom_action_26 = 0x7f090021;
    public static final int accessibility_custom_action_27 = 0x7f090022;
    public static final int accessibility_custom_action_28 = 0x7f090023;
    public static final int accessibility_custom_action_29 = 0x7f090024;
    /**
     * Suffix 3 comes after "_29" for the same reason, at entry 0x25 (37). Suffixes 4 to 9 then
     * follow "_31" in order, and the last one, "_9", is at entry 0x2d (45).
     */
    public static final int accessibility_custom_action_3 = 0x7f090025;
    public static final int accessibility_custom_action_30 = 0x7f090026;
    public static final int accessibility_custom_action_31 = 0x7f090027;
    public static final int accessibility_custom_action_4 = 0x7f090028;
    public static final int accessibility_custom_action_5 = 0x7f090029;
    public static final int accessibility_custom_action_6 = 0x7f09002a;
    public static final int accessibility_custom_action_7 = 0x7f09002b;
    public static final int accessibility_custom_action_8 = 0x7f09002c;
    public static final int accessibility_custom_action_9 = 0x7f09002d;
    /**
     * Digits (0x30 to 0x39) sort before the underscore (0x5F), so action0 comes ahead of
     * action_bar and every other name starting with "action_".
     */
    public static final int action0 = 0x7f09002e;
    public static final int action_bar = 0x7f09002f;
    public static final int action_bar_activity_content = 0x7f090030;
    public static final int action_bar_container = 0x7f090031;
    public static final int action_bar_root = 0x7f090032;
    public static final int action_bar_spinner = 0x7f090033;
    public static final int action_bar_subtitle = 0x7f090034;
    public static final int action_bar_title = 0x7f090035;
    public static final int action_container = 0x7f090036;
    public static final int action_context_bar = 0x7f090037;
    public static final int action_divider = 0x7f090038;
    public static final int action_image = 0x7f090039;
    public static final int action_mainActivity_to_buyPremiumFragment = 0x7f09003a;
    public static final int action_mainActivity_to_mainFragment = 0x7f09003b;
    public static final int action_mainFragment_to_aboutFragment = 0x7f09003c;
    public static final int action_mainFragment_to_buyPremiumFragment = 0x7f09003d;
    public static final int action_mainFragment_to_sectionsFragment = 0x7f09003e;
    public static final int action_mainFragment_to_stageFragment = 0x7f09003f;
    public static final int action_menu_divider = 0x7f090040;
    public static final int action_menu_presenter = 0x7f090041;
    public static final int action_mode_bar = 0x7f090042;
    public static final int action_mode_bar_stub = 0x7f090043;
    public static final int action_mode_close_button = 0x7f090044;
    public static final int action_sectionsFragment_to_stagesFragment = 0x7f090045;
    public static final int action_splashFragment_to_mainFragment = 0x7f090046;
    public static final int action_stageCompleteFragment_to_aboutFragment = 0x7f090047;
    public static final int action_stageCompleteFragment_to_buyPremiumFragment = 0x7f090048;
    public static final int action_stageCompleteFragment_to_sectionsFragment = 0x7f090049;
    public static final int action_stageCompleteFragment_to_stageFragment = 0x7f09004a;
    public static final int action_stageFragment_to_mainFragment = 0x7f09004b;
    public static final int action_stageFragment_to_stageCompleteFragment = 0x7f09004c;
    public static final int action_stageFragment_to_stageFragment = 0x7f09004d;
    public static final int action_stagesFragment_to_stageFragment = 0x7f09004e;
    public static final int action_text = 0x7f09004f;
    /**
     * The underscore (0x5F) sorts before the lowercase letters, so every "action_" name comes
     * before actions, and actions comes before activity_chooser_view_content.
     */
    public static final int actions = 0x7f090050;
    public static final int activity_chooser_view_content = 0x7f090051;
    public static final int add = 0x7f090052;
    public static final int addTimeBtn = 0x7f090053;
    public static final int addTimeCostIconIv = 0x7f090054;
    public static final int addTimeCostLayout = 0x7f090055;
    public static final int addTimeCostTv = 0x7f090056;
    public static final int adjust_height = 0x7f090057;
    public static final int adjust_width = 0x7f090058;
    public static final int againBtn = 0x7f090059;
    public static final int agreeBtn = 0x7f09005a;
    public static final int alertTitle = 0x7f09005b;
    public static final int aligned = 0x7f09005c;
    public static final int all = 0x7f09005d;
    public static final int always = 0x7f09005e;
    public static final int amountTv = 0x7f09005f;
    public static final int animateToEnd = 0x7f090060;
    public static final int animateToStart = 0x7f090061;
    public static final int asConfigured = 0x7f090062;
    public static final int async = 0x7f090063;
    public static final int auto = 0x7f090064;
    public static final int autoComplete = 0x7f090065;
    public static final int autoCompleteToEnd = 0x7f090066;
    public static final int autoCompleteToStart = 0x7f090067;
    public static final int automatic = 0x7f090068;
    public static final int backgroundView = 0x7f090069;
    public static final int banner_body = 0x7f09006a;
    public static final int banner_content_root = 0x7f09006b;
    public static final int banner_image = 0x7f09006c;
    public static final int banner_root = 0x7f09006d;
    public static final int banner_title = 0x7f09006e;
    public static final int barrier = 0x7f09006f;
    public static final int baseline = 0x7f090070;
    public static final int beginOnFirstDraw = 0x7f090071;
    public static final int beginning = 0x7f090072;
    public static final int belarusLayout = 0x7f090073;
    public static final int belarusTv = 0x7f090074;
    public static final int blocking = 0x7f090075;
    public static final int body_scroll = 0x7f090076;
    public static final int bottom = 0x7f090077;
    public static final int bottomButtonsLayout = 0x7f090078;
    public static final int bottomLayout = 0x7f090079;
    public static final int bottomSafeAreaGuideLine = 0x7f09007a;
    public static final int bounce = 0x7f09007b;
    public static final int browser_actions_header_text = 0x7f09007c;
    public static final int browser_actions_menu_item_icon = 0x7f09007d;
    public static final int browser_actions_menu_item_text = 0x7f09007e;
    public static final int browser_actions_menu_items = 0x7f09007f;
    public static final int browser_actions_menu_view = 0x7f090080;
    public static final int btnBackward = 0x7f090081;
    public static final int btnClose = 0x7f090082;
    public static final int btnForward = 0x7f090083;
    public static final int btnLayoutBottom = 0x7f090084;
    public static final int btnLayoutTop = 0x7f090085;
    public static final int btnOpenExternal = 0x7f090086;
    public static final int btnRefresh = 0x7f090087;
    public static final int button = 0x7f090088;
    public static final int buttonPanel = 0x7f090089;
    public static final int buyCoinsLayout = 0x7f09008a;
    public static final int buyCoinsProgressBar = 0x7f09008b;
    public static final int buyPremiumFragment = 0x7f09008c;
    public static final int cancelBtn = 0x7f09008d;
    public static final int cancel_action = 0x7f09008e;
    public static final int card_content_root = 0x7f09008f;
    public static final int card_root = 0x7f090090;
    public static final int center = 0x7f090091;
    public static final int centerCrop = 0x7f090092;
    public static final int centerInside = 0x7f090093;
    public static final int center_horizontal = 0x7f090094;
    public static final int center_vertical = 0x7f090095;
    public static final int chain = 0x7f090096;
    public static final int chains = 0x7f090097;
    public static final int checkbox = 0x7f090098;
    public static final int checked = 0x7f090099;
    public static final int chronometer = 0x7f09009a;
    public static final int clip_horizontal = 0x7f09009b;
    public static final int clip_vertical = 0x7f09009c;
    public static final int close = 0x7f09009d;
    public static final int closeBtn = 0x7f09009e;
    public static final int closeIv = 0x7f09009f;
    public static final int coinIv = 0x7f0900a0;
    public static final int coinsBtn = 0x7f0900a1;
    public static final int collapseActionView = 0x7f0900a2;
    public static final int collapse_button = 0x7f0900a3;
    public static final int column = 0x7f0900a4;
    public static final int column_reverse = 0x7f0900a5;
    public static final int comeAgainTv = 0x7f0900a6;
    public static final int confettiAnimationView = 0x7f0900a7;
    public static final int contact = 0x7f0900a8;
    public static final int container = 0x7f0900a9;
    public static final int content = 0x7f0900aa;
    public static final int contentLayout = 0x7f0900ab;
    public static final int contentPanel = 0x7f0900ac;
    public static final int coordinator = 0x7f0900ad;
    public static final int copyrightTv = 0x7f0900ae;
    public static final int cos = 0x7f0900af;
    public static final int costIconIv = 0x7f0900b0;
    public static final int costLayout = 0x7f0900b1;
    public static final int costTv = 0x7f0900b2;
    public static final int custom = 0x7f0900b3;
    public static final int customPanel = 0x7f0900b4;
    public static final int dark = 0x7f0900b5;
    public static final int date = 0x7f0900b6;
    public static final int debugCompleteBtn = 0x7f0900b7;
    public static final int debugLayout = 0x7f0900b8;
    public static final int decelerate = 0x7f0900b9;
    public static final int decelerateAndComplete = 0x7f0900ba;
    public static final int decor_content_parent = 0x7f0900bb;
    public static final int default_activity_button = 0x7f0900bc;
    public static final int deltaRelative = 0x7f0900bd;
    public static final int demote_common_words = 0x7f0900be;
    public static final int demote_rfc822_hostnames = 0x7f0900bf;
    public static final int descriptionTv = 0x7f0900c0;
    public static final int design_bottom_sheet = 0x7f0900c1;
    public static final int design_menu_item_action_area = 0x7f0900c2;
    public static final int design_menu_item_action_area_stub = 0x7f0900c3;
    public static final int design_menu_item_text = 0x7f0900c4;
    public static final int design_navigation_view = 0x7f0900c5;
    public static final int dialog_button = 0x7f0900c6;
    public static final int dimensions = 0x7f0900c7;
    public static final int direct = 0x7f0900c8;
    public static final int disableHome = 0x7f0900c9;
    public static final int disablePostScroll = 0x7f0900ca;
    public static final int disableScroll = 0x7f0900cb;
    public static final int disagreeBtn = 0x7f0900cc;
    public static final int disagreeInfoTv = 0x7f0900cd;
    public static final int doubleBtn = 0x7f0900ce;
    public static final int dragDown = 0x7f0900cf;
    public static final int dragEnd = 0x7f0900d0;
    public static final int dragLeft = 0x7f0900d1;
    public static final int dragRight = 0x7f0900d2;
    public static final int dragStart = 0x7f0900d3;
    public static final int dragUp = 0x7f0900d4;
    public static final int easeIn = 0x7f0900d5;
    public static final int easeInOut = 0x7f0900d6;
    public static final int easeOut = 0x7f0900d7;
    public static final int edit_query = 0x7f0900d8;
    public static final int email = 0x7f0900d9;
    public static final int end = 0x7f0900da;
    public static final int end_padder = 0x7f0900db;
    public static final int enterAlways = 0x7f0900dc;
    public static final int enterAlwaysCollapsed = 0x7f0900dd;
    public static final int eulaTv = 0x7f0900de;
    public static final int exitUntilCollapsed = 0x7f0900df;
    public static final int expand_activities_button = 0x7f0900e0;
    public static final int expanded_menu = 0x7f0900e1;
    public static final int feedbackEt = 0x7f0900e2;
    public static final int feedbackTil = 0x7f0900e3;
    public static final int fill = 0x7f0900e4;
    public static final int fill_horizontal = 0x7f0900e5;
    public static final int fill_vertical = 0x7f0900e6;
    public static final int filled = 0x7f0900e7;
    public static final int fixed = 0x7f0900e8;
    public static final int flagBelarusIv = 0x7f0900e9;
    public static final int flex_end = 0x7f0900ea;
    public static final int flex_start = 0x7f0900eb;
    public static final int flip = 0x7f0900ec;
    public static final int followBtn = 0x7f0900ed;
    public static final int foregroundView = 0x7f0900ee;
    public static final int forever = 0x7f0900ef;
    public static final int fragmentContainer = 0x7f0900f0;
    public static final int fragment_container_view_tag = 0x7f0900f1;
    public static final int freeCoinsLayout = 0x7f0900f2;
    public static final int freeCoinsProgressBar = 0x7f0900f3;
    public static final int gamesContainerView = 0x7f0900f4;
    public static final int ghost_view = 0x7f0900f5;
    public static final int ghost_view_holder = 0x7f0900f6;
    public static final int glide_custom_view_target_tag = 0x7f0900f7;
    public static final int gone = 0x7f0900f8;
    public static final int graph = 0x7f0900f9;
    public static final int graph_wrap = 0x7f0900fa;
    public static final int group_divider = 0x7f0900fb;
    public static final int groups = 0x7f0900fc;
    public static final int hardware = 0x7f0900fd;
    public static final int headerIv = 0x7f0900fe;
    public static final int headerLayout = 0x7f0900ff;
    public static final int headerTv = 0x7f090100;
    public static final int hintBtn = 0x7f090101;
    public static final int home = 0x7f090102;
    public static final int homeAsUp = 0x7f090103;
    public static final int homeBtn = 0x7f090104;
    public static final int honorRequest = 0x7f090105;
    public static final int html = 0x7f090106;
    public static final int icon = 0x7f090107;
    public static final int iconIv = 0x7f090108;
    public static final int icon_group = 0x7f090109;
    public static final int icon_only = 0x7f09010a;
    public static final int icon_uri = 0x7f09010b;
    public static final int ifRoom = 0x7f09010c;
    public static final int ignore = 0x7f09010d;
    public static final int ignoreRequest = 0x7f09010e;
    /**
     * Within the "image" prefix the order is imageIv, imageView, image_content_root. This is
     * because 'I' (0x49) < 'V' (0x56) < '_' (0x5F). A mixed-case name with a capital after a
     * shared prefix sorts before any underscore variant of that prefix.
     */
    public static final int image = 0x7f09010f;
    public static final int imageIv = 0x7f090110;
    public static final int imageView = 0x7f090111;
    public static final int image_content_root = 0x7f090112;
    public static final int image_root = 0x7f090113;
    public static final int image_view = 0x7f090114;
    public static final int imagesLayout = 0x7f090115;
    public static final int index_entity_types = 0x7f090116;
    public static final int info = 0x7f090117;
    public static final int installBtn = 0x7f090118;
    public static final int instant_message = 0x7f090119;
    public static final int intent_action = 0x7f09011a;
    public static final int intent_activity = 0x7f09011b;
    public static final int intent_data = 0x7f09011c;
    public static final int intent_data_id = 0x7f09011d;
    public static final int intent_extra_data = 0x7f09011e;
    public static final int invisible = 0x7f09011f;
    public static final int italic = 0x7f090120;
    public static final int item_touch_helper_previous_elevation = 0x7f090121;
    public static final int jumpToEnd = 0x7f090122;
    public static final int jumpToStart = 0x7f090123;
    public static final int labeled = 0x7f090124;
    public static final int largeLabel = 0x7f090125;
    public static final int large_icon_uri = 0x7f090126;
    public static final int laterBtn = 0x7f090127;
    public static final int layout = 0x7f090128;
    public static final int leaderboardsBtn = 0x7f090129;
    public static final int left = 0x7f09012a;
    public static final int licencesTv = 0x7f09012b;
    public static final int light = 0x7f09012c;
    /**
     * line1 is followed directly by line3 with no line2 between them. The entry numbers stay
     * consecutive (0x12d, 0x12e), so an id cannot be derived by adding the gap in the name's
     * digits.
     */
    public static final int line1 = 0x7f09012d;
    public static final int line3 = 0x7f09012e;
    public static final int linear = 0x7f09012f;
    public static final int listMode = 0x7f090130;
    public static final int listView = 0x7f090131;
    public static final int list_item = 0x7f090132;
    public static final int loadingPb = 0x7f090133;
    public static final int lockBackgroundIv = 0x7f090134;
    public static final int lockIv = 0x7f090135;
    public static final int lockedBlurView = 0x7f090136;
    public static final int lockedOverlayLayout = 0x7f090137;
    public static final int logoIv = 0x7f090138;
    public static final int lottie_layer_name = 0x7f090139;
    public static final int mainAnimationView = 0x7f09013a;
    public static final int mainFragment = 0x7f09013b;
    public static final int mainNavHostFragment = 0x7f09013c;
    public static final int masked = 0x7f09013d;
    public static final int maskedBorderedImageLayout = 0x7f09013e;
    public static final int maskedImageView = 0x7f09013f;
    public static final int match_global_nicknames = 0x7f090140;
    public static final int media_actions = 0x7f090141;
    public static final int message = 0x7f090142;
    public static final int message_body = 0x7f090143;
    public static final int message_title = 0x7f090144;
    public static final int middle = 0x7f090145;
    public static final int mini = 0x7f090146;
    public static final int modal_content_root = 0x7f090147;
    public static final int modal_root = 0x7f090148;
    public static final int motion_base = 0x7f090149;
    public static final int mtrl_child_content_container = 0x7f09014a;
    public static final int mtrl_internal_children_alpha_tag = 0x7f09014b;
    public static final int multiply = 0x7f09014c;
    public static final int musicSwitch = 0x7f09014d;
    public static final int musicTv = 0x7f09014e;
    public static final int nativeads_ad_view = 0x7f09014f;
    public static final int nativeads_advertising = 0x7f090150;
    public static final int nativeads_age_restrictions = 0x7f090151;
    public static final int nativeads_call_to_action = 0x7f090152;
    public static final int nativeads_description = 0x7f090153;
    public static final int nativeads_disclaimer = 0x7f090154;
    public static final int nativeads_domain = 0x7f090155;
    public static final int nativeads_icon = 0x7f090156;
    public static final int nativeads_media_view = 0x7f090157;
    public static final int nativeads_rating = 0x7f090158;
    public static final int nativeads_title = 0x7f090159;
    public static final int nativeads_votes = 0x7f09015a;
    public static final int nav_controller_view_tag = 0x7f09015b;
    public static final int nav_graph = 0x7f09015c;
    public static final int nav_host_fragment_container = 0x7f09015d;
    public static final int navigation_header_container = 0x7f09015e;
    public static final int never = 0x7f09015f;
    public static final int neverBtn = 0x7f090160;
    public static final int nextStageBtn = 0x7f090161;
    public static final int noAdsBtn = 0x7f090162;
    public static final int none = 0x7f090163;
    public static final int none_horizontal = 0x7f090164;
    public static final int none_vertical = 0x7f090165;
    public static final int normal = 0x7f090166;
    public static final int notification_background = 0x7f090167;
    public static final int notification_main_column = 0x7f090168;
    public static final int notification_main_column_container = 0x7f090169;
    public static final int nowrap = 0x7f09016a;
    public static final int off = 0x7f09016b;
    public static final int offerwallBtn = 0x7f09016c;
    public static final int okBtn = 0x7f09016d;
    public static final int omnibox_title_section = 0x7f09016e;
    public static final int omnibox_url_section = 0x7f09016f;
    public static final int on = 0x7f090170;
    public static final int originalBorderedImageLayout = 0x7f090171;
    public static final int originalImageView = 0x7f090172;
    public static final int outline = 0x7f090173;
    public static final int packed = 0x7f090174;
    public static final int parallax = 0x7f090175;
    public static final int parent = 0x7f090176;
    public static final int parentPanel = 0x7f090177;
    public static final int parentRelative = 0x7f090178;
    public static final int parent_matrix = 0x7f090179;
    public static final int path = 0x7f09017a;
    public static final int pathRelative = 0x7f09017b;
    public static final int percent = 0x7f09017c;
    public static final int pin = 0x7f09017d;
    public static final int pinIv = 0x7f09017e;
    public static final int pinLayout = 0x7f09017f;
    public static final int pinView = 0x7f090180;
    public static final int plain = 0x7f090181;
    public static final int playBtn = 0x7f090182;
    public static final int position = 0x7f090183;
    public static final int postLayout = 0x7f090184;
    public static final int priceTv = 0x7f090185;
    public static final int primaryTextLayout = 0x7f090186;
    public static final int primaryTextLayoutPrimaryTv = 0x7f090187;
    public static final int primaryTextWithIconLayout = 0x7f090188;
    public static final int primaryTextWithIconLayoutIconIv = 0x7f090189;
    public static final int primaryTextWithIconLayoutPrimaryTv = 0x7f09018a;
    public static final int primaryTextWithSecondaryTextLayout = 0x7f09018b;
    public static final int primaryTextWithSecondaryTextLayoutPrimaryTv = 0x7f09018c;
    public static final int primaryTextWithSecondaryTextLayoutSecondaryTv = 0x7f09018d;
    public static final int primary_button = 0x7f09018e;
    public static final int primary_text = 0x7f09018f;
    public static final int primary_text_with_icon = 0x7f090190;
    public static final int primary_text_with_secondary_text = 0x7f090191;
    public static final int privacyPolicyTv = 0x7f090192;
    public static final int progressBar = 0x7f090193;
    public static final int progress_circular = 0x7f090194;
    public static final int progress_horizontal = 0x7f090195;
    public static final int purchaseBtn = 0x7f090196;
    public static final int radio = 0x7f090197;
    public static final int ratingBar = 0x7f090198;
    public static final int ratingLayout = 0x7f090199;
    /**
     * Names that differ only in a digit sort by that digit, so ratingStar1Iv, ratingStar2Iv and
     * ratingStar3Iv hold consecutive entries 0x19a to 0x19c. The same holds for star1Iv to star3Iv
     * at 0x204 to 0x206. This lines up only because each has a single digit. A tenth star would
     * sort between 1 and 2 and break the pattern shown at the accessibility actions above.
     */
    public static final int ratingStar1Iv = 0x7f09019a;
    public static final int ratingStar2Iv = 0x7f09019b;
    public static final int ratingStar3Iv = 0x7f09019c;
    public static final int ratio = 0x7f09019d;
    public static final int realZoom = 0x7f09019e;
    public static final int rectangles = 0x7f09019f;
    public static final int restart = 0x7f0901a0;
    public static final int restartBtn = 0x7f0901a1;
    public static final int restorePurchasesBtn = 0x7f0901a2;
    public static final int resumeBtn = 0x7f0901a3;
    public static final int reverse = 0x7f0901a4;
    public static final int reverseSawtooth = 0x7f0901a5;
    public static final int rfc822 = 0x7f0901a6;
    public static final int right = 0x7f0901a7;
    public static final int right_icon = 0x7f0901a8;
    public static final int right_side = 0x7f0901a9;
    public static final int rootLayout = 0x7f0901aa;
    public static final int ropesView = 0x7f0901ab;
    public static final int roulettePinView = 0x7f0901ac;
    public static final int rouletteStarView = 0x7f0901ad;
    public static final int rouletteView = 0x7f0901ae;
    public static final int row = 0x7f0901af;
    public static final int row_reverse = 0x7f0901b0;
    public static final int save_non_transition_alpha = 0x7f0901b1;
    public static final int save_overlay_view = 0x7f0901b2;
    public static final int sawtooth = 0x7f0901b3;
    public static final int scoreTv = 0x7f0901b4;
    public static final int screen = 0x7f0901b5;
    public static final int scroll = 0x7f0901b6;
    public static final int scrollIndicatorDown = 0x7f0901b7;
    public static final int scrollIndicatorUp = 0x7f0901b8;
    public static final int scrollView = 0x7f0901b9;
    public static final int scrollable = 0x7f0901ba;
    public static final int search_badge = 0x7f0901bb;
    public static final int search_bar = 0x7f0901bc;
    public static final int search_button = 0x7f0901bd;
    public static final int search_close_btn = 0x7f0901be;
    public static final int search_edit_frame = 0x7f0901bf;
    public static final int search_go_btn = 0x7f0901c0;
    public static final int search_mag_icon = 0x7f0901c1;
    public static final int search_plate = 0x7f0901c2;
    public static final int search_src_text = 0x7f0901c3;
    public static final int search_voice_btn = 0x7f0901c4;
    public static final int secondary_button = 0x7f0901c5;
    public static final int sectionInfoLayout = 0x7f0901c6;
    public static final int sectionSolvedCountTv = 0x7f0901c7;
    public static final int sectionTitleTv = 0x7f0901c8;
    public static final int sectionsBtn = 0x7f0901c9;
    public static final int sectionsFragment = 0x7f0901ca;
    public static final int sectionsRv = 0x7f0901cb;
    public static final int select_dialog_listview = 0x7f0901cc;
    public static final int selected = 0x7f0901cd;
    public static final int settingsBtn = 0x7f0901ce;
    public static final int settingsLayout = 0x7f0901cf;
    public static final int shadowView = 0x7f0901d0;
    public static final int shareBtn = 0x7f0901d1;
    public static final int shortcut = 0x7f0901d2;
    public static final int showCustom = 0x7f0901d3;
    public static final int showDebugSpotsBtn = 0x7f0901d4;
    public static final int showHome = 0x7f0901d5;
    public static final int showTitle = 0x7f0901d6;
    public static final int sin = 0x7f0901d7;
    public static final int smaato_sdk_interstitial_close = 0x7f0901d8;
    public static final int smaato_sdk_interstitial_content = 0x7f0901d9;
    public static final int smaato_sdk_rewarded_ads_close = 0x7f0901da;
    public static final int smaato_sdk_rewarded_ads_content = 0x7f0901db;
    public static final int smaato_sdk_video_companion_view_id = 0x7f0901dc;
    public static final int smaato_sdk_video_icon_view_id = 0x7f0901dd;
    public static final int smaato_sdk_video_mute_button = 0x7f0901de;
    public static final int smaato_sdk_video_player_layout = 0x7f0901df;
    public static final int smaato_sdk_video_player_surface_layout = 0x7f0901e0;
    public static final int smaato_sdk_video_skip_button = 0x7f0901e1;
    public static final int smaato_sdk_video_surface_holder_view_id = 0x7f0901e2;
    public static final int smaato_sdk_video_video_player_view_id = 0x7f0901e3;
    public static final int smaato_sdk_video_video_progress = 0x7f0901e4;
    public static final int smaato_sdk_video_watermark_button_id = 0x7f0901e5;
    public static final int smallLabel = 0x7f0901e6;
    public static final int snackbar_action = 0x7f0901e7;
    public static final int snackbar_text = 0x7f0901e8;
    public static final int snap = 0x7f0901e9;
    public static final int snapMargins = 0x7f0901ea;
    public static final int software = 0x7f0901eb;
    public static final int soundSwitch = 0x7f0901ec;
    public static final int soundTv = 0x7f0901ed;
    public static final int space_around = 0x7f0901ee;
    public static final int space_between = 0x7f0901ef;
    public static final int space_evenly = 0x7f0901f0;
    public static final int spacer = 0x7f0901f1;
    public static final int spinBtn = 0x7f0901f2;
    public static final int splashFragment = 0x7f0901f3;
    public static final int spline = 0x7f0901f4;
    public static final int split_action_bar = 0x7f0901f5;
    public static final int spotIndicator = 0x7f0901f6;
    public static final int spread = 0x7f0901f7;
    public static final int spread_inside = 0x7f0901f8;
    public static final int square = 0x7f0901f9;
    public static final int src_atop = 0x7f0901fa;
    public static final int src_in = 0x7f0901fb;
    public static final int src_over = 0x7f0901fc;
    public static final int stageCompleteFragment = 0x7f0901fd;
    public static final int stageFragment = 0x7f0901fe;
    public static final int stageInfoLayout = 0x7f0901ff;
    public static final int stageTitleTv = 0x7f090200;
    public static final int stagesFragment = 0x7f090201;
    public static final int stagesRv = 0x7f090202;
    public static final int standard = 0x7f090203;
    public static final int star1Iv = 0x7f090204;
    public static final int star2Iv = 0x7f090205;
    public static final int star3Iv = 0x7f090206;
    public static final int starsLayout = 0x7f090207;
    public static final int start = 0x7f090208;
    public static final int startHorizontal = 0x7f090209;
    public static final int startVertical = 0x7f09020a;
    public static final int staticLayout = 0x7f09020b;
    public static final int staticPostLayout = 0x7f09020c;
    public static final int status_bar_latest_event_content = 0x7f09020d;
    public static final int stop = 0x7f09020e;
    public static final int stretch = 0x7f09020f;
    public static final int submenuarrow = 0x7f090210;
    public static final int submitBtn = 0x7f090211;
    public static final int submit_area = 0x7f090212;
    public static final int tabMode = 0x7f090213;
    public static final int tag_accessibility_actions = 0x7f090214;
    public static final int tag_accessibility_clickable_spans = 0x7f090215;
    public static final int tag_accessibility_heading = 0x7f090216;
    public static final int tag_accessibility_pane_title = 0x7f090217;
    public static final int tag_screen_reader_focusable = 0x7f090218;
    public static final int tag_transition_group = 0x7f090219;
    public static final int tag_unhandled_key_event_manager = 0x7f09021a;
    public static final int tag_unhandled_key_listeners = 0x7f09021b;
    /**
     * text, text1 and text2 are consecutive entries (0x21c to 0x21e) because a shorter name that
     * is a prefix of a longer one sorts first, and '1' comes before '2'.
     */
    public static final int text = 0x7f09021c;
    public static final int text1 = 0x7f09021d;
    public static final int text2 = 0x7f09021e;
    public static final int textSpacerNoButtons = 0x7f09021f;
    public static final int textSpacerNoTitle = 0x7f090220;
    public static final int textStart = 0x7f090221;
    public static final int text_input_password_toggle = 0x7f090222;
    public static final int textinput_counter = 0x7f090223;
    public static final int textinput_error = 0x7f090224;
    public static final int textinput_helper_text = 0x7f090225;
    public static final int thing_proto = 0x7f090226;
    public static final int time = 0x7f090227;
    public static final int timerTv = 0x7f090228;
    public static final int timerView = 0x7f090229;
    public static final int title = 0x7f09022a;
    public static final int titleDividerNoCustom = 0x7f09022b;
    public static final int titleTv = 0x7f09022c;
    public static final int title_template = 0x7f09022d;
    public static final int toggle = 0x7f09022e;
    public static final int top = 0x7f09022f;
    public static final int topLayout = 0x7f090230;
    public static final int topPanel = 0x7f090231;
    public static final int topSafeAreaGuideLine = 0x7f090232;
    public static final int touch_outside = 0x7f090233;
    public static final int transitionToEnd = 0x7f090234;
    public static final int transitionToStart = 0x7f090235;
    public static final int transition_current_scene = 0x7f090236;
    public static final int transition_layout_save = 0x7f090237;
    public static final int transition_position = 0x7f090238;
    public static final int transition_scene_layoutid_cache = 0x7f090239;
    public static final int transition_transform = 0x7f09023a;
    public static final int triangle = 0x7f09023b;
    public static final int tvHostname = 0x7f09023c;
    public static final int unchecked = 0x7f09023d;
    public static final int uniform = 0x7f09023e;
    public static final int unlabeled = 0x7f09023f;
    public static final int up = 0x7f090240;
    public static final int url = 0x7f090241;
    public static final int useLogo = 0x7f090242;
    public static final int versionTv = 0x7f090243;
    public static final int vibrationSwitch = 0x7f090244;
    public static final int vibrationTv = 0x7f090245;
    public static final int view_offset_helper = 0x7f090246;
    public static final int visible = 0x7f090247;
    public static final int visible_removing_fragment_view_tag = 0x7f090248;
    public static final int watchVideoBtn = 0x7f090249;
    public static final int webView = 0x7f09024a;
    public static final int wide = 0x7f09024b;
    public static final int withText = 0x7f09024c;
    public static final int wrap = 0x7f09024d;
    public static final int wrap_content = 0x7f09024e;
    public static final int wrap_reverse = 0x7f09024f;
    /**
     * The last entry is 0x250, which is 592, so this class holds 593 ids numbered 0 to 592. That
     * fits easily in the 16-bit entry field, whose ceiling is 0xffff. Because the entry number
     * equals the name's position in this sorted list, adding a name in the middle would move every
     * later name to a new number. Only the names give a stable way to refer to these ids.
     */
    public static final int zoom = 0x7f090250;
}
