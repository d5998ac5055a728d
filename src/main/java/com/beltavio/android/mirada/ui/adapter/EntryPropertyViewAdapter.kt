/*
 * Shows a list of named, typed property values and lets the user view or edit each one. Rows of
 * every type use the same layout and are bound the same way. The type's ordinal is the view type,
 * and it is mapped back to the enum when holders are created. Tapping the value opens a viewer
 * chosen by type. Tapping the icon opens an edit dialog whose result goes to valueChangedAction,
 * is stored into the shared PropertyInfo and is redrawn.
 */
package com.beltavio.android.mirada.ui.adapter

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.beltavio.android.mirada.R
import com.beltavio.android.mirada.ui.dialog.AlertDialogs
import com.beltavio.android.mirada.ui.dialog.ImageViewDialog
import com.beltavio.android.mirada.ui.dialog.JsonViewDialog
import com.beltavio.android.mirada.ui.dialog.TextViewDialog

/**
 * Items in propertyList are changed in place after an edit, so the caller's list and this adapter
 * share those objects; valueChangedAction receives the property name and the new value.
 */
class EntryPropertyViewAdapter(
        val activity: FragmentActivity,
        val propertyList: List<PropertyInfo>,
        val valueChangedAction: (String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return propertyList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal keeps view types between 0 and the number of enum constants, so
        // onCreateViewHolder can index View.values() directly; for example, a JSON property yields
        // 5.
        return propertyList[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val info = propertyList[position]
        val type = getItemViewType(position)

        when (type) {
            else -> {
                (holder as? PropertyViewHolder)?.let {
                    it.fieldName.text = info.name
                    it.fieldValue.text = info.value
                    // Shows the enum constant's name in lower case, for example FILE becomes
                    // "file".
                    it.fieldType.text = info.type.toString().toLowerCase()

                    it.showIcon.setOnClickListener {
                        editProperty(info, position)
                    }

                    it.fieldValue.setOnClickListener {
                        viewProperty(info)
                    }
                }
            }
        }
    }

    private fun viewProperty(info: PropertyInfo) {
        // TEXT, REAL, BLOB and INTEGER reach the empty else branch, so tapping their value does
        // nothing.
        when (info.type) {
            View.IMAGE -> ImageViewDialog.newInstance(info.value).show(activity.supportFragmentManager, "view_image")
            View.JSON -> JsonViewDialog.newInstance(info.value).show(activity.supportFragmentManager, "view_json")
            View.FILE -> TextViewDialog.newInstance(info.value).show(activity.supportFragmentManager, "view_file")
            View.TIME -> AlertDialogs.showTimeDialog(activity, info.name, info.value)
            else -> {
            }
        }
    }

    private fun editProperty(info: PropertyInfo, position: Int) {
        AlertDialogs.showEditDialog(activity, info.name, info.value) {
            valueChangedAction(info.name, it)
            // The callback gets the new value before the local copy is overwritten; updating
            // info.value is what lets the rebind from notifyItemChanged show the edited text.
            info.value = it
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val layout: (Int) -> android.view.View = {
            LayoutInflater.from(parent!!.context).inflate(it, parent, false)
        }
        // The when covers every enum constant, so it needs no else branch; a new constant needs
        // its own branch here.
        return when (View.values()[viewType]) {
            View.IMAGE -> PropertyViewHolder(layout(R.layout.item_entryproperty_text))
            View.TEXT -> PropertyViewHolder(layout(R.layout.item_entryproperty_text))
            View.REAL -> PropertyViewHolder(layout(R.layout.item_entryproperty_text))
            View.BLOB -> PropertyViewHolder(layout(R.layout.item_entryproperty_text))
            View.INTEGER -> PropertyViewHolder(layout(R.layout.item_entryproperty_text))
            View.JSON -> PropertyViewHolder(layout(R.layout.item_entryproperty_text))
            View.FILE -> PropertyViewHolder(layout(R.layout.item_entryproperty_text))
            View.TIME -> PropertyViewHolder(layout(R.layout.item_entryproperty_text))
        }
    }

    data class PropertyInfo(val type: View, val name: String, var value: String)

    enum class View {
        IMAGE, TEXT, REAL, BLOB, INTEGER, JSON, FILE, TIME
    }

    class PropertyViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val showIcon: ImageView = itemView.findViewById(R.id.iv_entryproperty_show)
        val fieldName: TextView = itemView.findViewById(R.id.tv_entryproperty_fieldname)
        val fieldType: TextView = itemView.findViewById(R.id.tv_entryproperty_fieldtype)
        val fieldValue: TextView = itemView.findViewById(R.id.tv_entryproperty_fieldvalue)
    }
}
