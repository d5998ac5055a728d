package com.beltavio.android.ui.util.decorations;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds empty space below the last item of a list, so it can be scrolled clear of a floating button.
 */
public class BottomOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int mBottomOffset;

    /**
     * The offset is in pixels.
     */
    public BottomOffsetDecoration(int bottomOffset) {
        mBottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as views being removed, get no offset. Only the
        // last item of the current state gets the space.
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom = mBottomOffset;
        }
    }
}
