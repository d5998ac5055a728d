/*
 * Holds an image crop. The rectangle (start x/y, width, height) is fixed in the constructor, while
 * the original and cropped files are set later and stay null until then.
 */
package com.beltavio.android.motion.ui.petcreate;

import java.io.File;

public class CropInfo
{

    private File mCropped;
    private File mOriginal;
    private int mHeight;
    private int mWidth;
    private int mStartY;
    private int mStartX;

    public CropInfo(final int startX, final int startY, final int width, final int height)
    {

        mStartX = startX;
        mStartY = startY;
        mWidth = width;
        mHeight = height;
    }


    public int getStartX()
    {

        return mStartX;
    }


    public int getStartY()
    {

        return mStartY;
    }


    public int getWidth()
    {

        return mWidth;
    }


    public int getHeight()
    {

        return mHeight;
    }


    public File getCropped()
    {

        return mCropped;
    }


    public void setCropped(final File croppedImg)
    {

        mCropped = croppedImg;
    }


    public File getOriginal()
    {

        return mOriginal;
    }


    public void setOriginal(final File mOriginal)
    {

        this.mOriginal = mOriginal;
    }
}
