/*
 * Each function just forwards to a Context extension property or function of the same package, for
 * the app, onboarding and self-care components and for destroying the latter two.
 */
package com.p4.p2p.utils

import android.content.Context
import com.p4.p2p.di.component.AppComponent
import com.p4.p2p.di.component2.ComponentFactory
import com.p4.p2p.di.component3.ComponentProvider

/**
 * Function forms of the component properties in UiExtensionsKt, under the names the injectors call.
 */
fun Context.getFolxAppComponent(): AppComponent = folxAppComponent

/**
 * Returns the same component as getFolxAppComponent, since both read folxAppComponent.
 */
fun Context.getAppComponent(): AppComponent = folxAppComponent

fun Context.getOnboardingComponent(): ComponentFactory = onboardingSingletonComponent

fun Context.getSelfCareComponent(): ComponentProvider = selfCareSingletonComponent

fun destroyOnboardingComponent(context: Context) = context.destroyOnboardingSingletonComponent()

fun destroySelfCareComponent(context: Context) = context.destroySelfCareSingletonComponent()
