/*
 * Builds ProcessingPresenter objects for dependency injection. Each get call constructs a fresh
 * presenter with the no-argument constructor and then sets its three dependencies through the
 * static setters of ProcessingPresenter_MembersInjector. The providers are stored at construction
 * and queried anew on every get, so whether presenters share those dependencies depends on the
 * providers passed in.
 */
package com.p4.p2p.onboarding.mnp.processing;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

public final class ProcessingPresenterFactory implements dagger.internal.Factory<ProcessingPresenter> {
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private final javax.inject.Provider<ConfigurationManager> serviceProvider;
    private final javax.inject.Provider<DateFormatter> utilsProvider;

    /**
     * Parameter order is configuration, date formatter, analytics, which differs from the field
     * order above; create forwards in the same order.
     */
    public ProcessingPresenterFactory(javax.inject.Provider<ConfigurationManager> serviceProvider, javax.inject.Provider<DateFormatter> utilsProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ProcessingPresenterFactory create(javax.inject.Provider<ConfigurationManager> serviceProvider, javax.inject.Provider<DateFormatter> utilsProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        return new ProcessingPresenterFactory(serviceProvider, utilsProvider, analyticsProvider);
    }

    @Override
    public ProcessingPresenter get() {
        // Fields are assigned only after construction, so these values are not yet set while the
        // constructor runs.
        ProcessingPresenter processingPresenter = new ProcessingPresenter();
        ProcessingPresenter_MembersInjector.injectSessionManager(processingPresenter, this.serviceProvider.get());
        ProcessingPresenter_MembersInjector.injectResourceUtils(processingPresenter, this.utilsProvider.get());
        ProcessingPresenter_MembersInjector.injectAnalyticsTracker(processingPresenter, this.analyticsProvider.get());
        return processingPresenter;
    }
}
