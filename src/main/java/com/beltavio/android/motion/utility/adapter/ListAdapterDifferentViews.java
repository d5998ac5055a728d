/*
 * Serves a list of already built views as list rows and hands back each stored view itself, with
 * no inflation or reuse. Views can be removed, or inserted at an index if not already present, and
 * either change triggers a redraw. The list passed to the constructor is the one changed.
 */
package com.beltavio.android.motion.utility.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListAdapterDifferentViews
    extends BaseAdapter
{

    private List<View> mMenuItems = new ArrayList<>();

    public ListAdapterDifferentViews(List<View> views)
    {
        // Stores the caller's list itself, replacing the empty list made at declaration.
        mMenuItems = views;
    }

    public void removeView(View view)
    {
        // Notifies only when the view was actually present.
        if (mMenuItems.contains(view))
        {
            mMenuItems.remove(view);
            notifyDataSetChanged();
        }
    }

    public void addAt(View view, int position)
    {
        // A view already in the list is not added again, since one View can have only one parent.
        if (!mMenuItems.contains(view))
        {
            // position must be between 0 and the current size, or List.add throws.
            mMenuItems.add(position, view);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount()
    {
        return mMenuItems.size();
    }

    @Override
    public int getViewTypeCount()
    {
        // Rows use the ignored view type, which stops ListView from passing a row's view to another
        // position, so the count stays fixed after the adapter is set.
        return 1;
    }

    @Override
    public Object getItem(int position)
    {
        return mMenuItems.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is ignored, because each position always returns its own stored view.
        return mMenuItems.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        return IGNORE_ITEM_VIEW_TYPE;
    }
}
