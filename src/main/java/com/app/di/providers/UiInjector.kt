/*
 * Lists every fragment and activity that the screen component can fill with dependencies. Dagger
 * generates a body for each method that sets the target's injected members from the presenter and
 * repository bindings. InjectorViewModel extends this interface, so the component returned by
 * InjectorViewModel.get can inject any listed target. Adding a screen needs a new method here plus
 * bindings for everything that screen injects.
 */
package com.app.di.providers

import com.p4.p2p.account.AccountFragment
import com.p4.p2p.account.aboutme.AccountAboutMeFragment
import com.p4.p2p.account.advancedsettings.AccountAdvancedSettingsFragment
import com.p4.p2p.account.advancedsettings.dataprocessing.DataProcessingFragment
import com.p4.p2p.account.advancedsettings.invoiceviamail.InvoiceViaMailFragment
import com.p4.p2p.account.advancedsettings.marketinginfo.MarketingInfoFragment
import com.p4.p2p.account.cancel.AccountCancelFragment
import com.p4.p2p.account.cancelconfirmation.AccountCancelConfirmationFragment
import com.p4.p2p.account.email.AccountEmailFragment
import com.p4.p2p.account.emailedition.AccountEmailEditionFragment
import com.p4.p2p.account.password.AccountPasswordFragment
import com.p4.p2p.account.passwordestablishconfirmation.AccountPasswordEstablishConfirmationFragment
import com.p4.p2p.account.paymentcard.AccountPaymentCardFragment
import com.p4.p2p.account.paymentcarddeleteconfirmation.AccountPaymentCardDeleteConfirmationFragment
import com.p4.p2p.account.simdetails.AccountSimDetailsFragment
import com.p4.p2p.account.unsubscribefirstinfo.AccountUnsubscribeFirstInfoFragment
import com.p4.p2p.chat.ChatDialogFragment
import com.p4.p2p.chat.bubbledetails.ChatBubbleDetailsFragment
import com.p4.p2p.closingacquisition.ClosingAcquisitionFragment
import com.p4.p2p.cvcinfo.CvcInfoFragment
import com.p4.p2p.failussd.FailUssdFragment
import com.p4.p2p.legalinfo.LegalInfoFragment
import com.p4.p2p.loggedout.LoggedOutFragment
import com.p4.p2p.logoutconfirmation.LogoutConfirmationFragment
import com.p4.p2p.migration.MigrationDialogFragment
import com.p4.p2p.onboarding.activationfee.ActivationFeeFragment
import com.p4.p2p.onboarding.deliverystatus.DeliveryStatusFragment
import com.p4.p2p.onboarding.mnp.processing.ProcessingFragment
import com.p4.p2p.onboarding.payment.PaymentFragment
import com.p4.p2p.onboarding.paymentintro.PaymentIntroFragment
import com.p4.p2p.onboarding.paymentintroofferdetails.PaymentIntroOfferDetailsFragment
import com.p4.p2p.softwarelicences.SoftwareLicencesFragment
import com.p4.p2p.splash.SplashActivity
import com.p4.p2p.updateconfirmation.UpdateConfirmationFragment
import com.p4.p2p.usernotfound.UserNotFoundFragment

/**
 * Each method is infix, so a target can call it as injector injectAccountFragment this. Dagger
 * injects only the members visible on the declared parameter type, so a subclass needs its own
 * method. A target's injected members are set only after its method has run, so they stay empty
 * until then.
 */
interface UiInjector : BaseInjector {
    // Account Screen
    infix fun injectAccountFragment(target: AccountFragment)
    /**
     * Depends on the AccountAboutMePresenter binding in PresenterModule.
     */
    infix fun injectAccountAboutMeFragment(target: AccountAboutMeFragment)
    infix fun injectAccountAdvancedSettingsFragment(target: AccountAdvancedSettingsFragment)
    infix fun injectDataProcessingFragment(target: DataProcessingFragment)
    infix fun injectInvoiceViaMailFragment(target: InvoiceViaMailFragment)
    /**
     * The method name ends in View, but the target is MarketingInfoFragment.
     */
    infix fun injectAccountAdvancedSettingsMarketingInfoView(target: MarketingInfoFragment)
    infix fun injectAccountCancelFragment(target: AccountCancelFragment)
    infix fun injectAccountCancelConfirmationFragment(target: AccountCancelConfirmationFragment)
    infix fun injectAccountEmailFragment(target: AccountEmailFragment)
    /**
     * The email-edition fragment gets its EmailEditionActions from the EmailEditionPresenter
     * binding.
     */
    infix fun injectAccountEmailEditionFragment(target: AccountEmailEditionFragment)
    infix fun injectAccountPasswordFragment(target: AccountPasswordFragment)
    infix fun injectAccountPasswordEstablishConfirmationFragment(target: AccountPasswordEstablishConfirmationFragment)
    infix fun injectAccountPaymentCardFragment(target: AccountPaymentCardFragment)
    /**
     * The card-deletion confirmation fragment resolves DeleteConfirmationPresenterContract through
     * PaymentCardDeleteConfirmationPresenter.
     */
    infix fun injectAccountPaymentCardDeleteConfirmationFragment(target: AccountPaymentCardDeleteConfirmationFragment)
    infix fun injectAccountSimDetailsFragment(target: AccountSimDetailsFragment)
    /**
     * This target depends on the aliased UnsubscribeFirstInfoPresenter binding in PresenterModule.
     */
    infix fun injectAccountUnsubscribeFirstInfoFragment(target: AccountUnsubscribeFirstInfoFragment)

    // Chat Screen
    infix fun injectChatDialogFragment(target: ChatDialogFragment)
    /**
     * The chat targets include a dialog fragment as well as a plain fragment; both are injected
     * the same way.
     */
    infix fun injectChatBubbleDetailsFragment(target: ChatBubbleDetailsFragment)

    // Closing Acquisition Screen
    infix fun injectClosingAcquisitionFragment(target: ClosingAcquisitionFragment)

    // Cvc Info Screen
    infix fun injectCvcInfoFragment(target: CvcInfoFragment)

    // Fail Ussd Screen
    infix fun injectFailUssdFragment(target: FailUssdFragment)

    // Legal info Screen
    infix fun injectLegalInfoFragment(target: LegalInfoFragment)

    // Logged out Screen
    infix fun injectLoggedOutFragment(target: LoggedOutFragment)

    // Logout Screen
    infix fun injectLogoutConfirmationFragment(target: LogoutConfirmationFragment)

    // Migration Screen
    infix fun injectMigrationDialogFragment(target: MigrationDialogFragment)

    // Onboarding Screen
    infix fun injectActivationFeeFragment(target: ActivationFeeFragment)
    /**
     * The onboarding targets below pair with the onboarding presenter providers in
     * PresenterModule.
     */
    infix fun injectDeliveryStatusFragment(target: DeliveryStatusFragment)
    /**
     * The processing screen resolves ProcessingPresenter from the mnp.processing package.
     */
    infix fun injectProcessingFragment(target: ProcessingFragment)
    infix fun injectPaymentFragment(target: PaymentFragment)
    infix fun injectPaymentIntroFragment(target: PaymentIntroFragment)
    /**
     * The offer-details screen relies on PaymentPrerequisitesRepository standing in for its
     * repository type.
     */
    infix fun injectPaymentIntroOfferDetailsFragment(target: PaymentIntroOfferDetailsFragment)

    // Software licences Screen
    infix fun injectSoftwareLicencesFragment(target: SoftwareLicencesFragment)

    // Splash Screen
    infix fun injectSplashActivity(target: SplashActivity)

    // Update confirmation Screen
    infix fun injectUpdateConfirmationFragment(target: UpdateConfirmationFragment)

    // User not found Screen
    infix fun injectUserNotFoundFragment(target: UserNotFoundFragment)
}
