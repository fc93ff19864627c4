/*
 * Lists the targets that a FragmentComponent can fill with dependencies, with one inject overload
 * per target class. The compiler picks the overload from the argument's static type.
 * FragmentComponent extends this interface, so an injector obtained from FragmentComponent.get
 * accepts every target listed here. A class with no overload here cannot be passed in, and adding
 * a screen means adding an overload.
 */
package com.p4.p2p.di.component3

import com.p4.p2p.account.paymentcardedition.mvp.AccountPaymentCardEditionFragment
import com.p4.p2p.content.ContentFragment
import com.p4.p2p.onboarding.insertsim.InsertSimFragment
import com.p4.p2p.onboarding.mnp.insertsimmnpintro.InsertSimMnpIntroFragment
import com.p4.p2p.selfcare.SelfCareActivity
import com.p4.p2p.selfcare.additionaldatatransfer.SubscriptionAdditionalDataTransferFragment
import com.p4.p2p.selfcare.additionaldatatransfertopup.SubscriptionAdditionalDataTransferTopUpFragment
import com.p4.p2p.selfcare.datatransfer.SubscriptionDataTransferFragment
import com.p4.p2p.selfcare.invite.InviteFragment
import com.p4.p2p.selfcare.inviteintro.InviteIntroFragment
import com.p4.p2p.selfcare.main.MainFragment
import com.p4.p2p.selfcare.paymenthistory.SubscriptionPaymentHistoryFragment
import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesFragment
import com.p4.p2p.selfcare.prepaidserviceshistory.PrepaidServicesHistoryFragment
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.PrepaidServicesHistoryDetailsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.PrepaidServicesSettingsFragment
import com.p4.p2p.selfcare.prepaidservicestopup.PrepaidServicesTopUpFragment
import com.p4.p2p.selfcare.pricing.PricingFragment
import com.p4.p2p.selfcare.subscription.SubscriptionFragment
import com.p4.p2p.selfcare.subscriptioncancel.SubscriptionCancelFragment
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.SubscriptionCancelConfirmationDialogFragment
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.SubscriptionHistoryFilteringFragment
import com.p4.p2p.selfcare.subscriptionofferdetails.SubscriptionOfferDetailsFragment
import com.p4.p2p.selfcare.subscriptionpaymentdetails.SubscriptionPaymentDetailsFragment
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.SubscriptionResubscribeConfirmationFragment
import com.p4.p2p.selfcare.successinsertsim.SuccessInsertSimFragment
import com.p4.p2p.selfcare.factory.SubscriptionHistoryFragment
import com.p4.p2p.selfcare.historydetails.SubscriptionHistoryDetailsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.details2.InternationalCallsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.details.PremiumSettingsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.secondary.RoamingSettingsFragment

/**
 * The targets include self-care fragments, SelfCareActivity, and some onboarding, account and
 * content screens, all served by the same injector.
 */
interface FragmentInjector {

    /**
     * AccountPaymentCardEditionFragment comes from the account package but is injected here too.
     */
    fun inject(target: AccountPaymentCardEditionFragment)

    fun inject(target: ContentFragment)

    /**
     * InsertSimFragment and InsertSimMnpIntroFragment come from onboarding packages, yet they are
     * injected by this self-care injector.
     */
    fun inject(target: InsertSimFragment)

    fun inject(target: InsertSimMnpIntroFragment)

    /**
     * Declared alongside the fragment targets, so this activity is filled by the same component
     * and bindings as they are.
     */
    fun inject(target: SelfCareActivity)

    /**
     * SubscriptionHistoryFragment comes from the selfcare.factory package, unlike the other
     * selfcare screens, which sit in packages named after themselves.
     */
    fun inject(target: SubscriptionHistoryFragment)

    fun inject(target: SubscriptionAdditionalDataTransferFragment)

    fun inject(target: SubscriptionAdditionalDataTransferTopUpFragment)

    fun inject(target: SubscriptionHistoryDetailsFragment)

    fun inject(target: SubscriptionDataTransferFragment)

    fun inject(target: InviteFragment)

    fun inject(target: InviteIntroFragment)

    fun inject(target: MainFragment)

    fun inject(target: SubscriptionPaymentHistoryFragment)

    fun inject(target: PrepaidServicesFragment)

    fun inject(target: PrepaidServicesHistoryFragment)

    fun inject(target: PrepaidServicesHistoryDetailsFragment)

    fun inject(target: PrepaidServicesSettingsFragment)

    /**
     * InternationalCallsFragment, PremiumSettingsFragment and RoamingSettingsFragment live in
     * subpackages of prepaidservicessettings. Each gets its own overload next to the one for
     * PrepaidServicesSettingsFragment.
     */
    fun inject(target: InternationalCallsFragment)

    fun inject(target: PremiumSettingsFragment)

    fun inject(target: RoamingSettingsFragment)

    fun inject(target: PrepaidServicesTopUpFragment)

    fun inject(target: PricingFragment)

    fun inject(target: SubscriptionFragment)

    fun inject(target: SubscriptionCancelFragment)

    /**
     * A dialog fragment target, injected through the same overload set as the other fragments.
     */
    fun inject(target: SubscriptionCancelConfirmationDialogFragment)

    fun inject(target: SubscriptionHistoryFilteringFragment)

    fun inject(target: SubscriptionOfferDetailsFragment)

    fun inject(target: SubscriptionPaymentDetailsFragment)

    fun inject(target: SubscriptionResubscribeConfirmationFragment)

    fun inject(target: SuccessInsertSimFragment)
}
