/*
 * Shows the subscription offer screen with a headline, an info text and a main button, and
 * forwards button taps to its presenter. The presenter pushes texts, the title and the button's
 * visibility through the view methods. Loading disables the UI and puts the button into its
 * progress state. Messages appear as a long snackbar in the coordinator layout. The newest
 * snackbar is kept so that a later tap can dismiss it before a new activation check starts.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.subscriptionofferdetails.di.OfferDetailsPresenter
import com.p4.p2p.selfcare.subscriptionofferdetails.di.OfferDetailsView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import ui.ext.setVisible

class SubscriptionOfferDetailsFragment :
    ChatMenuFragment<OfferDetailsView, OfferDetailsPresenter>(),
    OfferDetailsView {

    /**
     * ButterKnife sets these fields in bindViews; being lateinit, they throw if a view method
     * touches them before binding.
     */
    @BindView(R.id.textHeadline) lateinit var headlineTextView: TextView
    @BindView(R.id.textInfo) lateinit var infoTextView: TextView
    @BindView(R.id.layoutCoordinator) lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.buttonMain) lateinit var mainButton: ProgressButton

    override val toolbarStyle: ToolbarStyle = LiverToolbarStyle
    override val colorMode: BackgroundColor = BackgroundColor.WHITE
    override fun getLayoutId(): Int = R.layout.fragment_subscription_offer_details
    override fun getViewInstance() = this

    /**
     * Holds only the snackbar from the newest showMessage call, so the button tap dismisses that
     * one.
     */
    private var snackbar: Snackbar? = null

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    override fun initPresenter() {
        FragmentComponent[requireContext()].inject(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    /**
     * A tap first dismisses any visible message, then asks the presenter to check activation.
     */
    override fun setupMainButton(text: String, isVisible: Boolean) {
        mainButton.setText(text)
        mainButton.setVisible(isVisible)
        mainButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.checkActivation()
        }
    }

    /**
     * Pairs with hideLoading, which re-enables the UI and returns the button to idle.
     */
    override fun showLoading() {
        disableUi()
        mainButton.setInProgress()
    }

    override fun showMessage(message: String) {
        // The field is replaced before show, so the tap handler's dismiss targets the newest
        // message.
        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    override fun hideLoading() {
        enableUi()
        mainButton.setIdle()
    }

    override fun setInfo(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadline(text: String) {
        headlineTextView.setMarkdownText(text)
    }
}
