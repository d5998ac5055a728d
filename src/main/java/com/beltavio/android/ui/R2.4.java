package com.beltavio.android.ui;

import android.support.annotation.DimenRes;

/**
 * Holds dimension resource IDs as public static final int fields with constant initializers, so
 * javac copies each value into every class that reads it. A changed number here only reaches those
 * classes after they are recompiled as well. The class holds no state and has no methods.
 */
public final class R2 {

    /**
     * The values climb by exactly one per field, from 0x7f08006d to 0x7f080169, in the same
     * alphabetical order as the names. That gives 0x169 - 0x6d + 1 = 253 fields, one per annotated
     * pair of lines. Adding a name in the middle by hand means shifting every later value by one.
     * Otherwise two names share an ID, or the name order and the number order split apart.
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
        /**
         * The name says alpha, but the field carries the same dimension marker as its neighbours.
         * The annotation, not the name, decides which lookups lint accepts for it.
         */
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
        /**
         * The spelling "actiion" is part of the identifier. Callers must match it exactly, and a
         * rename would shift where it falls in the sorted sequence.
         */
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
        /**
         * Like the other alpha-named fields that follow, this is typed as a dimension by its
         * annotation. Reading it through a non-dimension lookup is what lint would flag.
         */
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
        /**
         * The three highlight alpha fields differ only by the colored, dark and light suffix, and
         * alphabetical order puts them on consecutive IDs. Reordering the names without
         * renumbering breaks the one-step sequence the rest of the class keeps.
         */
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f080106;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f080107;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f080108;
        /**
         * The hint and pressed-hint alpha fields come in dark and light pairs, one ID apart in
         * each pair. Code picking a variant by theme would need both names kept.
         */
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f080109;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f08010a;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f08010b;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f08010c;
        /**
         * The name speaks of a scroll amount per frame, but this is still a dimension resource ID.
         * Any unit conversion happens wherever the value is resolved, not in this constant.
         */
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f08010d;
        /**
         * This field and the next name velocities, yet both sit in the dimension table with the
         * same annotation as every margin and padding here.
         */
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
        /**
         * The spelling "heigth" is part of the identifier. Any reference must use it exactly as
         * written, and renaming it would move it in the alphabetical order and therefore change
         * its place in the numbering.
         */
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
        /**
         * This and the full-size field above it are separate resource IDs, one apart. Nothing in
         * this class ties the half value to the full one, so each resolves on its own.
         */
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
         * This is the last and highest value, 0x7f080169. A name sorting after it would take the
         * next consecutive value, 0x7f08016a, to keep the sequence unbroken.
         */
        @DimenRes
        public static final int material_layout_vertical_spacing_list_item = 0x7f080169;
    }

}
