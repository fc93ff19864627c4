/*
 * Declares a factory that builds a FragmentComponent from a presenter provider, an activity holder
 * and an ActivityModule. obtain fetches the factory from the app component, passing
 * SelfCareRepositoryModule.
 */
package com.p4.p2p.di.component3

import android.content.Context
import com.app.di.providers.ActivityModule
import com.p4.p2p.utils.getAppComponent

interface ComponentProvider {

    fun createComponent(
            presenterProvider: PresenterProvider,
            fragmentActivityHolder: FragmentActivityHolder,
            activityModule: ActivityModule): FragmentComponent

    companion object {

        fun obtain(app: Context): ComponentProvider = app.getAppComponent()
                .createSelfCareComponent(SelfCareRepositoryModule)
    }
}
