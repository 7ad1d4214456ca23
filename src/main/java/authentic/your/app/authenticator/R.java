package authentic.your.app.authenticator;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int epic_fade_in = 0x7f01001c;
        public static int epic_fade_out = 0x7f01001d;

        private anim() {
        }
    }

    public static final class array {
        public static int token_algorithms = 0x7f030005;
        public static int token_types = 0x7f030006;

        private array() {
        }
    }

    public static final class attr {
        public static int fontName = 0x7f040204;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 0x7f060022;
        public static int color3 = 0x7f060033;
        public static int colorAccent = 0x7f060034;
        public static int colorDefaultAnim = 0x7f060035;
        public static int colorPink = 0x7f060036;
        public static int colorPrimary = 0x7f060037;
        public static int colorPrimaryDark = 0x7f060038;
        public static int colorTextBlue = 0x7f060039;
        public static int colorWhite = 0x7f06003a;
        public static int grey_font = 0x7f060074;
        public static int native_ad_text_bg = 0x7f0602e7;
        public static int native_ad_txt_border_color = 0x7f0602e8;
        public static int native_bg_color = 0x7f0602e9;
        public static int native_border_color = 0x7f0602ea;
        public static int native_install_btn_color = 0x7f0602eb;
        public static int native_install_btn_press_color = 0x7f0602ec;
        public static int native_off_white_color = 0x7f0602ed;
        public static int native_rating_empty_color = 0x7f0602ee;
        public static int native_rating_fill_color = 0x7f0602ef;
        public static int native_text_color_summery = 0x7f0602f0;
        public static int native_text_color_title = 0x7f0602f1;
        public static int text_black = 0x7f060308;
        public static int text_grey = 0x7f060309;
        public static int txt_color = 0x7f06030c;
        public static int white = 0x7f06030d;

        private color() {
        }
    }

    public static final class dimen {
        public static int max_viewfinder = 0x7f070242;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_feedback_edittext = 0x7f080089;
        public static int bg_feedback_item_selected = 0x7f08008a;
        public static int bg_feedback_item_unselected = 0x7f08008b;
        public static int bg_how_to_use = 0x7f08008c;
        public static int bg_how_to_use_bottom = 0x7f08008d;
        public static int bg_how_to_use_next = 0x7f08008e;
        public static int bg_in_app_selected = 0x7f08008f;
        public static int bg_in_app_start_free = 0x7f080090;
        public static int bg_in_app_top = 0x7f080091;
        public static int bg_in_app_unselected = 0x7f080092;
        public static int bg_premium = 0x7f080093;
        public static int bg_rate_us_disable = 0x7f080094;
        public static int bg_rate_us_enable = 0x7f080095;
        public static int bg_row_token = 0x7f080096;
        public static int btn_bg_exit = 0x7f080097;
        public static int btn_bg_round = 0x7f080098;
        public static int card_bg_transparent = 0x7f0800a1;
        public static int custome_bg_blue_light = 0x7f0800b5;
        public static int custome_bg_dialog_edit = 0x7f0800b6;
        public static int custome_bg_setup_boxes = 0x7f0800b7;
        public static int custome_bg_white_rounded = 0x7f0800b8;
        public static int custome_scanner_outline = 0x7f0800b9;
        public static int custome_setup_outline = 0x7f0800ba;
        public static int custome_yellow_rounded_bg = 0x7f0800bb;
        public static int default_img = 0x7f0800bc;
        public static int dialog_steps_img_bg = 0x7f0800c2;
        public static int dropbox_1 = 0x7f0800c3;
        public static int dropbox_2 = 0x7f0800c4;
        public static int dropbox_3 = 0x7f0800c5;
        public static int dropbox_4 = 0x7f0800c6;
        public static int dropbox_5 = 0x7f0800c7;
        public static int dropbox_6 = 0x7f0800c8;
        public static int facebook_1 = 0x7f0800c9;
        public static int facebook_10 = 0x7f0800ca;
        public static int facebook_11 = 0x7f0800cb;
        public static int facebook_12 = 0x7f0800cc;
        public static int facebook_2 = 0x7f0800cd;
        public static int facebook_3 = 0x7f0800ce;
        public static int facebook_4 = 0x7f0800cf;
        public static int facebook_5 = 0x7f0800d0;
        public static int facebook_6 = 0x7f0800d1;
        public static int facebook_7 = 0x7f0800d2;
        public static int facebook_8 = 0x7f0800d3;
        public static int facebook_9 = 0x7f0800d4;
        public static int google_1 = 0x7f0800d7;
        public static int google_2 = 0x7f0800d8;
        public static int google_3 = 0x7f0800d9;
        public static int google_4 = 0x7f0800da;
        public static int google_5 = 0x7f0800db;
        public static int google_6 = 0x7f0800dc;
        public static int google_7 = 0x7f0800dd;
        public static int google_8 = 0x7f0800de;
        public static int home_bg_backup_restore_key = 0x7f0800e1;
        public static int howtouse_1 = 0x7f0800e2;
        public static int howtouse_2 = 0x7f0800e3;
        public static int howtouse_3 = 0x7f0800e4;
        public static int howtouse_4 = 0x7f0800e5;
        public static int howtouse_5 = 0x7f0800e6;
        public static int ic_arrow_guide = 0x7f0800e8;
        public static int ic_back = 0x7f0800e9;
        public static int ic_bio_metric_lock_disable = 0x7f0800ea;
        public static int ic_bio_metric_lock_enable = 0x7f0800eb;
        public static int ic_bio_metric_not_supported = 0x7f0800ec;
        public static int ic_biometric_disable = 0x7f0800ed;
        public static int ic_biometric_enable = 0x7f0800ee;
        public static int ic_close_dialog = 0x7f0800f1;
        public static int ic_close_screen = 0x7f0800f2;
        public static int ic_delete_backup = 0x7f0800f3;
        public static int ic_done_in_app = 0x7f0800f4;
        public static int ic_feedback = 0x7f0800f5;
        public static int ic_feedback_thankyou = 0x7f0800f6;
        public static int ic_guide_dropbox = 0x7f0800f7;
        public static int ic_guide_facebook = 0x7f0800f8;
        public static int ic_guide_google = 0x7f0800f9;
        public static int ic_guide_instagram = 0x7f0800fa;
        public static int ic_guide_linkedin = 0x7f0800fb;
        public static int ic_guide_reddit = 0x7f0800fc;
        public static int ic_guide_slack = 0x7f0800fd;
        public static int ic_guide_snapchat = 0x7f0800fe;
        public static int ic_guide_tiktok = 0x7f0800ff;
        public static int ic_guide_x_twitter = 0x7f080100;
        public static int ic_guide_youtube = 0x7f080101;
        public static int ic_home_add_token = 0x7f080102;
        public static int ic_home_add_token_add_setup_key = 0x7f080103;
        public static int ic_home_add_token_scan_qr = 0x7f080104;
        public static int ic_home_backup = 0x7f080105;
        public static int ic_home_how_to_use = 0x7f080106;
        public static int ic_home_in_app = 0x7f080107;
        public static int ic_home_rate_us = 0x7f080108;
        public static int ic_home_restore = 0x7f080109;
        public static int ic_home_search_token = 0x7f08010a;
        public static int ic_home_settings = 0x7f08010b;
        public static int ic_home_toke_copy = 0x7f08010c;
        public static int ic_home_toke_delete = 0x7f08010d;
        public static int ic_home_toke_qr_code = 0x7f08010e;
        public static int ic_key_add_new = 0x7f08010f;
        public static int ic_language_arabic = 0x7f080111;
        public static int ic_language_chinese = 0x7f080112;
        public static int ic_language_danish = 0x7f080113;
        public static int ic_language_dutch = 0x7f080114;
        public static int ic_language_english = 0x7f080115;
        public static int ic_language_french = 0x7f080116;
        public static int ic_language_german = 0x7f080117;
        public static int ic_language_hindi = 0x7f080118;
        public static int ic_language_hungarian = 0x7f080119;
        public static int ic_language_indonesian = 0x7f08011a;
        public static int ic_language_irish = 0x7f08011b;
        public static int ic_language_italian = 0x7f08011c;
        public static int ic_language_japanese = 0x7f08011d;
        public static int ic_language_korean = 0x7f08011e;
        public static int ic_language_polish = 0x7f08011f;
        public static int ic_language_portuguese = 0x7f080120;
        public static int ic_language_spanish = 0x7f080121;
        public static int ic_language_thai = 0x7f080122;
        public static int ic_language_turkish = 0x7f080123;
        public static int ic_language_urdu = 0x7f080124;
        public static int ic_language_vietnamese = 0x7f080125;
        public static int ic_pick_file_backup = 0x7f08012d;
        public static int ic_pick_file_image = 0x7f08012e;
        public static int ic_rate = 0x7f08012f;
        public static int ic_rate_1 = 0x7f080130;
        public static int ic_rate_2 = 0x7f080131;
        public static int ic_rate_3 = 0x7f080132;
        public static int ic_rate_4 = 0x7f080133;
        public static int ic_rate_5 = 0x7f080134;
        public static int ic_rate_empty_star = 0x7f080135;
        public static int ic_rate_fill_start = 0x7f080136;
        public static int ic_restore_new = 0x7f080137;
        public static int ic_select_lang = 0x7f080139;
        public static int ic_settings_bio_metric = 0x7f08013a;
        public static int ic_settings_contact_us = 0x7f08013b;
        public static int ic_settings_language = 0x7f08013c;
        public static int ic_settings_privacy_policy = 0x7f08013d;
        public static int ic_settings_rate_us = 0x7f08013e;
        public static int ic_settings_share = 0x7f08013f;
        public static int ic_settings_user_guide = 0x7f080140;
        public static int ic_toolbar_back_arrow_black = 0x7f080141;
        public static int ic_un_select_lang = 0x7f080142;
        public static int icon128 = 0x7f080143;
        public static int icon_baseline_done_24 = 0x7f080144;
        public static int icon_baseline_navigate_next_24 = 0x7f080145;
        public static int icon_copy = 0x7f080146;
        public static int icon_hide_show_delet = 0x7f080147;
        public static int icon_refresh_icon = 0x7f080148;
        public static int icon_spinner_drop_down_arrow = 0x7f080149;
        public static int icon_toolbar_back = 0x7f08014a;
        public static int img_close_btn = 0x7f08014b;
        public static int img_dot = 0x7f08014c;
        public static int img_dot_fill = 0x7f08014d;
        public static int img_dot_out = 0x7f08014e;
        public static int insta_1 = 0x7f08014f;
        public static int insta_2 = 0x7f080150;
        public static int insta_3 = 0x7f080151;
        public static int insta_4 = 0x7f080152;
        public static int insta_5 = 0x7f080153;
        public static int insta_6 = 0x7f080154;
        public static int insta_7 = 0x7f080155;
        public static int insta_8 = 0x7f080156;
        public static int insta_9 = 0x7f080157;
        public static int iptv_bg_all_round_button = 0x7f080158;
        public static int linkedin_1 = 0x7f080159;
        public static int linkedin_2 = 0x7f08015a;
        public static int linkedin_3 = 0x7f08015b;
        public static int linkedin_4 = 0x7f08015c;
        public static int linkedin_5 = 0x7f08015d;
        public static int linkedin_6 = 0x7f08015e;
        public static int native_ad_background = 0x7f08019a;
        public static int native_ad_text_bg = 0x7f08019b;
        public static int native_ad_text_border = 0x7f08019c;
        public static int native_install_btn_normal = 0x7f08019d;
        public static int native_install_btn_press = 0x7f08019e;
        public static int native_install_btn_selector = 0x7f08019f;
        public static int reddite_1 = 0x7f0801af;
        public static int reddite_2 = 0x7f0801b0;
        public static int reddite_3 = 0x7f0801b1;
        public static int reddite_4 = 0x7f0801b2;
        public static int reddite_5 = 0x7f0801b3;
        public static int reddite_6 = 0x7f0801b4;
        public static int round_cancel_24 = 0x7f0801b5;
        public static int slack_1 = 0x7f0801b6;
        public static int slack_2 = 0x7f0801b7;
        public static int slack_3 = 0x7f0801b8;
        public static int slack_4 = 0x7f0801b9;
        public static int slack_5 = 0x7f0801ba;
        public static int slack_6 = 0x7f0801bb;
        public static int slack_7 = 0x7f0801bc;
        public static int snapchat_1 = 0x7f0801bd;
        public static int snapchat_2 = 0x7f0801be;
        public static int snapchat_3 = 0x7f0801bf;
        public static int snapchat_4 = 0x7f0801c0;
        public static int snapchat_5 = 0x7f0801c1;
        public static int snapchat_6 = 0x7f0801c2;
        public static int snapchat_7 = 0x7f0801c3;
        public static int snapchat_8 = 0x7f0801c4;
        public static int snapchat_9 = 0x7f0801c5;
        public static int tab_selector = 0x7f0801c6;
        public static int tiktok_1 = 0x7f0801c8;
        public static int tiktok_2 = 0x7f0801c9;
        public static int tiktok_3 = 0x7f0801ca;
        public static int tiktok_4 = 0x7f0801cb;
        public static int tiktok_5 = 0x7f0801cc;
        public static int tiktok_6 = 0x7f0801cd;
        public static int tiktok_7 = 0x7f0801ce;
        public static int tiktok_8 = 0x7f0801cf;
        public static int tiktok_9 = 0x7f0801d0;
        public static int twitter_1 = 0x7f0801d3;
        public static int twitter_2 = 0x7f0801d4;
        public static int twitter_3 = 0x7f0801d5;
        public static int twitter_4 = 0x7f0801d6;
        public static int twitter_5 = 0x7f0801d7;
        public static int twitter_6 = 0x7f0801d8;
        public static int twitter_7 = 0x7f0801d9;
        public static int twitter_8 = 0x7f0801da;
        public static int youtube_1 = 0x7f0801db;
        public static int youtube_2 = 0x7f0801dc;
        public static int youtube_3 = 0x7f0801dd;
        public static int youtube_4 = 0x7f0801de;
        public static int youtube_5 = 0x7f0801df;
        public static int youtube_6 = 0x7f0801e0;
        public static int youtube_7 = 0x7f0801e1;
        public static int zoom_btn = 0x7f0801e2;

        private drawable() {
        }
    }

    public static final class font {
        public static int overpass_bold = 0x7f090000;
        public static int overpass_medium = 0x7f090001;
        public static int overpass_regular = 0x7f090002;
        public static int overpass_semibold = 0x7f090003;
        public static int poppins_bold = 0x7f090004;
        public static int poppins_medium = 0x7f090005;
        public static int poppins_regular = 0x7f090006;
        public static int poppins_semibold = 0x7f090007;
        public static int roboto_bold = 0x7f090008;
        public static int roboto_light = 0x7f090009;
        public static int roboto_medium = 0x7f09000a;
        public static int roboto_regular = 0x7f09000b;

        private font() {
        }
    }

    public static final class id {
        public static int action_delete = 0x7f0a003d;
        public static int action_show_copy = 0x7f0a0045;
        public static int action_show_qr = 0x7f0a0046;
        public static int adView = 0x7f0a004a;
        public static int ad_advertiser = 0x7f0a004b;
        public static int ad_app_icon = 0x7f0a004c;
        public static int ad_attribution = 0x7f0a004d;
        public static int ad_body = 0x7f0a004e;
        public static int ad_call_to_action = 0x7f0a004f;
        public static int ad_headline = 0x7f0a0050;
        public static int ad_media = 0x7f0a0051;
        public static int ad_price = 0x7f0a0052;
        public static int ad_stars = 0x7f0a0053;
        public static int ad_store = 0x7f0a0054;
        public static int allow_biometric = 0x7f0a005c;
        public static int biometric_heading = 0x7f0a0071;
        public static int biometric_txt = 0x7f0a0072;
        public static int bt_clear_search = 0x7f0a007e;
        public static int btnCancel = 0x7f0a007f;
        public static int btnFeedbackLater = 0x7f0a0080;
        public static int btnFeedbackNow = 0x7f0a0081;
        public static int btnFeedbackOK = 0x7f0a0082;
        public static int btnLanguageOK = 0x7f0a0083;
        public static int btnPurchase = 0x7f0a0084;
        public static int btnRateUsDisable = 0x7f0a0085;
        public static int btnRateUsEnable = 0x7f0a0086;
        public static int btnSubmit = 0x7f0a0087;
        public static int btn_cancel = 0x7f0a0088;
        public static int code = 0x7f0a00a1;
        public static int coordinator = 0x7f0a00ab;
        public static int disable_biometric = 0x7f0a00c7;
        public static int dots = 0x7f0a00ca;
        public static int edtFeedback = 0x7f0a00da;
        public static int et_filter = 0x7f0a00e2;
        public static int et_secret_key = 0x7f0a00e3;
        public static int et_token_refresh_time = 0x7f0a00e4;
        public static int et_user_name = 0x7f0a00e5;
        public static int et_website_name = 0x7f0a00e6;
        public static int frameLayout = 0x7f0a00fd;
        public static int i1 = 0x7f0a0111;
        public static int i2 = 0x7f0a0112;
        public static int i3 = 0x7f0a0113;
        public static int i4 = 0x7f0a0114;
        public static int i5 = 0x7f0a0115;
        public static int image = 0x7f0a011c;
        public static int imageView = 0x7f0a011d;
        public static int imgBack = 0x7f0a011e;
        public static int imgBioMetricStatus = 0x7f0a011f;
        public static int imgCategoryIcon = 0x7f0a0120;
        public static int imgClose = 0x7f0a0121;
        public static int imgEnableDisableBiometric = 0x7f0a0122;
        public static int imgLanguageFlag = 0x7f0a0123;
        public static int imgPickQRCode = 0x7f0a0124;
        public static int imgSelectUnselect = 0x7f0a0125;
        public static int imgTokenIcon = 0x7f0a0126;
        public static int img_cancel = 0x7f0a0127;
        public static int img_close = 0x7f0a0128;
        public static int img_guide_step_recycler = 0x7f0a0129;
        public static int img_guide_steps_close_dialog = 0x7f0a012a;
        public static int img_guide_steps_image_show = 0x7f0a012b;
        public static int img_permission = 0x7f0a012c;
        public static int img_privacy = 0x7f0a012d;
        public static int img_token_refresh = 0x7f0a012e;
        public static int item_click_support = 0x7f0a0136;
        public static int ivClose = 0x7f0a0138;
        public static int ivRate1 = 0x7f0a0139;
        public static int ivRate2 = 0x7f0a013a;
        public static int ivRate3 = 0x7f0a013b;
        public static int ivRate4 = 0x7f0a013c;
        public static int ivRate5 = 0x7f0a013d;
        public static int ivRateEmoji = 0x7f0a013e;
        public static int iv_qr = 0x7f0a013f;
        public static int linAddSetupKey = 0x7f0a0148;
        public static int linBackupKey = 0x7f0a0149;
        public static int linBioMetricBox = 0x7f0a014a;
        public static int linCopy = 0x7f0a014b;
        public static int linDay = 0x7f0a014c;
        public static int linDeleteBackup = 0x7f0a014d;
        public static int linDoNotKnow = 0x7f0a014e;
        public static int linEnableDisableBiometric = 0x7f0a014f;
        public static int linFailedToAdd = 0x7f0a0150;
        public static int linHowToUse = 0x7f0a0151;
        public static int linInAppPurchase = 0x7f0a0152;
        public static int linLifetime = 0x7f0a0153;
        public static int linNext = 0x7f0a0154;
        public static int linOthers = 0x7f0a0155;
        public static int linParents = 0x7f0a0156;
        public static int linPickBackupFile = 0x7f0a0157;
        public static int linRateUs = 0x7f0a0158;
        public static int linRestoreKey = 0x7f0a0159;
        public static int linSave = 0x7f0a015a;
        public static int linScanQRCode = 0x7f0a015b;
        public static int linSearchView = 0x7f0a015c;
        public static int linSettings = 0x7f0a015d;
        public static int linSettingsContactUS = 0x7f0a015e;
        public static int linSettingsLanguage = 0x7f0a015f;
        public static int linSettingsPrivacyPolicy = 0x7f0a0160;
        public static int linSettingsRateUS = 0x7f0a0161;
        public static int linSettingsShare = 0x7f0a0162;
        public static int linSettingsUserGuide = 0x7f0a0163;
        public static int linShare = 0x7f0a0164;
        public static int linSkip = 0x7f0a0165;
        public static int linUserExperience = 0x7f0a0166;
        public static int linYearly = 0x7f0a0167;
        public static int lin_cancel = 0x7f0a0168;
        public static int lin_empty = 0x7f0a0169;
        public static int lin_free = 0x7f0a016a;
        public static int lin_main_data = 0x7f0a016b;
        public static int lin_no = 0x7f0a016c;
        public static int lin_set_up_key = 0x7f0a016d;
        public static int lin_yes = 0x7f0a016e;
        public static int listview_background_shape = 0x7f0a0174;
        public static int privacy_webview = 0x7f0a01ea;
        public static int rdSelectLanguage = 0x7f0a01ef;
        public static int recycler_user_guide_steps = 0x7f0a01f1;
        public static int rel_ad_lbl = 0x7f0a01f2;
        public static int rel_main_data = 0x7f0a01f3;
        public static int rel_visit_icon = 0x7f0a01f4;
        public static int retry_biometric = 0x7f0a01f7;
        public static int rlSearchMain = 0x7f0a01fe;
        public static int rootContainer = 0x7f0a01ff;
        public static int rvDatabaseList = 0x7f0a0202;
        public static int rvLanguageList = 0x7f0a0203;
        public static int rv_tokens = 0x7f0a0204;
        public static int scanQRCameraCode = 0x7f0a0209;
        public static int searchView = 0x7f0a0210;
        public static int spinner_algorithm = 0x7f0a0230;
        public static int spinner_token_type = 0x7f0a0231;
        public static int switchCompatEnableDisableAppLock = 0x7f0a0247;
        public static int tabLayout = 0x7f0a0248;
        public static int text_guide_discription_recycler = 0x7f0a025e;
        public static int text_guide_step_no_recycler = 0x7f0a025f;
        public static int text_guide_title_recycler = 0x7f0a0260;
        public static int text_second = 0x7f0a0264;
        public static int titleText = 0x7f0a026e;
        public static int token_content = 0x7f0a0271;
        public static int token_refresh = 0x7f0a0272;
        public static int toolbar = 0x7f0a0273;
        public static int tvDescription = 0x7f0a027f;
        public static int tvDescription2 = 0x7f0a0280;
        public static int tvLanguageName = 0x7f0a0281;
        public static int tvTitle = 0x7f0a0282;
        public static int tv_camera_error = 0x7f0a0283;
        public static int tv_instructions = 0x7f0a0284;
        public static int tv_next = 0x7f0a0285;
        public static int tv_uri = 0x7f0a0286;
        public static int txtCategoryName = 0x7f0a0287;
        public static int txtDatabaseName = 0x7f0a0288;
        public static int txtDoNotKnow = 0x7f0a0289;
        public static int txtFailedToAdd = 0x7f0a028a;
        public static int txtGooglePay = 0x7f0a028b;
        public static int txtLifeDesc = 0x7f0a028c;
        public static int txtLifePrice = 0x7f0a028d;
        public static int txtNoBackup = 0x7f0a028e;
        public static int txtOthers = 0x7f0a028f;
        public static int txtRateSubtitle = 0x7f0a0290;
        public static int txtRateTitle = 0x7f0a0291;
        public static int txtTrial = 0x7f0a0292;
        public static int txtUserExperience = 0x7f0a0293;
        public static int txtYearDesc = 0x7f0a0294;
        public static int txtYearPrice = 0x7f0a0295;
        public static int txt_btn = 0x7f0a0296;
        public static int txt_issuer_txt = 0x7f0a0297;
        public static int txt_privacy = 0x7f0a0298;
        public static int txt_user_name = 0x7f0a0299;
        public static int unsupported_tv = 0x7f0a029d;
        public static int viewPager = 0x7f0a02a2;
        public static int webview = 0x7f0a02ab;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_manual_token = 0x7f0d001c;
        public static int activity_barcode_new_scan = 0x7f0d001d;
        public static int activity_biometric_login_screen = 0x7f0d001e;
        public static int activity_biometric_screen = 0x7f0d001f;
        public static int activity_feedback = 0x7f0d0020;
        public static int activity_languages = 0x7f0d0021;
        public static int activity_settings = 0x7f0d0022;
        public static int activity_token_generate = 0x7f0d0023;
        public static int activity_user_guide_list = 0x7f0d0024;
        public static int activity_user_guide_steps = 0x7f0d0025;
        public static int dialog_add_token_options = 0x7f0d0039;
        public static int dialog_backup_database_list = 0x7f0d003a;
        public static int dialog_feedback = 0x7f0d003b;
        public static int dialog_feedback_thankyou = 0x7f0d003c;
        public static int dialog_loding = 0x7f0d003d;
        public static int dialog_permission = 0x7f0d003e;
        public static int dialog_privacy = 0x7f0d003f;
        public static int dialog_purchase = 0x7f0d0040;
        public static int dialog_rate_us = 0x7f0d0041;
        public static int dialog_user_guide_step = 0x7f0d0042;
        public static int exit_dailog = 0x7f0d0043;
        public static int fragment_howtouse = 0x7f0d0045;
        public static int fragment_token_generate = 0x7f0d0046;
        public static int howtouse_activity = 0x7f0d0047;
        public static int howtouse_activity1 = 0x7f0d0048;
        public static int item_onboarding = 0x7f0d0049;
        public static int language_list_item = 0x7f0d004a;
        public static int layout_appicon = 0x7f0d004b;
        public static int layout_database_backup_list = 0x7f0d004c;
        public static int layout_item_user_guide_category = 0x7f0d004d;
        public static int layout_native_ad_banner = 0x7f0d004e;
        public static int list_item_spinner = 0x7f0d004f;
        public static int list_item_token_generate = 0x7f0d0050;
        public static int list_item_user_guide_step = 0x7f0d0051;
        public static int privacy_policy_activity = 0x7f0d008c;
        public static int purchase_activity = 0x7f0d008d;
        public static int purchase_activity1 = 0x7f0d008e;
        public static int qrcode_display_activity = 0x7f0d008f;
        public static int splash_screen_activity = 0x7f0d0093;

        private layout() {
        }
    }

    public static final class string {
        public static int add_account = 0x7f11001b;
        public static int add_setup_key = 0x7f11001c;
        public static int add_setup_keys = 0x7f11001d;
        public static int advance_security = 0x7f11001e;
        public static int algorithm = 0x7f11001f;
        public static int app_name = 0x7f110021;
        public static int are_you_sure_you_want_to_delete = 0x7f110024;
        public static int authenticator = 0x7f110025;
        public static int authenticator_app = 0x7f110026;
        public static int backup_folder_not_present_do_a_backup_before_a_restore = 0x7f110027;
        public static int backup_key = 0x7f110028;
        public static int biometric_setting = 0x7f110029;
        public static int cancel = 0x7f110030;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110035;
        public static int contact_us = 0x7f110049;
        public static int copy = 0x7f11004a;
        public static int counter = 0x7f11004c;
        public static int data_import_error = 0x7f11004d;
        public static int data_import_successfully = 0x7f11004e;
        public static int default_web_client_id = 0x7f110050;
        public static int delete_token = 0x7f110052;
        public static int dialog_keyguard_share = 0x7f110053;
        public static int disable_lock = 0x7f110054;
        public static int done = 0x7f110055;
        public static int enable_lock = 0x7f110056;
        public static int enter_label = 0x7f110057;
        public static int enter_secret_key = 0x7f110058;
        public static int enter_username = 0x7f110059;
        public static int error = 0x7f11005a;
        public static int error_camera_open = 0x7f11005c;
        public static int error_unknown = 0x7f11005e;
        public static int gcm_defaultSenderId = 0x7f11006d;
        public static int go_to_settings = 0x7f110071;
        public static int google_api_key = 0x7f110072;
        public static int google_app_id = 0x7f110073;
        public static int google_crash_reporting_api_key = 0x7f110074;
        public static int google_storage_bucket = 0x7f110075;
        public static int how_to_use = 0x7f110077;
        public static int how_to_use_description_1 = 0x7f110078;
        public static int how_to_use_description_2 = 0x7f110079;
        public static int how_to_use_description_3 = 0x7f11007a;
        public static int how_to_use_description_33 = 0x7f11007b;
        public static int how_to_use_description_4 = 0x7f11007c;
        public static int how_to_use_description_5 = 0x7f11007d;
        public static int how_to_use_title_1 = 0x7f11007e;
        public static int how_to_use_title_2 = 0x7f11007f;
        public static int how_to_use_title_3 = 0x7f110080;
        public static int how_to_use_title_4 = 0x7f110081;
        public static int how_to_use_title_5 = 0x7f110082;
        public static int interval = 0x7f110084;
        public static int invalid_token = 0x7f110085;
        public static int language = 0x7f110087;
        public static int message_error_security_update_required = 0x7f1100b7;
        public static int message_no_enrolled_biometrics = 0x7f1100b8;
        public static int message_no_hardware_available = 0x7f1100b9;
        public static int msg_token_fmt = 0x7f1100ba;
        public static int next = 0x7f1100fc;
        public static int no = 0x7f1100fd;
        public static int no_backup_found = 0x7f1100fe;
        public static int no_internet_connection = 0x7f1100ff;
        public static int ok = 0x7f11010b;
        public static int otp_authentication = 0x7f11010c;
        public static int permission_denied_twice = 0x7f110112;
        public static int please_enter_token_time_30_second_or_more_than_30_seconds = 0x7f110113;
        public static int please_enter_your_secret_key = 0x7f110114;
        public static int please_enter_your_website_name = 0x7f110115;
        public static int privacy_policy = 0x7f110116;
        public static int project_id = 0x7f110117;
        public static int qr_code = 0x7f110118;
        public static int rate_us = 0x7f110119;
        public static int refresh = 0x7f11011a;
        public static int restore_key = 0x7f11011b;
        public static int retry = 0x7f11011c;
        public static int scan_qr_code = 0x7f110124;
        public static int search_here = 0x7f110125;
        public static int seconds = 0x7f11012a;
        public static int secret_key_must_be_grater_than_8_character = 0x7f11012b;
        public static int secret_key_must_be_less_than_200_character = 0x7f11012c;
        public static int secure_login_with_biometrics = 0x7f11012d;
        public static int security = 0x7f11012e;
        public static int settings = 0x7f11012f;
        public static int share = 0x7f110130;
        public static int skip = 0x7f110133;
        public static int start_now = 0x7f110134;
        public static int step_1 = 0x7f110136;
        public static int step_10 = 0x7f110137;
        public static int step_11 = 0x7f110138;
        public static int step_12 = 0x7f110139;
        public static int step_2 = 0x7f11013a;
        public static int step_3 = 0x7f11013b;
        public static int step_4 = 0x7f11013c;
        public static int step_5 = 0x7f11013d;
        public static int step_6 = 0x7f11013e;
        public static int step_7 = 0x7f11013f;
        public static int step_8 = 0x7f110140;
        public static int step_9 = 0x7f110141;
        public static int success = 0x7f110142;
        public static int tap_to_add_new_account = 0x7f110143;
        public static int text_copied = 0x7f110144;
        public static int toast_duplicate = 0x7f110145;
        public static int token_added = 0x7f110146;
        public static int token_copied = 0x7f110147;
        public static int type = 0x7f110148;
        public static int unable_to_restore_retry = 0x7f110149;
        public static int unlock = 0x7f11014a;
        public static int use_your_fingerprint_or_face_for_secure_one_touch_login = 0x7f11014b;
        public static int user_guide = 0x7f11014c;
        public static int user_guide_steps = 0x7f11014d;
        public static int yes = 0x7f11014f;
        public static int your_device_isn_t_enchanted_with_the_mystical_powers_of_biometrics = 0x7f110150;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_AppTheme = 0x7f120059;
        public static int DialogStyle = 0x7f120123;
        public static int NativeAdRatingBar = 0x7f120138;
        public static int NegativeButtonStyle = 0x7f120139;
        public static int PositiveButtonStyle = 0x7f120148;
        public static int PrivacyColoredBackArrowWhite = 0x7f120149;
        public static int SearchStyle = 0x7f12015b;
        public static int ThemeHowToUse = 0x7f120279;
        public static int ToolbarStyle = 0x7f1202ec;
        public static int ToolbarStyleBlack = 0x7f1202ed;
        public static int UserGuideStepDialogTheme = 0x7f1202ee;

        private style() {
        }
    }

    public static final class xml {
        public static int provider_paths = 0x7f140003;

        private xml() {
        }
    }
}
