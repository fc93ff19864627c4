/*
 * Lists the injection entry points of the app component: injecting the application object, and
 * creating child components for screens, repositories and self-care, each from the module passed
 * in.
 */
package com.p4.p2p.di.component

import com.p4.resources.FolxApplication
import com.app.di.providers.ActivityModule
import com.app.di.providers.InjectorViewModel
import com.app.di.providers.PresenterModule
import com.p4.p2p.di.component2.ComponentFactory
import com.p4.p2p.di.component2.RepositoryModule
import com.p4.p2p.di.component3.ComponentProvider
import com.p4.p2p.di.component3.SelfCareRepositoryModule

interface AppInjector {
    fun injectApplication(app: FolxApplication)
    /**
     * InjectorViewModel is the type CvcInfoFragment looks up by activity to call
     * injectCvcInfoFragment.
     */
    fun createScreenComponent(presenterModule: PresenterModule, activityModule: ActivityModule): InjectorViewModel

    fun createRepositoryComponent(compRepositoryModule: RepositoryModule): ComponentFactory
    fun createSelfCareComponent(compRepositoryModule: SelfCareRepositoryModule): ComponentProvider

}
