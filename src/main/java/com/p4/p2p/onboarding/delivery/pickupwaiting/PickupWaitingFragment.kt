/*
 * Shows the waiting-for-pickup screen: a headline, info text, a courier button and two map
 * buttons, all filled in by the presenter through the PickupWaitingView calls. Each button setter
 * also attaches that button's click listener. Those listeners, like the back action, hand control
 * back to the presenter. setSearchPhrase, called by the presenter, hands off to the maps app with
 * a search. ButterKnife binds the views in bindViews and the presenter is injected in
 * initPresenter, so the lateinit fields must not be read before binding.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.widget.FolxButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.delivery.pickupwaiting.presenter.PickupWaitingPresenter
import com.p4.p2p.onboarding.delivery.pickupwaiting.presenter.PickupWaitingView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class PickupWaitingFragment :
    ChatMenuFragment<PickupWaitingView, PickupWaitingPresenter>(),
    PickupWaitingView {

    @field:BindView(R.id.textBigTextView)
    lateinit var textBigTextView: TextView

    @field:BindView(R.id.textSmallTextView)
    lateinit var textSmallTextView: TextView

    @field:BindView(R.id.courierButton)
    lateinit var courierButton: FolxButton

    @field:BindView(R.id.partnerMapButton)
    lateinit var partnerMapButton: FolxButton

    @field:BindView(R.id.posMapButton)
    lateinit var posMapButton: FolxButton

    /**
     * Supplies the toolbar navigation icon, a back arrow, whose press is handled by onBackAction
     * below.
     */
    private var iconRes = R.drawable.v_ic_action_back

    private var snackbar: Snackbar? = null


    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_pickup_waiting

    override val navigationIconRes: Int get() = iconRes

    override fun initPresenter() {
        ScreenComponent.getInjector(getActivity()).inject(this)
    }

    /**
     * Back is handed to the presenter, which decides through showHome where the user goes.
     */
    override fun onBackAction() {
        presenter.showHome()
    }

    override fun getViewInstance(): PickupWaitingView = this

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun showMessage(message: String) {
        // No view means the message is dropped; the snackbar field keeps only the latest snackbar.
        view?.apply {
            snackbar = makeSnackbar(this, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun showErrorMessage(message: String) {
        showMessage(message)
    }

    override fun setHeadline(text: String) {
        textBigTextView.setMarkdownText(text)
    }

    override fun setInfo(text: String) {
        textSmallTextView.setMarkdownText(text)
    }

    override fun setButtonText(text: String) {
        // The courier label is rendered as markdown, unlike the plain text of the map buttons. The
        // listener is attached here, so taps do nothing before this call.
        courierButton.setMarkdownText(text)
        courierButton.setOnClickListener(CourierClickListener(this))
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, and disabling it blocks taps while it
     * is hidden.
     */
    override fun setCourierSelected(selected: Boolean) {
        if (selected) {
            courierButton.visibility = View.VISIBLE
            courierButton.isEnabled = true
        } else {
            courierButton.visibility = View.INVISIBLE
            courierButton.isEnabled = false
        }
    }

    /**
     * Text, listener and visibility are always set together; GONE removes a hidden map button from
     * the layout entirely.
     */
    override fun setPosMapButton(text: String, visible: Boolean) {
        posMapButton.text = text
        posMapButton.setOnClickListener(PosMapClickListener(this))
        posMapButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPartnerMapButton(text: String, visible: Boolean) {
        partnerMapButton.text = text
        partnerMapButton.setOnClickListener(PartnerMapClickListener(this))
        partnerMapButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Despite its name, this launches an activity at once instead of storing the phrase.
     */
    override fun setSearchPhrase(searchPhrase: String) {
        // A geo URI at 0,0 with a q parameter asks for a search rather than those coordinates; for
        // example, "bakery" becomes geo:0,0?q=bakery. setPackage limits the intent to the Google
        // Maps app.
        with (Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$searchPhrase"))) {
            setPackage("com.google.android.apps.maps")
            startActivity(this)
        }
    }
}
