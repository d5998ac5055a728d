/*
 * RecyclerView adapter that shows a filtered list of breeds. It marks matches of the search term
 * in each name and alternative-name line with a background span, and tints the row whose id equals
 * highlightId. search rebuilds the filtered list from the full breedList and redraws. Either
 * highlight(breedId) or a row tap sets highlightId, and a tap also reports the breed id through
 * breedSelectionAction.
 */
package com.beltavio.android.ui.feature.breedselection.ui

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.breedselection.data.BreedInfo
import com.beltavio.android.ui.feature.breedselection.data.search
import com.beltavio.android.utils.context.BeltavioUtils
import java.util.Locale
import java.util.regex.Pattern

class BreedAdapter(val breedList: List<BreedInfo>, val breedSelectionAction: (String) -> Unit) : RecyclerView.Adapter<BreedAdapter.BreedViewHolder>() {
    private var highlightId = ""
    /**
     * While this is empty, highlight(text, …) adds no spans.
     */
    private var highlightText = ""
    /**
     * Starts as a copy of the full list, so every breed shows before the first search.
     */
    private var searchableList: List<BreedInfo> = breedList.toMutableList()
    /**
     * Lazy, so the app context color is read only when the first span is needed.
     */
    private val highlightColorSpan by lazy { BackgroundColorSpan(highlightColor) }
    private val highlightColor by lazy { ContextCompat.getColor(BeltavioUtils.getAppContext(), R.color.color_accent) }
    /**
     * Upper-cased to match the keys of localizations, for example "de" becomes "DE".
     */
    private val language = Locale.getDefault().language.toUpperCase(Locale.US)
    private val packageName = BeltavioUtils.getAppContext().packageName

    fun search(term: String) {
        highlightText = term
        searchableList = breedList.search(term)
        notifyDataSetChanged()
    }

    /**
     * Returns the index in the filtered list, or -1 when the breed is filtered out. Only that one
     * row is redrawn.
     */
    fun highlight(breedId: String): Int {
        highlightId = breedId

        val position = searchableList.indexOfFirst { it.id == highlightId }
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
        return position
    }

    override fun getItemCount() = searchableList.size

    override fun onBindViewHolder(holder: BreedViewHolder, position: Int) {
        // Reads the bound position argument, which always matches the current list.
        val breed = searchableList[position]

        holder.breedName.text = highlight(breed.name, highlightText)

        val alternativeNames = getAlternativeNames(breed)
        holder.alternativeName.text = highlight(alternativeNames, highlightText)
        // The line is hidden when the breed has neither plain nor localized alternative names.
        holder.alternativeName.visibility = if (alternativeNames.isEmpty()) View.GONE else View.VISIBLE

        // make sure that we show only one as selected
        holder.view.setBackgroundColor(if (breed.id != highlightId) Color.WHITE else ColorUtils.setAlphaComponent(highlightColor, 128))
        holder.view.setOnClickListener {
            // A full redraw follows so the previously tinted row goes back to white.
            highlightId = breed.id
            notifyDataSetChanged() // change highlighted color
            breedSelectionAction(breed.id)
        }

        // Resolves a drawable named "breed_" plus the id. getIdentifier returns 0 when no such
        // drawable exists.
        val silhouetteId = BeltavioUtils.getAppContext().resources.getIdentifier("breed_" + breed.id, "drawable", packageName)
        holder.silhouette.setImageResource(silhouetteId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BreedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_breedselection, parent, false))

    /**
     * Example: text "Border Collie" with highlight "col" matches "Col" at 7..9 ignoring case, so
     * the span covers 7 up to the exclusive end 10.
     */
    fun highlight(text: String, highlight: String): Spannable {
        val spannable = Spannable.Factory.getInstance().newSpannable(text) // We need to use spannable, so we can add spans

        if (highlight.isNotEmpty()) {
            // Quoting makes characters such as "." or "(" in the search term match literally.
            val pattern = Pattern.quote(highlight)
            val regex = Regex(pattern, RegexOption.IGNORE_CASE)

            regex.findAll(spannable).forEach {
                spannable.setSpan(highlightColorSpan, it.range.start, it.range.endInclusive + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannable
    }

    private fun getAlternativeNames(breed: BreedInfo): String {
        val alternatives = breed.alternatives
        // A language with no entry contributes no names.
        val localizedAlternatives = breed.localizations[language] ?: mutableListOf()
        // Joined with ", ", so ["A"] plus ["B"] gives "A, B".
        return (alternatives + localizedAlternatives).joinToString()
    }

    /**
     * The lateinit fields are filled by ButterKnife.bind in init, before the adapter reads them.
     */
    class BreedViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.tv_listitem_breed_name)
        lateinit var breedName: TextView
        @BindView(R.id.tv_listitem_breed_alternativenames)
        lateinit var alternativeName: TextView
        @BindView(R.id.iv_listitem_breed_breedimage)
        lateinit var silhouette: ImageView

        init {
            ButterKnife.bind(this, this.view)
        }
    }
}
