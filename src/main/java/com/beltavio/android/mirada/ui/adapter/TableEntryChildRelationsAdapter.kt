/*
 * Shows one row per pair of table name and record list, and lets the user open the table or a
 * single record. A row with one record opens that entry directly. A row with several records
 * becomes a collapsible list of per-record views. A row with none is left blank with no click
 * actions. Because holders are recycled, each bind first clears the child views and the expanded
 * state that expand and collapse change.
 */
package com.beltavio.android.mirada.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.beltavio.android.mirada.R
import com.beltavio.android.mirada.data.DatabaseGraph

class TableEntryChildRelationsAdapter(
        val childRelations: List<Pair<String, List<DatabaseGraph.GraphInfo>>>,
        val openEntry: (String, Long) -> Unit,
        val openTable: (String) -> Unit
) : RecyclerView.Adapter<TableEntryChildRelationsAdapter.ChildRelationsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ChildRelationsViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_entrychildrelations, parent, false)
        return ChildRelationsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChildRelationsViewHolder, position: Int) {
        val entry = childRelations[position]
        holder.children.visibility = View.INVISIBLE
        holder.children.removeAllViews()
        holder.isExpanded = false

        holder.summaryView.setOnLongClickListener {
            openTable(entry.first)
            true
        }

        when {
            // With one record the tap is set on summary; for example, table "orders" holding id 7
            // shows "orders (id 7)".
            entry.second.size == 1 -> {
                holder.summary.setOnClickListener {
                    openEntry(entry.first, entry.second.first().id)
                }
                holder.summary.text = "${entry.first} (id ${entry.second.first().id})"
            }
            entry.second.size > 1 -> {
                holder.summary.text = "${entry.first} (${entry.second.size} records)"
                // A rotation of 90 degrees marks the collapsed state and 270 the expanded one;
                // expand and collapse switch between them.
                holder.chevron.rotation = 90f
                holder.summaryView.setOnClickListener {
                    if (holder.isExpanded) {
                        collapse(holder)
                    } else {
                        expand(holder)
                    }
                }
                // Each record becomes a text view whose tap opens that record, using the name
                // taken from its own GraphInfo rather than entry.first.
                entry.second.map { (name, id) ->
                    val view = TextView(holder.chevron.context)
                    // The height of 100 and the top margin of 5 are in pixels, as LayoutParams
                    // take them.
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
                    params.setMargins(0, 5, 0, 0)
                    view.layoutParams = params
                    view.text = "id $id"
                    view.setOnClickListener {
                        openEntry(name, id)
                    }
                    // Records start hidden, so a freshly bound row appears collapsed until expand
                    // shows them.
                    view.visibility = View.GONE
                    view
                }.forEach {
                    // Children are added on every bind after the earlier rows were removed above.
                    holder.children.addView(it)
                }
            }
            entry.second.isEmpty() -> {
                holder.summary.text = ""
                holder.summary.setOnClickListener(null)
                holder.summaryView.setOnClickListener(null)
                holder.chevron.visibility = View.GONE
            }
        }
    }

    fun expand(holder: ChildRelationsViewHolder) {
        holder.chevron.rotation = 270f
        holder.isExpanded = true
        holder.children.visibility = View.VISIBLE
        // Visibility is set on each child as well as on the container, since the children were
        // added as GONE.
        holder.children.children().forEach {
            it.visibility = View.VISIBLE
        }
    }

    fun collapse(holder: ChildRelationsViewHolder) {
        holder.chevron.rotation = 90f
        holder.isExpanded = false
        // The container becomes INVISIBLE and the children GONE, the same state that
        // onBindViewHolder sets up.
        holder.children.visibility = View.INVISIBLE
        holder.children.children().forEach {
            it.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return childRelations.size
    }

    private fun ViewGroup.children(): List<View> {
        return (0 until this.childCount).map { this.getChildAt(it) }
    }

    class ChildRelationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Records whether this holder's records are shown; it belongs to the holder, not the
         * entry, so each bind resets it to false.
         */
        var isExpanded = false
        val summaryView: RelativeLayout = itemView.findViewById(R.id.rl_entrychildrelations_summary)
        val summary: TextView = itemView.findViewById(R.id.tv_entrychildrelations_summary)
        val chevron: ImageView = itemView.findViewById(R.id.iv_entrychildrelations_chevron)
        val children: LinearLayout = itemView.findViewById(R.id.ll_entrychildrelations_children)
    }
}
