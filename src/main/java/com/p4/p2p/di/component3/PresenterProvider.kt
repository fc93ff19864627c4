/*
 * Exposes each concrete presenter under the interface or contract type that callers depend on.
 * Every provide function takes a presenter that was built elsewhere and returns that same
 * instance, widened to its declared return type, so nothing is created, copied or wrapped here.
 * The object holds no state, so the functions can be called in any order and any number of times.
 * Whether a presenter is shared or fresh depends only on what the caller passes in.
 */
package com.p4.p2p.di.component3

import com.p4.p2p.account.paymentcardedition.mvp.AccountPaymentCardEditionContract
import com.p4.p2p.account.paymentcardedition.mvp.PaymentCardEditionPresenter
import com.p4.p2p.content.presenter.ContentPresenter
import com.p4.p2p.content.presenter.ContentPresenterImpl
import com.p4.p2p.onboarding.insertsim.core.InsertSimContract
import com.p4.p2p.onboarding.insertsim.core.InsertSimPresenter
import com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory.IntroPresenter
import com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory.InsertSimMnpIntroPresenterImpl
import com.p4.p2p.selfcare.factory.SubscriptionHistoryContract
import com.p4.p2p.selfcare.factory.SubscriptionHistoryPresenter
import com.p4.p2p.selfcare.additionaldatatransfer.di.SubscriptionAdditionalDataTransferPresenter
import com.p4.p2p.selfcare.additionaldatatransfer.di.SubscriptionAdditionalDataTransferPresenterImpl
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopupPresenter as AdditionalDataTransferTopUpContract
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopUpPresenterImpl as AdditionalDataTransferTopUpPresenter
import com.p4.p2p.selfcare.datatransfer.di.DetailsPresenter
import com.p4.p2p.selfcare.datatransfer.di.DetailsPresenterImpl
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferContract
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferPresenter
import com.p4.p2p.selfcare.invite.contract.InvitePresenter
import com.p4.p2p.selfcare.invite.contract.InvitePresenterImpl
import com.p4.p2p.selfcare.inviteintro.presenter.InviteIntroPresenter
import com.p4.p2p.selfcare.inviteintro.presenter.InviteIntroPresenterImpl
import com.p4.p2p.selfcare.main.presenter.MainPresenter
import com.p4.p2p.selfcare.main.presenter.MainPresenterImpl
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryPresenter
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryPresenterImpl
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesNavigator
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesPresenter
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidServicesHistoryPresenter
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidServicesHistoryPresenterImpl
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection.PrepaidDetailsPresenter
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection.PrepaidDetailsPresenterImpl
import com.p4.p2p.selfcare.prepaidservicessettings.details.injection.InternationalCallsPresenter
import com.p4.p2p.selfcare.prepaidservicessettings.details.injection.InternationalCallsPresenterImpl
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsContract
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsPresenter
import com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection.PremiumSettingsPresenter
import com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection.PremiumSettingsPresenterImpl
import com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection.RoamingSettingsPresenter
import com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection.RoamingSettingsPresenterImpl
import com.p4.p2p.selfcare.prepaidservicestopup.injection.TopUpPresenter
import com.p4.p2p.selfcare.prepaidservicestopup.injection.TopUpPresenterImpl
import com.p4.p2p.selfcare.pricing.injection.PricingPresenter
import com.p4.p2p.selfcare.pricing.injection.PricingPresenterImpl
import com.p4.p2p.selfcare.SelfCarePresenter
import com.p4.p2p.selfcare.SelfCarePresenterImpl
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionPresenter
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionPresenterApi
import com.p4.p2p.selfcare.subscriptioncancel.contract.SubscriptionCancelPresenter
import com.p4.p2p.selfcare.subscriptioncancel.contract.SubscriptionCancelPresenterImpl
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection.CancelConfirmationContract
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection.CancelConfirmationPresenter
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection.SubscriptionHistoryFilteringPresenter
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection.SubscriptionHistoryFilteringPresenterImpl
import com.p4.p2p.selfcare.subscriptionofferdetails.di.OfferDetailsPresenter
import com.p4.p2p.selfcare.subscriptionofferdetails.di.OfferDetailsPresenterImpl
import com.p4.p2p.selfcare.subscriptionpaymentdetails.contract.Presenter
import com.p4.p2p.selfcare.subscriptionpaymentdetails.contract.PaymentDetailsPresenter
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection.ConfirmationPresenter
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection.ConfirmationPresenterImpl
import com.p4.p2p.selfcare.successinsertsim.injection.SuccessInsertSimPresenter
import com.p4.p2p.selfcare.successinsertsim.injection.SuccessInsertSimPresenterImpl

/**
 * Each return compiles only while the parameter's class implements or extends the return type.
 * Changing a presenter's supertypes therefore surfaces as a compile error at the matching
 * function.
 */
object PresenterProvider {
    /**
     * Callers of the returned AccountPaymentCardEditionContract reach the same
     * PaymentCardEditionPresenter object, so state changed through either reference is shared.
     */
    fun provideAccountPaymentCardEditionView(accountPaymentCardEditionPresenter: PaymentCardEditionPresenter): AccountPaymentCardEditionContract {
        return accountPaymentCardEditionPresenter
    }

    /**
     * Returns a ContentPresenterImpl as ContentPresenter; members found only on the Impl class are
     * hidden from whoever receives the result.
     */
    fun provideSelfcareSuccessView(selfcareSuccessPresenter: ContentPresenterImpl): ContentPresenter {
        return selfcareSuccessPresenter
    }

    /**
     * Widens the onboarding InsertSimPresenter to InsertSimContract without building a new
     * presenter.
     */
    fun provideInsertSimView(insertSimPresenter: InsertSimPresenter): InsertSimContract {
        return insertSimPresenter
    }

    /**
     * The MNP intro presenter is handed out as IntroPresenter, from the same factory package as
     * the implementation.
     */
    fun provideInsertSimMnpIntroView(insertSimMnpIntroPresenter: InsertSimMnpIntroPresenterImpl): IntroPresenter {
        return insertSimMnpIntroPresenter
    }

    /**
     * SubscriptionHistoryPresenter is returned as SubscriptionHistoryContract; the history
     * filtering screen has its own binding further down.
     */
    fun provideSubscriptionHistoryView(subscriptionHistoryPresenter: SubscriptionHistoryPresenter): SubscriptionHistoryContract {
        return subscriptionHistoryPresenter
    }

    /**
     * Hides SubscriptionAdditionalDataTransferPresenterImpl behind its
     * SubscriptionAdditionalDataTransferPresenter interface.
     */
    fun provideSubscriptionAdditionalDataTransferView(subscriptionAdditionalDataTransferPresenter: SubscriptionAdditionalDataTransferPresenterImpl): SubscriptionAdditionalDataTransferPresenter {
        return subscriptionAdditionalDataTransferPresenter
    }

    /**
     * Because of the import aliases, the parameter is really
     * AdditionalDataTransferTopUpPresenterImpl and the return type is really
     * AdditionalDataTransferTopupPresenter. Read the aliases before changing either side.
     */
    fun provideSubscriptionAdditionalDataTransferTopUpView(subscriptionAdditionalDataTransferTopUpPresenter: AdditionalDataTransferTopUpPresenter): AdditionalDataTransferTopUpContract {
        return subscriptionAdditionalDataTransferTopUpPresenter
    }

    /**
     * The parameter is named subscriptionHistoryPresenter, but it receives a DetailsPresenterImpl
     * and returns it as DetailsPresenter from the datatransfer di package.
     */
    fun provideDetailsView(subscriptionHistoryPresenter: DetailsPresenterImpl): DetailsPresenter {
        return subscriptionHistoryPresenter
    }

    /**
     * DataTransferPresenter and DataTransferContract come from the di2 package, not the di package
     * used by the details binding just above.
     */
    fun provideDataTransferView(subscriptionDataTransferPresenter: DataTransferPresenter): DataTransferContract {
        return subscriptionDataTransferPresenter
    }

    /**
     * InvitePresenterImpl is returned as InvitePresenter; the intro screen for invites is bound
     * separately.
     */
    fun provideInviteView(invitePresenter: InvitePresenterImpl): InvitePresenter {
        return invitePresenter
    }

    fun provideInviteIntroView(inviteIntroPresenter: InviteIntroPresenterImpl): InviteIntroPresenter {
        return inviteIntroPresenter
    }

    /**
     * Returns MainPresenterImpl typed as MainPresenter, so callers compile only against the
     * interface.
     */
    fun provideMainView(mainPresenter: MainPresenterImpl): MainPresenter {
        return mainPresenter
    }

    fun provideSubscriptionPaymentHistoryView(subscriptionPaymentHistoryPresenter: PaymentHistoryPresenterImpl): PaymentHistoryPresenter {
        return subscriptionPaymentHistoryPresenter
    }

    /**
     * The result is typed as PrepaidServicesNavigator, so receivers see only the navigator members
     * of PrepaidServicesPresenter, not its full API.
     */
    fun providePrepaidServicesView(prepaidServicesPresenter: PrepaidServicesPresenter): PrepaidServicesNavigator {
        return prepaidServicesPresenter
    }

    fun providePrepaidServicesHistoryView(prepaidServicesHistoryPresenter: PrepaidServicesHistoryPresenterImpl): PrepaidServicesHistoryPresenter {
        return prepaidServicesHistoryPresenter
    }

    /**
     * Maps the prepaid history details implementation to PrepaidDetailsPresenter.
     */
    fun providePrepaidServicesHistoryDetailsView(prepaidServicesHistoryDetailsPresenter: PrepaidDetailsPresenterImpl): PrepaidDetailsPresenter {
        return prepaidServicesHistoryDetailsPresenter
    }

    /**
     * The international calls, premium and roaming settings bindings that follow all use the same
     * Impl-to-interface pattern. Each is a separate presenter type.
     */
    fun provideInternationalCallsView(prepaidServicesSettingsDetailsInternationalCallsPresenter: InternationalCallsPresenterImpl): InternationalCallsPresenter {
        return prepaidServicesSettingsDetailsInternationalCallsPresenter
    }

    /**
     * This is the main settings screen: PrepaidServicesSettingsPresenter is returned as
     * PrepaidServicesSettingsContract.
     */
    fun providePrepaidServicesSettingsView(prepaidServicesSettingsPresenter: PrepaidServicesSettingsPresenter): PrepaidServicesSettingsContract {
        return prepaidServicesSettingsPresenter
    }

    fun providePremiumSettingsView(prepaidServicesSettingsDetailsPremiumPresenter: PremiumSettingsPresenterImpl): PremiumSettingsPresenter {
        return prepaidServicesSettingsDetailsPremiumPresenter
    }

    fun provideRoamingSettingsView(prepaidServicesSettingsDetailsRoamingPresenter: RoamingSettingsPresenterImpl): RoamingSettingsPresenter {
        return prepaidServicesSettingsDetailsRoamingPresenter
    }

    /**
     * Returns TopUpPresenterImpl from the prepaid top-up injection package as TopUpPresenter.
     */
    fun providePrepaidServicesTopUpView(prepaidServicesTopUpPresenter: TopUpPresenterImpl): TopUpPresenter {
        return prepaidServicesTopUpPresenter
    }

    fun providePricingView(pricingPresenter: PricingPresenterImpl): PricingPresenter {
        return pricingPresenter
    }

    fun provideSelfCareView(selfCarePresenter: SelfCarePresenterImpl): SelfCarePresenter {
        return selfCarePresenter
    }

    /**
     * SubscriptionPresenter is exposed as SubscriptionPresenterApi, the only binding here whose
     * interface carries an Api suffix.
     */
    fun provideSubscriptionView(subscriptionPresenter: SubscriptionPresenter): SubscriptionPresenterApi {
        return subscriptionPresenter
    }

    fun provideSubscriptionCancelView(subscriptionCancelPresenter: SubscriptionCancelPresenterImpl): SubscriptionCancelPresenter {
        return subscriptionCancelPresenter
    }

    /**
     * Returns CancelConfirmationPresenter as CancelConfirmationContract; this is distinct from the
     * SubscriptionCancelPresenter binding above.
     */
    fun provideCancelConfirmationView(subscriptionCancelConfirmationPresenter: CancelConfirmationPresenter): CancelConfirmationContract {
        return subscriptionCancelConfirmationPresenter
    }

    fun provideSubscriptionHistoryFilteringView(subscriptionHistoryFilteringPresenter: SubscriptionHistoryFilteringPresenterImpl): SubscriptionHistoryFilteringPresenter {
        return subscriptionHistoryFilteringPresenter
    }

    fun provideOfferDetailsView(subscriptionOfferDetailsPresenter: OfferDetailsPresenterImpl): OfferDetailsPresenter {
        return subscriptionOfferDetailsPresenter
    }

    /**
     * The return type Presenter is the one from the subscriptionpaymentdetails contract package,
     * and PaymentDetailsPresenter implements it.
     */
    fun provideSubscriptionPaymentDetailsView(subscriptionPaymentDetailsPresenter: PaymentDetailsPresenter): Presenter {
        return subscriptionPaymentDetailsPresenter
    }

    /**
     * Returns the resubscribe confirmation implementation as ConfirmationPresenter, separate from
     * the cancel confirmation contract.
     */
    fun provideSubscriptionResubscribeConfirmationView(subscriptionResubscribeConfirmationPresenter: ConfirmationPresenterImpl): ConfirmationPresenter {
        return subscriptionResubscribeConfirmationPresenter
    }

    /**
     * Binds SuccessInsertSimPresenterImpl from the selfcare package to SuccessInsertSimPresenter.
     */
    fun provideSuccessInsertSimView(successInsertSimPresenter: SuccessInsertSimPresenterImpl): SuccessInsertSimPresenter {
        return successInsertSimPresenter
    }
}
