/*
 * Builds the self-care repositories and states on top of the app component's services. Fields
 * wrapped in DoubleCheck.provider hand out one instance per component, created on the first get(),
 * while the plain Provider lambdas call their SelfCareRepositoryModule method again on every
 * get(). The prepaid repository is filled with this component's own state holders, so it shares
 * them with anything else that takes them from here. createComponent builds a fragment component
 * that holds this one.
 */
package com.p4.p2p.di.component3

import com.app.di.providers.ActivityModule
import com.p4.p2p.di.component.DaggerFolxAppComponent
import com.p4.p2p.selfcare.invite.contract.InviteServiceFactory
import com.p4.p2p.selfcare.invite.contract.InviteState
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepositoryImpl
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesState
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The self-care ("session") component: the self-care repositories and states, held while the
 * self-care session runs.
 */
class SessionComponentImpl(internal val app: DaggerFolxAppComponent) : ComponentProvider {

    internal val inviteState = DoubleCheck.provider(Provider { InviteState() })
    internal val prepaidServicesSettingsState = DoubleCheck.provider(Provider { PrepaidServicesSettingsState() })
    internal val prepaidServicesState = DoubleCheck.provider(Provider { PrepaidServicesState() })
    internal val additionalDataTransferRepository = Provider { SelfCareRepositoryModule.provideSubscriptionAdditionalDataTransferRepository(app.additionalDataTransferRepositoryImpl.get()) }
    internal val cancelConfirmationRepositoryInjection = Provider { SelfCareRepositoryModule.provideSubscriptionCancelConfirmationRepository(app.cancelConfirmationRepositoryImplInjection.get()) }
    internal val confirmationRepositoryInjection = Provider { SelfCareRepositoryModule.provideSubscriptionResubscribeConfirmationRepository(app.confirmationRepositoryImpl.get()) }
    /**
     * Reads inviteRepositoryImpl, which is declared further down. The lambda runs only at get(),
     * so a get() made from a field initializer above that field would find it still unset.
     */
    internal val inviteRepository = Provider { SelfCareRepositoryModule.provideInviteRepository(inviteRepositoryImpl.get()) }
    internal val offerDetailsRepository = Provider { SelfCareRepositoryModule.provideSubscriptionOfferDetailsRepository(app.offerDetailsRepositoryImpl.get()) }
    internal val prepaidServicesRepository = Provider { SelfCareRepositoryModule.providePrepaidServicesRepository(prepaidServicesPresenter2.get()) }
    internal val subscriptionHistoryRepository = Provider { SelfCareRepositoryModule.provideSubscriptionHistoryRepository(app.remoteSubscriptionHistoryRepository.get()) }
    internal val subscriptionRepository = DoubleCheck.provider(Provider { SelfCareRepositoryModule.provideSubscriptionRepository(app.subscriptionPresenter2.get()) })
    internal val topUpRepository = Provider { SelfCareRepositoryModule.providePrepaidServicesTopUpRepository(app.topUpRepositoryImpl.get()) }
    /**
     * Created eagerly at construction, unlike the lambdas. It receives the inviteState provider,
     * which has to be set already, so this field stays declared after it.
     */
    internal val inviteRepositoryImpl = InviteServiceFactory.create(app.selfCareRetrofitService, app.httpErrorMapper, inviteState)
    /**
     * Memoized, so get() builds one repository and sets all of its lateinit fields before
     * returning it. prepaidServicesRepository wraps this same instance.
     */
    internal val prepaidServicesPresenter2 = DoubleCheck.provider(Provider { PrepaidServicesRepositoryImpl().also {
        it.selfcareRetrofitService = app.selfCareRetrofitService.get()
        it.httpExceptionHandler = app.httpErrorMapper.get()
        it.state = prepaidServicesState.get()
        it.prepaidServicesHistoryState = prepaidActivityLookup.get()
        it.prepaidServicesSettingsState = prepaidServicesSettingsState.get()
    } })
    internal val prepaidActivityLookup = DoubleCheck.provider(Provider { PrepaidActivityLookup() })

    /**
     * Each call builds a new fragment component linked to this session component.
     */
    override fun createComponent(
        presenterProvider: PresenterProvider,
        fragmentActivityHolder: FragmentActivityHolder,
        activityModule: ActivityModule
    ): FragmentComponent = FragmentComponentImpl(this, activityModule)
}
