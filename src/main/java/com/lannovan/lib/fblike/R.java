package com.lannovan.lib.fblike;

public final class R {
    public static final class attr {
        public static final int com_facebook_auxiliary_view_position = 2130968722;
        public static final int com_facebook_confirm_logout = 2130968723;
        public static final int com_facebook_foreground_color = 2130968724;
        public static final int com_facebook_horizontal_alignment = 2130968725;
        public static final int com_facebook_is_cropped = 2130968726;
        public static final int com_facebook_login_text = 2130968727;
        public static final int com_facebook_logout_text = 2130968728;
        public static final int com_facebook_object_id = 2130968729;
        public static final int com_facebook_object_type = 2130968730;
        public static final int com_facebook_preset_size = 2130968731;
        public static final int com_facebook_style = 2130968732;
        public static final int com_facebook_tooltip_mode = 2130968733;
    }

    public static final class color {
        public static final int com_facebook_blue = 2131099745;
        public static final int com_facebook_button_background_color = 2131099746;
        public static final int com_facebook_button_background_color_disabled = 2131099747;
        public static final int com_facebook_button_background_color_pressed = 2131099750;
        public static final int com_facebook_button_login_silver_background_color = 2131099754;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131099755;
        public static final int com_facebook_button_send_background_color = 2131099756;
        public static final int com_facebook_button_send_background_color_pressed = 2131099757;
        public static final int com_facebook_likeboxcountview_border_color = 2131099760;
        public static final int com_facebook_likeboxcountview_text_color = 2131099761;
        public static final int com_facebook_likeview_text_color = 2131099762;
        public static final int com_facebook_share_button_text_color = 2131099765;
    }

    public static final class dimen {
        public static final int com_facebook_likeboxcountview_border_radius = 2131165306;
        public static final int com_facebook_likeboxcountview_border_width = 2131165307;
        public static final int com_facebook_likeboxcountview_caret_height = 2131165308;
        public static final int com_facebook_likeboxcountview_caret_width = 2131165309;
        public static final int com_facebook_likeboxcountview_text_padding = 2131165310;
        public static final int com_facebook_likeboxcountview_text_size = 2131165311;
        public static final int com_facebook_likeview_edge_padding = 2131165312;
        public static final int com_facebook_likeview_internal_padding = 2131165313;
        public static final int com_facebook_likeview_text_size = 2131165314;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131165315;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131165316;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131165317;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131165318;
        public static final int com_facebook_share_button_padding_bottom = 2131165319;
        public static final int com_facebook_share_button_padding_left = 2131165320;
        public static final int com_facebook_share_button_padding_right = 2131165321;
        public static final int com_facebook_share_button_padding_top = 2131165322;
        public static final int com_facebook_share_button_text_size = 2131165323;
        public static final int com_facebook_tooltip_horizontal_padding = 2131165324;
    }

    public static final class drawable {
        public static final int com_facebook_button_background = 2131231354;
        public static final int com_facebook_button_icon = 2131231355;
        public static final int com_facebook_button_like_background = 2131231358;
        public static final int com_facebook_button_like_icon_selected = 2131231359;
        public static final int com_facebook_button_login_silver_background = 2131231362;
        public static final int com_facebook_button_send_background = 2131231363;
        public static final int com_facebook_close = 2131231366;
        public static final int com_facebook_profile_picture_blank_portrait = 2131231368;
        public static final int com_facebook_profile_picture_blank_square = 2131231369;
        public static final int com_facebook_tooltip_black_background = 2131231371;
        public static final int com_facebook_tooltip_black_bottomnub = 2131231372;
        public static final int com_facebook_tooltip_black_topnub = 2131231373;
        public static final int com_facebook_tooltip_black_xout = 2131231374;
        public static final int com_facebook_tooltip_blue_background = 2131231375;
        public static final int com_facebook_tooltip_blue_bottomnub = 2131231376;
        public static final int com_facebook_tooltip_blue_topnub = 2131231377;
        public static final int com_facebook_tooltip_blue_xout = 2131231378;
        public static final int messenger_bubble_large_blue = 2131231656;
        public static final int messenger_bubble_large_white = 2131231657;
        public static final int messenger_bubble_small_blue = 2131231658;
        public static final int messenger_bubble_small_white = 2131231659;
        public static final int messenger_button_blue_bg_round = 2131231660;
        public static final int messenger_button_blue_bg_selector = 2131231661;
        public static final int messenger_button_send_round_shadow = 2131231662;
        public static final int messenger_button_white_bg_round = 2131231663;
        public static final int messenger_button_white_bg_selector = 2131231664;
    }

    public static final class id {
        public static final int automatic = 2131296326;
        public static final int bottom = 2131296334;
        public static final int box_count = 2131296335;
        public static final int button = 2131296389;
        public static final int center = 2131296398;
        public static final int com_facebook_body_frame = 2131296414;
        public static final int com_facebook_button_xout = 2131296415;
        public static final int com_facebook_fragment_container = 2131296417;
        public static final int com_facebook_login_activity_progress_bar = 2131296418;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296421;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131296422;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296423;
        public static final int display_always = 2131296474;
        public static final int inline = 2131296571;
        public static final int large = 2131296695;
        public static final int left = 2131296707;
        public static final int messenger_send_button = 2131296767;
        public static final int never_display = 2131296797;
        public static final int normal = 2131296806;
        public static final int open_graph = 2131296817;
        public static final int page = 2131296819;
        public static final int right = 2131296861;
        public static final int small = 2131296976;
        public static final int standard = 2131296992;
        public static final int top = 2131297049;
        public static final int unknown = 2131297250;
        public static final int btnLoginToLike = 2131296336;
        public static final int internalLikeView = 2131296578;
        public static final int tvLogin = 2131297058;
    }

    public static final class layout {
        public static final int com_facebook_activity_layout = 2131427397;
        public static final int com_facebook_login_fragment = 2131427399;
        public static final int com_facebook_tooltip_bubble = 2131427401;
        public static final int messenger_button_send_blue_large = 2131427562;
        public static final int messenger_button_send_blue_round = 2131427563;
        public static final int messenger_button_send_blue_small = 2131427564;
        public static final int messenger_button_send_white_large = 2131427565;
        public static final int messenger_button_send_white_round = 2131427566;
        public static final int messenger_button_send_white_small = 2131427567;
        public static final int login_to_like = 2131427559;
    }

    public static final class string {
        public static final int app_name = 2131689578;
        public static final int com_facebook_image_download_unknown_error = 2131689675;
        public static final int com_facebook_internet_permission_error_message = 2131689676;
        public static final int com_facebook_internet_permission_error_title = 2131689677;
        public static final int com_facebook_like_button_liked = 2131689678;
        public static final int com_facebook_like_button_not_liked = 2131689679;
        public static final int com_facebook_loading = 2131689680;
        public static final int com_facebook_loginview_cancel_action = 2131689681;
        public static final int com_facebook_loginview_log_in_button = 2131689682;
        public static final int com_facebook_loginview_log_in_button_long = 2131689684;
        public static final int com_facebook_loginview_log_out_action = 2131689685;
        public static final int com_facebook_loginview_log_out_button = 2131689686;
        public static final int com_facebook_loginview_logged_in_as = 2131689687;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131689688;
        public static final int com_facebook_send_button_text = 2131689689;
        public static final int com_facebook_share_button_text = 2131689690;
        public static final int com_facebook_tooltip_default = 2131689696;
        public static final int messenger_send_button_text = 2131689898;
    }

    public static final class style {
        public static final int MessengerButton = 2131755209;
        public static final int MessengerButton_Blue = 2131755210;
        public static final int MessengerButton_Blue_Large = 2131755211;
        public static final int MessengerButton_Blue_Small = 2131755212;
        public static final int MessengerButton_White = 2131755213;
        public static final int MessengerButton_White_Large = 2131755214;
        public static final int MessengerButton_White_Small = 2131755215;
        public static final int MessengerButtonText = 2131755216;
        public static final int MessengerButtonText_Blue = 2131755217;
        public static final int MessengerButtonText_Blue_Large = 2131755218;
        public static final int MessengerButtonText_Blue_Small = 2131755219;
        public static final int MessengerButtonText_White = 2131755220;
        public static final int MessengerButtonText_White_Large = 2131755221;
        public static final int MessengerButtonText_White_Small = 2131755222;
        public static final int com_facebook_button = 2131755582;
        public static final int com_facebook_button_like = 2131755583;
        public static final int com_facebook_button_send = 2131755584;
        public static final int com_facebook_button_share = 2131755585;
        public static final int com_facebook_loginview_default_style = 2131755586;
        public static final int com_facebook_loginview_silver_style = 2131755587;
        public static final int tooltip_bubble_text = 2131755629;
    }

    public static final class styleable {
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 0;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 1;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 2;
        public static final int com_facebook_like_view_com_facebook_object_id = 3;
        public static final int com_facebook_like_view_com_facebook_object_type = 4;
        public static final int com_facebook_like_view_com_facebook_style = 5;
        public static final int[] com_facebook_like_view = {2130968722, 2130968724, 2130968725, 2130968729, 2130968730, 2130968732};
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int[] com_facebook_login_view = {2130968723, 2130968727, 2130968728, 2130968733};
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 0;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 1;
        public static final int[] com_facebook_profile_picture_view = {2130968726, 2130968731};
    }
}
