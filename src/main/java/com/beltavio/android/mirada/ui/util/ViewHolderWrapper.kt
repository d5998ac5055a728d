/*
 * Wraps any child holder and reuses its item view as its own.
 */
package com.beltavio.android.mirada.ui.util

import android.support.v7.widget.RecyclerView

class ViewHolderWrapper(val viewHolder: RecyclerView.ViewHolder) : RecyclerView.ViewHolder(viewHolder.itemView)
