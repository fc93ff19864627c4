package com.p4.p2p.selfcare.prepaidserviceshistory.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.PrepaidDetailsHandler
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityMapper
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.PrepaidServicesHistoryDetailsFragment
import com.p4.p2p.utils.ErrorHandler
import javax.inject.Inject
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PrepaidServicesHistoryPresenterImpl : PrepaidServicesHistoryPresenter, BasePresenter<PrepaidServicesHistoryView>() {
  private var fetchSubscription: Subscription? = null
  private var responseSubscription: Subscription? = null

  /** Dagger **/
  @Inject
  lateinit var prepaidServicesRepository: PrepaidServicesRepository

  @Inject
  lateinit var prepaidServicesHistoryState: PrepaidActivityLookup

  @Inject
  lateinit var prepaidServicesActivityMapper: PrepaidActivityMapper

  @Inject
  lateinit var responseErrorHandler: ErrorHandler
  

  /** Overrides **/
  override fun getScreenEvent() = AnalyticsTracker.Screen.PREPAID_SERVICES_HISTORY


  /**
   * Remapped from the whole history on every read, with no caching.
   */
  override val activities
    get() = prepaidServicesActivityMapper.mapResponses(prepaidServicesHistoryState.history)

  
  /**
   * Observe for updates on state
   */
  override fun observeResponses() {
    // Each response is shown alone through mapResponse, not merged with earlier pages. Nulls are
    // dropped, and delivery is on the main thread because the view is touched.
    responseSubscription = prepaidServicesHistoryState.observable
      .filter { it != null }
      .ofType(PrepaidServicesActivityResponse::class.java)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        showResponse(it)
      }
  }


  /**
   * Check whether the history has reached its last page
   * @return Boolean
   */
  override fun isHistoryFinished(): Boolean {
    // True if any page in the history is the last one, not only the newest.
    return prepaidServicesHistoryState.history.map { it.meta.isLast }.contains(true)
  }


  /** Methods **/
  
  override fun onResume() {
    super.onResume()
    loadInitialResponses()
  }

  /**
   * Cancels the running fetch, and onResume starts a new load, so every resume fetches again.
   */
  override fun onPause2() {
    super.onPause2()
    fetchSubscription?.unsubscribe()
    fetchSubscription = null
  }

  /**
   * super.onViewCreated is not called.
   */
  override fun onViewCreated() {
    // no need to do anything here
  }

  override fun setupView() {
    view?.setTitle(getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_TITLE))
    view?.showContent()
  }

  /**
   * Show state
   * @param response  PrepaidServicesActivityResponse
   */
  private fun showResponse(response: PrepaidServicesActivityResponse) {
    view?.showActivities(
      prepaidServicesActivityMapper.mapResponse(response)
    )
    
    if(response.meta.isLast)
      view?.showAllLoaded()
  }

  /**
   * Refresh state
   */
  override fun refresh() {
    // Refresh asks for the next page while the first load uses refreshUpdates. A null source does
    // nothing.
    prepaidServicesRepository.activityHistory?.let { subscribeToFetch(it) }
  }

  /**
   * Load initial state
   */
  private fun loadInitialResponses() {
    prepaidServicesRepository.refreshUpdates?.let { subscribeToFetch(it) }
  }

  /**
   * Open activity details
   * @param activityId Int
   * @param pageId Int
   */
  override fun openActivityDetails(activityId: Int, pageId: Int) {
    navigator.navigate(
      PrepaidDetailsHandler.handler,
      PrepaidServicesHistoryDetailsFragment.Arguments(activityId, pageId)
    )
  }

  /**
   * Subscribe to fetch mechanism
   * @param observable Completable
   */
  private fun subscribeToFetch(observable: Completable) {
    // Completion needs no handling here, because new data reaches the view through
    // observeResponses. Errors are shown on the main thread.
    fetchSubscription = observable
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // nothing to do on completion
      }, {
        showError(it)
      })
  }

  /**
   * Show error
   * @param error  Throwable
   */
  private fun showError(error: Throwable) {
    // The error is dropped when no view is attached.
    view?.let { view ->
      responseErrorHandler.showError(view, error)
    }
  }
  
  /**
   * Clear subscriptions on view detach
   */
  override fun detachView(keepView: Boolean, keepData: Boolean) {
    super.detachView(keepView, keepData)
    // Observation stops on every detach, so observeResponses must be called again after
    // reattaching.
    responseSubscription?.unsubscribe()
    responseSubscription = null
    // The repository is marked failed only when neither the view nor the data is kept.
    if (!keepView && !keepData) {
      prepaidServicesRepository.markRefreshFailed()
    }
  }
}
