/*
 * Detail screen for one prepaid activity entry, serving as the view its presenter fills in. The
 * activity id and page index travel in fragment arguments: toBundle builds them from an Arguments
 * object, and onCreate refuses to continue without both. The presenter pushes title/subtitle pairs
 * through the set...Row callbacks, and each one reveals its row except the amount row. ButterKnife
 * binding happens in bindViews, and the injector from FragmentComponent is applied in
 * initPresenter.
 */
package com.p4.p2p.selfcare.prepaidserviceshistorydetails

import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection.PrepaidDetailsPresenter
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection.PrepaidDetailsView
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow

class PrepaidServicesHistoryDetailsFragment : ChatMenuFragment<PrepaidDetailsView, PrepaidDetailsPresenter>(), PrepaidDetailsView {
    /**
     * Each row must be assigned before its setter runs; otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fifthRow: SubscriptionRow

    lateinit var fourthRow: SubscriptionRow

    lateinit var sixthRow: SubscriptionRow
    lateinit var firstRow: SubscriptionRow
    lateinit var secondRow: SubscriptionRow
    lateinit var thirdRow : SubscriptionRow
    lateinit var priceRow: SubscriptionRow
    /**
     * The !! throws on missing arguments, but onCreate has already checked that both keys exist.
     */
    override val activityId: Int
    get() = arguments!!.getInt(KEY_ACTIVITY_ID)
    override val selectedIndex: Int
        get() = arguments!!.getInt(KEY_PAGE_ID)
    /**
     * Callbacks map to rows as follows: type to first, direction to second, number to third, date
     * to fourth, hour to fifth, detail to sixth.
     */
    override fun setDateRow(title: String, subtitle: String) {
        with(fourthRow) {
            visibility = View.VISIBLE
            setTitle(title)
            setSubtitle(subtitle)
        }}

    override fun setDetailRow(title: String, subtitle: String) {
        with(sixthRow) {
            visibility = View.VISIBLE
            setTitle(title)
            setSubtitle(subtitle)
        }
    }
    override fun setHourRow(title: String, subtitle: String) {
        with(fifthRow)
        {
            visibility = View.VISIBLE
            setTitle(title)
            setSubtitle(subtitle)
        }
    }
    override fun setDirectionRow(title: String, subtitle: String) {
        with(secondRow) {
            visibility = View.VISIBLE
            setTitle(title)
            setSubtitle(subtitle)
        }}


    override fun setNumberRow(title: String, subtitle: String) {
        with(thirdRow) {
            visibility = View.VISIBLE
            setTitle(title)
            setSubtitle(subtitle)
        }
    }

    override fun setTypeRow(title: String, subtitle: String) {

        with(firstRow) {
            visibility = View.VISIBLE
            setTitle(title)
            setSubtitle(subtitle)
        }    }

    /**
     * Unlike the other setters, this one leaves visibility as the layout sets it.
     */
    override fun setAmountRow(title: String, subtitle: String) {
        with(priceRow) {
            setTitle(title)
            setSubtitle(subtitle)
        }
    }

    override fun getViewInstance(): PrepaidDetailsView = this
    override val toolbarStyle = SnowToolbarStyle
    override val colorMode = BackgroundColor.WHITE



    override fun setTitle(text: String) {
        toolbarTitle.text = text
    }

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    override fun initPresenter() {
        FragmentComponent.injectorFor(getActivity()).inject(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun getLayoutId(): Int = R.layout.fragment_prepaid_services_history_details

    /**
     * Anything that is not an Arguments yields null, so no bundle is produced.
     */
    override fun toBundle(args: Any?): Bundle? = (args as? Arguments)?.let {
        Bundle().apply {
            putInt(KEY_ACTIVITY_ID, it.activityId )
            putInt(KEY_PAGE_ID, it.pageId)
        }
    }

    class Arguments(val activityId: Int, val pageId: Int)

    companion object {
        private const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"
        private const val KEY_PAGE_ID = "KEY_PAGE_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so a screen opened without both keys fails at
        // once. Null arguments count as missing.
        if (!(listOf<String>(KEY_ACTIVITY_ID,
                        KEY_PAGE_ID)
                        .all { key -> arguments?.containsKey(key) ?: false })) {
            throw IllegalStateException("activity id and page id required in arguments")
        }

        super.onCreate(savedInstanceState)

    }

}
