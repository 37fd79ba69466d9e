/*
 * Binds string resource names to fixed int identifiers, one public static final int per name, so
 * other code can pass a named number instead of a literal. Every field but one is a compile-time
 * constant set in its own declaration; live_in_loading_failed is a blank final assigned by the
 * static initializer, which changes how callers read it. No method reads or changes these values,
 * and the class keeps no other state.
 */
package com.bytedance.gromore;

/**
 * The dollar sign is part of this top-level class name, so Java code refers to it as R$string. The
 * class is final, so no subclass can add or hide fields. It declares no constructor, leaving only
 * the implicit public one, and an instance offers nothing beyond the static fields.
 */
public final class R$string {
    /**
     * Starts a run whose values rise by exactly one per line in declaration order, from 0x7f110000
     * here to 0x7f11001a at abc_toolbar_collapse_description, 27 fields in all. In decimal
     * 0x7f110000 is 127 × 16777216 + 17 × 65536 = 2131820544, and every value in the class stays
     * below 0x80000000, so all of them are positive ints.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    /**
     * Because these fields are initialized with constant expressions, javac copies the number into
     * each class that reads them. Changing a value here has no effect on callers that were already
     * compiled until they are rebuilt.
     */
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The run breaks here because 0x7f11001b is skipped. No field in this class holds that value,
     * so a lookup by that number finds no name here.
     */
    public static final int app_name = 0x7f11001c;
    /**
     * In numeric order this value is followed by live_in_loading_failed's 0x7f11009f from the
     * static block, so the two fields hold adjacent values even though only this one is a
     * constant.
     */
    public static final int live_in_loading = 0x7f11009e;
    /**
     * This is a blank final with no initializer, so Java requires the static block to assign it
     * exactly once. It is not a constant expression, so readers load it from this class at run
     * time instead of inlining it. Unlike the other fields, it cannot serve as a switch case
     * label.
     */
    public static final int live_in_loading_failed;
    /**
     * The values jump from 0x7f11009f to 0x7f110143 and then to 0x7f1102cf, so they increase
     * strictly but are not contiguous. Code must not compute one identifier from another by adding
     * an offset across these gaps.
     */
    public static final int search_menu_title = 0x7f110143;
    public static final int status_bar_notification_info_overflow = 0x7f1102cf;
    /**
     * From here to the last field, the names run in alphabetical order and each value is one more
     * than the one before. Tracing 0x7f1102d4 through 0x7f11037e gives 0xaa = 170 steps, which
     * matches the 171 fields in this stretch.
     */
    public static final int tt_00_00 = 0x7f1102d4;
    public static final int tt_ad = 0x7f1102d5;
    public static final int tt_ad_logo_txt = 0x7f1102d6;
    public static final int tt_agg_page_close = 0x7f1102d7;
    public static final int tt_app_name = 0x7f1102d8;
    public static final int tt_app_privacy_dialog_title = 0x7f1102d9;
    /**
     * The tt_appdownloader_ group spans 0x7f1102da to 0x7f11030a without a gap: 0x30a − 0x2da =
     * 0x30 = 48 steps, so 49 values, one per field.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f1102da;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f1102db;
    public static final int tt_appdownloader_button_start_now = 0x7f1102dc;
    public static final int tt_appdownloader_download_percent = 0x7f1102dd;
    public static final int tt_appdownloader_download_remaining = 0x7f1102de;
    public static final int tt_appdownloader_download_unknown_title = 0x7f1102df;
    public static final int tt_appdownloader_duration_hours = 0x7f1102e0;
    public static final int tt_appdownloader_duration_minutes = 0x7f1102e1;
    public static final int tt_appdownloader_duration_seconds = 0x7f1102e2;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f1102e3;
    public static final int tt_appdownloader_label_cancel = 0x7f1102e4;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f1102e5;
    public static final int tt_appdownloader_label_ok = 0x7f1102e6;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f1102e7;
    public static final int tt_appdownloader_notification_download = 0x7f1102e8;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f1102e9;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f1102ea;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f1102eb;
    public static final int tt_appdownloader_notification_download_continue = 0x7f1102ec;
    public static final int tt_appdownloader_notification_download_delete = 0x7f1102ed;
    public static final int tt_appdownloader_notification_download_failed = 0x7f1102ee;
    public static final int tt_appdownloader_notification_download_install = 0x7f1102ef;
    public static final int tt_appdownloader_notification_download_open = 0x7f1102f0;
    public static final int tt_appdownloader_notification_download_pause = 0x7f1102f1;
    public static final int tt_appdownloader_notification_download_restart = 0x7f1102f2;
    public static final int tt_appdownloader_notification_download_resume = 0x7f1102f3;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f1102f4;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f1102f5;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f1102f6;
    public static final int tt_appdownloader_notification_downloading = 0x7f1102f7;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f1102f8;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f1102f9;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f1102fa;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f1102fb;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f1102fc;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f1102fd;
    public static final int tt_appdownloader_notification_pausing = 0x7f1102fe;
    public static final int tt_appdownloader_notification_prepare = 0x7f1102ff;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f110300;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110301;
    public static final int tt_appdownloader_notification_request_message = 0x7f110302;
    public static final int tt_appdownloader_notification_request_title = 0x7f110303;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110304;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f110305;
    public static final int tt_appdownloader_tip = 0x7f110306;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f110307;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f110308;
    public static final int tt_appdownloader_wifi_required_body = 0x7f110309;
    public static final int tt_appdownloader_wifi_required_title = 0x7f11030a;
    public static final int tt_application_detail = 0x7f11030b;
    public static final int tt_auto_play_cancel_text = 0x7f11030c;
    public static final int tt_cancel = 0x7f11030d;
    public static final int tt_change_other = 0x7f11030e;
    public static final int tt_click_replay = 0x7f11030f;
    public static final int tt_comment_num = 0x7f110310;
    public static final int tt_comment_num_backup = 0x7f110311;
    public static final int tt_comment_score = 0x7f110312;
    public static final int tt_common_download_app_detail = 0x7f110313;
    public static final int tt_common_download_app_privacy = 0x7f110314;
    public static final int tt_common_download_cancel = 0x7f110315;
    public static final int tt_confirm_download = 0x7f110316;
    public static final int tt_confirm_download_have_app_name = 0x7f110317;
    public static final int tt_dislike_comment_hint = 0x7f110318;
    public static final int tt_dislike_feedback_repeat = 0x7f110319;
    public static final int tt_dislike_feedback_success = 0x7f11031a;
    public static final int tt_dislike_header_tv_back = 0x7f11031b;
    public static final int tt_dislike_header_tv_title = 0x7f11031c;
    public static final int tt_dislike_other_suggest = 0x7f11031d;
    public static final int tt_dislike_other_suggest_out = 0x7f11031e;
    public static final int tt_dislike_submit = 0x7f11031f;
    public static final int tt_download = 0x7f110320;
    public static final int tt_download_finish = 0x7f110321;
    public static final int tt_ecomm_page_reward_acquire = 0x7f110322;
    public static final int tt_ecomm_page_reward_slide_tip = 0x7f110323;
    public static final int tt_ecomm_page_reward_tip = 0x7f110324;
    public static final int tt_ensure_exit = 0x7f110325;
    public static final int tt_feedback = 0x7f110326;
    public static final int tt_full_screen_skip_tx = 0x7f110327;
    public static final int tt_image_download_apk = 0x7f110328;
    public static final int tt_install = 0x7f110329;
    public static final int tt_label_cancel = 0x7f11032a;
    public static final int tt_label_ok = 0x7f11032b;
    public static final int tt_live_back_btn = 0x7f11032c;
    public static final int tt_live_fans_text = 0x7f11032d;
    public static final int tt_live_feed_btn = 0x7f11032e;
    public static final int tt_live_feed_logo = 0x7f11032f;
    public static final int tt_live_finish = 0x7f110330;
    public static final int tt_live_full_reward_btn = 0x7f110331;
    public static final int tt_live_loading_btn = 0x7f110332;
    public static final int tt_live_loading_text = 0x7f110333;
    public static final int tt_live_watch_text = 0x7f110334;
    public static final int tt_logo_cn = 0x7f110335;
    public static final int tt_logo_en = 0x7f110336;
    /**
     * The tt_mediation_ entries occupy 0x7f110337 through 0x7f110342. Their label_cancel and
     * label_ok pair is separate from tt_label_cancel and tt_label_ok at 0x7f11032a and 0x7f11032b,
     * and from tt_appdownloader_label_cancel at 0x7f1102e4. Code must choose the field for the
     * string set it actually means.
     */
    public static final int tt_mediation_format_adapter_name = 0x7f110337;
    public static final int tt_mediation_format_error_msg = 0x7f110338;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f110339;
    public static final int tt_mediation_format_setting_error_msg = 0x7f11033a;
    public static final int tt_mediation_format_show_success_msg = 0x7f11033b;
    public static final int tt_mediation_format_success_msg = 0x7f11033c;
    public static final int tt_mediation_label_cancel = 0x7f11033d;
    public static final int tt_mediation_label_ok = 0x7f11033e;
    public static final int tt_mediation_permission_denied = 0x7f11033f;
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f110340;
    public static final int tt_mediation_request_permission_descript_location = 0x7f110341;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f110342;
    public static final int tt_no_network = 0x7f110343;
    public static final int tt_open_app_detail_developer = 0x7f110344;
    public static final int tt_open_app_detail_privacy = 0x7f110345;
    public static final int tt_open_app_detail_privacy_list = 0x7f110346;
    public static final int tt_open_app_name = 0x7f110347;
    public static final int tt_open_app_version = 0x7f110348;
    public static final int tt_open_landing_page_app_name = 0x7f110349;
    public static final int tt_permission_denied = 0x7f11034a;
    public static final int tt_permission_list = 0x7f11034b;
    public static final int tt_privacy_back = 0x7f11034c;
    public static final int tt_privacy_policy = 0x7f11034d;
    public static final int tt_privacy_start_download = 0x7f11034e;
    public static final int tt_quit = 0x7f11034f;
    /**
     * These three names have the same suffixes as the tt_mediation_request_permission_descript_
     * trio at 0x7f110340 to 0x7f110342, but they are separate identifiers, 0x7f110350 to
     * 0x7f110352, and the two sets never share a value.
     */
    public static final int tt_request_permission_descript_external_storage = 0x7f110350;
    public static final int tt_request_permission_descript_location = 0x7f110351;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f110352;
    public static final int tt_retain_tips_message = 0x7f110353;
    /**
     * The tt_reward_ entries run from 0x7f110354 to 0x7f11035f with no gap, twelve values in
     * alphabetical order. The tt_reward_slip_up_tip and tt_reward_slip_up_tip2 pair differs by
     * one, 0x7f11035e and 0x7f11035f.
     */
    public static final int tt_reward_auto_jump_live = 0x7f110354;
    public static final int tt_reward_empty = 0x7f110355;
    public static final int tt_reward_feedback = 0x7f110356;
    public static final int tt_reward_full_skip_count_down = 0x7f110357;
    public static final int tt_reward_live_dialog_btn_text = 0x7f110358;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f110359;
    public static final int tt_reward_live_dialog_cancel_text = 0x7f11035a;
    public static final int tt_reward_live_grant = 0x7f11035b;
    public static final int tt_reward_screen_skip_tx = 0x7f11035c;
    public static final int tt_reward_slip_up_lp_tip = 0x7f11035d;
    public static final int tt_reward_slip_up_tip = 0x7f11035e;
    public static final int tt_reward_slip_up_tip2 = 0x7f11035f;
    public static final int tt_slide_up_3d = 0x7f110360;
    public static final int tt_splash_backup_ad_btn = 0x7f110361;
    public static final int tt_splash_backup_ad_title = 0x7f110362;
    public static final int tt_splash_brush_mask_hint = 0x7f110363;
    public static final int tt_splash_brush_mask_title = 0x7f110364;
    public static final int tt_splash_click_bar_text = 0x7f110365;
    public static final int tt_splash_default_click_shake = 0x7f110366;
    public static final int tt_splash_rock_desc = 0x7f110367;
    public static final int tt_splash_rock_text = 0x7f110368;
    public static final int tt_splash_rock_top = 0x7f110369;
    public static final int tt_splash_rock_top_text = 0x7f11036a;
    public static final int tt_splash_skip_tv_text = 0x7f11036b;
    public static final int tt_splash_wriggle_text = 0x7f11036c;
    public static final int tt_splash_wriggle_top_text = 0x7f11036d;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f11036e;
    public static final int tt_text_privacy_app_version = 0x7f11036f;
    public static final int tt_text_privacy_development = 0x7f110370;
    public static final int tt_tip = 0x7f110371;
    public static final int tt_unlike = 0x7f110372;
    /**
     * The names tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB differ only in
     * their suffix but are three distinct ids, 0x7f110373 to 0x7f110375. A wrong suffix still
     * compiles and silently selects a different id.
     */
    public static final int tt_video_bytesize = 0x7f110373;
    public static final int tt_video_bytesize_M = 0x7f110374;
    public static final int tt_video_bytesize_MB = 0x7f110375;
    public static final int tt_video_continue_play = 0x7f110376;
    public static final int tt_video_dial_phone = 0x7f110377;
    public static final int tt_video_dial_replay = 0x7f110378;
    public static final int tt_video_download_apk = 0x7f110379;
    public static final int tt_video_mobile_go_detail = 0x7f11037a;
    public static final int tt_video_retry_des_txt = 0x7f11037b;
    public static final int tt_video_without_wifi_tips = 0x7f11037c;
    public static final int tt_web_title_default = 0x7f11037d;
    /**
     * This is the last and largest value in the class: 0x7f11037e = 2131820544 + 894 = 2131821438.
     * No two fields share a value, because each run increases strictly and the runs do not
     * overlap. The static value 0x7f11009f sits in the gap after 0x7f11009e.
     */
    public static final int tt_will_play = 0x7f11037e;

    static {
        // Runs once, when the JVM initializes the class. Java guarantees that this assignment
        // completes before any other class reads the field through normal access. From then on the
        // value stays 0x7f11009f, one above live_in_loading.
        live_in_loading_failed = 0x7f11009f;
    }
}
