/*
 * Debug screen that binds its views with ButterKnife, gives the toolbar a fixed title and a back
 * arrow that finishes the activity, and fills the list from SyncResultsService through
 * SyncLogAdapter.
 */
package com.beltavio.android.ui.feature.synclog.ui.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.beltavio.android.commons.network.graph.data.SyncResultsService
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.synclog.ui.adapter.SyncLogAdapter

/**
 * Debug screen listing the results of the last syncs, newest first.
 */
class SyncLogActivity : AppCompatActivity() {

    @BindView(R.id.rv_synclog_logs)
    lateinit var logRecycler: RecyclerView

    @BindView(R.id.tb_synclog)
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_synclog)
        // Binding must come after setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this)
        toolbar.title = "Sync log"
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { finish() }
        logRecycler.layoutManager = LinearLayoutManager(this)
        // Results are read once in onCreate, so the list does not change while the screen stays
        // open.
        logRecycler.adapter = SyncLogAdapter(this, SyncResultsService.getAllSyncResults())
    }
}
