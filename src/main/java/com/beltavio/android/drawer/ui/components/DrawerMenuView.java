/*
 * Drawer entry that carries a caller-supplied view. Its holder adds that view into the item's main
 * relative layout. The entry reports type VIEW and names its own container layout.
 */
package com.beltavio.android.drawer.ui.components;

import butterknife.ButterKnife;

import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.ui.components.base.BaseItem;
import com.beltavio.android.drawer.ui.components.base.BaseItemView;

/** Drawer item that shows an arbitrary injected view. */
public class DrawerMenuView extends BaseItem<DrawerMenuView.View> {

  private android.view.View mInjectedView;

  public DrawerMenuView(final android.view.View injectedView) {
    mInjectedView = injectedView;
  }


  // Getters/setters

  @Override
  public int getLayoutId() {
    return R.layout.item_drawer_view;
  }

  @Override
  public Type getType() {
    return Type.VIEW;
  }

  public android.view.View getInjectedView() {
    return mInjectedView;
  }


  // Sub element

  public static class View extends BaseItemView {

    public View(final android.view.View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void addView(final android.view.View view) {
      // relativeLayout comes from the base binding; Android throws if the added view already has a
      // parent, so an injected view fits one holder at a time.
      relativeLayout.addView(view);
    }

  }

}
