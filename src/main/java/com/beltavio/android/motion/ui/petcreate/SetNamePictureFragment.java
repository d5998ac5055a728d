/*
 * Pet-creation step that collects a name and an optional avatar photo. The photo comes from
 * ImageCropPicker, which reports back through the ImageCallback methods, and activity results must
 * be forwarded to it from onActivityResult. The chosen file's path is kept in mFilePath, which
 * stays on the fragment instance across view recreation and is shown again in onCreateView. Each
 * new image deletes the previous file. next() advances only when the trimmed name is non-empty,
 * and getName and getAvatarFilename expose the results.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.util.ImageCropPicker;
import com.beltavio.android.utils.io.FileService;
import com.beltavio.android.utils.io.FolderLocations;

import java.io.File;

public class SetNamePictureFragment extends CreatePetBaseFragment implements ImageCropPicker.ImageCallback {

    @BindView(R.id.iv_createpet_avater)
    ImageView mImageView;

    @BindView(R.id.et_petname)
    EditText mName;

    @BindView(R.id.rl_fragment_setnamepicture_main)
    RelativeLayout mRlMain;

    /**
     * Absolute path of the last received image, or null until one arrives.
     */
    private String mFilePath;
    private ImageCropPicker mImageCropPicker;

    private Unbinder mUnbinder;

    public static SetNamePictureFragment newInstance() {
        return new SetNamePictureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setnamepicture, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        // The DEFAULT_IMAGE_RESOURCE tag records whether the image view still shows the layout's
        // default picture; it becomes false once a file is shown.
        if (mFilePath != null) {
            mImageView.setImageURI(Uri.parse(mFilePath));
            mImageView.setTag(R.id.DEFAULT_IMAGE_RESOURCE, false);
        } else {
            mImageView.setTag(R.id.DEFAULT_IMAGE_RESOURCE, true);
        }

        // Rebuilt on every view creation, with this fragment serving as both host and callback.
        mImageCropPicker = new ImageCropPicker(getActivity(), this, R.string.all_pickphotopet, this);

        // Done on the keyboard hides it and consumes the action; other actions return false so
        // default handling still applies.
        mName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
            return false;
        });

        return rootView;
    }

    @OnClick(R.id.btn_next)
    public void next() {

        String name = mName.getText().toString();

        // A name of only spaces counts as empty; the toast is shown and onNextClicked is not
        // called.
        if (name == null || TextUtils.isEmpty(name.trim())) {
            Toast.makeText(getActivity(), getResources().getText(R.string.toast_emtpy_name), Toast.LENGTH_SHORT).show();
        } else {
            onNextClicked();
        }
    }

    /**
     * Returns the untrimmed text, so leading or trailing spaces that next() accepted are kept.
     */
    public String getName() {
        return String.valueOf(mName.getText());
    }

    public String getAvatarFilename() {
        return mFilePath;
    }

    @OnClick(R.id.tv_picture_capture)
    public void showChangeAvatar() {
        // The millisecond timestamp gives each capture a fresh filename, so deleting the previous
        // image in onImageReceived cannot remove the new one.
        mImageCropPicker.pickPhoto(FolderLocations.Public.Resource.petImagesFolder(),
            "image_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, ImageCropPicker never receives the pick or crop result.
        mImageCropPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onImageReceived(final File image) {
        //Removes old images that was created before
        if (!TextUtils.isEmpty(mFilePath)) {
            FileService.getInstance().deleteFolder(new File(mFilePath));
        }

        // Shown at once, and shown again from mFilePath on the next onCreateView.
        mFilePath = image.getAbsolutePath();
        mImageView.setImageURI(Uri.parse(mFilePath));
    }

    @Override
    public void onPermissionError() {
        // Both error paths anchor the Snackbar on mRlMain, so they need the view to be bound when
        // the callback arrives.
        Snackbar.make(mRlMain, getString(R.string.all_missingexternalpermission), Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void onImageError(Throwable throwable) {
        Snackbar.make(mRlMain, R.string.avatar_chooser_error, Snackbar.LENGTH_LONG)
                .show();
    }

}
