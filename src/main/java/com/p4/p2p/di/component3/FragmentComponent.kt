package com.p4.p2p.di.component3

import androidx.fragment.app.FragmentActivity
import com.app.di.providers.ActivityModule
import com.p4.p2p.utils.getSelfCareComponent

interface FragmentComponent : FragmentInjector {

    companion object {

        /**
         * A null activity throws NullPointerException. The same activity backs both the holder and
         * the ActivityModule.
         */
        fun obtain(fragmentActivity: FragmentActivity?): FragmentComponent =
                fragmentActivity!!.getSelfCareComponent()
                        .createComponent(
                                PresenterProvider,
                                FragmentActivityHolder(fragmentActivity),
                                ActivityModule(fragmentActivity)
                        )
    }
}
