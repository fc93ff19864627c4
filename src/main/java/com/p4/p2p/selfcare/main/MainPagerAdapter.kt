/*
 * Provides two ViewPager pages. Position 0 shows the second-page layout with either subscription
 * or no-subscription content, and position 1 shows the third-page layout with a money value.
 * instantiateItem inflates the views and stores them in fields. The public show and refresh-button
 * methods work on those stored views, so each one may run only after its page has been
 * instantiated. With animate true, a show method fades the container out, binds the data in the
 * end callback, fades back in and returns the fade-out animator. Otherwise it binds at once and
 * returns null.
 */
package com.p4.p2p.selfcare.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.p4.resources.R
import com.p4.p2p.common.widget.mainscreen.RefreshButton
import com.p4.p2p.utils.MathFormatUtils

/**
 * refreshAction is shared: both pages' refresh buttons invoke the same callback.
 */
internal class MainPagerAdapter(
    private val mainAdapterData: MainAdapterData,
    private val refreshAction: () -> Unit
) : PagerAdapter() {

    companion object {
        /**
         * Only positions 0 and 1 are valid; getCount and the error message in instantiateItem both
         * read this value.
         */
        private const val PAGE_COUNT = 2
    }

    /**
     * Created lazily from the first container's context and reused for every later page.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Holds only the most recently inflated view. Each instantiateItem(0) call reassigns it, so
     * older views are no longer reachable from here.
     */
    private lateinit var secondPageView: View
    private lateinit var thirdPageView: View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The isInitialized check keeps the inflater from being recreated on every page
        // instantiation.
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(container.context)
        }
        // Worked example: position 1 yields thirdPageView, while position 2 throws with "Incorrect
        // position: 2 PAGE_COUNT= 2".
        when (position) {
            0 -> {
                inflateSecondPage(inflater, container)
                container.addView(secondPageView)
                return secondPageView
            }
            1 -> {
                inflateThirdPage(inflater, container)
                container.addView(thirdPageView)
                return thirdPageView
            }
            else -> throw IllegalStateException("Incorrect position: $position PAGE_COUNT= $PAGE_COUNT")
        }
    }

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    /**
     * Reverses the addView in instantiateItem, detaching the page view from the pager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) =
        container.removeView(view as? View)

    override fun getCount() = PAGE_COUNT

    private fun inflateSecondPage(inflater: LayoutInflater, container: ViewGroup) {
        // attachToRoot is false, so the inflated root is returned unattached; instantiateItem adds
        // it to the container afterwards.
        secondPageView =
            inflater.inflate(R.layout.view_main_screen_second_page, container, false)

        // secondPageData wins when both are set. When both are null, neither container is bound
        // and the layout keeps its inflated state.
        if (mainAdapterData.secondPageData != null) {
            // animate is false because the view was just inflated and has nothing to fade from.
            showSubscriptionPage(mainAdapterData.secondPageData, false)
        } else if (mainAdapterData.secondNoSubscriptionPageData != null) {
            showNoSubscriptionPage(mainAdapterData.secondNoSubscriptionPageData, false)
        }
    }

    /**
     * Requires secondPageView to be initialized, so calling it before position 0 is instantiated
     * throws.
     */
    fun showSubscriptionPage(
        secondPageData: SecondPageData, animate: Boolean
    ): ViewPropertyAnimator? {
        var result: ViewPropertyAnimator? = null
        val subscriptionContainer =
            secondPageView.findViewById<ConstraintLayout>(R.id.main_screen_second_page_subscription_container)
        val noSubscriptionContainer =
            secondPageView.findViewById<ConstraintLayout>(R.id.main_screen_second_page_no_subscription_container)
        val infoATextView =
            subscriptionContainer.findViewById<TextView>(R.id.main_screen_second_page_info_a_text_view)
        val transferValueTextView =
            subscriptionContainer.findViewById<TextView>(R.id.main_screen_second_page_transfer_value_text_view)
        val infoBTextView =
            subscriptionContainer.findViewById<TextView>(R.id.main_screen_second_page_info_b_text_view)
        val refreshButton =
            subscriptionContainer.findViewById<RefreshButton>(R.id.main_screen_second_page_button_refresh)

        // Shared binding step, used directly or from an animation end callback depending on which
        // container is showing.
        val subscriptionBinder = {
            transferValueTextView.apply {
                setText(
                    MathFormatUtils.formatBytes(context, secondPageData.transferValueText),
                    TextView.BufferType.SPANNABLE
                )
                visibility = if (secondPageData.isEnabled) View.GONE else View.VISIBLE
            }
            infoATextView.text = secondPageData.infoAText
            infoBTextView.text = secondPageData.infoBText
            refreshButton.apply {
                setText(secondPageData.buttonRefreshText)
                // setOnClickListener replaces any earlier listener, so rebinding never stacks
                // refresh callbacks.
                setOnClickListener { refreshAction() }
            }
        }

        // Swaps which container is visible and then binds. It runs only when the no-subscription
        // container is the one being left.
        val subscriptionRevealAction = {
            subscriptionContainer.visibility = View.VISIBLE
            noSubscriptionContainer.visibility = View.GONE
            if (animate) {
                // Starting at zero opacity keeps the newly shown container from flashing at full
                // opacity before its fade-in.
                subscriptionContainer.alpha = 0f
            }
            subscriptionBinder.invoke()
        }

        // Fades the shown container out, rebinds the data, then fades the subscription container in
        if (subscriptionContainer.visibility == View.VISIBLE) {
            // Branch for the case where subscription content is already on screen, so no container
            // swap is needed.
            if (animate) {
                // animate() returns the view's own ViewPropertyAnimator, and the listener set here
                // stays on it for later animations.
                result = subscriptionContainer.animate().alpha(0f)
                    .setDuration(subscriptionContainer.resources.getInteger(R.integer.animation_duration).toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            subscriptionBinder.invoke()
                            // Clearing the listener stops this fade-in's own end from firing the
                            // rebind-and-fade callback again.
                            subscriptionContainer.animate().alpha(1f).setListener(null)
                                .setDuration(subscriptionContainer.resources.getInteger(R.integer.animation_duration).toLong())
                                .start()
                        }
                    })
                result.start()
            } else {
                subscriptionBinder.invoke()
            }
        } else {
            // Branch for the case where the no-subscription container (or neither) is visible. The
            // old content fades out before the swap.
            if (animate) {
                result = noSubscriptionContainer.animate().alpha(0f)
                    .setDuration(noSubscriptionContainer.resources.getInteger(R.integer.animation_duration).toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            // Hides the faded-out no-subscription container and shows the
                            // subscription one at alpha 0 before the fade-in starts.
                            subscriptionRevealAction.invoke()
                            subscriptionContainer.animate().setListener(null).alpha(1f)
                                .setDuration(subscriptionContainer.resources.getInteger(R.integer.animation_duration).toLong())
                                .start()
                        }
                    })
                result.start()
            } else {
                subscriptionRevealAction.invoke()
            }
        }

        // Non-null only when animate was true. It is the fade-out animator, not the following
        // fade-in.
        return result
    }

    /**
     * Mirror of showSubscriptionPage with the roles of the two containers swapped. It also needs
     * secondPageView to exist.
     */
    fun showNoSubscriptionPage(
        secondNoSubscriptionPageData: HeadlineText, animate: Boolean
    ): ViewPropertyAnimator? {
        var result: ViewPropertyAnimator? = null
        val subscriptionContainer =
            secondPageView.findViewById<ConstraintLayout>(R.id.main_screen_second_page_subscription_container)
        val noSubscriptionContainer =
            secondPageView.findViewById<ConstraintLayout>(R.id.main_screen_second_page_no_subscription_container)
        val noSubscriptionTextView =
            noSubscriptionContainer.findViewById<TextView>(R.id.main_screen_second_no_subscription_text_view)

        val noSubscriptionText = {
            noSubscriptionTextView.text = secondNoSubscriptionPageData.text
        }

        // Runs only when switching from the subscription container. It hides that container and
        // shows this one.
        val noSubscriptionRevealAction = {
            subscriptionContainer.visibility = View.GONE
            noSubscriptionContainer.visibility = View.VISIBLE
            if (animate) {
                noSubscriptionContainer.alpha = 0f
            }
            noSubscriptionText.invoke()
        }

        // Same text is simply rebound when the no-subscription container is already showing.
        if (noSubscriptionContainer.visibility == View.VISIBLE) {
            if (animate) {
                result = noSubscriptionContainer.animate().alpha(0f)
                    .setDuration(noSubscriptionContainer.resources.getInteger(R.integer.animation_duration).toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            noSubscriptionText.invoke()
                            // The null listener prevents the fade-in's end from re-entering this
                            // callback.
                            noSubscriptionContainer.animate().alpha(1f).setListener(null)
                                .setDuration(noSubscriptionContainer.resources.getInteger(R.integer.animation_duration).toLong())
                                .start()
                        }
                    })
                result.start()
            } else {
                noSubscriptionText.invoke()
            }
        } else {
            if (animate) {
                // The subscription container is faded out first, and only then swapped for the
                // no-subscription one.
                result = subscriptionContainer.animate().alpha(0f)
                    .setDuration(subscriptionContainer.resources.getInteger(R.integer.animation_duration).toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            noSubscriptionRevealAction.invoke()
                            // setListener(null) runs before alpha here, but the effect is the
                            // same: the fade-in carries no end callback.
                            noSubscriptionContainer.animate().setListener(null).alpha(1f)
                                .setDuration(noSubscriptionContainer.resources.getInteger(R.integer.animation_duration).toLong())
                                .start()
                        }
                    })
                result.start()
            } else {
                noSubscriptionRevealAction.invoke()
            }
        }

        return result
    }

    /**
     * Reassigns thirdPageView to a fresh unattached view on every instantiateItem(1) call.
     */
    private fun inflateThirdPage(inflater: LayoutInflater, container: ViewGroup) {
        thirdPageView = inflater.inflate(R.layout.view_main_screen_third_page, container, false)

        showThirdPage(mainAdapterData.thirdPageData, false)
    }

    /**
     * Needs thirdPageView to be initialized. The single container is faded and rebound in place,
     * with no container swap.
     */
    fun showThirdPage(thirdPageData: ThirdPageData, animate: Boolean): ViewPropertyAnimator? {
        var result: ViewPropertyAnimator? = null
        val container =
            thirdPageView.findViewById<ConstraintLayout>(R.id.main_screen_third_page_container)
        val infoATextView =
            container.findViewById<TextView>(R.id.main_screen_third_page_info_a_text_view)
        val valueTextView =
            container.findViewById<TextView>(R.id.main_screen_third_page_value_text_view)
        val errorTextView =
            container.findViewById<TextView>(R.id.main_screen_third_page_error_text_view)
        val refreshButton =
            container.findViewById<RefreshButton>(R.id.main_screen_third_page_button_refresh)

        // Binds the formatted money value, the info texts and the refresh button, and sets both
        // value and error views' visibility from isEnabled.
        val thirdPageBinder = {
            valueTextView.apply {
                setText(
                    MathFormatUtils.formatMoney(context, thirdPageData.valueText),
                    TextView.BufferType.SPANNABLE
                )
                visibility = if (thirdPageData.isEnabled) View.GONE else View.VISIBLE
            }
            errorTextView.apply {
                visibility = if (thirdPageData.isEnabled) View.VISIBLE else View.GONE
            }
            infoATextView.text = thirdPageData.infoAText
            errorTextView.text = thirdPageData.infoBText
            refreshButton.apply {
                setText(thirdPageData.buttonRefreshText)
                setOnClickListener { refreshAction() }
            }
        }

        // Worked example: if the duration resource were 300, the whole refresh would take about
        // 600 ms, with 300 ms of fade-out and then 300 ms of fade-in.
        if (animate) {
            result = container.animate().alpha(0f)
                .setDuration(container.resources.getInteger(R.integer.animation_duration).toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        thirdPageBinder.invoke()
                        container.animate().alpha(1f).setListener(null)
                            .setDuration(container.resources.getInteger(R.integer.animation_duration).toLong())
                            .start()
                    }
                })
            // The returned animator lets the caller observe or cancel the fade-out.
            result.start()
        } else {
            thirdPageBinder.invoke()
        }

        return result
    }

    /**
     * Both lateinit views must exist, or this throws. The nullable types allow for a layout
     * without the button id.
     */
    fun startRefreshButtons() {
        val secondPageRefreshButton: RefreshButton? =
            secondPageView.findViewById<RefreshButton>(R.id.main_screen_second_page_button_refresh)
        val thirdPageRefreshButton: RefreshButton? =
            thirdPageView.findViewById<RefreshButton>(R.id.main_screen_third_page_button_refresh)
        secondPageRefreshButton?.requestStop()
        thirdPageRefreshButton?.requestStop()
    }

    /**
     * Same precondition as startRefreshButtons: both pages must have been instantiated first.
     */
    fun stopRefreshButtons() {
        val secondPageRefreshButton: RefreshButton? =
            secondPageView.findViewById<RefreshButton>(R.id.main_screen_second_page_button_refresh)
        val thirdPageRefreshButton: RefreshButton? =
            thirdPageView.findViewById<RefreshButton>(R.id.main_screen_third_page_button_refresh)
        secondPageRefreshButton?.startSpin()
        thirdPageRefreshButton?.startSpin()
    }
}
