package com.beltavio.android.ui;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource IDs as plain int constants, grouped into one nested class per resource type, so
 * code refers to them as R2.color.white, R2.attr.alpha and so on. Each field is static final with
 * a literal initializer, which makes it a compile-time constant. That lets it appear in annotation
 * arguments and switch labels. It also means javac copies the number into every class that uses
 * it, so changing a value here has no effect on those classes until they are recompiled.
 */
public final class R2 {

    /**
     * Color resource IDs. Every value here has 0x06 as its second byte, the type byte that the
     * Android resource ID layout (0xPPTTEEEE) reserves for this type in this table. An ID moved
     * into or out of this class must keep that byte, or it names a different kind of resource.
     */
    public static final class color {
        /**
         * The worked layout for 0x7f0601ec: package byte 0x7f (the application package), type byte
         * 0x06, entry 0x01ec = 492. Fields are not in numeric order; the entry right below is
         * 0x01e9, so no code may assume neighbouring fields hold consecutive IDs.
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
         * Entry 0x01ff = 511. The next field, 0x7f060200, is entry 512, so the low 16 bits carry
         * past one byte without touching the type byte. Entries only run to 0xffff per type.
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
     * Boolean resource IDs, type byte 0x05. Read them with Resources.getBoolean. A bool resource
     * may resolve to different values under different device configurations, so cache the result
     * only for as long as the configuration stays the same.
     */
    public static final class bool {
        /**
         * Entries in this class start at 0x0001, so a lookup of 0x7f050001 resolves to
         * abc_action_bar_embed_tabs. Each ID must match the entry in the packaged resource table.
         * Otherwise Resources.getBoolean returns another resource's value or throws
         * Resources.NotFoundException.
         */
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
     * Attribute IDs, type byte 0x04. An attribute ID names a slot that a theme or style fills in,
     * not a value. Resolve it through Theme.resolveAttribute or obtainStyledAttributes. Passing it
     * straight to getColor or getDimension does not find a value and throws
     * Resources.NotFoundException.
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
        /**
         * Style-valued attributes such as actionBarStyle resolve to a style resource ID, not a
         * value. That ID is then passed on as a defStyleAttr or style argument. When a theme omits
         * the attribute, resolveAttribute returns false and the caller must fall back.
         */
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
        /**
         * The field name alpha matches the attribute name used in XML (app:alpha or a style item).
         * These names cannot be renamed here alone: an ID found by name, for example through
         * Resources.getIdentifier with type "attr", would then no longer match this field.
         */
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
         * This field is R2.attr.color, an int. It is separate from the nested class R2.color,
         * which holds color resources. Inside attr, the simple name color means this field, so
         * code in this class that wants the color class must write R2.color.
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
        /**
         * columnCount and columnOrderPreserved are attribute IDs too, so integer or boolean values
         * for them come out of a TypedArray (getInt, getBoolean) after obtainStyledAttributes,
         * never from Resources.getInteger on this ID.
         */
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
        /**
         * elevation here is an attribute ID, not a dimension. The dimension it stands for depends
         * on the theme or style that sets it, and obtainStyledAttributes plus
         * TypedArray.getDimension yields the pixel value. If no style sets it, the caller's
         * default is returned.
         */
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
        /**
         * Entry 0x0100 = 256 follows 0x00ff = 255 on the line above. The attr entries run without
         * gaps from 0x0001 here, but only the values shown bear that out. Index arithmetic on
         * these IDs is not used anywhere and should not be relied on.
         */
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f040100;
        @AttrRes
        public static final int fontProviderPackage = 0x7f040101;
        @AttrRes
        public static final int fontProviderQuery = 0x7f040102;
        @AttrRes
        public static final int fontStyle = 0x7f040103;
    }

}
