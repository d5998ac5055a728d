package com.beltavio.android.drawer.ui.components;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.ui.components.base.BaseItem;
import com.beltavio.android.drawer.ui.components.base.BaseItemView;
import com.beltavio.android.drawer.utils.DrawerMenuDialogCallback;

import rx.functions.Func0;

/**
 * Drawer row that acts as a dialog. The constructor used decides which kind: plain message, rate
 * dialog with an extra view, or two buttons with a reminder interval.
 */
public class DrawerMenuDialog extends BaseItem<DrawerMenuDialog.DrawerDialogView> {

    private final String mMessage;
    private final DrawerMenuDialogCallback mDialogCallback;
    private final boolean mIsRateDialog;
    private final int mDialogId;
    private final ShowCondition mShowCondition;
    private final boolean mWithDivider;

    public boolean isWithDivider() {
        return mWithDivider;
    }

    private LinearLayout mRootView;

    private String mPositiveButtonText;
    private String mNegativeButtonText;

    private View mFeedbackDialogView;
    private int mRemindAfterDays;

    /**
     * Constructor for a plain message dialog
     *
     * @param message dialog message
     * @param dialogCallback callback of the dialog
     * @param dialogId the id of the dialog
     * @param withDivider if true the dialog has a divider
     */
    public DrawerMenuDialog(String message, DrawerMenuDialogCallback dialogCallback, int dialogId, boolean withDivider) {
        mMessage = message;
        mDialogCallback = dialogCallback;
        mIsRateDialog = false;
        mDialogId = dialogId;
        // A plain dialog gets a condition with an open count of 0 and a predicate that is always
        // true.
        mShowCondition = new ShowCondition(0);
        mWithDivider = withDivider;
    }

    /**
     * Constructor for a RateDialog
     *
     * @param message dialog message
     * @param dialogCallback callback of the dialog
     * @param rateDialogView view that will be added to the dialog
     * @param showCondition ShowCondition holding information about showing conditions
     * @param dialogId the id of the dialog
     * @param withDivider if true the dialog has a divider
     */
    public DrawerMenuDialog(String message, DrawerMenuDialogCallback dialogCallback, View rateDialogView, ShowCondition showCondition, int dialogId, boolean withDivider) {
        mMessage = message;
        mDialogCallback = dialogCallback;
        // Only this constructor sets the rate flag to true. The feedback view stays null for the
        // other two kinds.
        mIsRateDialog = true;
        mFeedbackDialogView = rateDialogView;
        mDialogId = dialogId;
        mShowCondition = showCondition;
        mWithDivider = withDivider;
    }

    /**
     * Constructor for a dialog with positive and negative buttons
     *
     * @param message dialog message
     * @param dialogCallback callback of the dialog
     * @param positiveButtonText dialog positive button text
     * @param negativeButtonText dialog negative button text
     * @param showCondition ShowCondition holding information about showing conditions
     * @param dialogId the id of the dialog
     * @param remindeAfterDays number of days before reminding again
     * @param withDivider if true the dialog has a divider
     */
    public DrawerMenuDialog(String message, DrawerMenuDialogCallback dialogCallback, String positiveButtonText, String negativeButtonText, ShowCondition showCondition, int dialogId, int remindeAfterDays, boolean withDivider) {
        mMessage = message;
        mDialogCallback = dialogCallback;
        mIsRateDialog = false;
        mPositiveButtonText = positiveButtonText;
        mNegativeButtonText = negativeButtonText;
        mDialogId = dialogId;
        // Only this constructor sets the reminder days. The other kinds leave it at 0, and their
        // button texts stay null.
        mRemindAfterDays = remindeAfterDays;
        mShowCondition = showCondition;
        mWithDivider = withDivider;
    }

    @Override
    public Type getType() {
        return Type.DIALOG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_drawer_dialog;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean hasPositiveButtonText() {
        // Null and empty text both count as having no button.
        return !TextUtils.isEmpty(mPositiveButtonText);
    }

    public boolean hasNegativeButtonText() {
        return !TextUtils.isEmpty(mNegativeButtonText);
    }

    public String getPositiveButtonText() {
        return mPositiveButtonText;
    }

    public String getNegativeButtonText() {
        return mNegativeButtonText;
    }

    public DrawerMenuDialogCallback getDialogCallback() {
        return mDialogCallback;
    }

    public boolean isRateDialog() {
        return mIsRateDialog;
    }

    public View getFeedbackDialogView() {
        return mFeedbackDialogView;
    }

    public void setRootView(LinearLayout rootView) {
        mRootView = rootView;
    }

    /**
     * Does nothing until setRootView has given a container.
     */
    public void deleteView(View view) {
        if (mRootView != null) {
            mRootView.removeView(view);
        }
    }

    public static class DrawerDialogView extends BaseItemView {

        @BindView(R.id.tv_item_drawer_dialog_title)
        public TextView titleTv;
        @BindView(R.id.btn_item_drawer_dialog_cancel)
        public Button cancelBtn;
        @BindView(R.id.btn_item_drawer_dialog_ok)
        public Button okBtn;
        @BindView(R.id.view_item_drawer_dialog_divider)
        public View divider;

        public DrawerDialogView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ShowCondition getCondition() {
        return mShowCondition;
    }

    public int getDialogId() {
        return mDialogId;
    }

    public int getRemindAfterDays() {
        return mRemindAfterDays;
    }

    /**
     * Mutable show rules: a number of app opens plus an extra predicate.
     */
    public static class ShowCondition {
        public int appOpenCount;
        public Func0<Boolean> predicate;

        public ShowCondition(int appOpenCount, Func0<Boolean> predicate) {
            this.appOpenCount = appOpenCount;
            this.predicate = predicate;
        }

        public ShowCondition(int appOpenCount) {
            // With no predicate, the condition always passes, leaving only the open count to
            // decide.
            this(appOpenCount, () -> true);
        }
    }

}
