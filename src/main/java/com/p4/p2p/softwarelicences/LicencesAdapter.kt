/*
 * Feeds a RecyclerView a list of licences. Row 0 is a header showing the given headline and info
 * text, and each later row shows one dependency with the licence text found for it. The row count
 * and every bind read the same LicencesModel, with dependency indexes shifted by one to make room
 * for the header.
 */
package com.p4.p2p.softwarelicences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p4.resources.R
import com.p4.p2p.utils.licences.LicencesModel

class LicencesAdapter(private val licencesModel: LicencesModel, private val headline: String, private val info: String) :
        RecyclerView.Adapter<LicencesAdapter.LicenceViewHolder>() {

    class LicenceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headlineTextView: TextView = view.findViewById(R.id.software_licences_headline)
        val infoTextView: TextView = view.findViewById(R.id.software_licences_info)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenceViewHolder {
        // Only the two view types returned by getItemViewType reach here; any other value fails
        // fast.
        val layoutRes = when (viewType) {
            VIEW_TYPE_HEADER -> R.layout.view_software_licences_header
            VIEW_TYPE_ITEM -> R.layout.view_software_licences_item
            else -> throw IllegalArgumentException("unknown view type")
        }

        val view = LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)

        return LicenceViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The extra one is the header row; for example, three dependencies give four rows.
        return licencesModel.dependencies.dependencies.size + 1
    }


    override fun onBindViewHolder(holder: LicenceViewHolder, position: Int) {
        when (position) {
            HEADER_POSITION -> {
                holder.headlineTextView.text = headline
                holder.infoTextView.text = info
            }
            else -> {
                // Subtracting one skips the header, so position 2 reads dependencies[1].
                val dependency = licencesModel.dependencies.dependencies[position - 1]
                holder.headlineTextView.text = dependency.name
                // The licence text is looked up by the URL of the dependency's first licence. When
                // no entry matches, the row gets empty text, which also clears any text left in a
                // recycled holder.
                val licenceContent = licencesModel.licenceContent.licences.firstOrNull { it.url == dependency.licenses[0].url }
                holder.infoTextView.text = licenceContent?.content ?: ""
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            HEADER_POSITION -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1

        const val HEADER_POSITION = 0
    }
}
