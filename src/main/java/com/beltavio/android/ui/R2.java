/*
 * Maps resource names to the integer identifiers the Android resource system works with, in one
 * nested class per resource type: strings, integers, view identifiers, drawables, dimensions,
 * colors, booleans and theme attributes. There are no methods and no mutable state. Code reads a
 * field such as R2.string.signin_title and passes the int to a platform call such as
 * Resources.getString, View.findViewById or Theme.resolveAttribute, and that call does the lookup.
 * Each field has a support-annotation type marker, so lint can report an int from one nested class
 * that is passed where another resource type is expected.
 */
package com.beltavio.android.ui;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds only static members, reached as R2.<type>.<name>. Every field is a static final int set
 * from a literal, so javac copies the value into each class that reads it, and a changed literal
 * reaches callers only when they are recompiled. Every value starts with the byte 0x7f, and the
 * byte after it differs between nested classes: 0x15 for string, 0x0d for integer, 0x0c for id,
 * 0x09 for drawable, 0x08 for dimen, 0x06 for color, 0x05 for bool and 0x04 for attr. As a result,
 * fields in different nested classes never share a number, even when their names match.
 */
public final class R2 {
  /**
   * Text resource identifiers, 135 in all, running from 0x7f150136 to 0x7f1501bc with no gap
   * (0x1bc minus 0x136 is 134, plus one for the first entry). Pass one to Context.getString or
   * TextView.setText(int). Resources.getString throws Resources.NotFoundException when the number
   * has no entry in the resource table packaged with the app, so every literal here must agree
   * with that table.
   */
  public static final class string {

    /**
     * The low 16 bits start at 0x0136 (310) here, not at zero, so a field's value cannot be worked
     * out from its position in this class. Each later field is one higher than the one before it:
     * petcreation_newdog is 0x7f150137 and petcreation_newpet is 0x7f150138.
     */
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

    /**
     * The same name appears in R2.id with the value 0x7f0c017a. The two numbers are unrelated, so
     * passing this string identifier to findViewById would not return the view that the id
     * constant names, and passing the id constant to getString would not return this text.
     */
    @StringRes
    public static final int place_autocomplete_clear_button=0x7f150144;

    @StringRes
    public static final int place_autocomplete_search_hint=0x7f150145;

    @StringRes
    public static final int preferences_license_summary=0x7f150146;

    @StringRes
    public static final int progress=0x7f150147;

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
     * The str_ names run from str_about at 0x7f15015f to str_whichpetyouwanttoadd at 0x7f150196,
     * which is 56 consecutive values (0x196 minus 0x15f is 0x37, or 55, plus one).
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

    /**
     * The str_peterest group covers 20 consecutive values, from 0x7f150180 here to
     * str_peterest_sign_up at 0x7f150193. A shorter name comes before any longer name that begins
     * with it, so str_peterest sits just ahead of str_peterest_about.
     */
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

    /**
     * Names and values rise together in ASCII order. str_peterest_forgot_pw_text_before
     * (0x7f15018a) comes before str_peterest_forgotpassword (0x7f15018b) because the underscore,
     * 0x5F, sorts below the letter p, 0x70.
     */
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

    @StringRes
    public static final int weigth_emptylistviewtitle=0x7f1501b8;

    @StringRes
    public static final int zxing_app_name=0x7f1501b9;

    @StringRes
    public static final int zxing_button_ok=0x7f1501ba;

    @StringRes
    public static final int zxing_msg_camera_framework_bug=0x7f1501bb;

    /**
     * This is the highest string value, 0x7f1501bc. The low half, 0x01bc, is 444, which is 134
     * steps above the first entry's 310.
     */
    @StringRes
    public static final int zxing_msg_default_status=0x7f1501bc;
  }

  /**
   * Whole-number resources, read with Resources.getInteger, which returns the int stored for the
   * current device configuration. The 14 values run from 0x7f0d0001 to 0x7f0d000e, one apart. An
   * integer resource stores a bare int, so units such as milliseconds for the duration-like names
   * exist only in the code that reads them.
   */
  public static final class integer {

    /**
     * Numbering in this class starts at low half 0x0001, so each field's low half equals its
     * position counted from one. For example, the fourth field, app_bar_elevation_anim_duration,
     * is 0x7f0d0004.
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

  /**
   * View and item identifiers, 493 values from 0x7f0c0001 to 0x7f0c01ed in steps of one. They work
   * with findViewById, View.setId and MenuItem.getItemId, and because they are compile-time
   * constants they can be case labels in a switch over v.getId(). findViewById returns null unless
   * the inflated layout gave a view that id. An id can also be the key for View.setTag(int,
   * Object), which rejects keys that are not resource identifiers.
   */
  public static final class id {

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

    /**
     * ASCII order puts action_text (0x7f0c0016) before actions (0x7f0c0017), because the
     * underscore, 0x5F, is lower than the letter s, 0x73.
     */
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
     * ASCII comparison puts uppercase letters before the underscore. So button (0x7f0c0065) is
     * followed by buttonPanel (0x7f0c0066) and then by button_0 (0x7f0c0067), since P is 0x50 and
     * the underscore is 0x5F.
     */
    @IdRes
    public static final int buttonPanel=0x7f0c0066;

    /**
     * button_0 through button_3 are consecutive, 0x7f0c0067 to 0x7f0c006a, so with these literals
     * button_0 + i equals button_i for i from 0 to 3. That relation depends on the four values
     * staying adjacent; it is not guaranteed by anything in this class.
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

    /**
     * buyButton (0x7f0c006d) comes before buy_now (0x7f0c006e) for the same reason as buttonPanel:
     * B is 0x42, which is below the underscore at 0x5F.
     */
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

    @IdRes
    public static final int ctb_tractivecollapsing=0x7f0c00a4;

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
     * ll_fimrwareupdate_progressinfo (0x7f0c0137) comes before ll_firmwareupdate_failurebuttons
     * (0x7f0c0138) because the comparison first differs at m versus r. Searching for either
     * spelling finds only its own entry.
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

    /**
     * This id shares its name with R2.string.place_autocomplete_clear_button, but the number is
     * different: 0x7f0c017a here against 0x7f150144 there.
     */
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

    @IdRes
    public static final int rv_weightactivity_emptyview=0x7f0c01ac;

    @IdRes
    public static final int rv_weightactivity_weights=0x7f0c01ad;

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
     * tb_entry holds the highest id value, 0x7f0c01ed. Its low half is 493, equal to the number of
     * entries, because this class starts numbering at 0x0001.
     */
    @IdRes
    public static final int tb_entry=0x7f0c01ed;

  }

  /**
   * Image and shape resources, passed to ContextCompat.getDrawable, ImageView.setImageResource or
   * View.setBackgroundResource. There are 280 values from 0x7f090197 to 0x7f0902ae, one apart
   * (0x2ae minus 0x197 is 279, plus one). The first field's low half is 0x0197, not zero, so
   * position in this class does not give the value.
   */
  public static final class drawable {
    @DrawableRes
    public static final int breed_40=0x7f090197;

    @DrawableRes
    public static final int breed_41=0x7f090198;

    @DrawableRes
    public static final int breed_42=0x7f090199;

    @DrawableRes
    public static final int breed_43=0x7f09019a;

    @DrawableRes
    public static final int breed_44=0x7f09019b;

    @DrawableRes
    public static final int breed_45=0x7f09019c;

    @DrawableRes
    public static final int breed_46=0x7f09019d;

    @DrawableRes
    public static final int breed_47=0x7f09019e;

    @DrawableRes
    public static final int breed_48=0x7f09019f;

    @DrawableRes
    public static final int breed_49=0x7f0901a0;

    /**
     * Values follow the names compared as strings, not as numbers: breed_49 is 0x7f0901a0, breed_5
     * is 0x7f0901a1 and breed_50 is 0x7f0901a2. Adding one to breed_5 therefore gives breed_50,
     * not breed_6 (0x7f0901ac), so a breed number cannot be turned into its drawable by arithmetic
     * on these constants.
     */
    @DrawableRes
    public static final int breed_5=0x7f0901a1;

    @DrawableRes
    public static final int breed_50=0x7f0901a2;

    @DrawableRes
    public static final int breed_51=0x7f0901a3;

    @DrawableRes
    public static final int breed_52=0x7f0901a4;

    @DrawableRes
    public static final int breed_53=0x7f0901a5;

    @DrawableRes
    public static final int breed_54=0x7f0901a6;

    @DrawableRes
    public static final int breed_55=0x7f0901a7;

    @DrawableRes
    public static final int breed_56=0x7f0901a8;

    @DrawableRes
    public static final int breed_57=0x7f0901a9;

    @DrawableRes
    public static final int breed_58=0x7f0901aa;

    @DrawableRes
    public static final int breed_59=0x7f0901ab;

    @DrawableRes
    public static final int breed_6=0x7f0901ac;

    @DrawableRes
    public static final int breed_60=0x7f0901ad;

    @DrawableRes
    public static final int breed_61=0x7f0901ae;

    @DrawableRes
    public static final int breed_62=0x7f0901af;

    @DrawableRes
    public static final int breed_63=0x7f0901b0;

    @DrawableRes
    public static final int breed_64=0x7f0901b1;

    @DrawableRes
    public static final int breed_65=0x7f0901b2;

    @DrawableRes
    public static final int breed_66=0x7f0901b3;

    @DrawableRes
    public static final int breed_67=0x7f0901b4;

    @DrawableRes
    public static final int breed_68=0x7f0901b5;

    @DrawableRes
    public static final int breed_7=0x7f0901b6;

    @DrawableRes
    public static final int breed_70=0x7f0901b7;

    @DrawableRes
    public static final int breed_71=0x7f0901b8;

    @DrawableRes
    public static final int breed_72=0x7f0901b9;

    @DrawableRes
    public static final int breed_73=0x7f0901ba;

    @DrawableRes
    public static final int breed_74=0x7f0901bb;

    @DrawableRes
    public static final int breed_75=0x7f0901bc;

    @DrawableRes
    public static final int breed_76=0x7f0901bd;

    @DrawableRes
    public static final int breed_77=0x7f0901be;

    /**
     * A suffixed name sorts right after its stem: breed_77 is 0x7f0901be, breed_77a is 0x7f0901bf,
     * breed_77b is 0x7f0901c0, and breed_78 follows at 0x7f0901c1.
     */
    @DrawableRes
    public static final int breed_77a=0x7f0901bf;

    @DrawableRes
    public static final int breed_77b=0x7f0901c0;

    @DrawableRes
    public static final int breed_78=0x7f0901c1;

    @DrawableRes
    public static final int breed_8=0x7f0901c2;

    @DrawableRes
    public static final int breed_80=0x7f0901c3;

    @DrawableRes
    public static final int breed_81=0x7f0901c4;

    @DrawableRes
    public static final int breed_82=0x7f0901c5;

    @DrawableRes
    public static final int breed_83=0x7f0901c6;

    @DrawableRes
    public static final int breed_84=0x7f0901c7;

    @DrawableRes
    public static final int breed_85=0x7f0901c8;

    @DrawableRes
    public static final int breed_86=0x7f0901c9;

    @DrawableRes
    public static final int breed_87=0x7f0901ca;

    @DrawableRes
    public static final int breed_88=0x7f0901cb;

    @DrawableRes
    public static final int breed_89=0x7f0901cc;

    @DrawableRes
    public static final int breed_9=0x7f0901cd;

    @DrawableRes
    public static final int breed_90=0x7f0901ce;

    @DrawableRes
    public static final int breed_91=0x7f0901cf;

    @DrawableRes
    public static final int breed_92=0x7f0901d0;

    @DrawableRes
    public static final int breed_93=0x7f0901d1;

    @DrawableRes
    public static final int breed_94=0x7f0901d2;

    @DrawableRes
    public static final int breed_95=0x7f0901d3;

    /**
     * Three-digit names interleave with two-digit ones: breed_95 (0x7f0901d3), breed_959
     * (0x7f0901d4), breed_96 (0x7f0901d5), breed_960 (0x7f0901d6). The comparison stops at the
     * first character that differs, and 5 sorts below 6.
     */
    @DrawableRes
    public static final int breed_959=0x7f0901d4;

    @DrawableRes
    public static final int breed_96=0x7f0901d5;

    @DrawableRes
    public static final int breed_960=0x7f0901d6;

    @DrawableRes
    public static final int breed_961=0x7f0901d7;

    @DrawableRes
    public static final int breed_962=0x7f0901d8;

    @DrawableRes
    public static final int breed_963=0x7f0901d9;

    @DrawableRes
    public static final int breed_964=0x7f0901da;

    @DrawableRes
    public static final int breed_965=0x7f0901db;

    @DrawableRes
    public static final int breed_966=0x7f0901dc;

    @DrawableRes
    public static final int breed_967=0x7f0901dd;

    @DrawableRes
    public static final int breed_968=0x7f0901de;

    @DrawableRes
    public static final int breed_969=0x7f0901df;

    @DrawableRes
    public static final int breed_970=0x7f0901e0;

    @DrawableRes
    public static final int breed_971=0x7f0901e1;

    @DrawableRes
    public static final int breed_972=0x7f0901e2;

    @DrawableRes
    public static final int breed_973=0x7f0901e3;

    @DrawableRes
    public static final int breed_974=0x7f0901e4;

    @DrawableRes
    public static final int breed_975=0x7f0901e5;

    @DrawableRes
    public static final int breed_976=0x7f0901e6;

    @DrawableRes
    public static final int breed_977=0x7f0901e7;

    @DrawableRes
    public static final int breed_978=0x7f0901e8;

    @DrawableRes
    public static final int breed_979=0x7f0901e9;

    /**
     * breed_979 (0x7f0901e9) comes before breed_97a (0x7f0901ea) because the digit 9 is 0x39 and
     * the letter a is 0x61. breed_97a to breed_97e then run up to 0x7f0901ee, and breed_98 follows
     * at 0x7f0901ef.
     */
    @DrawableRes
    public static final int breed_97a=0x7f0901ea;

    @DrawableRes
    public static final int breed_97b=0x7f0901eb;

    @DrawableRes
    public static final int breed_97c=0x7f0901ec;

    @DrawableRes
    public static final int breed_97d=0x7f0901ed;

    @DrawableRes
    public static final int breed_97e=0x7f0901ee;

    @DrawableRes
    public static final int breed_98=0x7f0901ef;

    @DrawableRes
    public static final int breed_980=0x7f0901f0;

    @DrawableRes
    public static final int breed_981=0x7f0901f1;

    @DrawableRes
    public static final int breed_982=0x7f0901f2;

    @DrawableRes
    public static final int breed_983=0x7f0901f3;

    @DrawableRes
    public static final int breed_984=0x7f0901f4;

    @DrawableRes
    public static final int breed_985=0x7f0901f5;

    @DrawableRes
    public static final int breed_986=0x7f0901f6;

    @DrawableRes
    public static final int breed_987=0x7f0901f7;

    @DrawableRes
    public static final int breed_988=0x7f0901f8;

    @DrawableRes
    public static final int breed_989=0x7f0901f9;

    @DrawableRes
    public static final int breed_99=0x7f0901fa;

    @DrawableRes
    public static final int breed_990=0x7f0901fb;

    @DrawableRes
    public static final int breed_991=0x7f0901fc;

    @DrawableRes
    public static final int breed_992=0x7f0901fd;

    @DrawableRes
    public static final int breed_993=0x7f0901fe;

    @DrawableRes
    public static final int breed_994=0x7f0901ff;

    /**
     * The numbering carries from 0x7f0901ff (breed_994) to 0x7f090200 (breed_995) without a gap.
     * The low half is a 16-bit count, so moving into a new low byte has no special meaning.
     */
    @DrawableRes
    public static final int breed_995=0x7f090200;

    @DrawableRes
    public static final int breed_996=0x7f090201;

    @DrawableRes
    public static final int breed_997=0x7f090202;

    @DrawableRes
    public static final int breed_998=0x7f090203;

    @DrawableRes
    public static final int breed_999=0x7f090204;

    /**
     * From here on, names no longer start with breed_. The sequence still continues directly:
     * button_ripple is 0x7f090205, one above breed_999 at 0x7f090204.
     */
    @DrawableRes
    public static final int button_ripple=0x7f090205;

    @DrawableRes
    public static final int button_ripple_background_focused=0x7f090206;

    @DrawableRes
    public static final int button_ripple_background_pressed=0x7f090207;

    @DrawableRes
    public static final int button_selector_primary=0x7f090208;

    @DrawableRes
    public static final int button_white_normal_state=0x7f090209;

    @DrawableRes
    public static final int button_white_pressed_state=0x7f09020a;

    /**
     * The cast_ drawables take 54 consecutive values, from 0x7f09020b here to
     * cast_skip_ad_label_border at 0x7f090240.
     */
    @DrawableRes
    public static final int cast_abc_scrubber_control_off_mtrl_alpha=0x7f09020b;

    @DrawableRes
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_000=0x7f09020c;

    @DrawableRes
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_005=0x7f09020d;

    @DrawableRes
    public static final int cast_abc_scrubber_primary_mtrl_alpha=0x7f09020e;

    @DrawableRes
    public static final int cast_album_art_placeholder=0x7f09020f;

    @DrawableRes
    public static final int cast_album_art_placeholder_large=0x7f090210;

    @DrawableRes
    public static final int cast_expanded_controller_actionbar_bg_gradient_light=0x7f090211;

    @DrawableRes
    public static final int cast_expanded_controller_bg_gradient_light=0x7f090212;

    @DrawableRes
    public static final int cast_expanded_controller_seekbar_thumb=0x7f090213;

    @DrawableRes
    public static final int cast_expanded_controller_seekbar_track=0x7f090214;

    @DrawableRes
    public static final int cast_ic_expanded_controller_closed_caption=0x7f090215;

    @DrawableRes
    public static final int cast_ic_expanded_controller_forward30=0x7f090216;

    @DrawableRes
    public static final int cast_ic_expanded_controller_mute=0x7f090217;

    @DrawableRes
    public static final int cast_ic_expanded_controller_pause=0x7f090218;

    @DrawableRes
    public static final int cast_ic_expanded_controller_play=0x7f090219;

    @DrawableRes
    public static final int cast_ic_expanded_controller_rewind30=0x7f09021a;

    @DrawableRes
    public static final int cast_ic_expanded_controller_skip_next=0x7f09021b;

    @DrawableRes
    public static final int cast_ic_expanded_controller_skip_previous=0x7f09021c;

    @DrawableRes
    public static final int cast_ic_expanded_controller_stop=0x7f09021d;

    @DrawableRes
    public static final int cast_ic_mini_controller_closed_caption=0x7f09021e;

    @DrawableRes
    public static final int cast_ic_mini_controller_forward30=0x7f09021f;

    @DrawableRes
    public static final int cast_ic_mini_controller_mute=0x7f090220;

    @DrawableRes
    public static final int cast_ic_mini_controller_pause=0x7f090221;

    @DrawableRes
    public static final int cast_ic_mini_controller_pause_large=0x7f090222;

    @DrawableRes
    public static final int cast_ic_mini_controller_play=0x7f090223;

    @DrawableRes
    public static final int cast_ic_mini_controller_play_large=0x7f090224;

    @DrawableRes
    public static final int cast_ic_mini_controller_rewind30=0x7f090225;

    @DrawableRes
    public static final int cast_ic_mini_controller_skip_next=0x7f090226;

    @DrawableRes
    public static final int cast_ic_mini_controller_skip_prev=0x7f090227;

    @DrawableRes
    public static final int cast_ic_mini_controller_stop=0x7f090228;

    @DrawableRes
    public static final int cast_ic_mini_controller_stop_large=0x7f090229;

    @DrawableRes
    public static final int cast_ic_notification_0=0x7f09022a;

    @DrawableRes
    public static final int cast_ic_notification_1=0x7f09022b;

    @DrawableRes
    public static final int cast_ic_notification_2=0x7f09022c;

    @DrawableRes
    public static final int cast_ic_notification_connecting=0x7f09022d;

    @DrawableRes
    public static final int cast_ic_notification_disconnect=0x7f09022e;

    @DrawableRes
    public static final int cast_ic_notification_forward=0x7f09022f;

    @DrawableRes
    public static final int cast_ic_notification_forward10=0x7f090230;

    @DrawableRes
    public static final int cast_ic_notification_forward30=0x7f090231;

    @DrawableRes
    public static final int cast_ic_notification_on=0x7f090232;

    @DrawableRes
    public static final int cast_ic_notification_pause=0x7f090233;

    @DrawableRes
    public static final int cast_ic_notification_play=0x7f090234;

    @DrawableRes
    public static final int cast_ic_notification_rewind=0x7f090235;

    @DrawableRes
    public static final int cast_ic_notification_rewind10=0x7f090236;

    @DrawableRes
    public static final int cast_ic_notification_rewind30=0x7f090237;

    @DrawableRes
    public static final int cast_ic_notification_skip_next=0x7f090238;

    @DrawableRes
    public static final int cast_ic_notification_skip_prev=0x7f090239;

    @DrawableRes
    public static final int cast_ic_notification_small_icon=0x7f09023a;

    @DrawableRes
    public static final int cast_ic_notification_stop_live_stream=0x7f09023b;

    @DrawableRes
    public static final int cast_ic_stop_circle_filled_grey600=0x7f09023c;

    @DrawableRes
    public static final int cast_ic_stop_circle_filled_white=0x7f09023d;

    @DrawableRes
    public static final int cast_mini_controller_gradient_light=0x7f09023e;

    @DrawableRes
    public static final int cast_mini_controller_progress_drawable=0x7f09023f;

    @DrawableRes
    public static final int cast_skip_ad_label_border=0x7f090240;

    @DrawableRes
    public static final int circle=0x7f090241;

    @DrawableRes
    public static final int circle_newpet=0x7f090242;

    @DrawableRes
    public static final int circle_primary=0x7f090243;

    @DrawableRes
    public static final int com_facebook_auth_dialog_background=0x7f090244;

    @DrawableRes
    public static final int com_facebook_auth_dialog_cancel_background=0x7f090245;

    @DrawableRes
    public static final int com_facebook_auth_dialog_header_background=0x7f090246;

    @DrawableRes
    public static final int com_facebook_button_background=0x7f090247;

    @DrawableRes
    public static final int com_facebook_button_icon=0x7f090248;

    @DrawableRes
    public static final int com_facebook_button_icon_blue=0x7f090249;

    @DrawableRes
    public static final int com_facebook_button_icon_white=0x7f09024a;

    @DrawableRes
    public static final int com_facebook_button_like_background=0x7f09024b;

    @DrawableRes
    public static final int com_facebook_button_like_icon_selected=0x7f09024c;

    @DrawableRes
    public static final int com_facebook_button_login_background=0x7f09024d;

    @DrawableRes
    public static final int com_facebook_button_login_logo=0x7f09024e;

    @DrawableRes
    public static final int com_facebook_button_login_silver_background=0x7f09024f;

    @DrawableRes
    public static final int com_facebook_button_send_background=0x7f090250;

    @DrawableRes
    public static final int com_facebook_button_send_icon_blue=0x7f090251;

    @DrawableRes
    public static final int com_facebook_button_send_icon_white=0x7f090252;

    @DrawableRes
    public static final int com_facebook_close=0x7f090253;

    @DrawableRes
    public static final int com_facebook_favicon_blue=0x7f090254;

    @DrawableRes
    public static final int com_facebook_profile_picture_blank_portrait=0x7f090255;

    @DrawableRes
    public static final int com_facebook_profile_picture_blank_square=0x7f090256;

    @DrawableRes
    public static final int com_facebook_send_button_icon=0x7f090257;

    @DrawableRes
    public static final int com_facebook_tooltip_black_background=0x7f090258;

    @DrawableRes
    public static final int com_facebook_tooltip_black_bottomnub=0x7f090259;

    @DrawableRes
    public static final int com_facebook_tooltip_black_topnub=0x7f09025a;

    @DrawableRes
    public static final int com_facebook_tooltip_black_xout=0x7f09025b;

    @DrawableRes
    public static final int com_facebook_tooltip_blue_background=0x7f09025c;

    @DrawableRes
    public static final int com_facebook_tooltip_blue_bottomnub=0x7f09025d;

    @DrawableRes
    public static final int com_facebook_tooltip_blue_topnub=0x7f09025e;

    @DrawableRes
    public static final int com_facebook_tooltip_blue_xout=0x7f09025f;

    @DrawableRes
    public static final int common_full_open_on_phone=0x7f090260;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark=0x7f090261;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_disabled=0x7f090262;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused=0x7f090263;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal=0x7f090264;

    /**
     * A name that extends another sorts directly after it.
     * common_google_signin_btn_icon_dark_normal (0x7f090264) is followed by
     * common_google_signin_btn_icon_dark_normal_background (0x7f090265), and then by _pressed
     * (0x7f090266).
     */
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f090265;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_pressed=0x7f090266;

    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled=0x7f090267;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light=0x7f090268;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_disabled=0x7f090269;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused=0x7f09026a;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal=0x7f09026b;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f09026c;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_pressed=0x7f09026d;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark=0x7f09026e;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_disabled=0x7f09026f;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused=0x7f090270;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal=0x7f090271;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f090272;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_pressed=0x7f090273;

    @DrawableRes
    public static final int common_google_signin_btn_text_disabled=0x7f090274;

    @DrawableRes
    public static final int common_google_signin_btn_text_light=0x7f090275;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_disabled=0x7f090276;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused=0x7f090277;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal=0x7f090278;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background=0x7f090279;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_pressed=0x7f09027a;

    @DrawableRes
    public static final int common_ic_googleplayservices=0x7f09027b;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_dark=0x7f09027c;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_dark_disabled=0x7f09027d;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_dark_focused=0x7f09027e;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_dark_normal=0x7f09027f;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_dark_pressed=0x7f090280;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_light=0x7f090281;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_light_disabled=0x7f090282;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_light_focused=0x7f090283;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_light_normal=0x7f090284;

    @DrawableRes
    public static final int common_plus_signin_btn_icon_light_pressed=0x7f090285;

    @DrawableRes
    public static final int common_plus_signin_btn_text_dark=0x7f090286;

    @DrawableRes
    public static final int common_plus_signin_btn_text_dark_disabled=0x7f090287;

    @DrawableRes
    public static final int common_plus_signin_btn_text_dark_focused=0x7f090288;

    @DrawableRes
    public static final int common_plus_signin_btn_text_dark_normal=0x7f090289;

    @DrawableRes
    public static final int common_plus_signin_btn_text_dark_pressed=0x7f09028a;

    @DrawableRes
    public static final int common_plus_signin_btn_text_light=0x7f09028b;

    @DrawableRes
    public static final int common_plus_signin_btn_text_light_disabled=0x7f09028c;

    @DrawableRes
    public static final int common_plus_signin_btn_text_light_focused=0x7f09028d;

    @DrawableRes
    public static final int common_plus_signin_btn_text_light_normal=0x7f09028e;

    @DrawableRes
    public static final int common_plus_signin_btn_text_light_pressed=0x7f09028f;

    @DrawableRes
    public static final int custom_button_white=0x7f090290;

    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f090291;

    @DrawableRes
    public static final int design_fab_background=0x7f090292;

    @DrawableRes
    public static final int design_ic_visibility=0x7f090293;

    @DrawableRes
    public static final int design_ic_visibility_off=0x7f090294;

    @DrawableRes
    public static final int design_password_eye=0x7f090295;

    @DrawableRes
    public static final int design_snackbar_background=0x7f090296;

    @DrawableRes
    public static final int dotted_line_vertical=0x7f090297;

    @DrawableRes
    public static final int googleg_disabled_color_18=0x7f090298;

    @DrawableRes
    public static final int googleg_standard_color_18=0x7f090299;

    @DrawableRes
    public static final int gps_ad=0x7f09029a;

    @DrawableRes
    public static final int header=0x7f09029b;

    @DrawableRes
    public static final int ic_account_circle_white_24dp=0x7f09029c;

    @DrawableRes
    public static final int ic_add_white_24dp=0x7f09029d;

    @DrawableRes
    public static final int ic_appicon_gps_normal=0x7f09029e;

    @DrawableRes
    public static final int ic_arrow_back_white_24dp=0x7f09029f;

    @DrawableRes
    public static final int ic_breed_white_24dp=0x7f0902a0;

    @DrawableRes
    public static final int ic_cake_white_24dp=0x7f0902a1;

    @DrawableRes
    public static final int ic_camera=0x7f0902a2;

    @DrawableRes
    public static final int ic_camera_white_24dp=0x7f0902a3;

    @DrawableRes
    public static final int ic_check_white_24dp=0x7f0902a4;

    @DrawableRes
    public static final int ic_chevron_right_grey_24dp=0x7f0902a5;

    @DrawableRes
    public static final int ic_chevron_right_white_24dp=0x7f0902a6;

    @DrawableRes
    public static final int ic_chip_white_24dp=0x7f0902a7;

    @DrawableRes
    public static final int ic_chrome_reader_mode_white_24dp=0x7f0902a8;

    @DrawableRes
    public static final int ic_close_white_24dp=0x7f0902a9;

    @DrawableRes
    public static final int ic_content_add=0x7f0902aa;

    @DrawableRes
    public static final int ic_content_content_cut=0x7f0902ab;

    @DrawableRes
    public static final int ic_default_other=0x7f0902ac;

    @DrawableRes
    public static final int ic_defaultcat_big_primarybg_24dp=0x7f0902ad;

    /**
     * This is the highest drawable value, 0x7f0902ae, which closes the range that opens at
     * breed_40.
     */
    @DrawableRes
    public static final int ic_defaultcat_big_white_24dp=0x7f0902ae;
  }

    /**
     * Size resources. Resources.getDimension returns the size in pixels as a float for the current
     * display. getDimensionPixelSize rounds that to an int, and getDimensionPixelOffset truncates
     * it. For 10.6 pixels, the three calls return 10.6, 11 and 10. There are 253 values from
     * 0x7f08006d to 0x7f080169, one apart (0x169 minus 0x6d is 252, plus one).
     */
    public static final class dimen {
        @DimenRes
        public static final int cast_expanded_controller_ad_layout_width = 0x7f08006d;
        @DimenRes
        public static final int cast_expanded_controller_control_button_margin = 0x7f08006e;
        @DimenRes
        public static final int cast_expanded_controller_control_toolbar_min_height = 0x7f08006f;
        @DimenRes
        public static final int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 0x7f080070;
        @DimenRes
        public static final int cast_expanded_controller_margin_between_status_text_and_seek_bar = 0x7f080071;
        @DimenRes
        public static final int cast_expanded_controller_seekbar_disabled_alpha = 0x7f080072;
        @DimenRes
        public static final int cast_intro_overlay_button_margin_bottom = 0x7f080073;
        @DimenRes
        public static final int cast_intro_overlay_focus_radius = 0x7f080074;
        @DimenRes
        public static final int cast_intro_overlay_title_margin_top = 0x7f080075;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_center_horizontal_offset = 0x7f080076;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_center_threshold = 0x7f080077;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_margin = 0x7f080078;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_radius = 0x7f080079;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_outer_padding = 0x7f08007a;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_body_size = 0x7f08007b;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_header_size = 0x7f08007c;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_margin = 0x7f08007d;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_offset = 0x7f08007e;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_max_width = 0x7f08007f;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_vertical_space = 0x7f080080;
        @DimenRes
        public static final int cast_mini_controller_control_button_margin = 0x7f080081;
        @DimenRes
        public static final int cast_mini_controller_icon_height = 0x7f080082;
        @DimenRes
        public static final int cast_mini_controller_icon_width = 0x7f080083;
        @DimenRes
        public static final int cast_notification_image_size = 0x7f080084;
        @DimenRes
        public static final int cast_tracks_chooser_dialog_no_message_text_size = 0x7f080085;
        @DimenRes
        public static final int cast_tracks_chooser_dialog_row_text_size = 0x7f080086;
        @DimenRes
        public static final int com_facebook_auth_dialog_corner_radius = 0x7f080087;
        @DimenRes
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f080088;
        @DimenRes
        public static final int com_facebook_button_corner_radius = 0x7f080089;
        @DimenRes
        public static final int com_facebook_button_login_corner_radius = 0x7f08008a;
        @DimenRes
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f08008b;
        @DimenRes
        public static final int com_facebook_likeboxcountview_border_width = 0x7f08008c;
        @DimenRes
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f08008d;
        @DimenRes
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f08008e;
        @DimenRes
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f08008f;
        @DimenRes
        public static final int com_facebook_likeboxcountview_text_size = 0x7f080090;
        @DimenRes
        public static final int com_facebook_likeview_edge_padding = 0x7f080091;
        @DimenRes
        public static final int com_facebook_likeview_internal_padding = 0x7f080092;
        @DimenRes
        public static final int com_facebook_likeview_text_size = 0x7f080093;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f080094;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f080095;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f080096;
        @DimenRes
        public static final int com_facebook_share_button_compound_drawable_padding = 0x7f080097;
        @DimenRes
        public static final int com_facebook_share_button_padding_bottom = 0x7f080098;
        @DimenRes
        public static final int com_facebook_share_button_padding_left = 0x7f080099;
        @DimenRes
        public static final int com_facebook_share_button_padding_right = 0x7f08009a;
        @DimenRes
        public static final int com_facebook_share_button_padding_top = 0x7f08009b;
        @DimenRes
        public static final int com_facebook_share_button_text_size = 0x7f08009c;
        @DimenRes
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f08009d;
        @DimenRes
        public static final int compacttoolbar_avatarheight = 0x7f08009e;
        @DimenRes
        public static final int compacttoolbar_borderwidth = 0x7f08009f;
        @DimenRes
        public static final int compacttoolbar_height = 0x7f0800a0;
        @DimenRes
        public static final int compacttoolbar_imageheight = 0x7f0800a1;
        @DimenRes
        public static final int compacttoolbar_marginbottom_title = 0x7f0800a2;
        @DimenRes
        public static final int compacttoolbar_margintop_actiion = 0x7f0800a3;
        @DimenRes
        public static final int compacttoolbar_padding = 0x7f0800a4;
        @DimenRes
        public static final int compacttoolbar_textsize_icons = 0x7f0800a5;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f0800a6;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f0800a7;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f0800a8;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f0800a9;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f0800aa;
        @DimenRes
        public static final int default_gap = 0x7f0800ab;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f0800ac;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0800ad;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f0800ae;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f0800af;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f0800b0;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f0800b1;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f0800b2;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f0800b3;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f0800b4;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f0800b5;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f0800b6;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f0800b7;
        @DimenRes
        public static final int design_fab_border_width = 0x7f0800b8;
        @DimenRes
        public static final int design_fab_elevation = 0x7f0800b9;
        @DimenRes
        public static final int design_fab_image_size = 0x7f0800ba;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f0800bb;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f0800bc;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f0800bd;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f0800be;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f0800bf;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0800c0;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f0800c1;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0800c2;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0800c3;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0800c4;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0800c5;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0800c6;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0800c7;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0800c8;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0800c9;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0800ca;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0800cb;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800cc;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0800cd;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0800ce;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800cf;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0800d0;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800d1;
        @DimenRes
        public static final int dialog_fixed_height_major = 0x7f0800d2;
        @DimenRes
        public static final int dialog_fixed_height_minor = 0x7f0800d3;
        @DimenRes
        public static final int dialog_fixed_width_major = 0x7f0800d4;
        @DimenRes
        public static final int dialog_fixed_width_minor = 0x7f0800d5;
        @DimenRes
        public static final int dimen_petbit_forget_pw_button_margin_bot = 0x7f0800d6;
        @DimenRes
        public static final int dimen_petbit_forget_pw_button_margin_top_bot_land = 0x7f0800d7;
        @DimenRes
        public static final int dimen_petbit_forget_pw_margin_image = 0x7f0800d8;
        @DimenRes
        public static final int dimen_petbit_forget_pw_margin_left_right = 0x7f0800d9;
        @DimenRes
        public static final int dimen_petbit_forget_pw_textsize_big = 0x7f0800da;
        @DimenRes
        public static final int dimen_petbit_forget_pw_textsize_small = 0x7f0800db;
        @DimenRes
        public static final int dimen_peterest_create_textSize = 0x7f0800dc;
        @DimenRes
        public static final int dimen_peterest_forget_pw_btn_padding = 0x7f0800dd;
        @DimenRes
        public static final int dimen_peterest_login_margin_fb_button = 0x7f0800de;
        @DimenRes
        public static final int dimen_peterest_login_margin_fb_button_bottom = 0x7f0800df;
        @DimenRes
        public static final int dimen_peterest_login_title_padding = 0x7f0800e0;
        @DimenRes
        public static final int dimen_peterest_login_title_textsize = 0x7f0800e1;
        @DimenRes
        public static final int dimen_peterest_login_title_width = 0x7f0800e2;
        @DimenRes
        public static final int dimen_peterest_login_beltavio_account_textSize = 0x7f0800e3;
        @DimenRes
        public static final int dimen_peterest_login_wait_spinner_width = 0x7f0800e4;
        @DimenRes
        public static final int dimen_peterest_padding_textView_button = 0x7f0800e5;
        @DimenRes
        public static final int dimen_peterest_register_margin_create_button = 0x7f0800e6;
        @DimenRes
        public static final int dimen_peterest_register_margin_createaccount = 0x7f0800e7;
        @DimenRes
        public static final int dimen_peterest_register_margin_insert_title = 0x7f0800e8;
        @DimenRes
        public static final int dimen_peterest_register_textSize = 0x7f0800e9;
        @DimenRes
        public static final int dimen_peterest_sign_in_button_height = 0x7f0800ea;
        @DimenRes
        public static final int dimen_peterest_sign_in_button_margin_bot = 0x7f0800eb;
        @DimenRes
        public static final int dimen_peterest_sign_in_margin_image = 0x7f0800ec;
        @DimenRes
        public static final int dimen_peterest_sign_in_margin_left_right = 0x7f0800ed;
        @DimenRes
        public static final int dimen_peterest_sign_in_textSize_checkmail = 0x7f0800ee;
        @DimenRes
        public static final int dimen_peterest_sign_in_textsize_big = 0x7f0800ef;
        @DimenRes
        public static final int dimen_peterest_sign_in_textsize_land = 0x7f0800f0;
        @DimenRes
        public static final int dimen_peterest_sign_in_textsize_small = 0x7f0800f1;
        @DimenRes
        public static final int dimen_textSize_hint = 0x7f0800f2;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0800f3;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0800f4;
        @DimenRes
        public static final int dotted_line_margin_lr = 0x7f0800f5;
        @DimenRes
        public static final int fab_offset = 0x7f0800f6;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0800f7;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0800f8;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0800f9;
        @DimenRes
        public static final int forgot_password_input_height = 0x7f0800fa;
        @DimenRes
        public static final int forgot_password_input_width = 0x7f0800fb;
        @DimenRes
        public static final int fragment_change_avatar_text_padding = 0x7f0800fc;
        @DimenRes
        public static final int fragment_change_avatar_textsize = 0x7f0800fd;
        @DimenRes
        public static final int fragment_createpetnamepicture_et_height = 0x7f0800fe;
        @DimenRes
        public static final int griditem_image_height = 0x7f0800ff;
        @DimenRes
        public static final int griditem_image_width = 0x7f080100;
        @DimenRes
        public static final int height_all_authenticatorbutton = 0x7f080101;
        @DimenRes
        public static final int height_header_trackeralert = 0x7f080102;
        @DimenRes
        public static final int height_header_trackeralertlittle = 0x7f080103;
        @DimenRes
        public static final int height_material_distance_between_top_centertext = 0x7f080104;
        @DimenRes
        public static final int height_nextbutton = 0x7f080105;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f080106;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f080107;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f080108;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f080109;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f08010a;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f08010b;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f08010c;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f08010d;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f08010e;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f08010f;
        @DimenRes
        public static final int layout_petdetail_avatar_circle_image_height = 0x7f080110;
        @DimenRes
        public static final int layout_petdetail_avatar_circle_image_padding = 0x7f080111;
        @DimenRes
        public static final int layout_petdetail_avatar_circle_image_radius = 0x7f080112;
        @DimenRes
        public static final int layout_petdetail_avatar_heigth = 0x7f080113;
        @DimenRes
        public static final int layout_petdetail_avatar_width = 0x7f080114;
        @DimenRes
        public static final int margin_about_buttonspacing = 0x7f080115;
        @DimenRes
        public static final int margin_about_horizontalspacing = 0x7f080116;
        @DimenRes
        public static final int margin_about_separatorspacing = 0x7f080117;
        @DimenRes
        public static final int margin_about_textspacing = 0x7f080118;
        @DimenRes
        public static final int margin_about_verticalspacing = 0x7f080119;
        @DimenRes
        public static final int margin_bottom = 0x7f08011a;
        @DimenRes
        public static final int margin_content_leftright = 0x7f08011b;
        @DimenRes
        public static final int margin_listcontent_leftright = 0x7f08011c;
        @DimenRes
        public static final int margin_listcontent_topbot = 0x7f08011d;
        @DimenRes
        public static final int margin_petselection = 0x7f08011e;
        /**
         * The material_component_ names take 61 consecutive values, 0x7f08011f to 0x7f08015b. The
         * material_layout_ names follow from 0x7f08015c, because c sorts below l and the two
         * groups do not mix.
         */
        @DimenRes
        public static final int material_component_bottom_sheet_edge_left_right_margins = 0x7f08011f;
        @DimenRes
        public static final int material_component_bottom_sheet_edge_top_bottom_margins = 0x7f080120;
        @DimenRes
        public static final int material_component_bottom_sheet_list_item_height = 0x7f080121;
        @DimenRes
        public static final int material_component_bottom_sheet_list_item_text_horizontal_padding = 0x7f080122;
        @DimenRes
        public static final int material_component_button_corner_radius = 0x7f080123;
        @DimenRes
        public static final int material_component_button_dense_height = 0x7f080124;
        @DimenRes
        public static final int material_component_button_dense_text_size = 0x7f080125;
        @DimenRes
        public static final int material_component_button_height = 0x7f080126;
        @DimenRes
        public static final int material_component_button_min_width = 0x7f080127;
        @DimenRes
        public static final int material_component_button_text_left_and_right_padding = 0x7f080128;
        @DimenRes
        public static final int material_component_button_text_size = 0x7f080129;
        @DimenRes
        public static final int material_component_button_touchable_target_height = 0x7f08012a;
        @DimenRes
        public static final int material_component_cards_action_button_row_padding = 0x7f08012b;
        @DimenRes
        public static final int material_component_cards_left_and_right_padding = 0x7f08012c;
        @DimenRes
        public static final int material_component_cards_padding_from_edge_of_screen_to_card = 0x7f08012d;
        @DimenRes
        public static final int material_component_cards_primary_title_bottom_padding = 0x7f08012e;
        @DimenRes
        public static final int material_component_cards_primary_title_top_padding = 0x7f08012f;
        @DimenRes
        public static final int material_component_cards_space_between_cards = 0x7f080130;
        @DimenRes
        public static final int material_component_cards_supporting_text_bottom_padding = 0x7f080131;
        @DimenRes
        public static final int material_component_cards_supporting_text_top_padding = 0x7f080132;
        @DimenRes
        public static final int material_component_cards_top_and_bottom_padding = 0x7f080133;
        @DimenRes
        public static final int material_component_dialogs_action_area_button_height = 0x7f080134;
        @DimenRes
        public static final int material_component_dialogs_action_area_height = 0x7f080135;
        @DimenRes
        public static final int material_component_dialogs_elevation = 0x7f080136;
        @DimenRes
        public static final int material_component_dialogs_padding_around_buttons = 0x7f080137;
        @DimenRes
        public static final int material_component_dialogs_padding_around_content_area = 0x7f080138;
        @DimenRes
        public static final int material_component_dialogs_padding_below_touch_target_to_dialog_edge = 0x7f080139;
        @DimenRes
        public static final int material_component_dialogs_padding_between_button_text_right_edge_and_dialog_edge = 0x7f08013a;
        @DimenRes
        public static final int material_component_dialogs_padding_between_text_and_touch_target = 0x7f08013b;
        @DimenRes
        public static final int material_component_dialogs_padding_between_title_and_body_text = 0x7f08013c;
        @DimenRes
        public static final int material_component_floating_action_button_margin = 0x7f08013d;
        @DimenRes
        public static final int material_component_floating_action_button_mini_size = 0x7f08013e;
        @DimenRes
        public static final int material_component_floating_action_button_size = 0x7f08013f;
        @DimenRes
        public static final int material_component_grid_lists_header_footer_height = 0x7f080140;
        @DimenRes
        public static final int material_component_grid_lists_header_footer_text_padding = 0x7f080141;
        @DimenRes
        public static final int material_component_grid_lists_header_footer_text_size = 0x7f080142;
        @DimenRes
        public static final int material_component_grid_lists_padding_big = 0x7f080143;
        @DimenRes
        public static final int material_component_grid_lists_padding_small = 0x7f080144;
        @DimenRes
        public static final int material_component_grid_lists_two_line_header_footer_height = 0x7f080145;
        @DimenRes
        public static final int material_component_lists_icon_left_padding = 0x7f080146;
        @DimenRes
        public static final int material_component_lists_padding_above_list = 0x7f080147;
        @DimenRes
        public static final int material_component_lists_right_padding = 0x7f080148;
        @DimenRes
        public static final int material_component_lists_single_line_height = 0x7f080149;
        @DimenRes
        public static final int material_component_lists_single_line_text_size = 0x7f08014a;
        @DimenRes
        public static final int material_component_lists_single_line_with_avatar_height = 0x7f08014b;
        @DimenRes
        public static final int material_component_lists_text_left_padding = 0x7f08014c;
        @DimenRes
        public static final int material_component_lists_text_padding_bottom = 0x7f08014d;
        @DimenRes
        public static final int material_component_lists_three_line_height = 0x7f08014e;
        @DimenRes
        public static final int material_component_lists_two_line_height = 0x7f08014f;
        @DimenRes
        public static final int material_component_lists_two_line_secondary_text_size = 0x7f080150;
        @DimenRes
        public static final int material_component_lists_two_line_text_size = 0x7f080151;
        @DimenRes
        public static final int material_component_text_fields_floating_label_height = 0x7f080152;
        @DimenRes
        public static final int material_component_text_fields_floating_label_padding_above_label_text = 0x7f080153;
        @DimenRes
        public static final int material_component_text_fields_floating_label_padding_above_label_text_half = 0x7f080154;
        @DimenRes
        public static final int material_component_text_fields_floating_label_padding_below_input_text_including_divider = 0x7f080155;
        @DimenRes
        public static final int material_component_text_fields_floating_label_padding_below_text_divider = 0x7f080156;
        @DimenRes
        public static final int material_component_text_fields_floating_label_padding_between_label_and_input_text = 0x7f080157;
        @DimenRes
        public static final int material_component_text_fields_icon_height = 0x7f080158;
        @DimenRes
        public static final int material_component_text_fields_padding_above_and_below_label = 0x7f080159;
        @DimenRes
        public static final int material_component_text_full_width_single_line_text_field_height = 0x7f08015a;
        @DimenRes
        public static final int material_component_text_full_width_single_line_text_field_text_top_and_bottom_padding = 0x7f08015b;
        @DimenRes
        public static final int material_layout_app_bar_height = 0x7f08015c;
        @DimenRes
        public static final int material_layout_app_bar_horizontal_padding = 0x7f08015d;
        @DimenRes
        public static final int material_layout_app_bar_icon_padding = 0x7f08015e;
        @DimenRes
        public static final int material_layout_app_bar_title_bottom_padding = 0x7f08015f;
        @DimenRes
        public static final int material_layout_app_bar_title_left_padding = 0x7f080160;
        @DimenRes
        public static final int material_layout_avatar = 0x7f080161;
        @DimenRes
        public static final int material_layout_button_height = 0x7f080162;
        @DimenRes
        public static final int material_layout_icon = 0x7f080163;
        @DimenRes
        public static final int material_layout_keylines_content_left_margin_from_screen_edge = 0x7f080164;
        @DimenRes
        public static final int material_layout_keylines_horizontal_mobile_margin = 0x7f080165;
        @DimenRes
        public static final int material_layout_keylines_screen_edge_margin = 0x7f080166;
        @DimenRes
        public static final int material_layout_touch_target = 0x7f080167;
        @DimenRes
        public static final int material_layout_vertical_spacing_between_content_areas = 0x7f080168;
        /**
         * This is the highest dimen value, 0x7f080169, whose low half is 361. That is 252 steps
         * above the first entry's 0x006d.
         */
        @DimenRes
        public static final int material_layout_vertical_spacing_list_item = 0x7f080169;
    }

    /**
     * Color resources, read with ContextCompat.getColor for one packed ARGB int, or with
     * ContextCompat.getColorStateList when the resource changes with view state. These fields are
     * declared public final static rather than public static final; Java treats modifier order as
     * meaningless, so they are the same kind of compile-time constant as the other classes'
     * fields. The 33 values cover 0x7f0601e9 to 0x7f060209, each used once.
     */
    public static final class color {
        /**
         * The order of declarations here does not match the order of values. This first field
         * holds 0x7f0601ec, and the next three hold 0x7f0601e9, 0x7f0601ea and 0x7f0601eb. Find a
         * color by name, not by its position in this class.
         */
        @ColorRes
        public final static int ucrop_color_toolbar_widget = 0x7f0601ec;
        @ColorRes
        public final static int ucrop_color_progress_wheel_line = 0x7f0601e9;
        @ColorRes
        public final static int ucrop_color_statusbar = 0x7f0601ea;
        @ColorRes
        public final static int ucrop_color_toolbar = 0x7f0601eb;
        @ColorRes
        public final static int ucrop_color_widget = 0x7f0601ed;
        @ColorRes
        public final static int ucrop_color_widget_active = 0x7f0601ee;
        @ColorRes
        public final static int ucrop_color_widget_background = 0x7f0601ef;
        @ColorRes
        public final static int ucrop_color_widget_text = 0x7f0601f0;
        @ColorRes
        public final static int ucrop_scale_text_view_selector = 0x7f0601f1;
        @ColorRes
        public final static int wallet_bright_foreground_disabled_holo_light = 0x7f0601f2;
        @ColorRes
        public final static int wallet_bright_foreground_holo_dark = 0x7f0601f3;
        @ColorRes
        public final static int wallet_bright_foreground_holo_light = 0x7f0601f4;
        @ColorRes
        public final static int wallet_dim_foreground_disabled_holo_dark = 0x7f0601f5;
        @ColorRes
        public final static int wallet_dim_foreground_holo_dark = 0x7f0601f6;
        @ColorRes
        public final static int wallet_highlighted_text_holo_dark = 0x7f0601f7;
        @ColorRes
        public final static int wallet_highlighted_text_holo_light = 0x7f0601f8;
        @ColorRes
        public final static int wallet_hint_foreground_holo_dark = 0x7f0601f9;
        @ColorRes
        public final static int wallet_hint_foreground_holo_light = 0x7f0601fa;
        @ColorRes
        public final static int wallet_holo_blue_light = 0x7f0601fb;
        @ColorRes
        public final static int wallet_link_text_light = 0x7f0601fc;
        @ColorRes
        public final static int wallet_primary_text_holo_light = 0x7f0601fd;
        @ColorRes
        public final static int wallet_secondary_text_holo_dark = 0x7f0601fe;
        /**
         * white sits at 0x7f0601ff, between the wallet_ and zxing_ names. The next value,
         * 0x7f060200, continues the count without a gap.
         */
        @ColorRes
        public final static int white = 0x7f0601ff;
        @ColorRes
        public final static int zxing_custom_possible_result_points = 0x7f060200;
        @ColorRes
        public final static int zxing_custom_result_view = 0x7f060201;
        @ColorRes
        public final static int zxing_custom_viewfinder_laser = 0x7f060202;
        @ColorRes
        public final static int zxing_custom_viewfinder_mask = 0x7f060203;
        @ColorRes
        public final static int zxing_possible_result_points = 0x7f060204;
        @ColorRes
        public final static int zxing_result_view = 0x7f060205;
        @ColorRes
        public final static int zxing_status_text = 0x7f060206;
        @ColorRes
        public final static int zxing_transparent = 0x7f060207;
        @ColorRes
        public final static int zxing_viewfinder_laser = 0x7f060208;
        @ColorRes
        public final static int zxing_viewfinder_mask = 0x7f060209;
    }

    /**
     * Boolean resources, read with Resources.getBoolean. One resource can store different values
     * for different device configurations, so the same field can return true on one screen size or
     * orientation and false on another. There are 8 values, 0x7f050001 to 0x7f050008.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
    }

    /**
     * Theme attribute identifiers. An attribute names a slot whose value comes from the active
     * theme or a style. It is resolved through Theme.resolveAttribute or listed in the array given
     * to obtainStyledAttributes, not passed straight to a Resources getter, which expects the
     * number of a resource of its own type. There are 259 values from 0x7f040001 to 0x7f040103.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f040001;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040002;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040003;
        @AttrRes
        public static final int actionBarSize = 0x7f040004;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040009;
        @AttrRes
        public static final int actionBarTheme = 0x7f04000a;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000b;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000c;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000d;
        @AttrRes
        public static final int actionLayout = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040010;
        @AttrRes
        public static final int actionModeBackground = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040012;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040017;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040018;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04001a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001b;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001f;
        @AttrRes
        public static final int actionProviderClass = 0x7f040020;
        @AttrRes
        public static final int actionViewClass = 0x7f040021;
        @AttrRes
        public static final int activeButtonColor = 0x7f040022;
        @AttrRes
        public static final int activeButtonText = 0x7f040023;
        @AttrRes
        public static final int activeTextColor = 0x7f040024;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040025;
        @AttrRes
        public static final int adSize = 0x7f040026;
        @AttrRes
        public static final int adSizes = 0x7f040027;
        @AttrRes
        public static final int adUnitId = 0x7f040028;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040029;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f04002a;
        @AttrRes
        public static final int alertDialogStyle = 0x7f04002b;
        @AttrRes
        public static final int alertDialogTheme = 0x7f04002c;
        @AttrRes
        public static final int alignmentMode = 0x7f04002d;
        @AttrRes
        public static final int allowShortcuts = 0x7f04002e;
        @AttrRes
        public static final int allowStacking = 0x7f04002f;
        @AttrRes
        public static final int alpha = 0x7f040030;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040031;
        @AttrRes
        public static final int ambientEnabled = 0x7f040032;
        @AttrRes
        public static final int appTheme = 0x7f040033;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040034;
        @AttrRes
        public static final int arrowShaftLength = 0x7f040035;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040036;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040037;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040038;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040039;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f04003a;
        @AttrRes
        public static final int autoSizeTextType = 0x7f04003b;
        @AttrRes
        public static final int background = 0x7f04003c;
        @AttrRes
        public static final int backgroundSplit = 0x7f04003d;
        @AttrRes
        public static final int backgroundStacked = 0x7f04003e;
        @AttrRes
        public static final int backgroundTint = 0x7f04003f;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040040;
        @AttrRes
        public static final int barLength = 0x7f040041;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040042;
        @AttrRes
        public static final int behavior_hideable = 0x7f040043;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040044;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f040045;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040046;
        @AttrRes
        public static final int borderWidth = 0x7f040047;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040048;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040049;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f04004a;
        @AttrRes
        public static final int buttonBackground = 0x7f04004b;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04004c;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04004d;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04004e;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04004f;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040050;
        @AttrRes
        public static final int buttonGravity = 0x7f040051;
        @AttrRes
        public static final int buttonIconDimen = 0x7f040052;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040053;
        @AttrRes
        public static final int buttonSize = 0x7f040054;
        @AttrRes
        public static final int buttonStyle = 0x7f040055;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040056;
        @AttrRes
        public static final int buttonText = 0x7f040057;
        @AttrRes
        public static final int buttonTint = 0x7f040058;
        @AttrRes
        public static final int buttonTintMode = 0x7f040059;
        @AttrRes
        public static final int buyButtonAppearance = 0x7f04005a;
        @AttrRes
        public static final int buyButtonHeight = 0x7f04005b;
        @AttrRes
        public static final int buyButtonText = 0x7f04005c;
        @AttrRes
        public static final int buyButtonWidth = 0x7f04005d;
        @AttrRes
        public static final int cameraBearing = 0x7f04005e;
        @AttrRes
        public static final int cameraMaxZoomPreference = 0x7f04005f;
        @AttrRes
        public static final int cameraMinZoomPreference = 0x7f040060;
        @AttrRes
        public static final int cameraTargetLat = 0x7f040061;
        @AttrRes
        public static final int cameraTargetLng = 0x7f040062;
        @AttrRes
        public static final int cameraTilt = 0x7f040063;
        @AttrRes
        public static final int cameraZoom = 0x7f040064;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f040065;
        @AttrRes
        public static final int cardCornerRadius = 0x7f040066;
        @AttrRes
        public static final int cardElevation = 0x7f040067;
        @AttrRes
        public static final int cardMaxElevation = 0x7f040068;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f040069;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f04006a;
        @AttrRes
        public static final int cardViewStyle = 0x7f04006b;
        @AttrRes
        public static final int castBackground = 0x7f04006c;
        @AttrRes
        public static final int castBackgroundColor = 0x7f04006d;
        @AttrRes
        public static final int castButtonBackgroundColor = 0x7f04006e;
        @AttrRes
        public static final int castButtonColor = 0x7f04006f;
        @AttrRes
        public static final int castButtonText = 0x7f040070;
        @AttrRes
        public static final int castButtonTextAppearance = 0x7f040071;
        @AttrRes
        public static final int castClosedCaptionsButtonDrawable = 0x7f040072;
        @AttrRes
        public static final int castControlButtons = 0x7f040073;
        @AttrRes
        public static final int castExpandedControllerStyle = 0x7f040074;
        @AttrRes
        public static final int castExpandedControllerToolbarStyle = 0x7f040075;
        @AttrRes
        public static final int castFocusRadius = 0x7f040076;
        @AttrRes
        public static final int castForward30ButtonDrawable = 0x7f040077;
        @AttrRes
        public static final int castIntroOverlayStyle = 0x7f040078;
        @AttrRes
        public static final int castLargePauseButtonDrawable = 0x7f040079;
        @AttrRes
        public static final int castLargePlayButtonDrawable = 0x7f04007a;
        @AttrRes
        public static final int castLargeStopButtonDrawable = 0x7f04007b;
        @AttrRes
        public static final int castMiniControllerStyle = 0x7f04007c;
        @AttrRes
        public static final int castMuteToggleButtonDrawable = 0x7f04007d;
        @AttrRes
        public static final int castPauseButtonDrawable = 0x7f04007e;
        @AttrRes
        public static final int castPlayButtonDrawable = 0x7f04007f;
        @AttrRes
        public static final int castProgressBarColor = 0x7f040080;
        @AttrRes
        public static final int castRewind30ButtonDrawable = 0x7f040081;
        @AttrRes
        public static final int castSeekBarProgressDrawable = 0x7f040082;
        @AttrRes
        public static final int castSeekBarThumbDrawable = 0x7f040083;
        @AttrRes
        public static final int castShowImageThumbnail = 0x7f040084;
        @AttrRes
        public static final int castSkipNextButtonDrawable = 0x7f040085;
        @AttrRes
        public static final int castSkipPreviousButtonDrawable = 0x7f040086;
        @AttrRes
        public static final int castStopButtonDrawable = 0x7f040087;
        @AttrRes
        public static final int castSubtitleTextAppearance = 0x7f040088;
        @AttrRes
        public static final int castTitleTextAppearance = 0x7f040089;
        @AttrRes
        public static final int centerIcon = 0x7f04008a;
        @AttrRes
        public static final int centerText = 0x7f04008b;
        @AttrRes
        public static final int checkboxStyle = 0x7f04008c;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04008d;
        @AttrRes
        public static final int circleCrop = 0x7f04008e;
        @AttrRes
        public static final int civ_border_color = 0x7f04008f;
        @AttrRes
        public static final int civ_border_overlay = 0x7f040090;
        @AttrRes
        public static final int civ_border_width = 0x7f040091;
        @AttrRes
        public static final int civ_circle_background_color = 0x7f040092;
        @AttrRes
        public static final int civ_fill_color = 0x7f040093;
        @AttrRes
        public static final int closeIcon = 0x7f040094;
        @AttrRes
        public static final int closeItemLayout = 0x7f040095;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040096;
        @AttrRes
        public static final int collapseIcon = 0x7f040097;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040098;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040099;
        /**
         * R2.attr.color is an int field and is separate from the nested class R2.color. This field
         * holds the attribute number 0x7f04009a, while the fields of R2.color hold numbers that
         * start with 0x7f06.
         */
        @AttrRes
        public static final int color = 0x7f04009a;
        @AttrRes
        public static final int colorAccent = 0x7f04009b;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f04009c;
        @AttrRes
        public static final int colorButtonNormal = 0x7f04009d;
        @AttrRes
        public static final int colorControlActivated = 0x7f04009e;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04009f;
        @AttrRes
        public static final int colorControlNormal = 0x7f0400a0;
        @AttrRes
        public static final int colorError = 0x7f0400a1;
        @AttrRes
        public static final int colorPrimary = 0x7f0400a2;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f0400a3;
        @AttrRes
        public static final int colorScheme = 0x7f0400a4;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0400a5;
        @AttrRes
        public static final int columnCount = 0x7f0400a6;
        @AttrRes
        public static final int columnOrderPreserved = 0x7f0400a7;
        @AttrRes
        public static final int com_facebook_auxiliary_view_position = 0x7f0400a8;
        @AttrRes
        public static final int com_facebook_confirm_logout = 0x7f0400a9;
        @AttrRes
        public static final int com_facebook_foreground_color = 0x7f0400aa;
        @AttrRes
        public static final int com_facebook_horizontal_alignment = 0x7f0400ab;
        @AttrRes
        public static final int com_facebook_is_cropped = 0x7f0400ac;
        @AttrRes
        public static final int com_facebook_login_text = 0x7f0400ad;
        @AttrRes
        public static final int com_facebook_logout_text = 0x7f0400ae;
        @AttrRes
        public static final int com_facebook_object_id = 0x7f0400af;
        @AttrRes
        public static final int com_facebook_object_type = 0x7f0400b0;
        @AttrRes
        public static final int com_facebook_preset_size = 0x7f0400b1;
        @AttrRes
        public static final int com_facebook_style = 0x7f0400b2;
        @AttrRes
        public static final int com_facebook_tooltip_mode = 0x7f0400b3;
        @AttrRes
        public static final int commitIcon = 0x7f0400b4;
        @AttrRes
        public static final int contentDescription = 0x7f0400b5;
        @AttrRes
        public static final int contentInsetEnd = 0x7f0400b6;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f0400b7;
        @AttrRes
        public static final int contentInsetLeft = 0x7f0400b8;
        @AttrRes
        public static final int contentInsetRight = 0x7f0400b9;
        @AttrRes
        public static final int contentInsetStart = 0x7f0400ba;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f0400bb;
        @AttrRes
        public static final int contentPadding = 0x7f0400bc;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f0400bd;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f0400be;
        @AttrRes
        public static final int contentPaddingRight = 0x7f0400bf;
        @AttrRes
        public static final int contentPaddingTop = 0x7f0400c0;
        @AttrRes
        public static final int contentProviderUri = 0x7f0400c1;
        @AttrRes
        public static final int contentScrim = 0x7f0400c2;
        @AttrRes
        public static final int contentText = 0x7f0400c3;
        @AttrRes
        public static final int controlBackground = 0x7f0400c4;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f0400c5;
        @AttrRes
        public static final int corpusId = 0x7f0400c6;
        @AttrRes
        public static final int corpusVersion = 0x7f0400c7;
        @AttrRes
        public static final int counterEnabled = 0x7f0400c8;
        @AttrRes
        public static final int counterMaxLength = 0x7f0400c9;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0400ca;
        @AttrRes
        public static final int counterTextAppearance = 0x7f0400cb;
        @AttrRes
        public static final int cropviewMaxScale = 0x7f0400cc;
        @AttrRes
        public static final int cropviewMinScale = 0x7f0400cd;
        @AttrRes
        public static final int cropviewViewportHeaderFooterColor = 0x7f0400ce;
        @AttrRes
        public static final int cropviewViewportHeightRatio = 0x7f0400cf;
        @AttrRes
        public static final int customNavigationLayout = 0x7f0400d0;
        @AttrRes
        public static final int customThemeStyle = 0x7f0400d1;
        @AttrRes
        public static final int defaultIntentAction = 0x7f0400d2;
        @AttrRes
        public static final int defaultIntentActivity = 0x7f0400d3;
        @AttrRes
        public static final int defaultIntentData = 0x7f0400d4;
        @AttrRes
        public static final int defaultQueryHint = 0x7f0400d5;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0400d6;
        @AttrRes
        public static final int dialogTheme = 0x7f0400d7;
        @AttrRes
        public static final int displayOptions = 0x7f0400d8;
        @AttrRes
        public static final int divider = 0x7f0400d9;
        @AttrRes
        public static final int dividerHorizontal = 0x7f0400da;
        @AttrRes
        public static final int dividerPadding = 0x7f0400db;
        @AttrRes
        public static final int dividerVertical = 0x7f0400dc;
        @AttrRes
        public static final int documentMaxAgeSecs = 0x7f0400dd;
        @AttrRes
        public static final int drawableSize = 0x7f0400de;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400df;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400e0;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400e1;
        @AttrRes
        public static final int editTextBackground = 0x7f0400e2;
        @AttrRes
        public static final int editTextColor = 0x7f0400e3;
        @AttrRes
        public static final int editTextStyle = 0x7f0400e4;
        @AttrRes
        public static final int elevation = 0x7f0400e5;
        @AttrRes
        public static final int environment = 0x7f0400e6;
        @AttrRes
        public static final int errorEnabled = 0x7f0400e7;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0400e8;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400e9;
        @AttrRes
        public static final int expanded = 0x7f0400ea;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0400eb;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0400ec;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400ed;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400ee;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400ef;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400f0;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400f1;
        @AttrRes
        public static final int fabCustomSize = 0x7f0400f2;
        @AttrRes
        public static final int fabSize = 0x7f0400f3;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400f4;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400f5;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400f6;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400f7;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400f8;
        @AttrRes
        public static final int featureType = 0x7f0400f9;
        @AttrRes
        public static final int fit_mode = 0x7f0400fa;
        @AttrRes
        public static final int font = 0x7f0400fb;
        @AttrRes
        public static final int fontFamily = 0x7f0400fc;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400fd;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400fe;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400ff;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f040100;
        @AttrRes
        public static final int fontProviderPackage = 0x7f040101;
        @AttrRes
        public static final int fontProviderQuery = 0x7f040102;
        /**
         * fontStyle is the highest attribute value, 0x7f040103. Its low half, 0x0103, is 259,
         * equal to the number of attribute fields, because this class also starts at 0x0001.
         */
        @AttrRes
        public static final int fontStyle = 0x7f040103;
    }
}
