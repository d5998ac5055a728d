/*
 * Shows one badge in a titleless dialog: its large icon and background, a title, text worded for
 * the badge's pet, the date it was earned, and the pet's avatar on a radial gradient. The badge
 * arrives through the arguments Bundle filled by newInstance and is read back in onCreateView
 * after the views are bound. Tapping share starts a fade on the button and posts a capture of the
 * inflated content. The capture is saved as a PNG in the external cache and offered to other apps
 * through a chooser.
 */
package com.beltavio.android.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.Helper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.Badge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BadgeDialogFragment extends DialogFragment {

	@BindView(R.id.iv_dialogfragment_badge_bigtype)
	ImageView mIvBadgeType;

	@BindView(R.id.iv_dialogfragment_badge_bigbackground)
	ImageView mIvBadgeBackground;

	@BindView(R.id.tv_dialogfragment_badge_title)
	TextView mTvTitle;

	@BindView(R.id.tv_dialogfragment_badge_badge_description)
	TextView mTvBadgeDescription;

	@BindView(R.id.tv_dialogfragment_badge_date)
	TextView mTvDateAchieved;

	@BindView(R.id.tv_dialogfragment_badge_title_unlocked)
	TextView mTvUnlocked;

    @BindView(R.id.iv_dialogfragmnet_badge_avatar)
    ImageView mRoundedImageView;

    @BindView(R.id.iv_dialogfragmnet_badge_share)
    ImageView mIvShare;

	@BindView(R.id.rl_dialogfragment_badge_content)
	View mBackgroundView;

	private Badge mBadge;


    /**
     * The badge travels as a Parcelable under the key "badge", and onCreateView reads it back with
     * that same key.
     */
    public static BadgeDialogFragment newInstance(Badge badge) {

        BadgeDialogFragment newFragment = new BadgeDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable("badge", badge);
        newFragment.setArguments(arguments);

        return newFragment;
    }

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The no-title feature has to be requested before the window gets its content, so it is
		// set here, before the view from onCreateView is attached.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setWindowAnimations(R.style.dialog_animation_grow);
		return dialog;
	}

    /**
     * Kept so that launchShareIntent can capture the whole inflated content.
     */
    private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialogfragment_badge, container, false);
		ButterKnife.bind(this, rootView);

        // Views are bound before these checks. Returning null when there are no arguments or no
        // badge leaves the dialog with no content view.
        if (getArguments() == null) {
            return null;
        }

        mBadge = getArguments().getParcelable("badge");

		if(mBadge == null) {
			return null;
		}

		// The context is set before any of the badge's text or drawable getters below are called.
		mBadge.setContext(MyApplication.getContext());

		// ImageViews
		mIvBadgeType.setImageResource(mBadge.getDrawableBadgeTypBig(mBadge.getLevel()));
		mIvBadgeBackground.setImageResource(mBadge.getDrawableBackgroundBig(mBadge.getLevel()));

        String petName = PBDataHelper.getPetName(mBadge.getSelectedPet());

		// Texts
		if(mBadge.getAwardedAt() == 0f) {
			mTvDateAchieved.setText("");
            mTvBadgeDescription.setText(mBadge.getHowToUnlockText(petName));
			mTvTitle.setText(mBadge.mName);
			mTvUnlocked.setText(getString(R.string.string_dialogfragment_badge_locked));
		} else {
			mTvUnlocked.setText(getString(R.string.string_dialogfragment_badge_unlocked));
			mTvDateAchieved.setText(String.format(getString(R.string.badges_selected_achieved), mBadge.getAwardedAtAsFormattedDate()));
			mTvBadgeDescription.setText(mBadge.getAchievedText(petName));
			mTvTitle.setText(mBadge.getBadgeTitle());
		}

		setBackgroundColor();
		setTextColorForBadge();

        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);

                // Overrides the fade's duration to 3000 ms. When the fade ends, the share button
                // is made invisible.
                anim.setDuration(3000);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mIvShare.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                mIvShare.startAnimation(anim);

                // The Handler posts to the looper of the thread running onClick. The capture
                // therefore runs after this click returns, once the fade has started.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The share text is empty, so the image carries all the content.
                        launchShareIntent("");
                    }
                });
            }
        });

        Helper.setPetImage(getActivity(), mRoundedImageView, mBadge.getSelectedPet(), 1000, 1000);

        return rootView;
	}

	/**
	 * For a radial gradient, the inner colour sits at the centre and the outer colour at the edge.
	 * The centre is placed at 50% across and 60% down, slightly below the middle, with a radius of
	 * 600 px.
	 */
	private void setBackgroundColor() {
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR,
                new int[] { mBadge.getBadgeBgInnerColor(), mBadge.getBadgeBgOuterColor()});
		drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
		drawable.setGradientRadius(600);
		drawable.setGradientCenter(0.5f, 0.6f);
		mBackgroundView.setBackground(drawable);

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Turns on the view's drawing cache, builds it, and returns the cached bitmap. The cache stays
	 * enabled afterwards.
	 */
	public Bitmap loadBitmapFromView(View v) {
		v.setDrawingCacheEnabled(true);
		v.buildDrawingCache();
		return v.getDrawingCache();
	}

	public void launchShareIntent(String sharetorow) {
		String fName = "sharedImage";

		File cache = null;
		String type = ".png";
		try {
			// createTempFile puts a generated part between "sharedImage" and ".png", so each share
			// writes a new file in the external cache directory.
			cache = File.createTempFile(fName, type, getActivity().getExternalCacheDir());
			FileOutputStream ostream = new FileOutputStream(cache);
			Bitmap img = loadBitmapFromView(rootView);
			img.compress(Bitmap.CompressFormat.PNG, 100, ostream);
			ostream.flush();
			ostream.close();
		} catch (IOException e) {
			// Write errors are only printed, and flow continues to the chooser check.
			e.printStackTrace();
		}

		// cache is null only if createTempFile itself failed, and in that case no chooser is
		// shown.
		if (cache != null) {
			Intent intentShareFile = new Intent(Intent.ACTION_SEND);
			intentShareFile.setType("image/*");
			// The image is passed as a file URI built from the cache file, and the text extra
			// holds sharetorow.
			intentShareFile.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(cache));
			intentShareFile.putExtra(Intent.EXTRA_TEXT, sharetorow);
			getActivity().startActivity(Intent.createChooser(intentShareFile, getActivity().getResources().getString(R.string.menuitem_share)));
		}

        // The share button is set visible again whether or not a chooser was launched.
        mIvShare.setVisibility(View.VISIBLE);
	}

	private void setTextColorForBadge() {
		// A level above 0 gives white text, and a level of 0 or below gives grey. setTextColor
		// applies the colour to all four text views.
		if(mBadge.getLevel() > 0) {
			setTextColor(Color.WHITE);
		} else {
			setTextColor(Color.GRAY);
		}
	}

	private void setTextColor(int color) {
		mTvBadgeDescription.setTextColor(color);
		mTvDateAchieved.setTextColor(color);
		mTvTitle.setTextColor(color);
		mTvUnlocked.setTextColor(color);
	}
}
