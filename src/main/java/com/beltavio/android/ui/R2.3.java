package com.beltavio.android.ui;

import android.support.annotation.DrawableRes;

/**
 * Each value follows the standard Android resource ID layout 0xPPTTEEEE: the top byte is the
 * package (0x7f for the app itself), the next byte is the resource type, and the low 16 bits are
 * the entry index within that type. For example, 0x7f090197 has package 0x7f, type 0x09 and entry
 * 0x0197 = 407.
 */
public final class R2 {

  /**
   * All fields here share the type byte 0x09, so a value from this class never equals an ID of
   * another type that uses a different type byte. Within the class the entry indexes rise by
   * exactly one per field, with no gaps and no duplicates, from 0x0197 (407) to 0x02ae (686),
   * which makes 280 fields.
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
     * Fields are ordered by their names as strings, not as numbers. That is why breed_5
     * (0x7f0901a1) comes straight after breed_49 (0x7f0901a0) and before breed_50. Code that walks
     * the breed IDs by value meets them in this string order, not in numeric order of the suffix.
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
     * Not every breed suffix is a number. Forms such as 77a and 77b sort right after 77, as
     * 0x7f0901bf and 0x7f0901c0. Code that builds a field name from a number, or parses the suffix
     * as an integer, cannot reach or handle these entries.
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
     * Under string ordering, the three-digit suffix 959 sorts between 95 and 96. Values therefore
     * run 95 → 0x7f0901d3, 959 → 0x7f0901d4, 96 → 0x7f0901d5.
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
     * Letter suffixes sort after all digits, so 97a to 97e (0x7f0901ea to 0x7f0901ee) come after
     * 979 (0x7f0901e9) and before 98 (0x7f0901ef).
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
     * The entry index carries across a byte boundary here: 0x7f0901ff + 1 = 0x7f090200, that is
     * entry 511 → 512. The type byte stays 0x09, because only the low 16 bits hold the entry.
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
     * The breed group ends at breed_999 (0x7f090204), and the next name in string order continues
     * the same run at 0x7f090205. A range check meant to cover only breed_* values must stop at
     * 0x7f090204.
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
     * Names with the cast_ prefix are numbered in the same run as the app's own drawables, as
     * 0x7f09020b onward. Their IDs depend on where they fall in name order, and so does every
     * later value.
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

    /**
     * The com_facebook_ and common_ entries share the single type-0x09 run too. Adding or removing
     * any drawable whose name sorts before a field shifts that field's entry index by one.
     */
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
     * This is the last entry, 0x7f0902ae (entry 686). A new drawable whose name sorts after this
     * one would take 0x7f0902af, and no earlier value would change.
     */
    @DrawableRes
    public static final int ic_defaultcat_big_white_24dp=0x7f0902ae;
  }
}
