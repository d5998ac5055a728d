/*
 * Builds the screen for one database row. newInstance stores the table name and row id, and
 * onCreateView looks the table up in the hosting MiradaActivity's database graph. The toolbar and
 * breadcrumbs pass clicks to the activity's navigation. A merged adapter lists the row's fields
 * followed by its child relations. propertyView picks each field's view type, and edits from the
 * property list are written back with table.edit.
 */
package com.beltavio.android.mirada.ui.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltavio.android.mirada.R
import com.beltavio.android.mirada.data.DatabaseGraph
import com.beltavio.android.mirada.ui.activity.MiradaActivity
import com.beltavio.android.mirada.ui.adapter.EntryPropertyViewAdapter
import com.beltavio.android.mirada.ui.adapter.TableEntryChildRelationsAdapter
import com.beltavio.android.mirada.ui.util.RecyclingMergeAdapter
import com.beltavio.android.mirada.ui.view.BreadcrumbsView
import com.beltavio.android.mirada.utils.FieldTypeConversion
import java.io.File

/**
 * Displays one entry: the path of parents leading to it, its values (editable) and its children.
 */
class MiradaEntryFragment : Fragment() {

    companion object {
        private const val TABLE_KEY = "table_key"
        private const val ID_KEY = "id_key"

        fun newInstance(table: String, id: Long): MiradaEntryFragment {
            val fragment = MiradaEntryFragment()
            fragment.arguments = Bundle().apply {
                putString(TABLE_KEY, table)
                putLong(ID_KEY, id)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_entry, container, false)
        // The cast throws unless the fragment is hosted by MiradaActivity.
        val activity = activity as MiradaActivity
        val navigation = activity.navigation
        // The !! throws when the fragment was not created through newInstance.
        val table = activity.miradaDbData.miradaDatabase.graph.getTableByName(arguments!!.getString(TABLE_KEY)!!)
        val id = arguments!!.getLong(ID_KEY)

        val toolbar = root.findViewById<Toolbar>(R.id.tb_entry)
        toolbar.title = "${table.name} ($id)"
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { navigation.onUpTableClicked() }

        // One breadcrumb for each element of the row's relation path. Entry and table clicks go to
        // navigation.
        root.findViewById<BreadcrumbsView>(R.id.bv_entry_breadcrumbs).addBreadCrumbs(table.getRelationGraph(id).map {
            BreadcrumbsView.BreadCrumb(it.name, it.id, navigation::onEntryClicked, navigation::onTableClicked)
        })

        // Each (field, value) pair of the row becomes one property row. Its view type comes from
        // propertyView and its text from FieldTypeConversion, based on the field type.
        val properties = table.query(id).map { (field, value) ->
            EntryPropertyViewAdapter.PropertyInfo(propertyView(field, value), field.name,
                    FieldTypeConversion.toString(field.fieldType, value))
        }
        val adapter = RecyclingMergeAdapter()
        // Adapters show in the order they are added, so properties come before children. The edit
        // callback passes this row's id with the changed key and value.
        adapter.addAdapter(EntryPropertyViewAdapter(activity, properties) { key, value -> table.edit(id, key, value) })
        adapter.addAdapter(TableEntryChildRelationsAdapter(table.getChildren(id), navigation::onEntryClicked, navigation::onTableClicked))
        root.findViewById<RecyclerView>(R.id.rv_entry_properties).adapter = adapter
        return root
    }

    /**
     * Integer columns named like a time or date open as a time; text is told apart by its content.
     */
    private fun propertyView(field: DatabaseGraph.Field, value: Any?): EntryPropertyViewAdapter.View {
        // Non-string values give null, so they fall through to the TEXT case below.
        val text = value as? String
        return when {
            // Column type is checked before content. "contains" ignores case, so an INTEGER column
            // "UpdateTime" or "created_DATE" shows as TIME whatever its value.
            field.fieldType == DatabaseGraph.Field.Type.INTEGER ->
                if (field.name.contains("time", true) || field.name.contains("date", true)) EntryPropertyViewAdapter.View.TIME
                else EntryPropertyViewAdapter.View.INTEGER
            field.fieldType == DatabaseGraph.Field.Type.REAL -> EntryPropertyViewAdapter.View.REAL
            field.fieldType == DatabaseGraph.Field.Type.BLOB -> EntryPropertyViewAdapter.View.BLOB
            text == null -> EntryPropertyViewAdapter.View.TEXT
            // Only the first character is checked, untrimmed. "{x" counts as JSON, but " {x" does
            // not.
            text.startsWith("{") || text.startsWith("[") -> EntryPropertyViewAdapter.View.JSON
            // The whole string must end in an image extension, in any case. "a.JPG" and "b.jpeg"
            // match, while "a.png.txt" does not. This runs before the file check, so an existing
            // image file is still IMAGE.
            Regex(".*\\.(png|jpe?g|gif|webp)$", RegexOption.IGNORE_CASE).matches(text) -> EntryPropertyViewAdapter.View.IMAGE
            // Checks the file system at display time, so the same text can be FILE on one device
            // and TEXT on another.
            File(text).isFile -> EntryPropertyViewAdapter.View.FILE
            else -> EntryPropertyViewAdapter.View.TEXT
        }
    }
}
