/*
 * Inflates a fixed layout into this RelativeLayout and binds its two text views through
 * ButterKnife. When XML attributes are supplied, it copies the titleText and contentText
 * attributes into those views.
 */
package com.beltavio.android.ui.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.ui.R;

public class EmptyListView extends RelativeLayout
{
    @BindView(R.id.pet_hero_card_title) TextView mTitle;

    @BindView(R.id.pet_hero_card_birthday) TextView mContent;

    public EmptyListView(Context context)
    {
        super(context);
        init(context, null);
    }

    public EmptyListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public EmptyListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * All three constructors share this method. Inflation and binding must run before the
     * attribute read, because the setText calls below need the bound fields.
     */
    private void init(Context context, @Nullable AttributeSet attrs)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_emptylistview, this, true);
        ButterKnife.bind(this, rootView);

        // The single-argument constructor passes no attributes, so the inflated layout keeps its
        // own texts.
        if (attrs == null)
        {
            return;
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmptyListView, 0, 0);
        try
        {
            // Read all attributes
            String title = a.getString(R.styleable.EmptyListView_titleText);
            String content = a.getString(R.styleable.EmptyListView_contentText);

            // A missing attribute returns null, and skipping it keeps the layout's text instead of
            // clearing it.
            if (title != null) {
                mTitle.setText(title);
            }

            if (content != null) {
                mContent.setText(content);
            }
        }
        finally
        {
            // Recycling in finally returns the TypedArray to its pool even if a read throws.
            a.recycle();
        }
    }
}
