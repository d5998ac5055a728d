/*
 * Lists breeds with a silhouette image, the name, and the alternative and localized names joined
 * by commas. Occurrences of the current filter text in those names get a red background span. The
 * row whose id equals the selected breed id is drawn white on blue, and all other rows black on
 * light grey. setSelectedBreedId redraws the list at once; setHighlightedText only stores the text
 * for the next draw.
 */
package com.beltavio.android.motion.utility.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.BreedMap;

import java.util.ArrayList;

public class BreedListAdapter extends ArrayAdapter<BreedMap.Breed>
{
    private String mSelectedBreedId;

    /**
     * Field initializers run after the superclass constructor, so getContext already returns the
     * context passed in.
     */
    private Resources mResources = getContext().getResources();

    /**
     * One span object is built once from the red color resource and reused for every highlight.
     */
    private final BackgroundColorSpan mBackgoundColorSpan = new BackgroundColorSpan(mResources.getColor(R.color.color_tt_red));

    private String mHighlightedText;

    public BreedListAdapter(Context context, int resource, ArrayList<BreedMap.Breed> breedArrayList)
    {
        super(context, resource, breedArrayList);
    }

    public void setSelectedBreedId(String selectedBreedId)
    {
        mSelectedBreedId = selectedBreedId;
        // Redraws all rows so the selection colors move to the new breed.
        notifyDataSetChanged();
    }

    public String getSelectedBreedId()
    {
        return mSelectedBreedId;
    }

    public void setBreedList(ArrayList<BreedMap.Breed> breeds)
    {
        // Replaces the whole contents with the new list.
        clear();
        addAll(breeds);
    }

    public void setHighlightedText(String currentText)
    {
        // Nothing is redrawn here; the text takes effect the next time rows are drawn.
        mHighlightedText = currentText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolderItem viewHolderItem;

        // The three child lookups run once per inflated row; reused rows take them from the tag.
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listitem_breed, parent, false);
            viewHolderItem = new ViewHolderItem();
            viewHolderItem.mView = convertView;
            viewHolderItem.mTvBreedName = (TextView)convertView.findViewById(R.id.tv_listitem_breed_name);
            viewHolderItem.mTVAlternativeNames = (TextView)convertView.findViewById(R.id.tv_listitem_breed_alternativenames);
            viewHolderItem.mIvSilhuette = (ImageView)convertView.findViewById(R.id.iv_listitem_breed_breedimage);
            convertView.setTag(viewHolderItem);
        }
        else
        {
            viewHolderItem = (ViewHolderItem)convertView.getTag();
        }

        BreedMap.Breed currentBreed = getItem(position);

        //highlight name
        Spannable wordtoSpan = Spannable.Factory.getInstance().newSpannable(currentBreed.name);
        int[] span = getHighlightSpan(currentBreed.name);
        if (span != null)
        {
            wordtoSpan.setSpan(mBackgoundColorSpan, span[0], span[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewHolderItem.mTvBreedName.setText(wordtoSpan);

        //set breed image
        int resID = mResources.getIdentifier("breedsilhuette_" + currentBreed.id, "drawable", "com.beltavio.android.motion");
        viewHolderItem.mIvSilhuette.setImageResource(resID);

        //selected breed gets different color
        if (currentBreed.id.equals(mSelectedBreedId))
        {
            viewHolderItem.mIvSilhuette.setColorFilter(Color.WHITE);
            viewHolderItem.mTVAlternativeNames.setTextColor(Color.WHITE);
            viewHolderItem.mTvBreedName.setTextColor(Color.WHITE);
            viewHolderItem.mView.setBackgroundResource(R.color.petbit_blue);
        }
        else
        {
            viewHolderItem.mIvSilhuette.clearColorFilter();
            viewHolderItem.mView.setBackgroundResource(R.color.color_tt_light_grey);
            viewHolderItem.mTVAlternativeNames.setTextColor(Color.BLACK);
            viewHolderItem.mTvBreedName.setTextColor(Color.BLACK);
        }

        //highlight alternative names if available
        Spannable alternativeNames = getAlternativeNames(currentBreed);
        viewHolderItem.mTVAlternativeNames.setText(alternativeNames);

        return convertView;
    }


    /**
     * see if highlightedText is within this name
     *
     * @param breedName
     * @return start and end index of found name
     */
    private int[] getHighlightSpan(String breedName)
    {
        // A null or empty filter gives no span at all.
        if (mHighlightedText != null && mHighlightedText.length() > 0)
        {
            // Only the first match counts, searched in the lowercased name. For example, "Border
            // Collie" with text "coll" gives index 7 and the span 7 to 11.
            int indexOf = breedName.toLowerCase().indexOf(mHighlightedText);
            if (indexOf != -1)
            {
                return new int[] {indexOf, indexOf + mHighlightedText.length()};
            }
        }
        return null;
    }

    private Spannable getAlternativeNames(BreedMap.Breed currentBreed)
    {
        ArrayList<int[]> spans = new ArrayList<>();

        //concatenate alternative and localization names
        StringBuilder names = new StringBuilder();
        // Alternatives come first, then localized names, each followed by ", ".
        for (String alternative : currentBreed.alternatives)
        {
            // The span is added before the append, so the current builder length is this name's
            // start offset in the joined text.
            addSpan(spans, alternative, names.length());
            names.append(alternative + ", ");
        }
        for (BreedMap.Localization localization : currentBreed.localizations)
        {
            addSpan(spans, localization.name, names.length());
            names.append(localization.name + ", ");
        }

        //remove the trailing comma
        if (names.length() > 1)
        {
            names.delete(names.length() - 2, names.length() - 1);
        }

        //set background colors
        Spannable alternativeNames = Spannable.Factory.getInstance().newSpannable(names.toString());
        for (int[] span : spans)
        {
            alternativeNames.setSpan(mBackgoundColorSpan, span[0], span[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return alternativeNames;
    }

    /**
     * Moves a span found inside one name to its position in the joined text.
     */
    private void addSpan(ArrayList<int[]> spans, String name, int startIndex)
    {
        int[] span = getHighlightSpan(name);
        if (span != null)
        {
            // For example, after "Alsatian, " (10 characters), "shep" found at 7 in "German
            // Shepherd" becomes 17 to 21.
            span[0] += startIndex;
            span[1] += startIndex;
            spans.add(span);
        }
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    static class ViewHolderItem
    {
        /**
         * The row's root view, whose background shows the selection.
         */
        View mView;
        TextView mTvBreedName;
        TextView mTVAlternativeNames;
        ImageView mIvSilhuette;
    }
}
