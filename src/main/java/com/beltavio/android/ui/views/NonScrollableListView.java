/*
 * A ListView that measures itself tall enough to hold all of its rows, so the list itself has no
 * scroll range, and stores that height in its layout params.
 */
package com.beltavio.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NonScrollableListView extends ListView { 
	   public NonScrollableListView(Context context, AttributeSet attrs, int defStyle) { 
	      super(context, attrs, defStyle); 
	   } 

	   public NonScrollableListView(Context context, AttributeSet attrs) { 
	      super(context, attrs); 
	   } 

	   public NonScrollableListView(Context context) { 
	      super(context); 
	   }

	    @Override
	   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
	       // The shift keeps the size clear of the two top bits MeasureSpec uses for the mode.
	       super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec( 
	           Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST)); 
	       // Needs layout params to be set already, as when the view is in a layout.
	       getLayoutParams().height = getMeasuredHeight(); 
	   } 
	}
