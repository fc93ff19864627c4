/*
 * Maps repository and service types to the classes that supply them, so consumers depend only on
 * the requested type. Each provider returns its injected parameter unchanged, with no scope
 * annotation, so Dagger calls it again for every request. Two types named AccountService from
 * different packages are bound side by side. One implementation class also backs two separate
 * repository types.
 */
package com.app.di.providers

import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationRepository
import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationRepositoryImpl
import com.p4.p2p.account.data.AccountRepositoryImpl
import com.p4.p2p.account.data.AccountService
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordResetRepository
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordResetRepositoryImpl
import com.p4.p2p.account.paymentcard.factory.PaymentCardRepository
import com.p4.p2p.account.paymentcard.factory.PaymentCardRepositoryImpl
import com.p4.p2p.account.paymentcard.factory.PaymentPrerequisitesRepository
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteCardRepository
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteCardRepositoryImpl
import com.p4.p2p.api.onboarding.injection.AccountServiceImpl
import com.p4.p2p.chat.session.ChatRepository
import com.p4.p2p.chat.session.ChatRepositoryImpl
import com.p4.p2p.config.ConfigurationRepository
import com.p4.p2p.config.ConfigurationService
import com.p4.p2p.injection.marketing.MarketingTagSender
import com.p4.p2p.injection.marketing.MarketingTags
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusRepository
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusRepositoryImpl
import com.p4.p2p.onboarding.insertsim.core.InsertSimRepository
import com.p4.p2p.onboarding.insertsim.core.InsertSimRepositoryImpl
import com.p4.p2p.onboarding.mnp.processing.presenter.MnpProcessingComponent
import com.p4.p2p.onboarding.mnp.processing.presenter.MnpProcessingPresenter
import com.p4.p2p.onboarding.payment.checkout.PaymentRepository
import com.p4.p2p.onboarding.payment.checkout.PaymentRepositoryImpl
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroRepository
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroRepositoryImpl
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsRepository
import com.p4.p2p.onboarding.resetpasswordprovideemail.inject.ResetPasswordRepository
import com.p4.p2p.selfcare.main.presenter.MainRepository
import com.p4.p2p.selfcare.main.presenter.MainRepositoryImpl
import com.p4.p2p.splash.session.SessionProvider
import com.p4.p2p.splash.session.SplashSessionProvider
import dagger.Module
import dagger.Provides

/**
 * Like PresenterModule, this is a stateless object, and each return type may be bound only once
 * per component.
 */
@Module
object RepositoryModule {

    /**
     * This AccountService is the imported one from the account.data package.
     */
    @Provides
    fun provideAccountRepository(accountRepository: AccountRepositoryImpl): AccountService = accountRepository

    /**
     * CancelConfirmationRepository requests receive CancelConfirmationRepositoryImpl.
     */
    @Provides
    fun provideAccountCancelConfirmationRepository(accountCancelConfirmationRepository: CancelConfirmationRepositoryImpl): CancelConfirmationRepository =
        accountCancelConfirmationRepository

    /**
     * PasswordResetRepository is the first of two types served by PasswordResetRepositoryImpl.
     */
    @Provides
    fun provideAccountPasswordEstablishConfirmationRepository(accountPasswordEstablishConfirmationRepository: PasswordResetRepositoryImpl): PasswordResetRepository =
        accountPasswordEstablishConfirmationRepository

    /**
     * PaymentCardRepository requests receive PaymentCardRepositoryImpl.
     */
    @Provides
    fun providePaymentCardRepository(accountPaymentCardRepository: PaymentCardRepositoryImpl): PaymentCardRepository =
        accountPaymentCardRepository

    /**
     * DeleteCardRepository requests receive DeleteCardRepositoryImpl.
     */
    @Provides
    fun provideAccountPaymentCardDeleteConfirmationRepository(
        accountPaymentCardDeleteConfirmationRepository: DeleteCardRepositoryImpl
    ): DeleteCardRepository =
        accountPaymentCardDeleteConfirmationRepository

    /**
     * The fully qualified return type is needed because the simple name AccountService already
     * refers to the account.data import.
     */
    @Provides
    fun provideOnboardingAccountRepository(onboardingAccountRepository: AccountServiceImpl):
            com.p4.p2p.api.onboarding.injection.AccountService = onboardingAccountRepository

    /**
     * The direction looks reversed: ConfigurationRepository is the supplying class and
     * ConfigurationService is the requested type.
     */
    @Provides
    fun provideConfigurationRepository(configurationRepository: ConfigurationRepository): ConfigurationService =
        configurationRepository

    @Provides
    fun provideChatRepository(chatRepository: ChatRepositoryImpl): ChatRepository = chatRepository

    /**
     * Requests for MarketingTags receive MarketingTagSender.
     */
    @Provides
    fun provideMarketingRepository(marketingRepository: MarketingTagSender): MarketingTags = marketingRepository

    /**
     * DeliveryStatusRepository requests receive DeliveryStatusRepositoryImpl.
     */
    @Provides
    fun provideDeliveryStatusRepository(deliveryStatusRepository: DeliveryStatusRepositoryImpl): DeliveryStatusRepository = deliveryStatusRepository

    /**
     * InsertSimRepository requests receive InsertSimRepositoryImpl.
     */
    @Provides
    fun provideInsertSimRepository(insertSimRepository: InsertSimRepositoryImpl): InsertSimRepository =
        insertSimRepository


    /**
     * The supplying class is MnpProcessingPresenter, so the method name speaks of a repository
     * while the class is named a presenter.
     */
    @Provides
    fun provideProcessingRepository(processingRepository: MnpProcessingPresenter): MnpProcessingComponent =
        processingRepository

    /**
     * PaymentRepository requests receive PaymentRepositoryImpl.
     */
    @Provides
    fun providePaymentRepository(paymentRepository: PaymentRepositoryImpl): PaymentRepository = paymentRepository

    /**
     * PaymentIntroRepository requests receive PaymentIntroRepositoryImpl.
     */
    @Provides
    fun providePaymentIntroRepository(paymentIntroRepository: PaymentIntroRepositoryImpl): PaymentIntroRepository =
        paymentIntroRepository

    /**
     * PaymentPrerequisitesRepository is imported from the account paymentcard package and here
     * also serves the onboarding offer-details type.
     */
    @Provides
    fun providePaymentIntroOfferDetailsRepository(paymentIntroOfferDetailsRepository: PaymentPrerequisitesRepository): PaymentIntroOfferDetailsRepository =
        paymentIntroOfferDetailsRepository

    /**
     * MainRepository requests receive MainRepositoryImpl.
     */
    @Provides
    fun provideMainScreenRepository(mainScreenRepository: MainRepositoryImpl): MainRepository =
        mainScreenRepository

    /**
     * SessionProvider requests receive SplashSessionProvider.
     */
    @Provides
    fun provideSessionRepository(sessionRepository: SplashSessionProvider): SessionProvider =
        sessionRepository

    /**
     * PasswordResetRepositoryImpl is the second implementation class bound twice, here for
     * ResetPasswordRepository.
     */
    @Provides
    fun provideResetPasswordProvideEmailRepository(accountPasswordEstablishConfirmationRepository: PasswordResetRepositoryImpl): ResetPasswordRepository =
        accountPasswordEstablishConfirmationRepository
}
