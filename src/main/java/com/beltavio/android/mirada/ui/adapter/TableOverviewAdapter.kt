/*
 * Shows one two-line row per table, with the table name on top and the record count below, using
 * the platform's simple_list_item_2 layout. The counts arrive with the list as TableInfo, so
 * binding does no database work. A tap passes the table name to the activity's navigation.
 */
package com.beltavio.android.mirada.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beltavio.android.mirada.data.DatabaseGraph
import com.beltavio.android.mirada.ui.activity.MiradaActivity

/**
 * Lists tables with their record counts; a tap opens the table.
 */
class TableOverviewAdapter(
        val tables: List<TableInfo>,
        val navigation: MiradaActivity.Navigation
) : RecyclerView.Adapter<TableOverviewAdapter.TableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TableViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val info = tables[position]
        holder.name.text = info.table.name
        holder.count.text = "${info.recordCount} records"
        // The listener is set on every bind because a holder is reused for other positions and
        // would otherwise keep an older table.
        holder.itemView.setOnClickListener { navigation.onTableClicked(info.table.name) }
    }

    override fun getItemCount() = tables.size

    /**
     * Pairs a table with its record count as it was when the list was built.
     */
    data class TableInfo(val table: DatabaseGraph.Table, val recordCount: Int)

    class TableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(android.R.id.text1)
        val count: TextView = itemView.findViewById(android.R.id.text2)
    }
}
