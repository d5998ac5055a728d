/*
 * Callbacks a firmware-update screen exposes for progress, screen changes, outcome and closing.
 */
package com.beltavio.android.ui.feature.firmwareupdate.ui.views;

public interface FirmwareUpdateUserView {

    void setUpdateProgress(final int percent);

    void showProgressScreen();

    void showRemindMeLaterDialog();

    void showSuccess();

    void finishActivity();

    void showFailure();
}
