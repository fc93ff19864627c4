/*
 * Hosts the history details screen for one HistoryItem passed in the fragment arguments, and acts
 * as that screen's DetailsView. toBundle serializes the item under KEY_HISTORY_ITEM, onCreate
 * refuses to start without that key, and getHistoryItem reads the item back for the presenter.
 * Each show method looks up its row in the inflated layout, applies the visible helper to it and
 * sets its title and subtitle. setPageTitle writes the titleView text.
 */
package com.p4.p2p.selfcare.historydetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.datatransfer.di.DetailsPresenter
import com.p4.p2p.selfcare.datatransfer.di.DetailsView
import com.p4.p2p.selfcare.factory.HistoryItem
import com.p4.p2p.selfcare.subscriptionhistory.ui.SubscriptionHistoryRow
import com.p4.p2p.utils.visible as setVisible

class SubscriptionHistoryDetailsFragment : ChatMenuFragment<DetailsView, DetailsPresenter>(), DetailsView {

    override val colorMode = BackgroundColor.WHITE

    /**
     * Each view getter looks its view up again on every access. It throws if the fragment's view
     * does not exist yet or no longer exists, so the show methods are only valid between view
     * creation and destruction.
     */
    private val titleView get() = view!!.findViewById<TextView>(R.id.titleView)
    private val history_details_amount get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_amount)
    private val history_details_hour get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_hour)
    private val history_details_number get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_number)
    private val history_details_type get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_type)
    private val history_details_date get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_date)
    private val history_details_duration get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_duration)
    private val history_details_quantity get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_quantity)
    private val history_details_transfer get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_transfer)
    private val history_details_direction get() = view!!.findViewById<SubscriptionHistoryRow>(R.id.history_details_direction)

    override fun initPresenter() {
        // Injects the fragment's dependencies from the activity's FragmentComponent.
        FragmentComponent[getActivity()].inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_subscription_history_details

    override val toolbarStyle: ToolbarStyle = SnowToolbarStyle

    /**
     * The fragment itself is the view the presenter drives.
     */
    override fun getViewInstance(): DetailsView = this

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    // Anything that is not a HistoryItem, including null, yields no arguments at all,
    // so the fragment is then rejected in onCreate.
    override fun toBundle(bundleArgument: Any?): Bundle? {
        val historyItem = bundleArgument as? HistoryItem
        if (historyItem != null) {
            val bundle = Bundle()
            // The item is stored as a Serializable, which is why getHistoryItem can cast it back
            // after getSerializable.
            bundle.putSerializable(KEY_HISTORY_ITEM, historyItem)
            return bundle
        }
        return null
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so a fragment created without the key fails before
        // any base-class setup runs.
        if (arguments?.containsKey(KEY_HISTORY_ITEM) != true) {
            throw IllegalStateException("paymentId value required in arguments")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The !! and the cast rely on the check in onCreate having passed. The item is read anew from
     * the arguments on each call.
     */
    override fun getHistoryItem(): HistoryItem = arguments!!.getSerializable(KEY_HISTORY_ITEM) as HistoryItem

    override fun setPageTitle(text: String) {
        titleView.setText(text)
    }

    override fun showAmount(title: String, subTitle: String) {
        // Each show method follows the same order: make the row visible, then set its title and
        // subtitle.
        history_details_amount.setVisible()
        history_details_amount.setTitle(title)
        history_details_amount.setSubtitle(subTitle)
    }

    override fun showHour(title: String, subTitle: String) {
        history_details_hour.setVisible()
        history_details_hour.setTitle(title)
        history_details_hour.setSubtitle(subTitle)
    }

    override fun showNumber(title: String, subTitle: String) {
        history_details_number.setVisible()
        history_details_number.setTitle(title)
        history_details_number.setSubtitle(subTitle)
    }

    override fun showType(title: String, subTitle: String) {
        history_details_type.setVisible()
        history_details_type.setTitle(title)
        history_details_type.setSubtitle(subTitle)
    }

    override fun showDate(title: String, subTitle: String) {
        history_details_date.setVisible()
        history_details_date.setTitle(title)
        history_details_date.setSubtitle(subTitle)
    }

    override fun showDuration(title: String, subTitle: String) {
        history_details_duration.setVisible()
        history_details_duration.setTitle(title)
        history_details_duration.setSubtitle(subTitle)
    }

    override fun showQuantity(title: String, subTitle: String) {
        history_details_quantity.setVisible()
        history_details_quantity.setTitle(title)
        history_details_quantity.setSubtitle(subTitle)
    }

    override fun showTransfer(title: String, subTitle: String) {
        history_details_transfer.setVisible()
        history_details_transfer.setTitle(title)
        history_details_transfer.setSubtitle(subTitle)
    }

    override fun showDirection(title: String, subTitle: String) {
        history_details_direction.setVisible()
        history_details_direction.setTitle(title)
        history_details_direction.setSubtitle(subTitle)
    }


    companion object {
        /**
         * This single key is used to write the item in toBundle and to check and read it in
         * onCreate and getHistoryItem.
         */
        internal const val KEY_HISTORY_ITEM = "KEY_HISTORY_ITEM"
    }
}
