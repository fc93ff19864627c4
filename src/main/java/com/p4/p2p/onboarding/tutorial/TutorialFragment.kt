/*
 * Hosts the onboarding tutorial screen. It binds its views with ButterKnife, hands itself to the
 * injected presenter as the TutorialView, and renders whatever the presenter pushes. Pages go into
 * a ViewPager through PageAdapter, with a circle indicator. Page selections, start and
 * already-have-account taps, and back actions return to the presenter through small listener
 * classes that hold this fragment. A ViewFlipper fades between the default and last-page action
 * buttons, and onDestroyView detaches the page and touch listeners that showPages installed.
 */
package com.p4.p2p.onboarding.tutorial

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ViewFlipper
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BasePresenterFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.tutorial.inject.Presenter
import com.p4.p2p.onboarding.tutorial.inject.TutorialView
import com.p4.p2p.utils.setMarkdownText
import com.viewpagerindicator.CirclePageIndicator

class TutorialFragment : BasePresenterFragment<TutorialView, Presenter>(),
    TutorialView {

    companion object

    @BindView(R.id.tutorial_view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.tutorial_page_indicator)
    lateinit var pageIndicator: CirclePageIndicator

    @BindView(R.id.tutorial_touch_extender)
    lateinit var touchExtenderView: View

    @BindView(R.id.tutorial_action_flipper)
    lateinit var actionFlipper: ViewFlipper

    @BindView(R.id.tutorial_button_start)
    lateinit var startButton: Button

    @BindView(R.id.tutorial_button_already_registered)
    lateinit var alreadyHaveAccountButton: Button
    /**
     * This is held as a field so that the same instance added in showPages can be removed in
     * onDestroyView.
     */
    private val pageChangeListener = PageChangeListener(this)

    /**
     * Touches on touchExtenderView are replayed on viewPager, so that area swipes pages as if it
     * were part of the pager.
     */
    private fun setupTouchExtender() {
        touchExtenderView.setOnTouchListener(PagerTouchListener(this))
    }

    /**
     * Every switch between action sets fades the old buttons out and the new ones in.
     */
    private fun setupAnimations() {
        actionFlipper.setInAnimation(context, android.R.anim.fade_in)
        actionFlipper.setOutAnimation(context, android.R.anim.fade_out)
    }

    /**
     * Child 0 holds the default actions and child 1 the last-page actions, and a switch happens
     * only when the requested child is not already shown.
     */
    private fun showActionPage(actionPageIndex: Int) {
        if (actionFlipper.displayedChild != actionPageIndex) {
            actionFlipper.displayedChild = actionPageIndex
        }
    }

    override fun showLastPageActions() = showActionPage(1)

    override fun showDefaultActions() = showActionPage(0)

    override fun getViewInstance(): TutorialView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tutorial
    }

    override fun initPresenter() {
        // The fragment's dependencies, including its presenter, are injected from the screen
        // component for this context.
        ScreenComponent[requireContext()].inject(this)
    }

    /**
     * Back resets the saved page to 0 and navigates to sign-up through the presenter.
     */
    override fun onBackAction() {
        presenter.restart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAnimations()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setCurrentPage(page: Int) {
        // Passing false jumps straight to the page without a smooth scroll, which the presenter
        // uses to restore the saved page.
        viewPager.setCurrentItem(page, false)
    }

    override fun showPages(pageContentList: List<PageAdapter.TutorialPageContent>) {
        // The touch forwarding is installed only here, so the extender view does nothing until the
        // presenter has supplied pages.
        setupTouchExtender()

        val adapter = PageAdapter(pageContentList)

        viewPager.adapter = adapter
        // This keeps up to two pages on each side of the current one alive, so nearby pages are
        // not destroyed and re-inflated while swiping.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(pageChangeListener)
        // The indicator reads the pager's adapter, so it must be attached after the adapter is set
        // above.
        pageIndicator.setViewPager(viewPager)
    }

    override fun onDestroyView() {
        // The page listener and the touch forwarder both hold this fragment, so they are cleared
        // before the views are torn down.
        viewPager.removeOnPageChangeListener(pageChangeListener)
        touchExtenderView.setOnTouchListener(null)
        super.onDestroyView()
    }

    override fun setAlreadyHaveAccountText(text: String) {
        alreadyHaveAccountButton.setMarkdownText(text)
        // Click handling is attached together with the text, so the button reacts only after the
        // presenter has set its label.
        alreadyHaveAccountButton.setOnClickListener(AlreadyHaveAccountClickListener(this))
    }

    override fun setStartButtonText(text: String) {
        startButton.text = text
        startButton.setOnClickListener(StartClickListener(this))
    }

}
