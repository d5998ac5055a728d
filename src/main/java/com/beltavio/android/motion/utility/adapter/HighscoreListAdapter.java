/*
 * ListView adapter where position 0 is a header showing the title, and positions 1 to n map to
 * scores at index position minus 1. Two view types stop the ListView from recycling a header view
 * as a score row. setScoreList and setSelectedPet replace state and refresh the list. getView
 * bolds the row whose score id equals the selected remote pet id.
 */
package com.beltavio.android.motion.utility.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beltavio.android.motion.R;
import com.beltavio.android.network.responses.score.ScoreResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A highscore list: a title row, then one row per score; the row of the selected pet is bold.
 */
public class HighscoreListAdapter extends BaseAdapter {

    /**
     * View type ids must stay within 0 to getViewTypeCount() minus 1, here 0 and 1.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_SCORE = 1;

    private final LayoutInflater mInflater;
    private final String mTitle;
    private List<ScoreResponse> mScores;
    private String mSelectedPetRemoteId;

    public HighscoreListAdapter(Context context, ArrayList<ScoreResponse> scores, String title) {
        // With no pet selected, TextUtils.equals matches only a score whose id is also null.
        this(context, scores, title, null);
    }

    public HighscoreListAdapter(Context context, ArrayList<ScoreResponse> scores, String title, String selectedPetRemoteId) {
        mInflater = LayoutInflater.from(context);
        mScores = scores;
        mTitle = title;
        mSelectedPetRemoteId = selectedPetRemoteId;
    }

    public void setScoreList(List<ScoreResponse> scores) {
        mScores = scores;
        notifyDataSetChanged();
    }

    public void setSelectedPet(String remotePetId) {
        mSelectedPetRemoteId = remotePetId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one row for the header: three scores give four rows, and an empty list still shows
        // the title.
        return mScores.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the title String, so callers must check the position before casting
        // to ScoreResponse.
        return position == 0 ? mTitle : mScores.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TITLE : TYPE_SCORE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView passed for position 0 is always a header, because getItemViewType gives
        // the header its own type.
        if (position == 0) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.layout_sectionheader, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(mTitle);
            return convertView;
        }

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_highscore, parent, false);
        }
        ScoreResponse score = mScores.get(position - 1);
        TextView rank = convertView.findViewById(R.id.tv_highscore_rank);
        TextView name = convertView.findViewById(R.id.tv_highscore_name);
        TextView points = convertView.findViewById(R.id.tv_highscore_score);
        rank.setText(String.valueOf(score.getRank()));
        name.setText(score.getName());
        // Shown as an int, so a fractional score such as 12.9 is cut to 12.
        points.setText(String.valueOf((int) score.getScore()));

        // The style is set on every bind, NORMAL included, so a recycled row that was bold for the
        // selected pet is reset.
        int style = TextUtils.equals(score.getId(), mSelectedPetRemoteId) ? Typeface.BOLD : Typeface.NORMAL;
        rank.setTypeface(null, style);
        name.setTypeface(null, style);
        points.setTypeface(null, style);
        return convertView;
    }
}
