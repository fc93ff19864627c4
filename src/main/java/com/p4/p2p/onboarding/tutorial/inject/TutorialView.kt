/*
 * Lists what the tutorial presenter can ask its screen to do: show pages, jump to a page, set the
 * button texts, and switch between the default and last-page action sets.
 */
package com.p4.p2p.onboarding.tutorial.inject

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.onboarding.tutorial.PageAdapter.TutorialPageContent

interface TutorialView : BaseView {
    fun showLastPageActions()
    fun showDefaultActions()
    fun setCurrentPage(page: Int)
    fun showPages(pageContentList: List<TutorialPageContent>)
    fun setAlreadyHaveAccountText(text: String)
    fun setStartButtonText(text: String)
}
