/*
 * pickPhoto records the target file, asks for storage permission and starts the chooser from the
 * fragment if one was given, otherwise from the activity. The host must forward its
 * onActivityResult, which reads the returned image, cuts a centred square no larger than 1024
 * pixels, writes it as JPEG to the target and reports through the callback. mTarget is the only
 * state linking the two calls and is held in memory only.
 */
package com.beltavio.android.ui.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick a picture with the system's image chooser, crops it to a centred square and
 * writes it as JPEG into the given folder. The host forwards its onActivityResult here.
 */
public class ImageCropPicker {

    public interface ImageCallback {
        void onPermissionError();

        void onImageReceived(File imagePath);

        void onImageError(Throwable e);
    }

    /** Fits in the 16 bits a support Fragment allows for request codes. */
    static final int REQUEST_PICK_IMAGE = 0x1c0b;
    private static final int MAX_SIZE = 1024;

    private final FragmentActivity mActivity;
    @Nullable
    private final Fragment mFragment;
    /**
     * String resource shown as the chooser's title.
     */
    private final int mTitle;
    private final ImageCallback mCallback;
    /**
     * Set by pickPhoto; while null, results are ignored because nothing was picked through this
     * instance.
     */
    private File mTarget;

    public ImageCropPicker(FragmentActivity activity, @StringRes int title, ImageCallback callback) {
        this(activity, null, title, callback);
    }

    public ImageCropPicker(FragmentActivity activity, @Nullable Fragment fragment, @StringRes int title, ImageCallback callback) {
        mActivity = activity;
        mFragment = fragment;
        mTitle = title;
        mCallback = callback;
    }

    /**
     * Opens the chooser; the cropped picture will be written to folder/fileName. Storage access is
     * asked for first, and a refusal reports onPermissionError.
     */
    public void pickPhoto(File folder, String fileName) {
        mTarget = new File(folder, fileName);
        new RxPermissions(mActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        mCallback.onPermissionError();
                        return;
                    }
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                    Intent chooser = Intent.createChooser(pick, mActivity.getString(mTitle));
                    if (mFragment != null) {
                        // Starting from the fragment routes the result to the fragment's
                        // onActivityResult instead of the activity's.
                        mFragment.startActivityForResult(chooser, REQUEST_PICK_IMAGE);
                    } else {
                        mActivity.startActivityForResult(chooser, REQUEST_PICK_IMAGE);
                    }
                }, mCallback::onImageError);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled picks and other requests return silently without calling the callback.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || mTarget == null) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            mCallback.onImageError(new IOException("no image returned"));
            return;
        }
        try {
            cropToFile(uri, mTarget);
            mCallback.onImageReceived(mTarget);
        } catch (IOException | RuntimeException e) {
            mCallback.onImageError(e);
        }
    }

    private void cropToFile(Uri uri, File target) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions; the stream is opened again below because this read
        // consumes it.
        options.inJustDecodeBounds = true;
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int side = Math.min(options.outWidth, options.outHeight);
        // A source that cannot be decoded leaves its dimensions at or below zero.
        if (side <= 0) {
            throw new IOException("not an image: " + uri);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Halves while the decoded side would stay at least MAX_SIZE: a 3000-pixel side gives
        // sample 2 (1500), since 3000/4 = 750 is too small; a 2047-pixel side keeps sample 1.
        while (side / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + uri);
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Centred crop: a 1500×1000 bitmap gives size 1000 and offsets 250 and 0.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        // A square larger than MAX_SIZE is scaled down to exactly 1024×1024; smaller ones are kept
        // as they are.
        if (size > MAX_SIZE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true);
        }
        File folder = target.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            // Written as JPEG at quality 90, replacing any existing file at the target.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
