/*
 * Supplies ViewPager pages from a list of TutorialPageContent. For each position it inflates the
 * page layout, fills in the icon, title and description, and adds the view to the container. The
 * inflated view is also the page key, so isViewFromObject compares by identity and destroyItem
 * removes that same view. The layout inflater is created on the first instantiateItem call and
 * reused for every later page.
 */
package com.p4.p2p.onboarding.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.p4.resources.R
import com.p4.p2p.common.widget.FolxTextView
import com.p4.p2p.utils.setMarkdownText

class PageAdapter(private val pageContentList: List<TutorialPageContent>) : PagerAdapter() {

    private lateinit var inflater: LayoutInflater
    private var maxPageHeight = 0

    override fun getCount(): Int {
        return pageContentList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself, so a page matches only the exact view
        // object it created.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is built from the first container's context and then kept for all later
        // pages.
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(container.context)
        }
        val pageContent = pageContentList[position]

        // attachToRoot is false so that the explicit addView below attaches the page exactly once.
        val view = inflater.inflate(R.layout.view_tutorial_page, container, false)

        view.findViewById<ImageView>(R.id.tutorial_page_icon)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    container.context,
                    pageContent.icon
                )
            )
        view.findViewById<FolxTextView>(R.id.tutorial_page_title)
            .setMarkdownText(pageContent.title)
        view.findViewById<FolxTextView>(R.id.tutorial_page_description)
            .setMarkdownText(pageContent.description)

        container.addView(view)
        view.measure(0, 0)
        val height = view.measuredHeight
        if (height>maxPageHeight) {
            maxPageHeight = height
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Removes the view that instantiateItem added for this position.
        container.removeView(view as? View)
    }

    /**
     * icon is a drawable resource id, and title and description are rendered as markdown on the
     * page.
     */
    data class TutorialPageContent(
        val icon: Int,
        val title: String,
        val description: String
    )
}
