/*
 * Turns a list of sync results into RecyclerView rows, with date-category header rows placed among
 * them. Each result shows a success colour, its time, its user id and a button that opens the
 * result as JSON. The init block builds the row list once. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then agree on row kinds through RowType ordinals. Colours and the date format
 * are shared by all adapter instances through the companion object.
 */
package com.beltavio.android.ui.feature.synclog.ui.adapter

import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.gson.Gson
import com.beltavio.android.commons.data.dbaccess.DatabaseService
import com.beltavio.android.commons.network.graph.data.SyncResult
import com.beltavio.android.mirada.ui.dialog.JsonViewDialog
import com.beltavio.android.ui.R
import com.beltavio.android.utils.context.BeltavioUtils
import com.beltavio.android.utils.time.DateCategorizer
import java.text.DateFormat

class SyncLogAdapter(val activity: AppCompatActivity, logList: List<SyncResult>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {

        /**
         * Resolved once from the app context on first access, then shared by every adapter
         * instance.
         */
        private val successColor by lazy { ContextCompat.getColor(BeltavioUtils.getAppContext(), R.color.material_green_500) }
        private val failureColor by lazy { ContextCompat.getColor(BeltavioUtils.getAppContext(), R.color.material_red_500) }
        private val ownColor by lazy { ContextCompat.getColor(BeltavioUtils.getAppContext(), R.color.material_blue_500) }
        private val defaultColor by lazy { ContextCompat.getColor(BeltavioUtils.getAppContext(), R.color.primary_dark_material_light) }

        private val dateForm by lazy { DateFormat.getInstance() }
    }

    /**
     * Read from the database when the first item is bound, not at construction, and kept for this
     * adapter's lifetime.
     */
    private val userId by lazy { DatabaseService.getInstance().user.remoteId }

    private val syncRows: List<SyncLogRow>

    init {
        // The time lambda casts each row to Item, which holds because every row in this list
        // starts as an Item.
        val rows = logList.map<SyncResult, SyncLogRow> { SyncLogRow.Item(it) }
        // inserts a header row in front of each date category
        DateCategorizer.create(rows, { (it as SyncLogRow.Item).result.time })
                .insertDates {
                    // Maps each category key from the categorizer to its header string; an unknown
                    // key throws and aborts adapter construction.
                    when (it) {
                        "this_week" -> SyncLogRow.Header(R.string.all_thisweek)
                        "this_year" -> SyncLogRow.Header(R.string.all_thisyear)
                        "this_month" -> SyncLogRow.Header(R.string.all_thismonth)
                        "older" -> SyncLogRow.Header(R.string.all_older)
                        "today" -> SyncLogRow.Header(R.string.all_today)
                        else -> {
                            throw IllegalStateException("invalid date categorizer format")
                        }
                    }
                }
        // The same list object handed to the categorizer becomes the displayed rows.
        syncRows = rows
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sync = syncRows[position]
        when (sync) {
            is SyncLogRow.Item -> {
                val itemHolder = holder as ItemViewHolder
                // Green for a successful sync, red otherwise.
                itemHolder.success.setBackgroundColor(if (sync.result.isSuccessful) {
                    successColor
                } else {
                    failureColor
                })
                itemHolder.title.text = dateForm.format(sync.result.time)
                // The listener is replaced on each bind so a recycled holder opens the result of
                // its current row; JSON is built only when tapped.
                itemHolder.info.setOnClickListener {
                    val json = Gson().toJson(sync.result)
                    JsonViewDialog.newInstance(json).show(activity.supportFragmentManager, "view_json")
                }
                itemHolder.user.text = sync.result.userId
                // The current user's own entries get defaultColor; entries from any other user id
                // get ownColor.
                if (sync.result.userId == userId) {
                    itemHolder.user.setTextColor(defaultColor)
                } else {
                    itemHolder.user.setTextColor(ownColor)
                }
            }
            is SyncLogRow.Header -> {
                (holder as HeaderViewHolder).title.setText(sync.text)
            }
        }
    }

    override fun getItemCount() = syncRows.size

    /**
     * HEADER maps to 0 and ITEM to 1; onCreateViewHolder decodes the same ordinals, so the two
     * stay consistent if the enum is reordered.
     */
    override fun getItemViewType(position: Int) = syncRows[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // An Item row yields type 1, inflating item_synclog; any value outside the enum
            // throws.
            viewType == RowType.ITEM.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_synclog, parent, false)
                ItemViewHolder(view)
            }
            viewType == RowType.HEADER.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_date_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> throw IllegalStateException("invalid row type")
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.tv_rowdate_header)
        lateinit var title: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.tv_synclog_logtitle)
        lateinit var title: TextView

        @BindView(R.id.tv_synclog_info)
        lateinit var info: ImageView

        @BindView(R.id.v_synclog_success)
        lateinit var success: View

        @BindView(R.id.tv_synclog_userid)
        lateinit var user: TextView

        init {
            ButterKnife.bind(this, view)
        }

    }

    /**
     * Each row carries its RowType so view type lookup needs no instanceof check.
     */
    sealed class SyncLogRow(val type: RowType) {

        class Header(@StringRes val text: Int) : SyncLogRow(RowType.HEADER)

        class Item(val result: SyncResult) : SyncLogRow(RowType.ITEM)
    }

    enum class RowType {
        HEADER, ITEM
    }
}
