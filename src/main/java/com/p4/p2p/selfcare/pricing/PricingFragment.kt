/*
 * Acts as the view for the pricing presenter. The injected presenter pushes a title and three row
 * titles through the PricingView setters, and each setter gives its row a PDF icon, the text and a
 * click listener. Each listener first calls refresh to dismiss the snackbar and then calls the
 * presenter's matching open method. The listeners read fragment.presenter only when a row is
 * clicked, so the presenter has to be set by then.
 */
package com.p4.p2p.selfcare.pricing

import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.SnackbarFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.pricing.injection.PricingPresenter
import com.p4.p2p.selfcare.pricing.injection.PricingView
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow

/**
 * Screen with three pricing rows; clicking a row dismisses the snackbar and then asks the presenter
 * to open that row's link.
 */
class PricingFragment : SnackbarFragment<PricingView, PricingPresenter>(), PricingView {

  @BindView(R.id.roaming_row)
  lateinit var roamingRow: SubscriptionClickableRow

  @BindView(R.id.international_row)
  lateinit var internationalRow: SubscriptionClickableRow

  @BindView(R.id.offer_pricing_row)
  lateinit var offerPricingRow: SubscriptionClickableRow

  /**
   * Toolbar style and background colour never change; the overridden base-class properties just
   * return these stored values.
   */
  private val theme: SnowToolbarStyle = SnowToolbarStyle
  override val toolbarStyle: SnowToolbarStyle get() = theme

  private val backgroundColor = BackgroundColor.WHITE
  override val colorMode: BackgroundColor get() = backgroundColor


  override fun getLayoutId(): Int = R.layout.fragment_pricing

  override fun getViewInstance() = this

  override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

  /**
   * Injects this fragment through the component obtained from the hosting activity.
   */
  override fun initPresenter() = FragmentComponent.get(getActivity()).inject(this)

  override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)


  override fun showTitle(title: String) = toolbarTitle.setText(title)


  /**
   * Rows get a click listener only here, once the presenter has supplied their titles, so a row
   * stays without one from this class until then.
   */
  override fun setRoamingTitle(roamingTitle: String) {
    roamingRow.setIconResId(R.drawable.v_ic_pdf)
    roamingRow.setTitle(roamingTitle)
    roamingRow.setOnClickListener(RoamingRowClickListener(this))
  }

  override fun setInternationalTitle(internationalTitle: String) {
    internationalRow.setIconResId(R.drawable.v_ic_pdf)
    internationalRow.setTitle(internationalTitle)
    internationalRow.setOnClickListener(InternationalRowClickListener(this))
  }

  override fun setOfferPricingTitle(offerPricingTitle: String) {
    offerPricingRow.setIconResId(R.drawable.v_ic_pdf)
    offerPricingRow.setTitle(offerPricingTitle)
    offerPricingRow.setOnClickListener(OfferPricingRowClickListener(this))
  }

  companion object {

    // Lets the row click listeners reach the protected snackbar dismissal.
    internal fun refresh(fragment: PricingFragment) = fragment.dismissSnackbar()
  }

}
