package com.beltavio.android.drawer.ui.components.base;

import com.beltavio.android.drawer.elements.DrawerText;

/**
 * This is a Builder base class for the other builders.
 *
 * @param <I> identifies the item that will be created by the builder ({@link BaseItem})
 * @param <B> identifies the Builder itself ({@link BaseBuilder})
 */
public abstract class BaseBuilder<I extends BaseItem, B extends BaseBuilder<I, B>> {

  /**
   * Set from getBuilder so the shared setters return the concrete builder type and chaining keeps
   * working.
   */
  protected B mBuilder;
  protected I mMenuItem;

  //constructor that takes only the item id
  public BaseBuilder(final int id) {
    // createMenuItem and getBuilder are called from this constructor before subclass fields are
    // set, so overrides must not read such fields.
    mMenuItem = createMenuItem();
    mBuilder = getBuilder();
    this.mMenuItem.mId = id;
  }

  public <T> BaseBuilder(final int id, final T text) {
    this(id);
    this.mMenuItem.mText = new DrawerText<>(text);
  }

  protected abstract I createMenuItem();

  protected abstract B getBuilder();

  public I build() {
    return mMenuItem;
  }

  public B noHighlight() {
    mMenuItem.mNoHighlight = true;
    return mBuilder;
  }

  public B customTitle() {
    mMenuItem.mCustomTitle = true;
    // Uses the same DrawerText object as mText, so a later changeText, which swaps in a new mText,
    // does not change the title.
    mMenuItem.mTitle = mMenuItem.mText;
    return mBuilder;
  }

  /** @see com.beltavio.android.drawer.ui.components.features.MenuTitle */
  public <T> B customTitle(final T title) {
    mMenuItem.mCustomTitle = true;
    mMenuItem.mTitle = new DrawerText<>(title);
    return mBuilder;
  }

}
