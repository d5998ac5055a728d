/*
 * Builds, on demand, a list from merged position to global view type and a map from global type
 * back to its (adapter index, local type) pair. The reIndex callback fills both through addIndex,
 * and reading either property runs it whenever the type map is empty.
 */
package com.beltavio.android.mirada.ui.util

class ViewTypeIndexer(private val reIndex: ViewTypeIndexer.() -> Unit) {
    private var currentType = 0
    private val typeList = mutableMapOf<Int, Pair<Int, Int>>()
    private val typeLookup = mutableMapOf<Int, MutableMap<Int, Int>>()
    private val indexLookup = mutableListOf<Int>()

    val type: Map<Int, Pair<Int, Int>>
        get() {
            initIfNeeded()
            return typeList
        }

    val index: List<Int>
        get() {
            initIfNeeded()
            return indexLookup
        }

    fun addIndex(adapterIndex: Int, adapterViewType: Int) {
        // typeLookup and currentType survive reset, so a pair keeps its number across rebuilds.
        // For example, adapter 0 types 7, 7, 9 and adapter 1 type 7 give 0, 0, 1, 2.
        val result = typeLookup.getOrPut(adapterIndex) { mutableMapOf() }.getOrPut(adapterViewType) { currentType++ }
        indexLookup.add(result)
        typeList[result] = Pair(adapterIndex, adapterViewType)
    }


    fun initIfNeeded() {
        if (typeList.isEmpty()) {
            this.reIndex()
        }
    }

    fun reset() {
        typeList.clear()
        indexLookup.clear()
    }
}
