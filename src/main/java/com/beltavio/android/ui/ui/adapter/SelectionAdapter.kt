/*
 * Shows a RecyclerView list of choices where each row is either an existing entry with an image
 * and an id, or a "new" entry. Each bind sets the row title, wires the card's click to either
 * onClickAction with the entry's id or to onNewAction, and switches between the image view and the
 * add placeholder. Images come either from a drawable resource with an optional tint, drawn
 * without circular cropping, or from a file path that Glide loads into the circular image view.
 */
package com.beltavio.android.ui.ui.adapter

import android.graphics.PorterDuff.Mode.SRC_IN
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.beltavio.android.ui.R
import com.beltavio.android.ui.ui.adapter.SelectionAdapter.Selection.Existing
import com.beltavio.android.ui.ui.adapter.SelectionAdapter.Selection.Existing.Image.File
import com.beltavio.android.ui.ui.adapter.SelectionAdapter.Selection.Existing.Image.Vector
import com.beltavio.android.ui.ui.adapter.SelectionAdapter.Selection.New

import de.hdodenhof.circleimageview.CircleImageView

/**
 * T is the id type handed back on click; Existing entries are expected to carry ids of this type,
 * since binding casts them to T.
 */
class SelectionAdapter<T>(
        private val selections: List<Selection>,
        private val onClickAction: (T) -> Unit,
        private val onNewAction: () -> Unit
) : RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {

    /**
     * Sealed, so the two branches in onBindViewHolder cover every possible row kind.
     */
    sealed class Selection(val title: String) {
        class Existing<T>(name: String,
                          val image: Image,
                          val id: T) : Selection(name) {
            sealed class Image {
                class Vector(@DrawableRes val icon: Int,
                             @ColorRes val tint: Int? = null) : Image()
                class File(val path: String) : Image()
            }
        }
        class New(text: String) : Selection(text)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val image: CircleImageView = view.findViewById(R.id.iv_selection_image)
        val imageAdd: RelativeLayout = view.findViewById(R.id.iv_selection_imageadd)
        val card: CardView = view.findViewById(R.id.card_selection_content)
        val title: TextView = view.findViewById(R.id.tv_selection_title)

        /**
         * Declared inside ViewHolder so it can reach imageAdd and view. It undoes setAddDrawable
         * every time, because a recycled holder may last have shown a New row.
         */
        fun CircleImageView.setImage(image: Selection.Existing.Image) {
            imageAdd.visibility = View.GONE
            visibility = View.VISIBLE
            when (image) {
                is Vector -> {
                    // Vector icons are shown unclipped, while file photos are cropped to a circle
                    // further down.
                    this.setDisableCircularTransformation(true)
                    this.setImageResource(image.icon)
                    image.tint?.let {
                        // mutate gives this drawable its own state, so the SRC_IN tint does not
                        // spread to other uses of the same resource.
                        this.drawable.mutate().setColorFilter(ContextCompat.getColor(this.context, it), SRC_IN)
                    }
                }
                is File -> {
                    this.setDisableCircularTransformation(false)
                    // Glide loads the file asynchronously and sets it on this view once it is
                    // ready.
                    Glide.with(view.context)
                            .load(image.path)
                            .into(this)
                }
            }
        }

        /**
         * Mirror of setImage's visibility changes: the add layout is shown and the image is
         * hidden.
         */
        fun setAddDrawable() {
            imageAdd.visibility = View.VISIBLE
            image.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionAdapter.ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selection, parent, false))

    override fun getItemCount(): Int = selections.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the holder's current adapter position rather than the position parameter.
        val selection = selections[holder.adapterPosition]


        holder.title.text = selection.title

        // Both branches install a fresh click listener, so a recycled card never keeps the
        // previous row's action.
        if (selection is Existing<*>) {
            holder.card.setOnClickListener {
                onClickAction(selection.id as T)
            }
            // run brings the holder into scope, which is needed to call its member extension
            // setImage on image.
            holder.run { image.setImage(selection.image) }
        } else if (selection is New) {
            holder.card.setOnClickListener {
                onNewAction()
            }
            holder.setAddDrawable()
        }
    }

}
