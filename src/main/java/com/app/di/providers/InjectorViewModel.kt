package com.app.di.providers

import androidx.fragment.app.FragmentActivity
import com.p4.p2p.utils.getFolxAppComponent

interface InjectorViewModel : UiInjector {
    companion object {
        /**
         * Throws NullPointerException when the activity is null. Every call builds a new
         * subcomponent with a new ActivityModule.
         */
        fun get(fragmentActivity: FragmentActivity?): InjectorViewModel = fragmentActivity!!.getFolxAppComponent()
            .plus(
                presentersModule = PresenterModule,
                activityModule = ActivityModule(fragmentActivity)
            )
    }
}
