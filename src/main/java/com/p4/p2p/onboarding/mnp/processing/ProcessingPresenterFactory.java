package com.p4.p2p.onboarding.mnp.processing;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

/**
 * Builds a ProcessingPresenter and sets its three dependencies from the held providers.
 */
public final class ProcessingPresenterFactory implements e.a.b_2<ProcessingPresenter> {
    private final f.a.a_2<AnalyticsTracker> analyticsProvider;
    private final f.a.a_2<ConfigurationManager> serviceProvider;
    private final f.a.a_2<DateFormatter> utilsProvider;

    /**
     * Parameter order is configuration, date formatter, analytics. This differs from the field
     * order, and create follows the same order.
     */
    public ProcessingPresenterFactory(f.a.a_2<ConfigurationManager> serviceProvider, f.a.a_2<DateFormatter> utilsProvider, f.a.a_2<AnalyticsTracker> analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ProcessingPresenterFactory create(f.a.a_2<ConfigurationManager> serviceProvider, f.a.a_2<DateFormatter> utilsProvider, f.a.a_2<AnalyticsTracker> analyticsProvider) {
        return new ProcessingPresenterFactory(serviceProvider, utilsProvider, analyticsProvider);
    }

    @Override
    public ProcessingPresenter get() {
        // Each call creates a new presenter and asks every provider again. Nothing is cached here.
        ProcessingPresenter processingPresenter = new ProcessingPresenter();
        // injectSessionManager sets the configuration field.
        ProcessingPresenter_MembersInjector.injectSessionManager(processingPresenter, this.serviceProvider.get());
        ProcessingPresenter_MembersInjector.injectResourceUtils(processingPresenter, this.utilsProvider.get());
        ProcessingPresenter_MembersInjector.injectAnalyticsTracker(processingPresenter, this.analyticsProvider.get());
        return processingPresenter;
    }
}
