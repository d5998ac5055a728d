/*
 * Wraps one drawer image source and draws it into an ImageView. The source can be a drawable
 * resource, bitmap, URL or file path, color resource, vector drawable or nothing. The constructors
 * and the fromVector factories fix mCurrentType once, and each inject method switches on it to use
 * a plain setter or a Glide load with a circle-crop, bordered circle-crop or blur transformation.
 * Every inject method first makes the view visible, and the ones that handle EMPTY hide it again,
 * so a recycled ImageView hidden by an earlier call shows again. URL sources go through getUri,
 * which turns local paths into file URIs.
 */
package com.beltavio.android.drawer.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.utils.CropCircleTransformationWithBg;
import com.beltavio.android.drawer.utils.GlideBlurTransformation;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

public class DrawerImage<T> {
    private Bitmap mBitmap;
    private String mUrl;
    private int mResourceId;
    /**
     * Only the field matching mCurrentType is meaningful; the others keep their defaults of null
     * or 0.
     */
    private Type mCurrentType;
    private int mColor;

    public enum Type {
        RESOURCE, BITMAP, URL, EMPTY, VECTOR, COLOR, VECTOR_CIRCLE
    }

    /**
     * Create an empty type
     */
    public DrawerImage() {
        mCurrentType = Type.EMPTY;
    }

    /**
     * Create a drawer item's image filled with a color resource
     */
    public DrawerImage(int resourceId) {
        // An int argument picks this constructor over DrawerImage(T) because exact primitive
        // matches are tried before boxing. So passing an int literal yields COLOR, while an
        // Integer object reaches the generic constructor and becomes RESOURCE.
        mCurrentType = Type.COLOR;
        mColor = resourceId;
    }

    /**
     * Create a drawer item's icon or image
     *@param type how the resource id is to be used, e.g. as a
     *            VectorDrawableCompat
     */
    public DrawerImage(int resourceId, Type type) {
        mResourceId = resourceId;
        mCurrentType = type;
    }

    /**
     * Create a drawer item's icon or image
     */
    @SuppressWarnings("unchecked")
    public DrawerImage(T object) {
        // A null argument fails every instanceof test and ends in the IllegalArgumentException
        // below, so URL images always have a non-null mUrl for getUri.
        if (object instanceof Integer) {
            mResourceId = (Integer) object;
            mCurrentType = Type.RESOURCE;
        } else if (object instanceof Bitmap) {
            mBitmap = (Bitmap) object;
            mCurrentType = Type.BITMAP;
        } else if (object instanceof String) {
            mUrl = (String) object;
            mCurrentType = Type.URL;
        } else {
            throw new IllegalArgumentException("Image type can only be bitmap, string or resource id");
        }
    }

    /**
     * Vector images go through the (int, Type) constructor, so they store mResourceId, which
     * getVectorDrawable later inflates.
     */
    public static DrawerImage fromVector(int resourceId){
        return new DrawerImage(resourceId, Type.VECTOR);
    }

    public static DrawerImage fromVectorCircle(int resourceId) {
        return new DrawerImage(resourceId, Type.VECTOR_CIRCLE);
    }

    // Get methods //
    public Type getCurrentType() {
        return mCurrentType;
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    public int getImageResource() {
        return mResourceId;
    }

    public String getImageUrl() {
        return mUrl;
    }

    // Inject methods //
    public void injectCircleImage(ImageView imageView,
                                  @Nullable Context target, @DrawableRes int width) {

        final BitmapPool pool = Glide.get(imageView.getContext()).getBitmapPool();
        Bitmap defaultValue = null;

        imageView.setVisibility(View.VISIBLE);

        // The drawable resource passed as width is decoded only when a Context is given and the id
        // is positive; otherwise the transformation receives a null bitmap.
        if (target != null && width > 0) {
            Resources resources = target.getResources();
            defaultValue = BitmapFactory.decodeResource(resources, width);
        }

        switch (mCurrentType) {
            case RESOURCE:
                Glide.with(imageView.getContext())
                        .load(mResourceId)
                        .apply(bitmapTransform(new CropCircleTransformationWithBg(pool, defaultValue)))
                        .into(imageView);
                break;
            case BITMAP:
                Glide.with(imageView.getContext())
                        .load(mBitmap)
                        .apply(bitmapTransform(new CropCircleTransformationWithBg(pool, defaultValue)))
                        .into(imageView);
                break;
            case URL:
                Glide.with(imageView.getContext())
                        .load(getUri())
                        .apply(bitmapTransform(new CropCircleTransformationWithBg(pool, defaultValue)))
                        .into(imageView);
                break;
            case VECTOR:
                // The view has already been made visible and the default bitmap decoded when this
                // throws.
                throw new IllegalArgumentException("VECTOR Type is not supported yet");
            case VECTOR_CIRCLE:
                // Set directly from the inflated vector without Glide, so no crop or default
                // bitmap is applied here.
                imageView.setImageDrawable(getVectorDrawable(imageView));
                break;
            case COLOR:
                // The color resource is resolved to an int and wrapped in a ColorDrawable, so
                // Glide can crop it into a filled circle like the other sources.
                Glide.with(imageView.getContext())
                        .load(new ColorDrawable(ContextCompat.getColor(imageView.getContext(), mColor)))
                        .apply(bitmapTransform(new CropCircleTransformationWithBg(pool, defaultValue)))
                        .into(imageView);
                break;
            case EMPTY:
                // No request is made, so whatever the view showed before stays in it while it is
                // hidden.
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    public void injectBorderCircleImage(ImageView imageView,
                                        @Nullable Context target, @DrawableRes int width) {

        Bitmap defaultValue = null;

        imageView.setVisibility(View.VISIBLE);

        if (target != null && width > 0) {
            Resources resources = target.getResources();
            defaultValue = BitmapFactory.decodeResource(resources, width);
        }

        final BitmapPool pool = Glide.get(imageView.getContext()).getBitmapPool();
        // Border color comes from R.color.color_primary and border width in pixels from
        // R.dimen.drawer_width_circleborder, both read from the ImageView's context on each call.
        int primaryColor = ContextCompat.getColor(imageView.getContext(), R.color.color_primary);
        int bdBorderSize = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.drawer_width_circleborder);
        switch (mCurrentType) {
            case RESOURCE:
                Glide.with(imageView.getContext())
                        .load(mResourceId)
                        .apply(bitmapTransform(new CropCircleTransformationWithBg(pool, defaultValue, primaryColor, bdBorderSize))).into(imageView
                );
                break;
            case BITMAP:
                Glide.with(imageView.getContext())
                        .load(mBitmap)
                        .apply(bitmapTransform(new CropCircleTransformationWithBg(pool, defaultValue, primaryColor, bdBorderSize)))
                        .into(imageView);
                break;
            case URL:
                Glide.with(imageView.getContext())
                        .load(getUri())
                        .apply(bitmapTransform(new CropCircleTransformationWithBg(pool, defaultValue, primaryColor, bdBorderSize)))
                        .into(imageView);
                break;
            default:
                // Only RESOURCE, BITMAP and URL get a border. EMPTY, COLOR and the vector types
                // throw after the view was made visible and the default bitmap decoded.
                throw new IllegalArgumentException(mCurrentType.name() + " Type is not supported yet");
        }
    }

    /**
     * The radius is cast to int for the blur, so 12.7 blurs with 12. Only RESOURCE and URL are
     * loaded; BITMAP, COLOR and the vector types leave the view visible with its previous content.
     */
    public void injectImage(ImageView imageView, float radius) {

        imageView.setVisibility(View.VISIBLE);

        if (mCurrentType == Type.RESOURCE) {
            final BitmapPool pool = Glide.get(imageView.getContext()).getBitmapPool();

            Glide.with(imageView.getContext())
                    .load(mResourceId)
                    .apply(bitmapTransform(new GlideBlurTransformation
                            (pool, (int) radius)))
                    .into(imageView);
        } else if (mCurrentType == Type.URL) {
            final BitmapPool pool = Glide.get(imageView.getContext()).getBitmapPool();
            Glide.with(imageView.getContext())
                    .load(getUri())
                    .apply(bitmapTransform(new GlideBlurTransformation
                            (pool, (int) radius)))
                    .into(imageView);
        } else if (mCurrentType == Type.EMPTY) {
            imageView.setVisibility(View.GONE);
        }

    }

    public void injectImage(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);

        switch (mCurrentType) {
            case RESOURCE:
                // RESOURCE and BITMAP are set immediately on the calling thread, while URL is
                // loaded asynchronously by Glide with a center crop.
                imageView.setImageResource(mResourceId);
                break;
            case BITMAP:
                imageView.setImageBitmap(mBitmap);
                break;
            case URL:
                Glide.with(imageView.getContext())
                        .load(getUri())
                        .apply(new RequestOptions().centerCrop())
                        .into(imageView);
                break;
            case VECTOR:
            // Both vector types share one inflation here; the circle variant is treated
            // differently only in injectCircleImage.
            case VECTOR_CIRCLE:
                imageView.setImageDrawable(getVectorDrawable(imageView));
                break;
            case COLOR:
                // mColor must be a color resource id, because ContextCompat.getColor resolves it
                // against the view's context.
                imageView.setImageDrawable(
                        new ColorDrawable(ContextCompat.getColor(imageView.getContext(), mColor)));
                break;
            case EMPTY:
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    private Drawable getVectorDrawable(ImageView imageView) {
        return VectorDrawableCompat.create(
                imageView.getResources(), mResourceId, imageView.getContext().getTheme());
    }

    /**
     * Strings starting with http, including https, are used as they are. Anything else is treated
     * as a local path, so /sdcard/a.png becomes file:/sdcard/a.png.
     */
    private String getUri() {
        if (mUrl.startsWith("http")) {
            return mUrl;
        }

        return "file:" + mUrl;
    }
}
