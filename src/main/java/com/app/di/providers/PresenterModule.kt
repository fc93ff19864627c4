/*
 * Tells Dagger which concrete class to supply whenever a screen's presenter, view or router type
 * is requested. Each method takes the implementation as its parameter, so Dagger first builds that
 * class from the graph and then returns it unchanged under the requested type. No method carries a
 * scope annotation, so Dagger calls the method again for every request. The module keeps no state,
 * and InjectorViewModel passes this single object when it creates a screen component.
 */
package com.app.di.providers

import com.p4.p2p.account.aboutme.mvp.AccountAboutMePresenter
import com.p4.p2p.account.aboutme.mvp.AccountAboutMePresenterImpl
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsPresenter
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsRouter
import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingPresenter
import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingPresenterImpl
import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoPresenter
import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoPresenterImpl
import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailPresenter
import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailPresenterImpl
import com.p4.p2p.account.cancel.di.AccountCancelPresenter
import com.p4.p2p.account.cancel.di.AccountCancelPresenterImpl
import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationPresenter
import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationPresenterImpl
import com.p4.p2p.account.data.AccountPresenter
import com.p4.p2p.account.data.AccountPresenterImpl
import com.p4.p2p.account.email.confirm.EmailConfirmationPresenter
import com.p4.p2p.account.email.confirm.EmailConfirmationPresenterImpl
import com.p4.p2p.account.emailedition.presenter.EmailEditionActions
import com.p4.p2p.account.emailedition.presenter.EmailEditionPresenter
import com.p4.p2p.account.password.screen.AccountPasswordPresenter
import com.p4.p2p.account.password.screen.AccountPasswordPresenterImpl
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordEstablishConfirmationPresenter
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordEstablishConfirmationPresenterImpl
import com.p4.p2p.account.paymentcard.factory.PaymentCardPresenter
import com.p4.p2p.account.paymentcard.factory.PaymentCardPresenterImpl
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteConfirmationPresenterContract
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.PaymentCardDeleteConfirmationPresenter
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.UnsubscribeFirstInfoPresenter as UnsubscribeFirstInfoPresenterImpl
import com.p4.p2p.account.simdetails.factory.SimDetailsPresenter
import com.p4.p2p.account.simdetails.factory.SimDetailsPresenterImpl
import com.p4.p2p.account.unsubscribefirstinfo.contract.UnsubscribeFirstInfoPresenter
import com.p4.p2p.chat.bubbledetails.details.ChatBubbleDetailsPresenter
import com.p4.p2p.chat.bubbledetails.details.ChatBubbleDetailsPresenterImpl
import com.p4.p2p.chat.session.ChatLockView
import com.p4.p2p.chat.session.ChatPresenter
import com.p4.p2p.closingacquisition.factory.ClosingAcquisitionPresenter
import com.p4.p2p.closingacquisition.factory.ClosingAcquisitionPresenterImpl
import com.p4.p2p.cvcinfo.factory.CvcInfoPresenter
import com.p4.p2p.cvcinfo.factory.CvcInfoPresenterImpl
import com.p4.p2p.failussd.injection.FailUssdPresenter
import com.p4.p2p.failussd.injection.FailUssdPresenterImpl
import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import com.p4.p2p.legalinfo.screen.LegalInfoPresenterImpl
import com.p4.p2p.loggedout.screen.LoggedOutPresenter
import com.p4.p2p.loggedout.screen.LoggedOutPresenterImpl
import com.p4.p2p.logoutconfirmation.injection.LogoutPresenter
import com.p4.p2p.logoutconfirmation.injection.LogoutPresenterImpl
import com.p4.p2p.migration.MigrationPresenter
import com.p4.p2p.migration.MigrationPresenterImpl
import com.p4.p2p.onboarding.activationfee.factory.ActivationFeePresenter
import com.p4.p2p.onboarding.activationfee.factory.ActivationFeePresenterImpl
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusContract
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusPresenter
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingPresenter
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingPresenterImpl
import com.p4.p2p.onboarding.payment.checkout.PaymentPresenter
import com.p4.p2p.onboarding.payment.checkout.PaymentPresenterImpl
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroPresenter
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroPresenterImpl
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsPresenter
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsPresenterImpl
import com.p4.p2p.softwarelicences.SoftwareLicencesView
import com.p4.p2p.softwarelicences.injection.LicencesPresenter
import com.p4.p2p.splash.init.SplashPresenter
import com.p4.p2p.splash.init.SplashView
import com.p4.p2p.updateconfirmation.mvp.UpdateConfirmationPresenter
import com.p4.p2p.updateconfirmation.mvp.UpdateConfirmationPresenterImpl
import com.p4.p2p.usernotfound.mvp.UserNotFoundPresenter
import com.p4.p2p.usernotfound.mvp.UserNotFoundPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * As a Kotlin object, the module needs no instance to be constructed. Each returned type may be
 * bound only once per component, or Dagger reports a duplicate binding at compile time.
 */
@Module
object PresenterModule {

    // Account Screen
    @Provides
    fun provideAccountAboutMePresenter(accountAboutMePresenter: AccountAboutMePresenterImpl): AccountAboutMePresenter =
        accountAboutMePresenter

    /**
     * DataProcessingPresenterImpl must itself be obtainable by Dagger, through an injectable
     * constructor or another binding, or the graph fails to compile.
     */
    @Provides
    fun provideAdvancedSettingsDataProcessingPresenter(
        advancedSettingsDataProcessingPresenter: DataProcessingPresenterImpl
    ): DataProcessingPresenter = advancedSettingsDataProcessingPresenter

    /**
     * Requests for InvoiceViaMailPresenter are served by InvoiceViaMailPresenterImpl.
     */
    @Provides
    fun provideAdvancedSettingsInvoiceViaMailPresenter(
        advancedSettingsInvoiceViaMailPresenter: InvoiceViaMailPresenterImpl
    ): InvoiceViaMailPresenter = advancedSettingsInvoiceViaMailPresenter

    /**
     * The method name differs in style from its neighbours, but Dagger matches bindings by return
     * type, not by method name.
     */
    @Provides
    fun provideAccountAdvancedSettingsMarketingInfoPresenter(
        accountAdvancedSettingsMarketingInfoPresenter: MarketingInfoPresenterImpl
    ): MarketingInfoPresenter = accountAdvancedSettingsMarketingInfoPresenter

    /**
     * Here the requested type is AdvancedSettingsRouter and the supplying class is
     * AdvancedSettingsPresenter. This method therefore serves only requests for the router type.
     */
    @Provides
    fun provideAccountAdvancedSettingsPresenter(accountAdvancedSettingsPresenter: AdvancedSettingsPresenter):
            AdvancedSettingsRouter = accountAdvancedSettingsPresenter

    /**
     * AccountPresenterImpl is the implementation behind the AccountPresenter interface.
     */
    @Provides
    fun provideAccountPresenter(accountPresenter: AccountPresenterImpl): AccountPresenter = accountPresenter

    /**
     * AccountCancelPresenter requests receive AccountCancelPresenterImpl.
     */
    @Provides
    fun provideAccountCancelPresenter(accountCancelPresenter: AccountCancelPresenterImpl):
            AccountCancelPresenter = accountCancelPresenter

    /**
     * The matching CancelConfirmationRepository is bound separately, in RepositoryModule.
     */
    @Provides
    fun provideAccountCancelConfirmationPresenter(accountCancelConfirmationPresenter: CancelConfirmationPresenterImpl):
            CancelConfirmationPresenter = accountCancelConfirmationPresenter

    /**
     * The provider name speaks of the account email, but the bound pair comes from the
     * email.confirm package.
     */
    @Provides
    fun provideAccountEmailPresenter(accountEmailPresenter: EmailConfirmationPresenterImpl):
            EmailConfirmationPresenter = accountEmailPresenter

    /**
     * The key is EmailEditionActions. EmailEditionPresenter is the concrete class, not an
     * interface being satisfied.
     */
    @Provides
    fun provideAccountEmailEditionPresenter(accountEmailEditionPresenter: EmailEditionPresenter): EmailEditionActions =
        accountEmailEditionPresenter

    /**
     * AccountPasswordPresenter requests receive AccountPasswordPresenterImpl.
     */
    @Provides
    fun provideAccountPasswordPresenter(accountPasswordPresenter: AccountPasswordPresenterImpl):
            AccountPasswordPresenter = accountPasswordPresenter

    /**
     * RepositoryModule binds PasswordResetRepositoryImpl to two repository interfaces in this same
     * area.
     */
    @Provides
    fun provideAccountPasswordEstablishConfirmationPresenter(accountPasswordEstablishConfirmationPresenter: PasswordEstablishConfirmationPresenterImpl):
            PasswordEstablishConfirmationPresenter = accountPasswordEstablishConfirmationPresenter

    /**
     * PaymentCardPresenter requests receive PaymentCardPresenterImpl. RepositoryModule binds the
     * PaymentCardRepository of the same package.
     */
    @Provides
    fun provideAccountPaymentCardPresenter(accountPaymentCardPresenter: PaymentCardPresenterImpl):
            PaymentCardPresenter = accountPaymentCardPresenter

    /**
     * Requests for DeleteConfirmationPresenterContract receive
     * PaymentCardDeleteConfirmationPresenter, the concrete class.
     */
    @Provides
    fun provideAccountPaymentCardDeleteConfirmationPresenter(accountPaymentCardDeleteConfirmationPresenter: PaymentCardDeleteConfirmationPresenter): DeleteConfirmationPresenterContract =
        accountPaymentCardDeleteConfirmationPresenter

    /**
     * SimDetailsPresenter requests receive SimDetailsPresenterImpl.
     */
    @Provides
    fun provideAccountSimDetailsPresenter(accountSimDetaisPresenter: SimDetailsPresenterImpl):
            SimDetailsPresenter = accountSimDetaisPresenter

    /**
     * The parameter is the class imported under the alias UnsubscribeFirstInfoPresenterImpl, which
     * lives in the paymentcarddeleteconfirmation.factory package. The return type is the
     * UnsubscribeFirstInfoPresenter interface from unsubscribefirstinfo.contract. Changing that
     * import alias changes which class this binding uses.
     */
    @Provides
    fun provideAccountUnsubscribeFirstInfoPresenter(accountUnsubscribeFirstInfoPresenter: UnsubscribeFirstInfoPresenterImpl):
            UnsubscribeFirstInfoPresenter = accountUnsubscribeFirstInfoPresenter


    // Chat Screen
    @Provides
    fun provideChatPresenter(chatPresenter: ChatPresenter): ChatLockView = chatPresenter

    /**
     * ChatBubbleDetailsPresenter is the interface and ChatBubbleDetailsPresenterImpl the
     * implementation.
     */
    @Provides
    fun provideChatBubbleDetailsPresenter(chatBubbleDetailsPresenter: ChatBubbleDetailsPresenterImpl): ChatBubbleDetailsPresenter =
        chatBubbleDetailsPresenter

    // Closing Acquisition Screen
    @Provides
    fun provideClosingAcquisitionPresenter(closingAcquisitionPresenter: ClosingAcquisitionPresenterImpl):
            ClosingAcquisitionPresenter = closingAcquisitionPresenter

    // Cvc Info Screen
    @Provides
    fun provideCvcInfoPresenter(cvcInfoPresenter: CvcInfoPresenterImpl):
            CvcInfoPresenter = cvcInfoPresenter

    // Fail Ussd Screen
    @Provides
    fun provideFailUssdPresenter(failUssdSelfcarePresenter: FailUssdPresenterImpl):
            FailUssdPresenter = failUssdSelfcarePresenter

    // Legal info Screen
    @Provides
    fun provideLegalInfoPresenter(legalInfoPresenter: LegalInfoPresenterImpl):
            LegalInfoPresenter = legalInfoPresenter

    /**
     * LoggedOutPresenter requests receive LoggedOutPresenterImpl.
     */
    @Provides
    fun provideLoggedOutPresenter(loggedOutPresenter: LoggedOutPresenterImpl):
            LoggedOutPresenter = loggedOutPresenter

    /**
     * LogoutPresenter requests receive LogoutPresenterImpl.
     */
    @Provides
    fun provideLogoutConfirmationPresenter(logoutConfirmationPresenter: LogoutPresenterImpl):
            LogoutPresenter = logoutConfirmationPresenter

    /**
     * The method name mentions a dialog, but the binding key is MigrationPresenter.
     */
    @Provides
    fun provideMigrationDialogPresenter(migrationDialogPresenter: MigrationPresenterImpl):
            MigrationPresenter = migrationDialogPresenter

    /**
     * The onboarding providers start here, even though no section comment marks them.
     */
    @Provides
    fun provideActivationFeePresenter(activationFeePresenter: ActivationFeePresenterImpl):
            ActivationFeePresenter = activationFeePresenter

    /**
     * Requests for DeliveryStatusContract receive DeliveryStatusPresenter, which Dagger must be
     * able to construct directly.
     */
    @Provides
    fun provideDeliveryStatusPresenter(deliveryStatusPresenter: DeliveryStatusPresenter):
            DeliveryStatusContract = deliveryStatusPresenter

    /**
     * This binds ProcessingPresenter from the mnp.processing package. RepositoryModule separately
     * binds MnpProcessingComponent to MnpProcessingPresenter.
     */
    @Provides
    fun provideProcessingPresenter(processingPresenter: ProcessingPresenterImpl):
            ProcessingPresenter = processingPresenter

    /**
     * PaymentPresenter requests receive PaymentPresenterImpl. PaymentRepository is bound in
     * RepositoryModule.
     */
    @Provides
    fun providePaymentPresenter(paymentPresenter: PaymentPresenterImpl):
            PaymentPresenter = paymentPresenter

    /**
     * PaymentIntroPresenter requests receive PaymentIntroPresenterImpl.
     */
    @Provides
    fun providePaymentIntroPresenter(paymentIntroPresenter: PaymentIntroPresenterImpl):
            PaymentIntroPresenter = paymentIntroPresenter

    /**
     * PaymentIntroOfferDetailsPresenter requests receive PaymentIntroOfferDetailsPresenterImpl.
     * RepositoryModule supplies its repository from PaymentPrerequisitesRepository.
     */
    @Provides
    fun providePaymentIntroOfferDetailsPresenter(paymentIntroOfferDetailsPresenter: PaymentIntroOfferDetailsPresenterImpl):
            PaymentIntroOfferDetailsPresenter = paymentIntroOfferDetailsPresenter

    // Software licences Screen
    @Provides
    fun provideSoftwareLicencesPresenter(softwareLicencesPresenter: LicencesPresenter):
            SoftwareLicencesView = softwareLicencesPresenter

    // Splash Screen
    @Provides
    fun provideSplashPresenter(splashPresenter: SplashPresenter):
            SplashView = splashPresenter

    // Update confirmation Screen
    @Provides
    fun provideUpdateConfirmationPresenter(updateConfirmationPresenter: UpdateConfirmationPresenterImpl):
            UpdateConfirmationPresenter = updateConfirmationPresenter

    // User not found Screen
    @Provides
    fun provideUserNotFoundPresenter(userNotFoundPresenter: UserNotFoundPresenterImpl):
            UserNotFoundPresenter = userNotFoundPresenter
}
