/*
 * Builds a screen-level injection component from an activity context and returns it typed as the
 * injector for every UI target in UiInjector.
 */
package com.app.di.providers

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.p4.p2p.utils.getFolxAppComponent

interface InjectorViewModel : UiInjector {
    companion object {
        /**
         * The context must be a FragmentActivity, since null or any other type makes the cast
         * throw. Each call builds a new component and a new ActivityModule.
         */
        operator fun get(context: Context?): InjectorViewModel = (context as FragmentActivity).getFolxAppComponent()
            .createScreenComponent(
                presenterModule = PresenterModule,
                activityModule = ActivityModule(context)
            )

        /**
         * All four aliases delegate to get.
         */
        fun from(context: Context?) = get(context)
        fun getUiInjector(context: Context?) = get(context)
        fun uiInjector(context: Context?) = get(context)
        fun getApplicationComponent(context: Context?) = get(context)
    }
}
