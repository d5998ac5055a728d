/*
 * Shows one line of text per string in a list, reusing row views the list hands back. getView
 * either takes the ViewHolder stored as a recycled row's tag or inflates a new row and stores a
 * fresh holder on it. It then writes the string at that position into the holder's text view.
 */
package com.beltavio.android.motion.utility.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beltavio.android.motion.R;

import java.util.List;

public class BeltavioV2Adapter extends ArrayAdapter<String> {


    public BeltavioV2Adapter(Context context, List<String> text) {

        super(context, R.layout.layout_row_imagetextnavigation, text);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder viewHolder;

        // A non-null convertView came from an earlier call to this method, so its tag already
        // holds a ViewHolder and both inflation and the id lookup can be skipped.
        if (convertView != null) {

            viewHolder = (ViewHolder) convertView.getTag();

        } else {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false applies the row root's layout params while
            // leaving it to the list to add the row.
            convertView = inflater.inflate(R.layout.layout_row_imagetextnavigation, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.getTextView().setText(getItem(position));

        return convertView;
    }

    /**
     * Finds tv_text once per inflated row so that later rebinds don't search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ViewHolder(View itemView) {

            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_text);
        }

        TextView getTextView() {

            return textView;
        }
    }
}
