/*
 * Shows several child adapters one after another as a single list, in the order they were added. A
 * ViewTypeIndexer renumbers each child's own view types into global ones, and it is rebuilt lazily
 * after any reset. Creating a holder looks up the global type to find the child and its local
 * type. Binding walks the children to find the one that owns the position.
 */
package com.beltavio.android.mirada.ui.util

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

class RecyclingMergeAdapter : RecyclerView.Adapter<ViewHolderWrapper>() {

    private val adapters = mutableListOf<RecyclerViewWrapper<*>>()

    // Maps every merged position to a global view type, keyed by the adapter's index
    private val indexer: ViewTypeIndexer = ViewTypeIndexer {
        adapters.forEachIndexed { index, adapter ->
            (0..(adapter.itemCount - 1)).forEach {
                addIndex(index, adapter.getItemViewType(it))
            }
        }
    }

    /**
     * Only onChanged triggers a reset, so the index is rebuilt only when a child calls
     * notifyDataSetChanged.
     */
    val indexClearDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = resetIndex()
    }

    init {
        // Registering on itself means notifyDataSetChanged on the merged adapter also clears the
        // index.
        registerAdapterDataObserver(indexClearDataObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolderWrapper? =
            (indexer.type[viewType]!!).let { adapters[it.first].onCreateViewHolder(parent, it.second) }


    override fun onBindViewHolder(holder: ViewHolderWrapper, position: Int) {
        // storedItems is the running total up to and including the current child. With children of
        // 3 and 5 items, position 4 fails 4 < 3, then passes 4 < 8, giving local position 4 - (8 -
        // 5) = 1.
        var storedItems = 0
        adapters.forEach {
            storedItems += it.itemCount
            if (position < storedItems) {
                it.onBindViewHolder(holder, position - (storedItems - it.itemCount))
                return
            }
        }
        throw Exception("We should never get here!")
    }

    override fun getItemViewType(position: Int) = indexer.index[position]

    override fun getItemCount() = adapters.map { it.itemCount }.sum()

    fun resetIndex() {
        indexer.reset()
    }

    fun <T : RecyclerView.ViewHolder> addAdapter(adapter: RecyclerView.Adapter<T>) {
        // The new child's positions are not in the index yet, so the index is cleared before the
        // child is added.
        resetIndex()
        adapters.add(RecyclerViewWrapper(adapter))
        adapter.registerAdapterDataObserver(indexClearDataObserver)
    }
}
