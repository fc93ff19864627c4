/*
 * Turns a Context into a screen injector. The context is cast to FragmentActivity, and the
 * onboarding component reached from that activity acts as the factory. The same activity then
 * builds the wrapper and the ActivityModule.
 */
package com.p4.p2p.di.component2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.app.di.providers.ActivityModule
import com.p4.p2p.utils.getOnboardingComponent

interface ScreenComponent : ScreenInjector {
    companion object ScreenComponentFactory {
        operator fun get(context: Context?): ScreenComponent {
            // A null activity throws here. The same activity backs both the
            // wrapper and ActivityModule.
            val fragmentActivity = context as FragmentActivity
            return fragmentActivity.getOnboardingComponent().createComponent(
                ScreenPresenterModule,
                FragmentActivityWrapper(fragmentActivity),
                SchedulerModule,
                ActivityModule(fragmentActivity)
            )
        }

        /**
         * The four named aliases only forward to get, so they share its casts. A context that is
         * not a FragmentActivity fails with ClassCastException.
         */
        fun create(context: Context?) = get(context)
        fun getInjector(context: Context?) = get(context)
        fun getScreenComponent(context: Context?) = get(context)
        fun from(context: Context?) = get(context)
    }
}
