package com.beltavio.android.ui;

import android.support.annotation.IdRes;

/**
 * Every member is static, so this class is only used through its nested holder and never needs an
 * instance.
 */
public final class R2 {
  /**
   * Each field here has a literal initializer, which makes it a compile-time constant. javac
   * copies the number into every class that reads it, so a changed value only reaches a caller
   * once that caller is recompiled. Because they are constants, these fields can also serve as
   * switch case labels and annotation arguments.
   */
  public static final class id {
    /**
     * The values run from 0x7f0c00a5 to 0x7f0c01ed in steps of one. The names are in ascending
     * character order, with uppercase before underscore, so googleMaterial2 comes before
     * google_wallet_classic. That gives 0x1ed - 0xa5 + 1 = 493 - 165 + 1 = 329 distinct ids, so
     * two case labels taken from this class never collide. Adding or removing a name in the middle
     * shifts every later value by one. A stored copy of a raw number then points at a different
     * entry, while the name keeps its meaning.
     */
    @IdRes
    public static final int ctb_tractivecompactcollapsing=0x7f0c00a5;

    @IdRes
    public static final int custom=0x7f0c00a6;

    @IdRes
    public static final int customPanel=0x7f0c00a7;

    @IdRes
    public static final int dark=0x7f0c00a8;

    @IdRes
    public static final int date=0x7f0c00a9;

    @IdRes
    public static final int decor_content_parent=0x7f0c00aa;

    @IdRes
    public static final int default_activity_button=0x7f0c00ab;

    @IdRes
    public static final int demote_common_words=0x7f0c00ac;

    @IdRes
    public static final int demote_rfc822_hostnames=0x7f0c00ad;

    @IdRes
    public static final int design_bottom_sheet=0x7f0c00ae;

    @IdRes
    public static final int design_menu_item_action_area=0x7f0c00af;

    @IdRes
    public static final int design_menu_item_action_area_stub=0x7f0c00b0;

    @IdRes
    public static final int design_menu_item_text=0x7f0c00b1;

    @IdRes
    public static final int design_navigation_view=0x7f0c00b2;

    @IdRes
    public static final int disableHome=0x7f0c00b3;

    @IdRes
    public static final int display_always=0x7f0c00b4;

    @IdRes
    public static final int donate_with=0x7f0c00b5;

    @IdRes
    public static final int donate_with_google=0x7f0c00b6;

    @IdRes
    public static final int edit_query=0x7f0c00b7;

    @IdRes
    public static final int edit_text=0x7f0c00b8;

    @IdRes
    public static final int edit_valuesuffix=0x7f0c00b9;

    @IdRes
    public static final int email=0x7f0c00ba;

    @IdRes
    public static final int end=0x7f0c00bb;

    @IdRes
    public static final int end_padder=0x7f0c00bc;

    @IdRes
    public static final int end_text=0x7f0c00bd;

    @IdRes
    public static final int et_editfield_value=0x7f0c00be;

    @IdRes
    public static final int et_fragment_createpetnamepicture_start_name=0x7f0c00bf;

    @IdRes
    public static final int et_layout_petdetail_keyvalue_value=0x7f0c00c0;

    @IdRes
    public static final int et_missingemail_email=0x7f0c00c1;

    @IdRes
    public static final int et_singlelineedittext_value=0x7f0c00c2;

    @IdRes
    public static final int expand_activities_button=0x7f0c00c3;

    @IdRes
    public static final int expanded_controller_layout=0x7f0c00c4;

    @IdRes
    public static final int expanded_menu=0x7f0c00c5;

    @IdRes
    public static final int fab_activityweigth_addweight=0x7f0c00c6;

    /**
     * Lookups match these names character for character. fab_tractivcecompactcollapsing_* and
     * ctb_tractivecompactcollapsing above are spelled differently and must be written exactly as
     * declared.
     */
    @IdRes
    public static final int fab_tractivcecompactcollapsing_action=0x7f0c00c7;

    @IdRes
    public static final int fab_tractivcecompactcollapsing_left=0x7f0c00c8;

    @IdRes
    public static final int fab_tractivcecompactcollapsing_right=0x7f0c00c9;

    @IdRes
    public static final int fab_weightfragment=0x7f0c00ca;

    @IdRes
    public static final int fill=0x7f0c00cb;

    @IdRes
    public static final int fixed=0x7f0c00cc;

    @IdRes
    public static final int fl_activity_createpet_content_frame=0x7f0c00cd;

    @IdRes
    public static final int fl_blog=0x7f0c00ce;

    @IdRes
    public static final int fl_debugdatabase_content=0x7f0c00cf;

    @IdRes
    public static final int fl_firmwareupdateuser_root=0x7f0c00d0;

    @IdRes
    public static final int fl_petsurvey_content=0x7f0c00d1;

    @IdRes
    public static final int forever=0x7f0c00d2;

    @IdRes
    public static final int fragment=0x7f0c00d3;

    @IdRes
    public static final int fragment_gpspetselection=0x7f0c00d4;

    @IdRes
    public static final int ghost_view=0x7f0c00d5;

    @IdRes
    public static final int googleMaterial2=0x7f0c00d6;

    @IdRes
    public static final int google_wallet_classic=0x7f0c00d7;

    @IdRes
    public static final int google_wallet_grayscale=0x7f0c00d8;

    @IdRes
    public static final int google_wallet_monochrome=0x7f0c00d9;

    @IdRes
    public static final int grayscale=0x7f0c00da;

    @IdRes
    public static final int gv_fragment_createpetfromexisting_pets=0x7f0c00db;

    @IdRes
    public static final int gv_fragment_createpettypeselection_types=0x7f0c00dc;

    @IdRes
    public static final int holo_dark=0x7f0c00dd;

    @IdRes
    public static final int holo_light=0x7f0c00de;

    @IdRes
    public static final int home=0x7f0c00df;

    @IdRes
    public static final int homeAsUp=0x7f0c00e0;

    @IdRes
    public static final int horizontal=0x7f0c00e1;

    @IdRes
    public static final int hsv_table_data=0x7f0c00e2;

    @IdRes
    public static final int html=0x7f0c00e3;

    @IdRes
    public static final int hybrid=0x7f0c00e4;

    @IdRes
    public static final int icon=0x7f0c00e5;

    @IdRes
    public static final int icon_group=0x7f0c00e6;

    @IdRes
    public static final int icon_only=0x7f0c00e7;

    @IdRes
    public static final int icon_uri=0x7f0c00e8;

    @IdRes
    public static final int icon_view=0x7f0c00e9;

    @IdRes
    public static final int ifRoom=0x7f0c00ea;

    @IdRes
    public static final int image=0x7f0c00eb;

    @IdRes
    public static final int image_view_crop=0x7f0c00ec;

    @IdRes
    public static final int image_view_logo=0x7f0c00ed;

    @IdRes
    public static final int image_view_state_aspect_ratio=0x7f0c00ee;

    @IdRes
    public static final int image_view_state_rotate=0x7f0c00ef;

    @IdRes
    public static final int image_view_state_scale=0x7f0c00f0;

    @IdRes
    public static final int index_entity_types=0x7f0c00f1;

    @IdRes
    public static final int info=0x7f0c00f2;

    @IdRes
    public static final int inline=0x7f0c00f3;

    @IdRes
    public static final int instant_message=0x7f0c00f4;

    @IdRes
    public static final int intent_action=0x7f0c00f5;

    @IdRes
    public static final int intent_activity=0x7f0c00f6;

    @IdRes
    public static final int intent_data=0x7f0c00f7;

    @IdRes
    public static final int intent_data_id=0x7f0c00f8;

    @IdRes
    public static final int intent_extra_data=0x7f0c00f9;

    @IdRes
    public static final int italic=0x7f0c00fa;

    @IdRes
    public static final int item_icon=0x7f0c00fb;

    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c00fc;

    @IdRes
    public static final int iv_about_applogo=0x7f0c00fd;

    @IdRes
    public static final int iv_account_image=0x7f0c00fe;

    @IdRes
    public static final int iv_authenticator_applogo=0x7f0c00ff;

    @IdRes
    public static final int iv_authenticator_facebooklogo=0x7f0c0100;

    @IdRes
    public static final int iv_breadcrumb_chevron=0x7f0c0101;

    @IdRes
    public static final int iv_entrychildrelations_chevron=0x7f0c0102;

    @IdRes
    public static final int iv_entryproperty_show=0x7f0c0103;

    @IdRes
    public static final int iv_firmwareupdateprogress_center=0x7f0c0104;

    @IdRes
    public static final int iv_firmwareupdatestart_updateicon=0x7f0c0105;

    @IdRes
    public static final int iv_fragment_createdogbreedselection_header=0x7f0c0106;

    @IdRes
    public static final int iv_fragment_createpetnamepicture_avatar=0x7f0c0107;

    @IdRes
    public static final int iv_keyvalueunit_info=0x7f0c0108;

    @IdRes
    public static final int iv_listitem_breed_breedimage=0x7f0c0109;

    @IdRes
    public static final int iv_materialcheckbox_error=0x7f0c010a;

    @IdRes
    public static final int iv_overview_info=0x7f0c010b;

    @IdRes
    public static final int iv_petcard_pet=0x7f0c010c;

    @IdRes
    public static final int iv_petcard_type=0x7f0c010d;

    @IdRes
    public static final int iv_pullnotification_image=0x7f0c010e;

    @IdRes
    public static final int iv_selection_image=0x7f0c010f;

    @IdRes
    public static final int iv_selection_imageadd=0x7f0c0110;

    @IdRes
    public static final int iv_singlelineedittext_lefticon=0x7f0c0111;

    @IdRes
    public static final int iv_singlelineedittext_righticon=0x7f0c0112;

    @IdRes
    public static final int iv_socialbutton_icon=0x7f0c0113;

    @IdRes
    public static final int iv_thumbnail=0x7f0c0114;

    @IdRes
    public static final int iv_titleimage=0x7f0c0115;

    @IdRes
    public static final int iv_titlelittleimage=0x7f0c0116;

    /**
     * iv_tractivecollapsing_header and iv_tractivecompactcollapsing_header further down are
     * separate ids (0x7f0c0117 and 0x7f0c0119), so choosing the wrong one finds a different view.
     */
    @IdRes
    public static final int iv_tractivecollapsing_header=0x7f0c0117;

    @IdRes
    public static final int iv_tractivecollapsing_headerblurred=0x7f0c0118;

    @IdRes
    public static final int iv_tractivecompactcollapsing_header=0x7f0c0119;

    @IdRes
    public static final int iv_tractivecompactcollapsing_headerblurred=0x7f0c011a;

    @IdRes
    public static final int kv_editweight_date=0x7f0c011b;

    @IdRes
    public static final int kv_editweight_time=0x7f0c011c;

    @IdRes
    public static final int kv_editweight_weight=0x7f0c011d;

    @IdRes
    public static final int kv_firmwareupdatesettings_chunksize=0x7f0c011e;

    @IdRes
    public static final int large=0x7f0c011f;

    @IdRes
    public static final int largeLabel=0x7f0c0120;

    @IdRes
    public static final int large_icon_uri=0x7f0c0121;

    @IdRes
    public static final int layout_aspect_ratio=0x7f0c0122;

    @IdRes
    public static final int layout_rotate_wheel=0x7f0c0123;

    @IdRes
    public static final int layout_scale_wheel=0x7f0c0124;

    @IdRes
    public static final int left=0x7f0c0125;

    @IdRes
    public static final int license=0x7f0c0126;

    @IdRes
    public static final int license_activity_scrollview=0x7f0c0127;

    @IdRes
    public static final int license_activity_textview=0x7f0c0128;

    @IdRes
    public static final int license_list=0x7f0c0129;

    @IdRes
    public static final int light=0x7f0c012a;

    @IdRes
    public static final int line1=0x7f0c012b;

    @IdRes
    public static final int line3=0x7f0c012c;

    @IdRes
    public static final int listMode=0x7f0c012d;

    @IdRes
    public static final int list_item=0x7f0c012e;

    @IdRes
    public static final int live_stream_indicator=0x7f0c012f;

    @IdRes
    public static final int live_stream_seek_bar=0x7f0c0130;

    @IdRes
    public static final int ll_approw_appiconcontainer=0x7f0c0131;

    @IdRes
    public static final int ll_authenticator_alternatesignin=0x7f0c0132;

    @IdRes
    public static final int ll_authenticator_input=0x7f0c0133;

    @IdRes
    public static final int ll_breadcrumbs_main=0x7f0c0134;

    @IdRes
    public static final int ll_editweight=0x7f0c0135;

    @IdRes
    public static final int ll_entrychildrelations_children=0x7f0c0136;

    /**
     * ll_fimrwareupdate_progressinfo is spelled differently from the ll_firmwareupdate_* entries
     * that follow it. Code that builds or searches for these names by prefix will miss it.
     */
    @IdRes
    public static final int ll_fimrwareupdate_progressinfo=0x7f0c0137;

    @IdRes
    public static final int ll_firmwareupdate_failurebuttons=0x7f0c0138;

    @IdRes
    public static final int ll_firmwareupdate_info=0x7f0c0139;

    @IdRes
    public static final int ll_petsurveyanswers_main=0x7f0c013a;

    @IdRes
    public static final int ll_pullnotification_twobuttons=0x7f0c013b;

    @IdRes
    public static final int ll_signup_inputfields=0x7f0c013c;

    @IdRes
    public static final int ll_socialbutton_main=0x7f0c013d;

    @IdRes
    public static final int ll_trackerselection_main=0x7f0c013e;

    @IdRes
    public static final int ll_weighrow_timeinfo=0x7f0c013f;

    @IdRes
    public static final int loading_indicator=0x7f0c0140;

    @IdRes
    public static final int logo_only=0x7f0c0141;

    @IdRes
    public static final int lv_fragment_selectbreed_breedlist=0x7f0c0142;

    @IdRes
    public static final int masked=0x7f0c0143;

    @IdRes
    public static final int match_global_nicknames=0x7f0c0144;

    @IdRes
    public static final int match_parent=0x7f0c0145;

    @IdRes
    public static final int material=0x7f0c0146;

    @IdRes
    public static final int media_actions=0x7f0c0147;

    @IdRes
    public static final int menu_crop=0x7f0c0148;

    @IdRes
    public static final int menu_loader=0x7f0c0149;

    @IdRes
    public static final int message=0x7f0c014a;

    @IdRes
    public static final int messenger_send_button=0x7f0c014b;

    @IdRes
    public static final int mi_changemail_done=0x7f0c014c;

    @IdRes
    public static final int mi_changemail_loading=0x7f0c014d;

    @IdRes
    public static final int mi_changepassword_done=0x7f0c014e;

    @IdRes
    public static final int mi_changepassword_loading=0x7f0c014f;

    @IdRes
    public static final int mi_editweight_delete=0x7f0c0150;

    @IdRes
    public static final int mi_editweight_done=0x7f0c0151;

    @IdRes
    public static final int mi_entry_delete=0x7f0c0152;

    @IdRes
    public static final int mi_firmwareudpatesettings_delete=0x7f0c0153;

    @IdRes
    public static final int mi_petdetails_delete=0x7f0c0154;

    @IdRes
    public static final int mi_petdetails_done=0x7f0c0155;

    @IdRes
    public static final int mi_table_delete=0x7f0c0156;

    @IdRes
    public static final int mi_trackerselection_refresh=0x7f0c0157;

    @IdRes
    public static final int mi_userdetails_done=0x7f0c0158;

    @IdRes
    public static final int middle=0x7f0c0159;

    @IdRes
    public static final int mini=0x7f0c015a;

    @IdRes
    public static final int mit_entry_share=0x7f0c015b;

    @IdRes
    public static final int monochrome=0x7f0c015c;

    @IdRes
    public static final int multiply=0x7f0c015d;

    @IdRes
    public static final int navigation_header_container=0x7f0c015e;

    @IdRes
    public static final int never=0x7f0c015f;

    @IdRes
    public static final int never_display=0x7f0c0160;

    @IdRes
    public static final int nnf_action_createdir=0x7f0c0161;

    @IdRes
    public static final int nnf_button_cancel=0x7f0c0162;

    @IdRes
    public static final int nnf_button_container=0x7f0c0163;

    @IdRes
    public static final int nnf_button_ok=0x7f0c0164;

    @IdRes
    public static final int nnf_current_dir=0x7f0c0165;

    @IdRes
    public static final int nnf_item_container=0x7f0c0166;

    @IdRes
    public static final int nnf_picker_toolbar=0x7f0c0167;

    @IdRes
    public static final int no_licenses_text=0x7f0c0168;

    @IdRes
    public static final int none=0x7f0c0169;

    @IdRes
    public static final int normal=0x7f0c016a;

    @IdRes
    public static final int notification_background=0x7f0c016b;

    @IdRes
    public static final int notification_main_column=0x7f0c016c;

    @IdRes
    public static final int notification_main_column_container=0x7f0c016d;

    @IdRes
    public static final int nsv_terms_content=0x7f0c016e;

    @IdRes
    public static final int omnibox_title_section=0x7f0c016f;

    @IdRes
    public static final int omnibox_url_section=0x7f0c0170;

    @IdRes
    public static final int open_graph=0x7f0c0171;

    @IdRes
    public static final int page=0x7f0c0172;

    @IdRes
    public static final int parallax=0x7f0c0173;

    @IdRes
    public static final int parentPanel=0x7f0c0174;

    @IdRes
    public static final int parent_matrix=0x7f0c0175;

    @IdRes
    public static final int pb_progressmenuicon=0x7f0c0176;

    @IdRes
    public static final int pbar_authenticator_login=0x7f0c0177;

    @IdRes
    public static final int petcard_card=0x7f0c0178;

    @IdRes
    public static final int pin=0x7f0c0179;

    @IdRes
    public static final int place_autocomplete_clear_button=0x7f0c017a;

    @IdRes
    public static final int place_autocomplete_powered_by_google=0x7f0c017b;

    @IdRes
    public static final int place_autocomplete_prediction_primary_text=0x7f0c017c;

    @IdRes
    public static final int place_autocomplete_prediction_secondary_text=0x7f0c017d;

    @IdRes
    public static final int place_autocomplete_progress=0x7f0c017e;

    @IdRes
    public static final int place_autocomplete_search_button=0x7f0c017f;

    @IdRes
    public static final int place_autocomplete_search_input=0x7f0c0180;

    @IdRes
    public static final int place_autocomplete_separator=0x7f0c0181;

    @IdRes
    public static final int plain=0x7f0c0182;

    @IdRes
    public static final int production=0x7f0c0183;

    /**
     * progressBar here and progress_bar further down are distinct ids (0x7f0c0184 and 0x7f0c0186).
     * Only the exact spelling decides which view is found.
     */
    @IdRes
    public static final int progressBar=0x7f0c0184;

    @IdRes
    public static final int progress_activity_loadingdatablocking=0x7f0c0185;

    @IdRes
    public static final int progress_bar=0x7f0c0186;

    @IdRes
    public static final int progress_blogfragment=0x7f0c0187;

    @IdRes
    public static final int progress_circular=0x7f0c0188;

    @IdRes
    public static final int progress_horizontal=0x7f0c0189;

    @IdRes
    public static final int radio=0x7f0c018a;

    @IdRes
    public static final int rc_gallery=0x7f0c018b;

    @IdRes
    public static final int remoteview_img_big=0x7f0c018c;

    @IdRes
    public static final int remoteview_notification_content=0x7f0c018d;

    @IdRes
    public static final int remoteview_notification_headline=0x7f0c018e;

    @IdRes
    public static final int remoteview_notification_short_message=0x7f0c018f;

    @IdRes
    public static final int rfc822=0x7f0c0190;

    @IdRes
    public static final int right=0x7f0c0191;

    @IdRes
    public static final int right_icon=0x7f0c0192;

    @IdRes
    public static final int right_side=0x7f0c0193;

    @IdRes
    public static final int rl_about_debugcontainer=0x7f0c0194;

    @IdRes
    public static final int rl_authenticator_main=0x7f0c0195;

    @IdRes
    public static final int rl_entrychildrelations_summary=0x7f0c0196;

    @IdRes
    public static final int rl_firmwareupdatestart_header=0x7f0c0197;

    @IdRes
    public static final int rl_fragment_createpetfromexisting_header=0x7f0c0198;

    @IdRes
    public static final int rl_fragment_createpettypeselection_header=0x7f0c0199;

    @IdRes
    public static final int rl_fragment_selectbreed_mixedbreed=0x7f0c019a;

    @IdRes
    public static final int rl_materialcheckbox_error=0x7f0c019b;

    @IdRes
    public static final int rl_overview_root=0x7f0c019c;

    @IdRes
    public static final int rl_pullnotification_buttons=0x7f0c019d;

    @IdRes
    public static final int rl_pullnotification_onebutton=0x7f0c019e;

    @IdRes
    public static final int rl_terms_main=0x7f0c019f;

    @IdRes
    public static final int rl_tractivecompactcollapsing_container=0x7f0c01a0;

    @IdRes
    public static final int root=0x7f0c01a1;

    @IdRes
    public static final int rotate_scroll_wheel=0x7f0c01a2;

    @IdRes
    public static final int rv_breedselection_breeds=0x7f0c01a3;

    @IdRes
    public static final int rv_entryview_properties=0x7f0c01a4;

    @IdRes
    public static final int rv_firmwareupdate_logs=0x7f0c01a5;

    @IdRes
    public static final int rv_overview_tables=0x7f0c01a6;

    @IdRes
    public static final int rv_petselection_pets=0x7f0c01a7;

    @IdRes
    public static final int rv_petsurvey_answers=0x7f0c01a8;

    @IdRes
    public static final int rv_petsurveydrawer_multianswer=0x7f0c01a9;

    @IdRes
    public static final int rv_synclog_logs=0x7f0c01aa;

    @IdRes
    public static final int rv_trackerselection_deviceinfo=0x7f0c01ab;

    /**
     * rv_weightactivity_emptyview and rv_weigth_emptyview further down are two separate ids,
     * 0x7f0c01ac and 0x7f0c01b0.
     */
    @IdRes
    public static final int rv_weightactivity_emptyview=0x7f0c01ac;

    @IdRes
    public static final int rv_weightactivity_weights=0x7f0c01ad;

    /**
     * rv_weightfragment and fab_weightfragment share a suffix but are unrelated values, 0x7f0c01ae
     * and 0x7f0c00ca.
     */
    @IdRes
    public static final int rv_weightfragment=0x7f0c01ae;

    @IdRes
    public static final int rv_weightfragment_image=0x7f0c01af;

    @IdRes
    public static final int rv_weigth_emptyview=0x7f0c01b0;

    @IdRes
    public static final int sandbox=0x7f0c01b1;

    @IdRes
    public static final int satellite=0x7f0c01b2;

    @IdRes
    public static final int save_image_matrix=0x7f0c01b3;

    @IdRes
    public static final int save_non_transition_alpha=0x7f0c01b4;

    @IdRes
    public static final int save_scale_type=0x7f0c01b5;

    @IdRes
    public static final int scale_scroll_wheel=0x7f0c01b6;

    @IdRes
    public static final int screen=0x7f0c01b7;

    @IdRes
    public static final int scrollIndicatorDown=0x7f0c01b8;

    @IdRes
    public static final int scrollIndicatorUp=0x7f0c01b9;

    @IdRes
    public static final int scrollView=0x7f0c01ba;

    @IdRes
    public static final int scrollable=0x7f0c01bb;

    @IdRes
    public static final int search=0x7f0c01bc;

    @IdRes
    public static final int search_badge=0x7f0c01bd;

    @IdRes
    public static final int search_bar=0x7f0c01be;

    @IdRes
    public static final int search_button=0x7f0c01bf;

    @IdRes
    public static final int search_close_btn=0x7f0c01c0;

    @IdRes
    public static final int search_edit_frame=0x7f0c01c1;

    @IdRes
    public static final int search_go_btn=0x7f0c01c2;

    @IdRes
    public static final int search_mag_icon=0x7f0c01c3;

    @IdRes
    public static final int search_plate=0x7f0c01c4;

    @IdRes
    public static final int search_src_text=0x7f0c01c5;

    @IdRes
    public static final int search_voice_btn=0x7f0c01c6;

    @IdRes
    public static final int seek_bar=0x7f0c01c7;

    @IdRes
    public static final int seek_bar_controls=0x7f0c01c8;

    @IdRes
    public static final int select_dialog_listview=0x7f0c01c9;

    @IdRes
    public static final int selectionDetails=0x7f0c01ca;

    @IdRes
    public static final int shortcut=0x7f0c01cb;

    @IdRes
    public static final int showCustom=0x7f0c01cc;

    @IdRes
    public static final int showHome=0x7f0c01cd;

    @IdRes
    public static final int showTitle=0x7f0c01ce;

    @IdRes
    public static final int slide=0x7f0c01cf;

    @IdRes
    public static final int small=0x7f0c01d0;

    @IdRes
    public static final int smallLabel=0x7f0c01d1;

    @IdRes
    public static final int snackbar_action=0x7f0c01d2;

    @IdRes
    public static final int snackbar_text=0x7f0c01d3;

    @IdRes
    public static final int spacer=0x7f0c01d4;

    @IdRes
    public static final int spinner_petdetail_keyvalue=0x7f0c01d5;

    @IdRes
    public static final int spinner_petdetails_unit=0x7f0c01d6;

    @IdRes
    public static final int split_action_bar=0x7f0c01d7;

    @IdRes
    public static final int src_atop=0x7f0c01d8;

    @IdRes
    public static final int src_in=0x7f0c01d9;

    @IdRes
    public static final int src_over=0x7f0c01da;

    @IdRes
    public static final int standard=0x7f0c01db;

    @IdRes
    public static final int start=0x7f0c01dc;

    @IdRes
    public static final int start_text=0x7f0c01dd;

    /**
     * state_aspect_ratio, state_rotate and state_scale are separate from the image_view_state_*
     * ids above (0x7f0c00ee to 0x7f0c00f0), even though the names overlap.
     */
    @IdRes
    public static final int state_aspect_ratio=0x7f0c01de;

    @IdRes
    public static final int state_rotate=0x7f0c01df;

    @IdRes
    public static final int state_scale=0x7f0c01e0;

    @IdRes
    public static final int status_bar_latest_event_content=0x7f0c01e1;

    @IdRes
    public static final int status_text=0x7f0c01e2;

    @IdRes
    public static final int strict_sandbox=0x7f0c01e3;

    @IdRes
    public static final int submenuarrow=0x7f0c01e4;

    @IdRes
    public static final int submit_area=0x7f0c01e5;

    @IdRes
    public static final int subtitle_view=0x7f0c01e6;

    @IdRes
    public static final int switch_flashlight=0x7f0c01e7;

    @IdRes
    public static final int tabMode=0x7f0c01e8;

    @IdRes
    public static final int tab_host=0x7f0c01e9;

    @IdRes
    public static final int tag_transition_group=0x7f0c01ea;

    @IdRes
    public static final int tb_breedselection=0x7f0c01eb;

    @IdRes
    public static final int tb_editweight_toolbar=0x7f0c01ec;

    /**
     * tb_entry is the last entry and holds the highest value, 0x7f0c01ed.
     */
    @IdRes
    public static final int tb_entry=0x7f0c01ed;

  }
}
