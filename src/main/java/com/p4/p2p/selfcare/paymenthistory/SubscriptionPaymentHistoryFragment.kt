/*
 * Shows the subscription payment history as a recycler list driven by an injected
 * PaymentHistoryPresenter. onCreateAnimation puts an AnimationEndListener on every transition, and
 * the end of the entering animation calls presenter.showPaymentHistory. After that, the presenter
 * uses the PaymentHistoryView callbacks below. hideEmptyMessage builds the adapter and scroll
 * listener, shows the presenter's current payments, subscribes for more, and later pages arrive
 * through showPayments. The adapter, scroll listener and snackbar are shared with the helper
 * classes and are dropped in onDestroyView.
 */
package com.p4.p2p.selfcare.paymenthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.common.widget.EndlessScrollListener
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.paymenthistory.view.PaymentHistoryAdapter
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItem
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryPresenter
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class SubscriptionPaymentHistoryFragment : ChatMenuFragment<PaymentHistoryView, PaymentHistoryPresenter>(), PaymentHistoryView {

    @BindView(R.id.coordinatorLayout)
    lateinit var coordinatorLayout: CoordinatorLayout

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.emptyInfoTextView)
    lateinit var emptyInfoTextView: TextView

    /**
     * Null until hideEmptyMessage runs and again after onDestroyView; while it is null,
     * showPayments and showUnpaidWarning do nothing.
     */
    private var adapter: PaymentHistoryAdapter? = null
    /**
     * Holds the last snackbar from showMessage so the row adapter can reach it through getSnackbar
     * and dismiss it.
     */
    private var snackbar: Snackbar? = null
    private var scrollListener: EndlessScrollListener? = null


    /**
     * Set in onCreate from the arguments; stays false when there are no arguments or no key.
     */
    private var beforeSubscription: Boolean = false

    private val theme = SnowToolbarStyle

    override val colorMode = BackgroundColor.WHITE

    override val toolbarStyle: SnowToolbarStyle
        get() = theme

    override val navigationIconRes: Int
        @DrawableRes
        get() = R.drawable.v_ic_action_back

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription_payment_history
    }

    override fun getViewInstance(): PaymentHistoryView {
        return this
    }

    override fun bindViews(view: View): Unbinder {
        val unbinder = ButterKnife.bind(this, view)

        return unbinder
    }

    override fun initPresenter() {
        FragmentComponent[activity].inject(this)
    }

    override fun setTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun showEmptyMessage(text: String) {
        emptyInfoTextView.visibility = View.VISIBLE
        emptyInfoTextView.setMarkdownText(text)
    }

    override fun hideEmptyMessage() {
        emptyInfoTextView.visibility = View.GONE
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager

        // The same layout manager goes to both the recycler and the listener, so the listener's
        // scroll position checks match the list.
        scrollListener = PaymentHistoryScrollListener(this, layoutManager, layoutManager)

        // The adapter has to be assigned before showPayments below, or the null-safe call would
        // drop the first payments.
        adapter = PaymentHistoryFragmentAdapter(this, LayoutInflater.from(activity), presenter.hasUnpaidPayment())

        recyclerView.adapter = adapter
        showPayments(presenter.paymentHistory)
        presenter.observePayments()

        scrollListener?.let { recyclerView.addOnScrollListener(it) }
    }

    override fun showUnpaidWarning() {
        adapter?.setAllLoaded(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            beforeSubscription = getBoolean(KEY_IS_BEFORE_SUBSCRIPTION)
        }
    }

    override fun isEmpty(): Boolean {
        return beforeSubscription
    }

    override fun onDestroyView() {
        // The listeners and adapter are released before super so no scroll callback or payment
        // update reaches the destroyed view; hideEmptyMessage creates them again.
        recyclerView.clearOnScrollListeners()
        adapter = null
        scrollListener = null
        super.onDestroyView()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // If super gives no animation, nextAnim is loaded, or R.anim.none when nextAnim is 0, so a
        // listener can always be attached; the listener's flag receives enter, so only entering
        // animations trigger loading.
        return (super.onCreateAnimation(transit, enter, nextAnim)
                ?: AnimationUtils.loadAnimation(activity, if (nextAnim != 0) nextAnim else R.anim.none)).apply {
            setAnimationListener(AnimationEndListener(this@SubscriptionPaymentHistoryFragment, enter))
        }
    }

    override fun showMessage(message: String) {
        // Resets the endless-scroll loading state so later scrolling can request payments again.
        scrollListener?.resetLoading()

        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    override fun showPayments(payments: List<PaymentItem>) {
        adapter?.addPayments(payments)
    }

    class BeforeSubscriptionArgs(val beforeSubscription: Boolean)

    /**
     * Turns BeforeSubscriptionArgs into the arguments that onCreate reads; any other argument,
     * including null, gives null.
     */
    override fun toBundle(arg: Any?): Bundle? {
        return if (arg is BeforeSubscriptionArgs) {
            Bundle().apply {
                putBoolean(KEY_IS_BEFORE_SUBSCRIPTION, arg.beforeSubscription)
            }
        } else {
            null
        }
    }

    companion object {
        private const val KEY_IS_BEFORE_SUBSCRIPTION = "KEY_IS_BEFORE_SUBSCRIPTION"

        /**
         * Exposes the private snackbar to the row adapter through a companion extension.
         */
        internal fun SubscriptionPaymentHistoryFragment.getSnackbar(): Snackbar? {
            return snackbar
        }
    }
}
