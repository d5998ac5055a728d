/*
 * Shows firmware update log entries in a RecyclerView, one row per entry, in the order they were
 * added. Callers append entries with addMessage or empty the list with clearData, and each call
 * makes every row rebind. Each row prints the entry's source in brackets before its message. The
 * row's background color is chosen from the entry's log type.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.adapter

import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belvinix.firmware.log.BleLog
import com.beltavio.android.ui.R
import com.beltavio.android.utils.context.BeltavioUtils

import java.util.LinkedList

class FirmwareUpdateLogAdapter: RecyclerView.Adapter<FirmwareUpdateLogAdapter.ViewHolder>() {

    private val messages: LinkedList<Log> = LinkedList()


    data class Log(val logSource: String, val logType: BleLog.Type, val message: String)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var messageView: TextView = view.findViewById(R.id.tv_firmwareupdatelog_log) as TextView
    }

    fun addMessage(message: Log) {
        messages.add(message)
        // Reports a full data change, so every visible row rebinds on each append, not just the
        // new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_firmwareupdatelog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val log = messages[position]
        holder.messageView.text = "[ ${log.logSource} ]  ${log.message}"
        // Resolves the color through the application context, not the row view's own context.
        holder.messageView.setBackgroundColor(ContextCompat.getColor(BeltavioUtils.getAppContext(), getColorForType(log.logType)))
    }

    @ColorRes
    private fun getColorForType(type: BleLog.Type): Int {
        // ERROR, TITLE and STATS get dark red, blue and green; any other type falls back to white.
        return when (type) {
            BleLog.Type.ERROR -> android.R.color.holo_red_dark
            BleLog.Type.TITLE -> android.R.color.holo_blue_dark
            BleLog.Type.STATS -> android.R.color.holo_green_dark
            else -> android.R.color.white
        }

    }

    override fun getItemCount(): Int = messages.size

    fun clearData() {
        messages.clear()
        notifyDataSetChanged()
    }
}
