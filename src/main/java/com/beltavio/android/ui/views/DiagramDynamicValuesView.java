/*
 * Draws a weight-over-time line across a fixed time window, on top of a grid. setValuesWeight
 * turns weight entries into points, keeps those inside the window and adds edge points pinned to
 * its start and end. It then records the y range and calls redraw. redraw drops the cached path so
 * onDraw rebuilds it, scaling x across the view width and y against the largest value over the
 * height left after offsetY.
 */
package com.beltavio.android.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;

public class DiagramDynamicValuesView extends View {

	/**
	 * 20dp in pixels, e.g. 60px at density 3; offsetX insets the vertical grid lines, and offsetY
	 * reserves a strip below the plotting area.
	 */
	final int offsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
	final int offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
	final int strokeWidth = (int) MyApplication
			.getContext()
			.getResources()
			.getDimension(R.dimen.strokewidth_digram_line);
	/**
	 * Pixel height requested in onMeasure.
	 */
	private static final int HEIGHT = 300;
	/**
	 * mMax and mMin are the y extremes of mData, each -1 while unset; mMax sets the vertical
	 * scale.
	 */
	private int mMax, mMin, mYDiff;
	public boolean mStaticDraw = false;
	/**
	 * Cached line; null means onDraw must rebuild it from mData.
	 */
	private Path mPath = null;
	private Paint mPaint, mPaintGrid, mPaintGridBorder;
	private ArrayList<Point> mData = new ArrayList<>();
	/**
	 * Time window in the same units as WeightEntry.time; its span sets the horizontal scale.
	 */
	private long mXStart, mXEnd;

	public DiagramDynamicValuesView(Context context) {
		super(context);
		init();
	}
	public DiagramDynamicValuesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public DiagramDynamicValuesView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	private void init() {
		Resources resources = getResources();
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(strokeWidth);
		mPaint.setColor(0xffff0000);
		// Rounds the joins between line segments with a 10px radius.
		mPaint.setPathEffect(new CornerPathEffect(10));
		//TODO get it from attrs
		mPaintGrid = new Paint();
		mPaintGrid.setStrokeWidth(resources.getDimension(R.dimen.strokewidth_digram_grid));
		mPaintGrid.setColor(resources.getColor(com.beltavio.android.ui.R.color.petbit_graylight_circleb));

		mPaintGridBorder = new Paint();
		mPaintGridBorder.setStrokeWidth(2f * resources.getDimension(R.dimen.strokewidth_digram_grid));
		mPaintGridBorder.setColor(resources.getColor(com.beltavio.android.ui.R.color.petbit_graylight_circleb));
	}

	public void setCustomColor(int color) {
		mPaint.setColor(color);
		redraw();
	}

	public void setValuesWeight(ArrayList<WeightModel.WeightEntry> data, long startX, long endX) {
		mXStart = startX;
		mXEnd = endX;

		mData.clear();
		ArrayList<Point> points = convertWeightsToPoints(data);
		//Get the first one with time.
		Point firstBeforeX = getFirstPointBeforeX(points, mXStart);

		if (firstBeforeX != null) {
			mData.add(firstBeforeX);
		}

		for (WeightModel.WeightEntry entry : data) {
			// TODO make better way to count diference
			if (entry.time > mXStart && entry.time < mXEnd) {
				mData.add(new Point((int) entry.time, (int) entry.weight ));
			}
		}
		Point firstAfterX = getFirstPointAfterX(points, mXEnd);
		if (firstAfterX != null) {
			mData.add(firstAfterX);
		}

		mYDiff = getDiffY();
		redraw();
	}

	private int getDiffY() {
		mMax = -1;
		mMin = -1;
		for (Point data : mData) {
			// -1 marks an unset extreme, so the first point seeds both; an empty list leaves both
			// at -1 and returns 0. Example: y values 5, 8 and 3 give 8 - 3 = 5.
			if (mMin == -1) {
				mMin = data.y;
			}
			if (mMax == -1) {
				mMax = data.y;
			}
			if (data.y > mMax) {
				mMax = data.y;
			}
			if (data.y < mMin) {
				mMin = data.y;
			}
		}
		return mMax - mMin;
	}

	private ArrayList<Point> convertWeightsToPoints(ArrayList<WeightModel.WeightEntry> data) {
		ArrayList<Point> points = new ArrayList<>();
		for (WeightModel.WeightEntry entry : data) {
			// Time and weight are cast to int, dropping any fraction.
			points.add(new Point((int) entry.time, (int) entry.weight));
		}
		return points;
	}

	/**
	 * Returns the point just before the first one at or past x in list order, or the last point if
	 * none reaches x. Its x is moved to x so the line starts at the left edge. A point still at
	 * (0, 0), which includes the case of no earlier point, counts as absent and gives null.
	 */
	private Point getFirstPointBeforeX(ArrayList<Point> points, long x) {
		Point prev = new Point();
		for (Point point : points) {
			if (point.x >= x) {
				if (prev.x == 0 && prev.y == 0) {
					return null;
				}
				if (prev.x < x) {
					// Points are inclusive. The one before the starting range, should appear at start of range
					prev.x = (int) x;
				}
				return prev;
			}
			prev.set(point.x, point.y);
		}
		if (prev.x == 0 && prev.y == 0) {
			return null;
		}
		if (prev.x < x) {
			// Points are inclusive. The one before the starting range, should appear at start of range
			prev.x = (int) x;
		}
		return prev;
	}
	/**
	 * Takes the y of the first point at or past x, or of the last point if none reaches x, and
	 * places it at x so the line ends at the right edge; returns null only for an empty list.
	 */
	private Point getFirstPointAfterX(ArrayList<Point> points, long x) {
		Point first = new Point(0, 0);
		for (Point point : points) {
			if (point.x >= x) {
				first.set((int) x, point.y);
				return first;
			}
		}
		if (points.size() > 0) {
			first.set((int) x, points.get(points.size() - 1).y);
			return first;
		}
		return null;
	}

	private void redraw() {
		mPath = null;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		float width = getMeasuredWidth();
		// Maps time to pixels as (x - mXStart) * xFactor; e.g. a width of 500 over a window of 100
		// to 200 gives a factor of 5, so time 150 lands at 250.
		float xFactor = width / (mXEnd - mXStart);

		float height = getMeasuredHeight();

		// Half the stroke width (integer division) keeps the thick line from being clipped at the
		// top.
		float offsetYStrokes = strokeWidth / 2;

		// The grid gets the full height; the plot then uses the height minus offsetY.
		drawGrid(canvas, width, height);
		height -= offsetY;
		// The y pixel is offsetYStrokes + height - y * yFactor, so mMax reaches the top and zero
		// reaches the bottom of the plot area. E.g. a plot height of 240 with mMax 80 gives a
		// factor of 3, so weight 40 lands 120px above the bottom.
		float yFactor = height / mMax;

		if (mPath == null) {
			mPath = new Path();

			if (mData.size() > 0) {
				// Starts the path at the first point; the loop then draws through every point,
				// including that first one.
				mPath.moveTo((mData.get(0).x * xFactor) - mXStart * xFactor , offsetYStrokes + height - (mData.get(0).y * yFactor));
			}
			for (Point point : mData) {
				SLog.i("line to x:" + point.x + " y:" + point.y);
				SLog.i("line actual to x:" + (point.x * xFactor - mXStart * xFactor) + " y:" + (height - point.y * yFactor));
				mPath.lineTo(point.x * xFactor - mXStart * xFactor, offsetYStrokes + height - point.y * yFactor);
			}
		}

		if (mPath != null) {
			canvas.drawPath(mPath, mPaint);
		}

	}

	private void drawGrid(Canvas canvas, float width, float height) {

		// Seven vertical lines split width minus offsetX into six columns starting at offsetX / 2;
		// e.g. width 500 with offsetX 60 places them every 73.3px from 30 to 470.
		float lengthSmallSquare = (width - offsetX) / 6;
		// Horizontal lines fall at 0, 1/3 and 2/3 of the height above the bottom strip.
		float lengthBigSquare = (height - offsetY) / 3;

		canvas.drawLine(0, 0, width, 0, mPaintGrid);

		canvas.drawLine(0, height - offsetY, width, height - offsetY, mPaintGrid);

		for (int i = 0; i < 7; i++) {
			canvas.drawLine(offsetX / 2 + i * lengthSmallSquare, 0, offsetX / 2 + i * lengthSmallSquare, height - offsetY, mPaintGrid);
		}

		for (int i = 0; i < 3; i++) {
			canvas.drawLine(0, 0 + i * lengthBigSquare, width, 0 + i * lengthBigSquare, mPaintGrid);
		}

		// Thicker borders are drawn at top and bottom; the top one is shifted down by half its
		// stroke so it is not clipped.
		canvas.drawLine(0, mPaintGridBorder.getStrokeWidth() / 2, width, mPaintGridBorder.getStrokeWidth() / 2, mPaintGridBorder);
		canvas.drawLine(0, height - offsetY, width, height - offsetY, mPaintGridBorder);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//TODO measure properly
		int width = 500;
		int height = HEIGHT;
		// resolveSize keeps the 500 by HEIGHT pixel request unless the parent fixes a size or sets
		// a smaller limit.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}
