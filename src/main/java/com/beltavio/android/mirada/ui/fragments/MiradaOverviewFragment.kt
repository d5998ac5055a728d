/*
 * Builds the screen that lists the database's tables, with a toolbar to close the viewer or share
 * the database. onCreateView first takes the database from the hosting MiradaActivity, then
 * prepareData reads it to wire the toolbar and fill the table list. The hosting activity must be a
 * MiradaActivity, or the casts throw.
 */
package com.beltavio.android.mirada.ui.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.beltavio.android.mirada.R
import com.beltavio.android.mirada.data.DatabaseGraph
import com.beltavio.android.mirada.data.MiradaDatabase
import com.beltavio.android.mirada.ui.activity.MiradaActivity
import com.beltavio.android.mirada.ui.adapter.TableOverviewAdapter

class MiradaOverviewFragment : Fragment() {

    private lateinit var tablesRecyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    private lateinit var database: MiradaDatabase

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater!!.inflate(R.layout.fragment_overview, container, false)
        // This has to be set before prepareData runs, because prepareData reads database.graph.
        database = (activity as MiradaActivity).miradaDbData.miradaDatabase
        prepareData(root)
        return root
    }

    fun prepareData(view: View) {
        toolbar = view.findViewById<Toolbar>(R.id.tb_overview)
        toolbar.title = "Mirada Viewer"
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)

        // Finishing the host activity closes the whole viewer, not just this fragment.
        toolbar.setNavigationOnClickListener { activity!!.finish() }

        toolbar.inflateMenu(R.menu.menu_overview)
        // Returning true marks the share item as handled; any other item returns false.
        toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.mit_entry_share -> {
                    (activity as MiradaActivity).shareDatabase()
                    true
                }
                else -> false
            }
        }

        tablesRecyclerView = view.findViewById<RecyclerView>(R.id.rv_overview_tables)

        val mutableTables = mutableListOf<TableOverviewAdapter.TableInfo>()
        val emptyTables = mutableListOf<TableOverviewAdapter.TableInfo>()

        // toSortedMap orders tables by their map keys, so keys "b","a" come out as a,b; each
        // table's record count is fetched once here.
        val tables = database.graph.tableMap.toSortedMap()
            .map { TableOverviewAdapter.TableInfo(it.value,it.value.getRecordCount()) }
        // A table with zero records goes to emptyTables, and any other count goes to
        // mutableTables.
        for (table in tables){
            if(table.recordCount==0)
                emptyTables.add(table)
            else
                mutableTables.add(table)
        }

        val navigation = (activity as MiradaActivity).navigation
        // Only tables with at least one record are shown, in the sorted order from above.
        tablesRecyclerView.adapter = TableOverviewAdapter(mutableTables, navigation)
    }

    companion object {
        fun newInstance(): MiradaOverviewFragment {
            return MiradaOverviewFragment()
        }
    }
}
