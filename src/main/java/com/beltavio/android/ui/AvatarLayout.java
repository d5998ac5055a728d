/*
 * Compound view that inflates a layout holding one avatar ImageView and lets callers fill it from
 * a pet id, a local file, a URL string or the default pet drawable. Every constructor runs init,
 * which inflates the layout into this view and caches the ImageView, so the setters can be called
 * right after construction. Loading the image is delegated to Helper.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.Helper;

import java.io.File;

public class AvatarLayout extends RelativeLayout {
    private ImageView mIvAvatar;

    public AvatarLayout(Context context, String text) {
        super(context);
        init(context, text);
    }

    public AvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, "");
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "");
    }

    public AvatarLayout(Context context) {
        super(context);
        init(context, "");
    }

    public void setImageResourceFromPet(Context context, long id) {
        Helper.setPetImage(context,mIvAvatar,id);
    }

    public void setImageResourceFromFile(Context context, File f) {
        Helper.loadImageIntoIv(context, mIvAvatar, f);
    }
    /**
     * Takes a Fragment rather than a Context, and the image as a URL string rather than a File.
     */
    public void setImageResourceFromFile(Fragment fragment, String url) {
        Helper.loadImageIntoIv(fragment, mIvAvatar, url);
    }
    

    private void init(Context context, String text){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true adds the inflated content as children of this
        // layout, so findViewById below searches the inflated tree.
        View view = inflater.inflate(R.layout.layout_avatar, this, true);

        //set components

        mIvAvatar = (ImageView) view.findViewById(R.id.img_avatar);

    }


    /**
     * Replaces whatever image was loaded before with the bundled drawable.
     */
    public void setDeaultImage() {
        mIvAvatar.setImageResource(R.drawable.default_pet);
    }
}
