/*
 * Lets the merge adapter drive one child adapter without knowing its holder type. Created holders
 * come back inside a ViewHolderWrapper, and binding unwraps them with an unchecked cast back to T.
 */
package com.beltavio.android.mirada.ui.util

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

class RecyclerViewWrapper<T : RecyclerView.ViewHolder>(private val adapter: RecyclerView.Adapter<T>) {

    fun onCreateViewHolder(parent: ViewGroup?, viewType: Int) = ViewHolderWrapper(adapter.onCreateViewHolder(parent, viewType))

    @Suppress("UNCHECKED_CAST")
    fun onBindViewHolder(holder: ViewHolderWrapper, position: Int) = adapter.bindViewHolder(holder.viewHolder as T, position)

    fun getItemViewType(position: Int) = adapter.getItemViewType(position)
    val itemCount: Int
        get() = adapter.itemCount
}
