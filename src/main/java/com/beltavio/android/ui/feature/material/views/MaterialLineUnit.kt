/*
 * Shows a numeric text field next to a unit spinner, keeping the typed value and the chosen unit
 * in a shared UnitList. setUnits must be called first: it fills the spinner, shows the stored
 * value, and starts listening to typing. Typed text is parsed into the UnitList, then reported
 * through textChangeAction converted to the default unit. Picking a unit in the spinner, or
 * calling changeUnit, converts the stored value and rewrites the text.
 */
package com.beltavio.android.ui.feature.material.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.jakewharton.rxbinding.widget.RxTextView
import kotlin.jvm.JvmOverloads

@Suppress("LeakingThis")
class MaterialLineUnit<T, R> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialSingleLineBase(context, attrs, defStyleAttr) {

    /**
     * Gets the value in the default unit after each text change; while it is null, typed text is
     * not parsed at all.
     */
    var textChangeAction : ((T) -> Unit)? = null
    /**
     * Only called for changes made in the spinner, not for direct calls to changeUnit.
     */
    var unitChangeAction : ((R) -> Unit)? = null
    /**
     * Receives exceptions from parsing or converting typed text, so bad input never reaches
     * textChangeAction.
     */
    var conversionException : ((Exception) -> Unit)? = null
    /**
     * Set only by setUnits; changeUnit before that throws UninitializedPropertyAccessException.
     */
    lateinit var unitList: UnitList<T, R>

    init {
        this.valueEditView.isEnabled = true
    }

    fun setUnits(list: UnitList<T, R>) {
        this.unitList = list

        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, unitList.getUnitTextValues())
        adapter.setDropDownViewResource(com.beltavio.android.ui.R.layout.simple_spinner_item)
        val unitSpinner = unitSpinner
        unitSpinner.adapter = adapter
        unitSpinner.visibility = View.VISIBLE
        unitSpinner.setSelection(unitList.types.indexOfFirst { it.id == unitList.unitValue.id }, false)
        // The listener is attached in a posted task, after the initial setSelection above has been
        // applied.
        unitSpinner.post { unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                val newUnit = unitList.getUnitIdFromText(adapter.getItem(i))
                // Passes false because the spinner already shows the new unit.
                changeUnit(newUnit, false)
                unitChangeAction?.invoke(newUnit)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }}

        val initialValue = unitList.unitValue.value;
        if (initialValue != null) {
            valueEditView.setText(unitList.convertValueToString(initialValue))
        }

        // RxTextView emits the current text on subscribe, so the initial text is parsed and
        // reported at once, and every setText from changeUnit is re-parsed too.
        RxTextView.textChanges(valueEditView).forEach { text ->
            textChangeAction?.let {
                try {
                    unitList.changeValue(text.toString())
                    val defaultValue = unitList.getDefaultValue()
                    if (defaultValue != null) {
                        it(defaultValue)
                    }
                } catch (e: Exception) {
                    conversionException?.invoke(e)
                }
            }
        }
    }

    /**
     * Routes keyboard input to the inner edit view.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        return valueEditView.onCreateInputConnection(outAttrs)
    }

    /**
     * Setting the text here also fires the text-change handler, so textChangeAction sees the
     * converted value.
     */
    fun changeUnit(newUnit: R, changeSpinner : Boolean = true) {
        unitList.changeUnit(newUnit)
        val value = unitList.unitValue.value;
        if (value != null) {
            valueEditView.setText(unitList.convertValueToString(value))
        }
        if (changeSpinner) {
            unitSpinner.setSelection(unitList.types.indexOfFirst { it.id == unitList.unitValue.id }, false)
        }

    }

    /**
     * Only the text field is toggled; the spinner stays usable.
     */
    override fun setIsReadOnly(isReadOnly: Boolean) {
        listOf(valueEditView).forEach { it.isEnabled = !isReadOnly }
    }

    /**
     * The value and its current unit live in the mutable unitValue, so conversions change it in
     * place.
     */
    class UnitList<T, R>(val default: R, val unitValue: Value<T, R>, val types: List<Type<R>>, val unitMapping : Map<Mapping<R>, (T) -> T>, val stringMapping : StringMapping<T>) {

        // Check if mapper missing
        init {
            // Builds every ordered pair of distinct unit ids and requires a mapping for each;
            // three units need six mappings, such as A to B and B to A.
            listOf<Pair<R, R>>().plus(types.flatMap { sourceType ->
                types.map { targetType ->
                    Pair(sourceType.id, targetType.id)
                }
            }).filter {
                it.first != it.second
            }.forEach { (from, to) ->
                require(unitMapping.containsKey(Mapping(from, to)) ) { "Mapping missing between ${getUnitText(from)} to ${getUnitText(to)}}" }
            }
        }

        data class Mapping<R>(val from: R, val to: R)
        data class Value<T, R>(var value: T?, var id: R)
        data class Type<out R>(val text: String, val id: R)

        interface StringMapping<T> {
            fun fromString(text: String) : T
            fun toString(value: T) : String
        }

        fun changeUnit(newUnit: R) {
            require(types.map { it.id }.contains(newUnit)) { "${newUnit} is not defined" }
            val oldValue = unitValue
            // Same unit: no mapping exists for it, so return before looking one up.
            if (newUnit == oldValue.id) {
                return
            }
            val value = unitValue.value
            if (value != null) {
                // A null value stays null; only the unit id changes.
                unitValue.value = unitMapping[Mapping(unitValue.id, newUnit)]!!.invoke(value)
            }
            val newUnitValue = types.first { it.id == newUnit }
            unitValue.id = newUnitValue.id
        }

        fun convertValueToString(value: T) : String {
            return stringMapping.toString(value)
        }

        /**
         * If the value is 2 in unit B and the default is A, this returns the B-to-A mapping
         * applied to 2.
         */
        fun getDefaultValue(): T? {
            return if (unitValue.id == default) {
                unitValue.value
            } else {
                val value = unitValue.value
                if (value != null) {
                    unitMapping[Mapping(unitValue.id, default)]!!.invoke(value)
                } else {
                    null
                }
            }
        }

        fun changeValue(value: String) {
            unitValue.value = stringMapping.fromString(value)
        }

        /**
         * When two units share a text, the first one in types wins; unknown text throws
         * NoSuchElementException.
         */
        fun getUnitIdFromText(text: String) : R {
            return types.first { it.text == text }.id
        }

        fun getUnitTextValues(): List<String> {
            return types.map { it.text }
        }

        fun getUnitText(id: R) : Type<R> {
            return types.first { it.id == id }
        }
    }
}
