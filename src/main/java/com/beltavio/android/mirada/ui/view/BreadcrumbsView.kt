/*
 * Shows a row of tappable breadcrumb entries inside a container inflated from a layout.
 * addBreadCrumbs rebuilds the whole row from a list. Each entry shows its name and id, calls
 * entryAction on a tap and calls tableAction on a long press.
 */
package com.beltavio.android.mirada.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.beltavio.android.mirada.R

class BreadcrumbsView : RelativeLayout {
    val view: View
    val mainLayout: LinearLayout

    /**
     * Holds the label and id of one crumb, plus the callbacks its tap and long press invoke.
     */
    class BreadCrumb(val name: String, val id: Long, val entryAction: (String, Long) -> Unit, val tableAction: (String) -> Unit)

    constructor(context: Context) : super(context) {
        /**
         * With attachToRoot true, inflate returns this view, so view is the root and the container
         * is looked up through it. All three constructors do the same.
         */
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_breadcrumbs, this, true)
        mainLayout = view.findViewById(R.id.ll_breadcrumbs_main)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_breadcrumbs, this, true)
        mainLayout = view.findViewById(R.id.ll_breadcrumbs_main)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_breadcrumbs, this, true)
        mainLayout = view.findViewById(R.id.ll_breadcrumbs_main)
    }

    fun addBreadCrumbs(breadcrumbs: List<BreadCrumb>) {
        // Clearing first makes each call replace the row rather than add to it.
        mainLayout.removeAllViews()
        val views = breadcrumbs.mapIndexed { i, breadcrumb ->
            val breadcrumbView = LayoutInflater.from(context).inflate(R.layout.item_breadcrumb, mainLayout, false)

            breadcrumbView.setOnClickListener {breadcrumb.entryAction(breadcrumb.name, breadcrumb.id)  }
            breadcrumbView.setOnLongClickListener {
                breadcrumb.tableAction(breadcrumb.name)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
            // Height is 100 raw pixels and is not scaled for screen density.
            breadcrumbView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    100)

            // A crumb named Home with id 3 reads "Home (3)".
            breadcrumbView.findViewById<TextView>(R.id.tv_breadcrumb_text).text = breadcrumb.name + " (${breadcrumb.id})"
            // INVISIBLE hides the first crumb's chevron but keeps its space, so only later crumbs
            // show one.
            if (i == 0) breadcrumbView.findViewById<ImageView>(R.id.iv_breadcrumb_chevron).visibility = View.INVISIBLE

            breadcrumbView
        }

        // Views are added only after every crumb has been inflated and configured.
        views.forEach { mainLayout.addView(it) }
    }
}
