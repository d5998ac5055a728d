/*
 * Holder for the text view and main relative layout shared by drawer item layouts, filled from the
 * given view through ButterKnife.
 */
package com.beltavio.android.drawer.ui.components.base;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.drawer.R;

/** Custom holder for the drawer items */
public class BaseItemView {

  /**
   * Bound as optional, so it stays null in layouts without this id; relativeLayout is required.
   */
  @BindView(R.id.item_drawer_tv_text)
  @Nullable
  public TextView textView;
  @BindView(R.id.item_drawer_rl_main)
  public RelativeLayout relativeLayout;

  public BaseItemView(final View view) {
    ButterKnife.bind(this, view);
  }

}
