/*
 * Invoice-via-mail consent screen: the layout and behaviour come from BaseConsentFragment. This
 * class only injects its presenter through InjectorViewModel, supplies the invoice icon for the
 * consent row and returns itself as the view instance.
 */
package com.p4.p2p.account.advancedsettings.invoiceviamail

import com.p4.resources.R
import com.p4.p2p.account.advancedsettings.common.BaseConsentFragment
import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailPresenter
import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailView
import com.app.di.providers.InjectorViewModel

class InvoiceViaMailFragment : BaseConsentFragment<InvoiceViaMailView, InvoiceViaMailPresenter>(), InvoiceViaMailView {

    private val iconResId = R.drawable.v_ic_invoice_via_email

    override fun initPresenter() {
        InjectorViewModel[requireContext()].injectInvoiceViaMailFragment(this)
    }

    /**
     * Read by showError in the base class when the consent row is configured.
     */
    override fun setupToolbarWithActivity(): Int = iconResId

    override fun getViewInstance(): InvoiceViaMailFragment {
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
