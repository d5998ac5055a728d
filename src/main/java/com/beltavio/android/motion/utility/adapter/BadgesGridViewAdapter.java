/*
 * Fills a grid with Badge items. Row views are reused through a ViewHolder kept in each view's
 * tag, and each bind sets the badge's level-dependent small drawables. A click on a row's main
 * layout is passed to the action given in the constructor.
 */
package com.beltavio.android.motion.utility.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.data.Badge;

import rx.functions.Action2;

public class BadgesGridViewAdapter extends ArrayAdapter<Badge>
{
    /**
     * Receives the clicked badge and the row's main layout view.
     */
    private final Action2<Badge, View> mBadgeClickedAction;

    public BadgesGridViewAdapter(Context context, int resource, Action2<Badge, View> action)
    {
        super(context, resource);
        mBadgeClickedAction = action;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent)
    {
        ViewHolder viewHolder;

        if (convertView != null)
        {
            // A reused view already carries the holder stored by the else branch below.
            viewHolder = (ViewHolder)convertView.getTag();
        }
        else
        {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listitem_grid_badge, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        final Badge badge = getItem(position);
        // A null item leaves a reused row showing its previous badge and click listener.
        if (badge != null)
        {
            viewHolder.badgeBg.setBackgroundResource(badge.getDrawableBackgroundSmall(badge.getLevel()));
            viewHolder.badgeType.setImageResource(badge.getDrawableBadgeTypeSmall(badge.getLevel()));
            // The listener is replaced on every bind, so a reused row reports the badge now at its
            // position.
            viewHolder.badgeMain.setOnClickListener((view) -> mBadgeClickedAction.call(badge, viewHolder.badgeMain));
        }

        return convertView;
    }

    static class ViewHolder
    {
        @BindView(R.id.iv_listitem_grid_badge_type)
        ImageView badgeType;

        @BindView(R.id.iv_listitem_grid_badge_bg)
        ImageView badgeBg;

        @BindView(R.id.rl_listitem_grid_badge_main)
        RelativeLayout badgeMain;

        public ViewHolder(View view)
        {
            // Fills the annotated fields through BadgesGridViewAdapter$ViewHolder_ViewBinding,
            // which looks up each id in the row view.
            ButterKnife.bind(this, view);
        }
    }
}
