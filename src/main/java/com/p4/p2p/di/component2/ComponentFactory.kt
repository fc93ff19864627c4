/*
 * Declares the factory that builds a ScreenComponent from a presenter module, an activity wrapper,
 * a scheduler module and an activity module. Its companion gets that factory from the app-level
 * component through RepositoryModule.
 */
package com.p4.p2p.di.component2

import android.content.Context
import com.app.di.providers.ActivityModule
import com.p4.p2p.utils.getFolxAppComponent

interface ComponentFactory {
    fun createComponent(
        viewProvider: ScreenPresenterModule,
        activityWrapper: FragmentActivityWrapper,
        schedulerModule: SchedulerModule,
        activityModule: ActivityModule
    ): ScreenComponent

    companion object ComponentFactoryProvider {
        fun create(app: Context): ComponentFactory {
            return app.getFolxAppComponent()
                .createRepositoryComponent(RepositoryModule)
        }
    }
}
