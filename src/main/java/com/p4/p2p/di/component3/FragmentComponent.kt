/*
 * get builds a FragmentComponent from a Context. It casts the Context to FragmentActivity, fetches
 * the self-care component, and calls createComponent with PresenterProvider plus a new holder and
 * a new ActivityModule for that activity.
 */
package com.p4.p2p.di.component3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.app.di.providers.ActivityModule
import com.p4.p2p.utils.getSelfCareComponent

interface FragmentComponent : FragmentInjector {

    companion object {

        /**
         * Throws if context is null or is not a FragmentActivity, because the as cast fails.
         */
        operator fun get(context: Context?): FragmentComponent =
                (context as FragmentActivity).getSelfCareComponent()
                        .createComponent(
                                PresenterProvider,
                                FragmentActivityHolder(context),
                                ActivityModule(context)
                        )

        /**
         * Each of these six aliases only forwards to get.
         */
        fun obtain(context: Context?) = get(context)
        fun from(context: Context?) = get(context)
        fun create(context: Context?) = get(context)
        fun builder(context: Context?) = get(context)
        fun getInjector(context: Context?) = get(context)
        fun injectorFor(context: Context?) = get(context)
    }
}
