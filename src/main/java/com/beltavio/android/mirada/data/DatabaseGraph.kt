package com.beltavio.android.mirada.data

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.beltavio.android.mirada.utils.FieldTypeConversion

import java.util.LinkedList
import java.util.Locale

/**
 * Reads the schema of the given tables and links each table to its parent table,
 * as named in its "parenttype" column.
 */
class DatabaseGraph(val database: SQLiteDatabase, tables: List<String>) {
    val tableMap: Map<String, Table>

    init {
        val tableList = tables.map { s ->
            database.rawQuery("PRAGMA table_info($s)", null).use {
                val table = Table(s)

                generateSequence { if (it.moveToNext()) it else null }
                        .map { Field(it.getString(it.getColumnIndex("name")), it.getString(it.getColumnIndex("type"))) }
                        .forEach {
                            table.addField(it)
                            // Only the first non-null parenttype value is taken as the parent of
                            // the whole table, so every row of a table is assumed to share one
                            // parent table.
                            if (it.name == "parenttype") {
                                database.rawQuery("SELECT parenttype FROM $s WHERE parenttype IS NOT NULL LIMIT 1", null).use {
                                    if (it.count != 0) {
                                        it.moveToFirst()
                                        table.parentTable = it.getString(0)
                                    }
                                }
                            }
                        }
                table
            }
        }

        tableMap = tableList.associateBy({ it.name }, { it })

        // Runs after every table is in tableMap, because a child may be read before its parent. A
        // parenttype that names a table outside the given list makes the !! lookup throw.
        tableMap.values.filter { !it.parentTable.isNullOrBlank() }
                .forEach {
                    tableMap[it.parentTable]!!.addChildTable(it)
                }
    }

    /**
     * Throws when tableName was not among the tables read.
     */
    fun getTableByName(tableName: String) = tableMap[tableName]!!

    inner class Table(val name: String) {
        var parentTable: String? = null
        val fields = mutableListOf<Field>()
        private val childTables = mutableListOf<Table>()

        fun addField(field: Field) = fields.add(field)
        fun addChildTable(table: Table) = childTables.add(table)

        /**
         * Queries Database
         * @param id The id to select a certain row
         * @return Map of each Field to its value in the row with the given _id
         */
        fun query(id: Long): Map<Field, Any?> =
            database.rawQuery("SELECT * FROM $name WHERE _id=$id", null).use {
                it.moveToFirst()
                return@use it.cursorToValue()
            }

        fun getRecordCount(): Int =
            database.rawQuery("SELECT COUNT(*) FROM $name", null).use {
                it.moveToFirst()
                return@use it.getInt(0)
            }

        fun queryAll(): List<Map<Field, Any?>> =
            database.rawQuery("SELECT * FROM $name", null).use {
                generateSequence { if (it.moveToNext()) it else null }
                .map { it.cursorToValue() }
                .toList()
            }

        fun edit(id: Long, key: String, value: String) {
            // Throws NoSuchElementException when key is not a column of this table.
            val f = fields.first { it.name == key}
            val v = ContentValues()
            val fieldType = f.fieldType
            // The converted value is cast to String for TEXT, REAL and INTEGER and to ByteArray
            // for BLOB, so FieldTypeConversion must return those types or the cast throws.
            val o = FieldTypeConversion.fromString(fieldType, value)

            when(fieldType) {
                DatabaseGraph.Field.Type.TEXT -> v.put(key, o as String)
                DatabaseGraph.Field.Type.REAL -> v.put(key, o as String)
                DatabaseGraph.Field.Type.BLOB -> v.put(key, o as ByteArray)
                DatabaseGraph.Field.Type.INTEGER -> v.put(key, o as String)
            }

            database.update(name, v,"_id=$id",null)
        }

        /**
         * Reads one value per known field from the cursor's current row, with the getter picked by
         * the declared column type. INTEGER columns are read with getLong(), so the full 64-bit
         * range is kept.
         */
        private fun Cursor.cursorToValue(): Map<Field, Any?> =
            fields.map {
                val value = when (it.fieldType) {
                    Field.Type.REAL -> getDouble(getColumnIndex(it.name))
                    Field.Type.BLOB -> getBlob(getColumnIndex(it.name))
                    Field.Type.TEXT -> getString(getColumnIndex(it.name))
                    Field.Type.INTEGER -> getLong(getColumnIndex(it.name))
                }
                return@map it to value
            }.toMap()

        fun delete(id: Long) = database.delete(name, "_id = ?", arrayOf(id.toString()))

        /**
         * Creates a list of [GraphInfo]
         * @param id The id of the row of interest in the current Table
         * @return Pairs of Tables names and their ids (rows of interest)
         */
        fun getRelationGraph(id: Long): List<GraphInfo> {
            // Walks up from this row to the root, one parent per step, using each row's parentid.
            // Every table with a parent is expected to have a parentid column.
            var table = this
            val list = LinkedList<GraphInfo>()
            list.addFirst(GraphInfo(name, id))

            var currentId = id

            while (true) {
                // Stops at a table with no parent. The list is filled with addFirst, so it runs
                // root first and ends with this row, e.g. [(a, 3), (b, 7), (c, id)].
                if (table.parentTable.isNullOrEmpty()) return list

                val l = database.rawQuery("SELECT parentid FROM ${table.name} WHERE _id=$currentId", null).use {
                    it.moveToFirst()
                    return@use it.getLong(0)
                }

                table = getTableByName(table.parentTable!!)

                // Looks up the parent row by its own _id, so a parentid with no matching row fails
                // on getLong().
                currentId = database.rawQuery("SELECT _id FROM ${table.name} WHERE _id=$l", null).use {
                    it.moveToFirst()
                    return@use it.getLong(0)
                }

                list.addFirst(GraphInfo(table.name, currentId))
            }

        }

        /**
         * Queries Database for ids of its children.
         * @param id The id of a row of interest in the current Table
         * @return List of Tables that have [name] as their parent
         * and List of their ids that have the [id] as their parentid
         */
        fun getChildren(id: Long): List<Pair<String, List<GraphInfo>>>  =
                childTables.map { childTable ->
                    val idList = database.rawQuery("SELECT _id FROM ${childTable.name} WHERE parentid='$id'", null).use {
                        // Every element carries the same childTable.name, so this sort leaves the
                        // rows in cursor order.
                        return@use generateSequence { if (it.moveToNext()) it else null }
                        .map { GraphInfo(childTable.name, it.getLong(0)) }
                        .toList()
                        .sortedBy { it.name }
                    }
                    return@map childTable.name to idList
                }
    }

    class Field(val name: String, _fieldType: String) {
        enum class Type {TEXT, REAL, INTEGER, BLOB}
        /**
         * The declared SQLite type must spell one of the four enum names after upper-casing; any
         * other spelling, such as "VARCHAR" or "BOOLEAN", makes valueOf() throw while the graph is
         * being built.
         */
        val fieldType = Type.valueOf(_fieldType.toUpperCase(Locale.US))
    }

    data class GraphInfo(val name: String, val id: Long)

    /**
     * Nothing ever assigns cache, so each call builds a new graph and re-reads the schema.
     */
    companion object {
        private var cache: DatabaseGraph? = null

        /**
         * Creates instance
         * @param database The database to be processed
         * @return DatabaseGraph instance
         */
        fun create(database: SQLiteDatabase, allTables: List<String>) =
                cache ?: DatabaseGraph(database, allTables)
    }
}
