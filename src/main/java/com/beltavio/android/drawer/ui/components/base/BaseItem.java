/*
 * Shared state for drawer items: id, text, optional custom title, highlight flag and a view
 * holder. Builders write the protected fields directly. The holder is attached later with
 * setItemView, and getItemView, changeText and getHighlightView rely on it being set first.
 */
package com.beltavio.android.drawer.ui.components.base;

import android.view.View;

import com.beltavio.android.drawer.elements.DrawerText;
import com.beltavio.android.drawer.ui.components.features.Highlightable;
import com.beltavio.android.drawer.ui.components.features.MenuTitle;

/** Abstract class for all objects that can be shown in the drawer */
public abstract class BaseItem<V extends BaseItemView> implements Highlightable, MenuTitle {

  protected int mId;
  protected DrawerText mText;
  protected DrawerText mTitle;
  protected boolean mNoHighlight;
  protected boolean mCustomTitle;
  protected BaseItemView mItemView;

  public BaseItem() {
    // Both texts start empty, so getText and getTitle are non-null before any builder call.
    mTitle = new DrawerText();
    mText = new DrawerText();
  }

  public enum Type {
    ADD, DEFAULT, DIALOG, VIEW
  }


  // Getters/setters

  public int getId() {
    return mId;
  }

  @Override
  public boolean hasHighlight() {
    return !mNoHighlight;
  }

  public DrawerText getText() {
    return mText;
  }

  @Override
  public DrawerText getTitle() {
    return mTitle;
  }

  @Override
  public boolean hasCustomTitle() {
    return mCustomTitle;
  }

  @Override
  public View getHighlightView() {
    // Reads the holder without checkView, so an unattached item gives NullPointerException here
    // rather than IllegalStateException.
    return mItemView.relativeLayout;
  }

  protected void checkView() {
    if (mItemView == null) {
      throw new IllegalStateException(
          "View has not been build. Be sure to add the MenuItem to the Drawer before making changes to it");
    }
  }

  public abstract int getLayoutId();
  public abstract Type getType();


  // Helpers

  /** Changes the text of the item at runtime
   * @param text The new text
   */
  public <T> void changeText(final T text) {
    // Checked before mText is replaced, so calling without a holder leaves the old text in place.
    checkView();
    mText = new DrawerText<>(text);
    mText.injectText(getItemView().textView);
  }

  public V getItemView() {
    checkView();
    // Unchecked cast; it holds because setItemView accepts only V.
    return (V) mItemView;
  }

  public void setItemView(final V menuView) {
    this.mItemView = menuView;
  }

}
