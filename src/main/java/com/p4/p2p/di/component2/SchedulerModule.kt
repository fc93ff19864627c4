/*
 * Maps a HandlerScheduler to the Scheduler type by returning the very instance it receives.
 */
package com.p4.p2p.di.component2

import com.p4.p2p.utils.HandlerScheduler
import com.p4.p2p.utils.Scheduler

object SchedulerModule {
    fun provideScheduler(handlerActionScheduler: HandlerScheduler): Scheduler {
        return handlerActionScheduler
    }
}
