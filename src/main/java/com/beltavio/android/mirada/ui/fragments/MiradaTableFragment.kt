/*
 * Shows every row of one database table as a grid of text cells inside a scroll view, under a
 * header row of field names. newInstance stores the table name in the arguments, and onCreateView
 * looks that table up in the activity's database graph, queries all rows and builds the grid.
 * Tapping a cell selects its row: the row's cells are recolored and the toolbar's delete item
 * appears. Tapping the same row again opens that entry for editing. Deleting removes the selected
 * entry, then rebuilds the grid from a fresh query. Grid rows count the header as row 0, so data
 * row i sits at grid row i + 1, and cells are found by child index.
 */
package com.beltavio.android.mirada.ui.fragments

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayout
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.beltavio.android.mirada.R
import com.beltavio.android.mirada.data.DatabaseGraph
import com.beltavio.android.mirada.data.MiradaDatabase
import com.beltavio.android.mirada.data.getId
import com.beltavio.android.mirada.ui.activity.MiradaActivity
import com.beltavio.android.mirada.ui.dialog.AlertDialogs
import com.beltavio.android.mirada.utils.FieldTypeConversion

/**
 * Displays the contents of a table
 */
class MiradaTableFragment : Fragment() {
    private lateinit var dataScrollView: ScrollView
    private lateinit var database: MiradaDatabase

    private lateinit var table: DatabaseGraph.Table
    private lateinit var gridLayout: GridLayout
    /**
     * One map per row, from field to value; element i is shown at grid row i + 1.
     */
    private lateinit var tableData: List<Map<DatabaseGraph.Field, Any?>>

    private lateinit var toolbar: Toolbar

    /**
     * Selected grid row; 0 means nothing is selected, since row 0 is the header.
     */
    private var activeRow = 0

    companion object {
        private val TABLE_KEY = "table_key"

        /**
         * The name goes into the fragment arguments, which the framework restores when it
         * recreates the fragment; onCreateView reads it back under the same key.
         */
        fun newInstance(table: String): MiradaTableFragment {
            val args = Bundle()
            args.putString(TABLE_KEY, table)
            val fragment =
                MiradaTableFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater!!.inflate(R.layout.fragment_table, container, false)

        database = (activity as MiradaActivity).miradaDbData.getMiradaDatabase()
        val graph: DatabaseGraph = database.getGraph()
        // The name must match a table in the graph, or the lookup result is what gets used as the
        // table.
        table = graph.getTableByName(arguments.get(TABLE_KEY) as String)

        prepareData(root)

        return root
    }

    private fun prepareData(root: View) {
        dataScrollView =
            root.findViewById<View>(R.id.hsv_table_data) as ScrollView

        toolbar = root.findViewById<View>(R.id.tb_table) as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener {
            (activity as MiradaActivity).navigation.onUpTableClicked()
        }
        toolbar.title = table.name
        toolbar.inflateMenu(R.menu.menu_table)
        // Hidden until onRowClicked selects a row.
        toolbar.menu.findItem(R.id.mi_table_delete).isVisible = false
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.mi_table_delete) {
                AlertDialogs.showDeleteDialog(activity as Context) {
                    // -1 for the header row
                    table.delete(tableData[activeRow - 1].getId())
                    toolbar.menu.findItem(R.id.mi_table_delete).isVisible = false
                    // Rebuild the grid so the data, row numbers and click listeners match again.
                    dataScrollView.removeView(gridLayout)
                    tableData = table.queryAll()
                    // The new grid starts with no highlighted row and the delete item hidden, so
                    // the selection must reset too.
                    activeRow = 0
                    createTable()
                }
            }
            // Returning false reports the menu click as not consumed.
            false
        }

        tableData = table.queryAll()
        createTable()
    }

    private fun createTable() {
        gridLayout = GridLayout(activity as Context)
        // One extra row for the field-name header.
        gridLayout.rowCount = tableData.size + 1
        gridLayout.columnCount = table.fields.size
        gridLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        gridLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))

        // First add the header row
        for (field in table.fields) {
            val label =
                TextView(activity as Context)
            label.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.table_background_color
                )
            )
            val params =
                GridLayout.LayoutParams()
            params.setGravity(Gravity.FILL_HORIZONTAL)
            label.layoutParams = params
            label.setPadding(
                20, 5, 20, 5
            )
            label.text = field.name
            label.setTextColor(ContextCompat.getColor(activity, android.R.color.black))
            gridLayout.addView(label)
        }

        // Now add the data cells
        for ((rowIndex, map) in tableData.withIndex()) {
            // Cells follow the map's iteration order, so they line up under the headers only when
            // each map yields its fields in table.fields order, one cell per field.
            for ((key, value) in map) {
                val data =
                    TextView(activity as Context)
                data.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        android.R.color.white
                    )
                )
                var text =
                    FieldTypeConversion.toString(key.fieldType, value)
                // A 60-character value shows its first 50 characters plus "...", 53 in all; an
                // exactly 50-character value also gets "..." because the test is >=.
                if (text.length >= 50) {
                    text = text.take(50) + "..."
                }
                data.text = text
                val params =
                    GridLayout.LayoutParams()
                params.setGravity(Gravity.FILL_HORIZONTAL)
                params.setMargins(1, 1, 1, 1)
                data.layoutParams = params
                data.setPadding(
                    20,
                    5,
                    20, 5
                )
                // +1 for the header row
                data.setOnClickListener { onRowClicked(rowIndex + 1, map.getId().toInt()) }
                gridLayout.addView(data)
            }
        }

        dataScrollView.addView(gridLayout)
    }

    /**
     * Children are added row by row, header first, so with 3 fields grid row 2 covers child
     * indices 6 through 8.
     */
    fun rowViews(row: Int): List<TextView> {
        val first = table.fields.size * row
        val last = (table.fields.size * (row + 1)) - 1
        return (first..last).map { index -> gridLayout.getChildAt(index) as TextView }
    }

    /**
     * row is a grid row (data index + 1) and id is the entry id passed on when the row is opened
     * for editing.
     */
    fun onRowClicked(row: Int, id: Int) {
        when {
            activeRow == row -> {
                // Same row has been clicked again. User wants to edit this entry
                (activity as MiradaActivity).navigation.onEntryClicked(
                    table, id
                )
                // This returns before the recoloring below, so the row keeps its highlight and the
                // delete item stays visible while activeRow goes back to 0.
                activeRow = 0
                return
            }
            // No previous selection, so no row needs its colors restored.
            activeRow == 0 -> {
            }
            else -> rowViews(activeRow).forEach {
                // Puts the previously selected row back to the plain data-cell colors before the
                // new row is highlighted.
                it.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))
                it.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.table_background_color
                    )
                )
            }
        }

        rowViews(row).forEach {
            it.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            it.setTextColor(ContextCompat.getColor(activity, android.R.color.white))
        }

        activeRow = row
        // Delete now applies to activeRow, which the delete handler maps back to
        // tableData[activeRow - 1].
        toolbar.menu.findItem(R.id.mi_table_delete).isVisible = true
    }
}
