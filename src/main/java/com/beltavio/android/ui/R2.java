package com.beltavio.android.ui;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds resource IDs as static final int fields with literal values. That makes each one a
 * compile-time constant, so it can appear in annotation elements and in switch case labels. The
 * nested class names mirror resource types, so a reference reads like R2.string.rate. Java inlines
 * such constants into every class that reads them. Changing a value here does not reach already
 * compiled callers until they are recompiled too.
 */
public final class R2 {
  /**
   * String resource IDs. Each value packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x15, and a 16-bit entry index. Every field in this class shares the 0x7f15 prefix. A value
   * with any other type byte would name a resource of another kind.
   */
  public static final class string {

    @StringRes
    public static final int petcreation_newcat=0x7f150136;

    @StringRes
    public static final int petcreation_newdog=0x7f150137;

    @StringRes
    public static final int petcreation_newpet=0x7f150138;

    @StringRes
    public static final int petdetails_breed=0x7f150139;

    @StringRes
    public static final int petdetails_emptyname=0x7f15013a;

    @StringRes
    public static final int petdetails_height=0x7f15013b;

    @StringRes
    public static final int petdetails_name=0x7f15013c;

    @StringRes
    public static final int petdetails_neutered=0x7f15013d;

    @StringRes
    public static final int petdetails_nobreedselected=0x7f15013e;

    @StringRes
    public static final int petdetails_type=0x7f15013f;

    @StringRes
    public static final int petdetails_weight=0x7f150140;

    @StringRes
    public static final int petselection_headertitle=0x7f150141;

    @StringRes
    public static final int petsurvey_networkerror=0x7f150142;

    @StringRes
    public static final int petsurvey_nextquestion=0x7f150143;

    @StringRes
    public static final int place_autocomplete_clear_button=0x7f150144;

    @StringRes
    public static final int place_autocomplete_search_hint=0x7f150145;

    @StringRes
    public static final int preferences_license_summary=0x7f150146;

    @StringRes
    public static final int progress=0x7f150147;

    /**
     * Names are ordered by character code, not by word. "question_howdidusersanswer" comes right
     * after the petsurvey and place_autocomplete entries, and entry numbers follow that order one
     * step at a time. A field inserted out of that order, or with a skipped number, stops matching
     * the order of the entries around it.
     */
    @StringRes
    public static final int question_howdidusersanswer=0x7f150148;

    @StringRes
    public static final int rate=0x7f150149;

    @StringRes
    public static final int rate_cancel=0x7f15014a;

    @StringRes
    public static final int rate_later=0x7f15014b;

    @StringRes
    public static final int rate_message=0x7f15014c;

    @StringRes
    public static final int rate_title=0x7f15014d;

    @StringRes
    public static final int s1=0x7f15014e;

    @StringRes
    public static final int s2=0x7f15014f;

    @StringRes
    public static final int s3=0x7f150150;

    @StringRes
    public static final int s4=0x7f150151;

    @StringRes
    public static final int s5=0x7f150152;

    @StringRes
    public static final int s6=0x7f150153;

    @StringRes
    public static final int s7=0x7f150154;

    @StringRes
    public static final int search_menu_title=0x7f150155;

    @StringRes
    public static final int search_title=0x7f150156;

    @StringRes
    public static final int signin_loginwithexisting=0x7f150157;

    @StringRes
    public static final int signin_loginwithqr=0x7f150158;

    @StringRes
    public static final int signin_qrcodeloginfailed=0x7f150159;

    @StringRes
    public static final int signin_scan_cancelled=0x7f15015a;

    @StringRes
    public static final int signin_title=0x7f15015b;

    @StringRes
    public static final int signup_signup=0x7f15015c;

    @StringRes
    public static final int signup_title=0x7f15015d;

    @StringRes
    public static final int status_bar_notification_info_overflow=0x7f15015e;

    /**
     * Each value must equal the ID the app's resource table gives this name. If it does not,
     * Resources.getString resolves a different string, or throws Resources.NotFoundException when
     * no such entry exists.
     */
    @StringRes
    public static final int str_about=0x7f15015f;

    @StringRes
    public static final int str_add=0x7f150160;

    @StringRes
    public static final int str_addpet=0x7f150161;

    @StringRes
    public static final int str_addphoto=0x7f150162;

    @StringRes
    public static final int str_agb=0x7f150163;

    @StringRes
    public static final int str_collectthemall=0x7f150164;

    @StringRes
    public static final int str_createpet_setbreed_hint=0x7f150165;

    @StringRes
    public static final int str_createpet_setbreed_title=0x7f150166;

    @StringRes
    public static final int str_createpet_setname_hint=0x7f150167;

    @StringRes
    public static final int str_createpet_setname_title=0x7f150168;

    @StringRes
    public static final int str_delete=0x7f150169;

    @StringRes
    public static final int str_delete_pet_text=0x7f15016a;

    @StringRes
    public static final int str_delete_pet_title=0x7f15016b;

    @StringRes
    public static final int str_dialog_about_hint_enterfeedback=0x7f15016c;

    @StringRes
    public static final int str_edit_picture=0x7f15016d;

    @StringRes
    public static final int str_error_fb_login=0x7f15016e;

    @StringRes
    public static final int str_error_fb_pw_changed=0x7f15016f;

    @StringRes
    public static final int str_error_no_email=0x7f150170;

    @StringRes
    public static final int str_error_no_firstname=0x7f150171;

    @StringRes
    public static final int str_error_no_lastname=0x7f150172;

    @StringRes
    public static final int str_error_pwreset_failed=0x7f150173;

    @StringRes
    public static final int str_feedback_extra_choosertitle=0x7f150174;

    @StringRes
    public static final int str_feedback_extra_email=0x7f150175;

    @StringRes
    public static final int str_feedback_extra_subject=0x7f150176;

    @StringRes
    public static final int str_hourminute=0x7f150177;

    @StringRes
    public static final int str_loadingdata=0x7f150178;

    @StringRes
    public static final int str_login_failed=0x7f150179;

    @StringRes
    public static final int str_login_googleplus=0x7f15017a;

    @StringRes
    public static final int str_nameistooshort=0x7f15017b;

    @StringRes
    public static final int str_permission_account_denied=0x7f15017c;

    @StringRes
    public static final int str_permission_readwriteexternal_denied=0x7f15017d;

    @StringRes
    public static final int str_permission_readwriteexternal_denied_permanently=0x7f15017e;

    @StringRes
    public static final int str_petbit=0x7f15017f;

    @StringRes
    public static final int str_peterest=0x7f150180;

    @StringRes
    public static final int str_peterest_about=0x7f150181;

    @StringRes
    public static final int str_peterest_create=0x7f150182;

    @StringRes
    public static final int str_peterest_create_account=0x7f150183;

    @StringRes
    public static final int str_peterest_email=0x7f150184;

    @StringRes
    public static final int str_peterest_firstname=0x7f150185;

    @StringRes
    public static final int str_peterest_forgot_pw_checkmail=0x7f150186;

    @StringRes
    public static final int str_peterest_forgot_pw_close=0x7f150187;

    @StringRes
    public static final int str_peterest_forgot_pw_sent=0x7f150188;

    @StringRes
    public static final int str_peterest_forgot_pw_text=0x7f150189;

    @StringRes
    public static final int str_peterest_forgot_pw_text_before=0x7f15018a;

    @StringRes
    public static final int str_peterest_forgotpassword=0x7f15018b;

    @StringRes
    public static final int str_peterest_lastname=0x7f15018c;

    @StringRes
    public static final int str_peterest_login=0x7f15018d;

    @StringRes
    public static final int str_peterest_login_facebook=0x7f15018e;

    @StringRes
    public static final int str_peterest_login_text=0x7f15018f;

    @StringRes
    public static final int str_peterest_login_tractiveaccount_text=0x7f150190;

    @StringRes
    public static final int str_peterest_password=0x7f150191;

    @StringRes
    public static final int str_peterest_sign_in=0x7f150192;

    @StringRes
    public static final int str_peterest_sign_up=0x7f150193;

    @StringRes
    public static final int str_share_access=0x7f150194;

    @StringRes
    public static final int str_weight_delete_msg=0x7f150195;

    @StringRes
    public static final int str_whichpetyouwanttoadd=0x7f150196;

    @StringRes
    public static final int tagmanager_preview_dialog_button=0x7f150197;

    @StringRes
    public static final int tagmanager_preview_dialog_message=0x7f150198;

    @StringRes
    public static final int tagmanager_preview_dialog_title=0x7f150199;

    @StringRes
    public static final int tedbottompicker_title=0x7f15019a;

    @StringRes
    public static final int terms_agreenewsletter=0x7f15019b;

    @StringRes
    public static final int terms_agreeprivacy=0x7f15019c;

    @StringRes
    public static final int terms_agreetos=0x7f15019d;

    @StringRes
    public static final int terms_content=0x7f15019e;

    @StringRes
    public static final int terms_foryoursafety=0x7f15019f;

    @StringRes
    public static final int terms_logout=0x7f1501a0;

    @StringRes
    public static final int terms_title=0x7f1501a1;

    @StringRes
    public static final int title_activity_custom_scanner=0x7f1501a2;

    @StringRes
    public static final int title_fragment_addweight=0x7f1501a3;

    @StringRes
    public static final int title_fragment_editweight=0x7f1501a4;

    @StringRes
    public static final int tos_required=0x7f1501a5;

    @StringRes
    public static final int trackerad_adtext=0x7f1501a6;

    @StringRes
    public static final int tractivead_nobrowseravailable=0x7f1501a7;

    @StringRes
    public static final int turn_off_flashlight=0x7f1501a8;

    @StringRes
    public static final int turn_on_flashlight=0x7f1501a9;

    @StringRes
    public static final int ucrop_error_input_data_is_absent=0x7f1501aa;

    @StringRes
    public static final int ucrop_label_edit_photo=0x7f1501ab;

    @StringRes
    public static final int ucrop_label_original=0x7f1501ac;

    @StringRes
    public static final int ucrop_menu_crop=0x7f1501ad;

    @StringRes
    public static final int ucrop_mutate_exception_hint=0x7f1501ae;

    @StringRes
    public static final int userdetails_country=0x7f1501af;

    @StringRes
    public static final int userdetails_detailchangessaved=0x7f1501b0;

    @StringRes
    public static final int userdetails_email=0x7f1501b1;

    @StringRes
    public static final int userdetails_firstname=0x7f1501b2;

    @StringRes
    public static final int userdetails_lastname=0x7f1501b3;

    @StringRes
    public static final int userdetails_password=0x7f1501b4;

    @StringRes
    public static final int wallet_buy_button_place_holder=0x7f1501b5;

    @StringRes
    public static final int warning_fragment_selectbreed_nobreedselected=0x7f1501b6;

    @StringRes
    public static final int weight_enter=0x7f1501b7;

    /**
     * Kept in code-point order: "weight_enter" sorts before this name because 'h' (0x68) is below
     * 't' (0x74). The names are used exactly as spelled; a reference must match the field name
     * letter for letter.
     */
    @StringRes
    public static final int weigth_emptylistviewtitle=0x7f1501b8;

    /**
     * Last string entry here, 0x01bc. The next number up, 0x7f1501bd, does not appear in this
     * class.
     */
    @StringRes
    public static final int zxing_app_name=0x7f1501b9;

    @StringRes
    public static final int zxing_button_ok=0x7f1501ba;

    @StringRes
    public static final int zxing_msg_camera_framework_bug=0x7f1501bb;

    @StringRes
    public static final int zxing_msg_default_status=0x7f1501bc;
  }

  /**
   * Integer resource IDs, type byte 0x0d. Entries start at 0x0001 and end at 0x000e, giving 14
   * fields. Entry 0x0001 also appears in the id class, as 0x7f0c0001. The two do not collide
   * because the type byte differs (0x0d here, 0x0c there), and the full 32-bit value is what
   * identifies a resource.
   */
  public static final class integer {

    /**
     * This is the ID of an integer resource, not the integer itself. Read the configured value
     * with Resources.getInteger(id). Using the constant directly as a duration or count would give
     * a number near 2^31, since 0x7f0d0001 is 2131558401.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0d0001;

    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0d0002;

    @IntegerRes
    public static final int abc_max_action_buttons=0x7f0d0003;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0d0004;

    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0d0005;

    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0d0006;

    @IntegerRes
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha=0x7f0d0007;

    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0d0008;

    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0d0009;

    /**
     * An ID like the others. The number stored under this name lives in the resource table and is
     * read through Resources.getInteger, not from this field.
     */
    @IntegerRes
    public static final int google_play_services_version=0x7f0d000a;

    @IntegerRes
    public static final int hide_password_duration=0x7f0d000b;

    @IntegerRes
    public static final int show_password_duration=0x7f0d000c;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0d000d;

    @IntegerRes
    public static final int ucrop_progress_loading_anim_time=0x7f0d000e;
  }

  public static final class id {

    /**
     * Code-point order puts "action0" before "action_bar" because '0' (0x30) is below '_' (0x5f).
     * For the same reason "action_text" sorts before "actions", since '_' is below 's'.
     */
    @IdRes
    public static final int action0=0x7f0c0001;

    @IdRes
    public static final int action_bar=0x7f0c0002;

    @IdRes
    public static final int action_bar_activity_content=0x7f0c0003;

    @IdRes
    public static final int action_bar_container=0x7f0c0004;

    @IdRes
    public static final int action_bar_root=0x7f0c0005;

    @IdRes
    public static final int action_bar_spinner=0x7f0c0006;

    @IdRes
    public static final int action_bar_subtitle=0x7f0c0007;

    @IdRes
    public static final int action_bar_title=0x7f0c0008;

    @IdRes
    public static final int action_container=0x7f0c0009;

    @IdRes
    public static final int action_context_bar=0x7f0c000a;

    @IdRes
    public static final int action_divider=0x7f0c000b;

    @IdRes
    public static final int action_firmwareupdatefirmware=0x7f0c000c;

    @IdRes
    public static final int action_firmwareupdatesettings=0x7f0c000d;

    @IdRes
    public static final int action_firmwareupdatetracker=0x7f0c000e;

    @IdRes
    public static final int action_image=0x7f0c000f;

    @IdRes
    public static final int action_menu_divider=0x7f0c0010;

    @IdRes
    public static final int action_menu_presenter=0x7f0c0011;

    @IdRes
    public static final int action_mode_bar=0x7f0c0012;

    @IdRes
    public static final int action_mode_bar_stub=0x7f0c0013;

    @IdRes
    public static final int action_mode_close_button=0x7f0c0014;

    @IdRes
    public static final int action_selectbreed_confirm=0x7f0c0015;

    @IdRes
    public static final int action_text=0x7f0c0016;

    @IdRes
    public static final int actions=0x7f0c0017;

    @IdRes
    public static final int activity_chooser_view_content=0x7f0c0018;

    @IdRes
    public static final int activity_forgot_password_ll_input_fields=0x7f0c0019;

    @IdRes
    public static final int activity_forgot_password_tv_instructions=0x7f0c001a;

    @IdRes
    public static final int ad_container=0x7f0c001b;

    @IdRes
    public static final int ad_image_view=0x7f0c001c;

    @IdRes
    public static final int ad_in_progress_label=0x7f0c001d;

    @IdRes
    public static final int ad_label=0x7f0c001e;

    @IdRes
    public static final int add=0x7f0c001f;

    @IdRes
    public static final int adjust_height=0x7f0c0020;

    @IdRes
    public static final int adjust_width=0x7f0c0021;

    @IdRes
    public static final int alertTitle=0x7f0c0022;

    /**
     * "alertTitle" and "alignBounds" both start with "al"; 'e' sorts before 'i', so the capital
     * letters later in the names do not affect their order.
     */
    @IdRes
    public static final int alignBounds=0x7f0c0023;

    @IdRes
    public static final int alignMargins=0x7f0c0024;

    @IdRes
    public static final int always=0x7f0c0025;

    @IdRes
    public static final int amu_text=0x7f0c0026;

    @IdRes
    public static final int android_pay=0x7f0c0027;

    @IdRes
    public static final int android_pay_dark=0x7f0c0028;

    @IdRes
    public static final int android_pay_light=0x7f0c0029;

    @IdRes
    public static final int android_pay_light_with_border=0x7f0c002a;

    @IdRes
    public static final int appbar_tractivecollapsing=0x7f0c002b;

    @IdRes
    public static final int appbar_tractivecompactcollapsing=0x7f0c002c;

    @IdRes
    public static final int async=0x7f0c002d;

    @IdRes
    public static final int audio_list_view=0x7f0c002e;

    @IdRes
    public static final int auto=0x7f0c002f;

    @IdRes
    public static final int automatic=0x7f0c0030;

    @IdRes
    public static final int background_image_view=0x7f0c0031;

    @IdRes
    public static final int background_place_holder_image_view=0x7f0c0032;

    @IdRes
    public static final int beginning=0x7f0c0033;

    @IdRes
    public static final int blocking=0x7f0c0034;

    @IdRes
    public static final int blurred_background_image_view=0x7f0c0035;

    @IdRes
    public static final int book_now=0x7f0c0036;

    @IdRes
    public static final int bottom=0x7f0c0037;

    @IdRes
    public static final int box_count=0x7f0c0038;

    @IdRes
    public static final int browser_actions_header_text=0x7f0c0039;

    @IdRes
    public static final int browser_actions_menu_item_icon=0x7f0c003a;

    @IdRes
    public static final int browser_actions_menu_item_text=0x7f0c003b;

    @IdRes
    public static final int browser_actions_menu_items=0x7f0c003c;

    @IdRes
    public static final int browser_actions_menu_view=0x7f0c003d;

    @IdRes
    public static final int btn_about_blog=0x7f0c003e;

    @IdRes
    public static final int btn_about_facebook=0x7f0c003f;

    @IdRes
    public static final int btn_about_faq=0x7f0c0040;

    @IdRes
    public static final int btn_about_googleplus=0x7f0c0041;

    @IdRes
    public static final int btn_about_instagram=0x7f0c0042;

    @IdRes
    public static final int btn_about_licenses=0x7f0c0043;

    @IdRes
    public static final int btn_about_pinterest=0x7f0c0044;

    @IdRes
    public static final int btn_about_rateus=0x7f0c0045;

    @IdRes
    public static final int btn_about_support=0x7f0c0046;

    @IdRes
    public static final int btn_about_twitter=0x7f0c0047;

    @IdRes
    public static final int btn_authenticator_facebooksignin=0x7f0c0048;

    @IdRes
    public static final int btn_authenticator_forgotpw=0x7f0c0049;

    @IdRes
    public static final int btn_authenticator_tractivesignin=0x7f0c004a;

    @IdRes
    public static final int btn_authenticator_tractivesignup=0x7f0c004b;

    @IdRes
    public static final int btn_firmwareselection_choosefile=0x7f0c004c;

    @IdRes
    public static final int btn_firmwareselection_downloadlatest=0x7f0c004d;

    @IdRes
    public static final int btn_firmwareupdate_tryagain=0x7f0c004e;

    @IdRes
    public static final int btn_firmwareupdate_updatelater=0x7f0c004f;

    @IdRes
    public static final int btn_firmwareupdate_updatenow=0x7f0c0050;

    @IdRes
    public static final int btn_forgotpw_resetpw=0x7f0c0051;

    @IdRes
    public static final int btn_fragment_createdogbreedselection_next=0x7f0c0052;

    @IdRes
    public static final int btn_fragment_createpetnamepicture_edit_avatar=0x7f0c0053;

    @IdRes
    public static final int btn_fragment_createpetnamepicture_start_next=0x7f0c0054;

    @IdRes
    public static final int btn_fragment_createpettypeselection_next=0x7f0c0055;

    @IdRes
    public static final int btn_materialdialogbuttons_negative=0x7f0c0056;

    @IdRes
    public static final int btn_materialdialogbuttons_positive=0x7f0c0057;

    @IdRes
    public static final int btn_missingemail=0x7f0c0058;

    @IdRes
    public static final int btn_next=0x7f0c0059;

    @IdRes
    public static final int btn_petcreation_done=0x7f0c005a;

    @IdRes
    public static final int btn_petdetails_bottom=0x7f0c005b;

    @IdRes
    public static final int btn_petsurveystatistics_close=0x7f0c005c;

    @IdRes
    public static final int btn_petsurveystatistics_next=0x7f0c005d;

    @IdRes
    public static final int btn_progressbutton_button=0x7f0c005e;

    @IdRes
    public static final int btn_progressbutton_progressspinner=0x7f0c005f;

    @IdRes
    public static final int btn_pullnotification_button1=0x7f0c0060;

    @IdRes
    public static final int btn_pullnotification_button2=0x7f0c0061;

    @IdRes
    public static final int btn_pullnotification_singlebutton1=0x7f0c0062;

    @IdRes
    public static final int btn_signup_register=0x7f0c0063;

    @IdRes
    public static final int btn_socialbuton_text=0x7f0c0064;

    @IdRes
    public static final int button=0x7f0c0065;

    /**
     * "buttonPanel" sits between "button" and "button_0" because uppercase 'P' (0x50) sorts below
     * '_' (0x5f). Case-insensitive sorting would move it after "button_3" and break the rising
     * entry numbers.
     */
    @IdRes
    public static final int buttonPanel=0x7f0c0066;

    /**
     * button_0 through button_3 hold consecutive IDs 0x67 to 0x6a. Code that computes one from
     * another, such as button_0 + i, only holds while these four stay adjacent and in this order.
     */
    @IdRes
    public static final int button_0=0x7f0c0067;

    @IdRes
    public static final int button_1=0x7f0c0068;

    @IdRes
    public static final int button_2=0x7f0c0069;

    @IdRes
    public static final int button_3=0x7f0c006a;

    @IdRes
    public static final int button_play_pause_toggle=0x7f0c006b;

    @IdRes
    public static final int buttons=0x7f0c006c;

    @IdRes
    public static final int buyButton=0x7f0c006d;

    @IdRes
    public static final int buy_now=0x7f0c006e;

    @IdRes
    public static final int buy_with=0x7f0c006f;

    @IdRes
    public static final int buy_with_google=0x7f0c0070;

    @IdRes
    public static final int cancel_action=0x7f0c0071;

    @IdRes
    public static final int cancel_button=0x7f0c0072;

    @IdRes
    public static final int card_selection_content=0x7f0c0073;

    @IdRes
    public static final int cast_button_type_closed_caption=0x7f0c0074;

    @IdRes
    public static final int cast_button_type_custom=0x7f0c0075;

    @IdRes
    public static final int cast_button_type_empty=0x7f0c0076;

    @IdRes
    public static final int cast_button_type_forward_30_seconds=0x7f0c0077;

    @IdRes
    public static final int cast_button_type_mute_toggle=0x7f0c0078;

    @IdRes
    public static final int cast_button_type_play_pause_toggle=0x7f0c0079;

    @IdRes
    public static final int cast_button_type_rewind_30_seconds=0x7f0c007a;

    @IdRes
    public static final int cast_button_type_skip_next=0x7f0c007b;

    @IdRes
    public static final int cast_button_type_skip_previous=0x7f0c007c;

    @IdRes
    public static final int cast_featurehighlight_help_text_body_view=0x7f0c007d;

    @IdRes
    public static final int cast_featurehighlight_help_text_header_view=0x7f0c007e;

    @IdRes
    public static final int cast_featurehighlight_view=0x7f0c007f;

    /**
     * Used as an ID like every other field in this class. The name alone does not make it a
     * notification number, and no notification use appears in this class.
     */
    @IdRes
    public static final int cast_notification_id=0x7f0c0080;

    @IdRes
    public static final int center=0x7f0c0081;

    @IdRes
    public static final int chart_petsurvey_answers=0x7f0c0082;

    @IdRes
    public static final int chb_fragment_selectbreed_mixedbreed=0x7f0c0083;

    @IdRes
    public static final int chb_materialcheckbox=0x7f0c0084;

    @IdRes
    public static final int chb_materialcheckbox_dummy=0x7f0c0085;

    @IdRes
    public static final int checkbox=0x7f0c0086;

    @IdRes
    public static final int chronometer=0x7f0c0087;

    @IdRes
    public static final int classic=0x7f0c0088;

    @IdRes
    public static final int collapseActionView=0x7f0c0089;

    @IdRes
    public static final int com_facebook_body_frame=0x7f0c008a;

    @IdRes
    public static final int com_facebook_button_xout=0x7f0c008b;

    @IdRes
    public static final int com_facebook_device_auth_instructions=0x7f0c008c;

    @IdRes
    public static final int com_facebook_fragment_container=0x7f0c008d;

    @IdRes
    public static final int com_facebook_login_activity_progress_bar=0x7f0c008e;

    @IdRes
    public static final int com_facebook_smart_instructions_0=0x7f0c008f;

    @IdRes
    public static final int com_facebook_smart_instructions_or=0x7f0c0090;

    @IdRes
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0c0091;

    @IdRes
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0c0092;

    @IdRes
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0c0093;

    @IdRes
    public static final int confirmation_code=0x7f0c0094;

    @IdRes
    public static final int contact=0x7f0c0095;

    @IdRes
    public static final int container=0x7f0c0096;

    @IdRes
    public static final int container_all=0x7f0c0097;

    @IdRes
    public static final int container_current=0x7f0c0098;

    @IdRes
    public static final int contentPanel=0x7f0c0099;

    @IdRes
    public static final int controllers=0x7f0c009a;

    @IdRes
    public static final int coord_changemail_main=0x7f0c009b;

    @IdRes
    public static final int coord_changepassword_main=0x7f0c009c;

    @IdRes
    public static final int coord_createpetnamepicture_main=0x7f0c009d;

    @IdRes
    public static final int coord_forgotpw_main=0x7f0c009e;

    @IdRes
    public static final int coord_petdetails_main=0x7f0c009f;

    @IdRes
    public static final int coord_signup_main=0x7f0c00a0;

    @IdRes
    public static final int coord_userdetails_root=0x7f0c00a1;

    @IdRes
    public static final int coordinator=0x7f0c00a2;

    @IdRes
    public static final int crash_reporting_present=0x7f0c00a3;

    /**
     * Last entry, 0x00a4 (164). Android does not keep resource IDs the same across builds, so none
     * of these numbers should be persisted or sent to a server. Store the resource name and
     * resolve it at runtime instead.
     */
    @IdRes
    public static final int ctb_tractivecollapsing=0x7f0c00a4;
  }
}
