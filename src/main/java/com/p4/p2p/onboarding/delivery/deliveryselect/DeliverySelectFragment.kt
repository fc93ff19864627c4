/*
 * Shows the delivery-choice screen, with two markdown text views and two buttons, all driven by
 * the presenter through the DeliverySelectView calls this fragment implements. The presenter
 * supplies the texts and the availability of each option. Each button-text setter also attaches
 * that button's click listener, and a tap routes back to one of the presenter's navigation
 * methods, so a button does nothing until its text has been set. ButterKnife binds the views in
 * bindViews and the presenter is injected in initPresenter, so the lateinit fields must not be
 * read before binding.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.widget.FolxButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.delivery.deliveryselect.mvp.DeliverySelectPresenter
import com.p4.p2p.onboarding.delivery.deliveryselect.mvp.DeliverySelectView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class DeliverySelectFragment :
    ChatMenuFragment<DeliverySelectView, DeliverySelectPresenter>(),
    DeliverySelectView,
    ToolbarHost {

    @field:BindView(R.id.textBigTextView)
    lateinit var bigTextView: TextView

    @field:BindView(R.id.textSmallTextView)
    lateinit var smallTextView: TextView

    @field:BindView(R.id.ubereatsButton)
    lateinit var courierButton: FolxButton

    @field:BindView(R.id.partnerButton)
    lateinit var partnerButton: FolxButton

    /**
     * Holds the most recent snackbar; each showMessage call replaces it, and it stays null until
     * the first message.
     */
    private var snackbar: Snackbar? = null

    override fun getViewInstance(): DeliverySelectView = this

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_delivery_select

    /**
     * The toolbar navigation button on this screen always shows the burger icon.
     */
    override val navigationIconRes: Int get() = R.drawable.v_ic_burger

    override fun initPresenter() {
        ScreenComponent.getInjector(getActivity()).inject(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun showMessage(message: String) {
        // If the fragment has no view, either not yet created or already destroyed, the message is
        // silently dropped.
        view?.apply {
            snackbar = makeSnackbar(this, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * Errors use the same long snackbar as ordinary messages.
     */
    override fun showErrorMessage(message: String) {
        showMessage(message)
    }

    override fun setBigText(text: String) {
        bigTextView.setMarkdownText(text)
    }

    override fun setSmallText(text: String) {
        smallTextView.setMarkdownText(text)
    }

    override fun setCourierVisible(visible: Boolean) {
        // GONE removes the courier button from the layout entirely.
        courierButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the courier button, an unavailable partner button keeps its space (INVISIBLE) so the
     * layout does not shift, and it is also disabled so it cannot be tapped.
     */
    override fun setPartnerAvailable(available: Boolean) {
        if (available) {
            partnerButton.visibility = View.VISIBLE
            partnerButton.isEnabled = true
        } else {
            partnerButton.visibility = View.INVISIBLE
            partnerButton.isEnabled = false
        }
    }

    override fun setCourierButtonText(text: String) {
        courierButton.text = text
        // Because the listener is attached here, taps do nothing until the presenter sets the
        // text; a repeat call replaces the previous listener with a new one.
        courierButton.setOnClickListener(CourierClickListener(this))
    }

    override fun setPartnerButtonText(text: String) {
        partnerButton.text = text
        partnerButton.setOnClickListener(PartnerClickListener(this))
    }
}
