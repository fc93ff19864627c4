package com.p4.p2p.presenter

/**
 * Presenter contract of an activity.
 */
interface PersistenceView<V : SessionView> : PresenterContract<V> {

    fun onPause()

    fun onStarted() {}

    /**
     * Called when the activity restores its state.
     */
    fun runOnceFirstRun() {}

    /**
     * Called when the activity resumes.
     */
    fun resetIfFirstRun() {}

    /**
     * Called when a fragment transaction is committed after the state was saved.
     */
    fun markPersisted() {}
}
