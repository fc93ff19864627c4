/*
 * Binds self-care implementation classes to the interfaces that self-care screens request, with
 * each function returning its argument unchanged under the interface type.
 * ComponentProvider.obtain passes this object to createSelfCareComponent, so these bindings belong
 * to the component that later creates FragmentComponent instances. The functions hold no state and
 * can run in any order.
 */
package com.p4.p2p.di.component3

import com.p4.p2p.selfcare.factory.SubscriptionHistoryRepository
import com.p4.p2p.selfcare.additionaldatatransfer.di.AdditionalDataTransferRepository
import com.p4.p2p.selfcare.additionaldatatransfer.di.AdditionalDataTransferRepositoryImpl
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopUpInteractor
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopUpRouter
import com.p4.p2p.selfcare.invite.contract.InviteRepository
import com.p4.p2p.selfcare.invite.contract.InviteRepositoryImpl
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepositoryImpl
import com.p4.p2p.selfcare.prepaidservicestopup.injection.TopUpRepository
import com.p4.p2p.selfcare.prepaidservicestopup.injection.TopUpRepositoryImpl
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionRepository
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionRepositoryImpl
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection.CancelConfirmationRepository
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection.CancelConfirmationRepositoryImpl
import com.p4.p2p.selfcare.subscriptionofferdetails.di.OfferDetailsRepository
import com.p4.p2p.selfcare.subscriptionofferdetails.di.OfferDetailsRepositoryImpl
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection.ConfirmationRepository
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection.ConfirmationRepositoryImpl
import com.p4.p2p.selfcare.factory.RemoteSubscriptionHistoryRepository

/**
 * Being an object, it is passed as a value to createSelfCareComponent rather than constructed.
 */
object SelfCareRepositoryModule {

    /**
     * The parameter is named prepaidServicesRepository, but its type is
     * RemoteSubscriptionHistoryRepository, and that object is what callers of
     * SubscriptionHistoryRepository receive.
     */
    fun provideSubscriptionHistoryRepository(prepaidServicesRepository: RemoteSubscriptionHistoryRepository): SubscriptionHistoryRepository = prepaidServicesRepository

    fun provideSubscriptionAdditionalDataTransferRepository(subscriptionAdditionalDataTransferRepository: AdditionalDataTransferRepositoryImpl): AdditionalDataTransferRepository = subscriptionAdditionalDataTransferRepository

    /**
     * AdditionalDataTransferTopUpInteractor is returned as AdditionalDataTransferTopUpRouter, so
     * that interactor class must keep implementing the router interface.
     */
    fun provideSubscriptionAdditionalDataTransferTopUpRepository(subscriptionAdditionalDataTransferTopUpRepository: AdditionalDataTransferTopUpInteractor): AdditionalDataTransferTopUpRouter = subscriptionAdditionalDataTransferTopUpRepository

    fun provideInviteRepository(inviteRepository: InviteRepositoryImpl): InviteRepository = inviteRepository

    /**
     * PrepaidServicesRepositoryImpl is the instance handed out wherever PrepaidServicesRepository is
     * requested.
     */
    fun providePrepaidServicesRepository(prepaidServicesRepository: PrepaidServicesRepositoryImpl): PrepaidServicesRepository = prepaidServicesRepository

    fun providePrepaidServicesTopUpRepository(prepaidServicesTopUpRepository: TopUpRepositoryImpl): TopUpRepository = prepaidServicesTopUpRepository

    /**
     * SubscriptionRepositoryImpl is the instance handed out wherever SubscriptionRepository is
     * requested.
     */
    fun provideSubscriptionRepository(subscriptionRepository: SubscriptionRepositoryImpl): SubscriptionRepository = subscriptionRepository

    /**
     * Widens CancelConfirmationRepositoryImpl to CancelConfirmationRepository. The value returned
     * is the same instance that was passed in.
     */
    fun provideSubscriptionCancelConfirmationRepository(subscriptionCancelConfirmationRepository: CancelConfirmationRepositoryImpl): CancelConfirmationRepository = subscriptionCancelConfirmationRepository

    /**
     * Callers see only the return type, so OfferDetailsRepositoryImpl can change freely as long as
     * it still implements OfferDetailsRepository.
     */
    fun provideSubscriptionOfferDetailsRepository(subscriptionOfferDetailsRepository: OfferDetailsRepositoryImpl): OfferDetailsRepository = subscriptionOfferDetailsRepository

    /**
     * This ConfirmationRepository is the one from the subscriptionresubscribeconfirmation package.
     * RepositoryModule binds a different ConfirmationRepository from the mnp package, and the two
     * are separate types despite sharing a simple name.
     */
    fun provideSubscriptionResubscribeConfirmationRepository(subscriptionResubscribeConfirmationRepository: ConfirmationRepositoryImpl): ConfirmationRepository = subscriptionResubscribeConfirmationRepository
}
