package com.p4.p2p.di.component2

import androidx.fragment.app.FragmentActivity
import com.app.di.providers.ActivityModule
import com.p4.p2p.utils.getOnboardingComponent

interface ScreenComponent : ScreenInjector {
    companion object ScreenComponentFactory {
        fun create(fragmentActivity: FragmentActivity?): ScreenComponent {
            // A null activity throws NullPointerException here. The same activity backs both the
            // wrapper and ActivityModule.
            return fragmentActivity!!.getOnboardingComponent().createComponent(
                PresenterViewProvider,
                FragmentActivityWrapper(fragmentActivity),
                SchedulerModule,
                ActivityModule(fragmentActivity)
            )
        }
    }
}
