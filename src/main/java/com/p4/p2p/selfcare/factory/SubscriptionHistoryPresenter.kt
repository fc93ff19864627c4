/*
 * Drives the subscription history screen. Each fetch reads the shared filters and current page
 * from the repository, switches to the main thread, drops responses while shouldReload is false,
 * shows the filters and then renders through OnResponseAction or reports through OnErrorAction.
 * Subscriptions live in one CompositeSubscription that is cleared on pause. Paging moves forward
 * until a response marks the last page.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivity
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.SelfCareActions2
import com.p4.p2p.navigation2.SupportActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.plusAssign

import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class SubscriptionHistoryPresenter : BasePresenter<SubscriptionHistoryView>(), SubscriptionHistoryContract {

  lateinit var subscriptionHistoryRepository: SubscriptionHistoryRepository

  lateinit var subscriptionItemMapper: SubscriptionItemMapper

  lateinit var filterState: FilterHolder

  /**
   * Zero-based page index; it goes up by one in loadNextPage and goes back to 0 only when the
   * paid-only filter changes.
   */
  private var page = 0

  // True once the last response reported that no further pages exist.
  var lastPageReached: Boolean = false

  /**
   * Holds every active fetch so that onPause can cancel them all together.
   */
  private val disposables = CompositeSubscription()

  // Cleared while an item detail is open so the next resume does not refetch.
  var shouldReload = true

  override fun getScreenEvent() = AnalyticsTracker.Screen.SUBSCRIPTION_HISTORY

  override fun onViewCreated() {
    view?.showTitle(getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_TITLE))
    view?.showFilterLabels(
      getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTER_LIST),
      getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_ONLY_PAID)
    )
    view?.setPaidOnlyChecked(filterState.filters.paidOnly)
  }

  override fun onPause() {
    // Cancels fetches that are still running; onResume fetches the current page again, not page 0.
    disposables.clear()
  }

  override fun onResume() {
    super.onResume()
    // fetchPage runs before shouldReload is reset, so a resume after openItemDetail skips one
    // fetch and the next fetches run again.
    fetchPage()
    shouldReload = true
  }

  private fun fetchPage() {
    if (shouldReload) {
      // The full loading state is shown only for the first page; later pages append without it.
      if (page == 0) {
        view?.showLoading()
      }

      // The operator order matters: the filter checks shouldReload on the main thread when the
      // response arrives, and ShowFiltersAction runs before OnResponseAction.
      val disposable = subscriptionHistoryRepository.fetchActivities(filterState.filters, page)
        .observeOn(AndroidSchedulers.mainThread())
        .filter(PassesFilterFunc(this))
        .doOnNext(ShowFiltersAction(this))
        .subscribe(OnResponseAction(this), OnErrorAction(this))

      disposables.plusAssign(disposable)
    }
  }

  override fun loadNextPage() {
    if (!lastPageReached) {
      // Advances the page before fetching; for example, after page 2 arrives with isLast false,
      // the next call requests page 3.
      page++
      fetchPage()
    }
  }

  override fun openItemDetail(item: HistoryItem) {
    navigator.navigate(SelfCareActions2.planAction, item)
    // Navigation is requested before the flag is cleared; a response that arrives later is then
    // dropped by PassesFilterFunc and the next onResume fetch is skipped.
    shouldReload = false
  }

  override fun openSupport() {
    navigator.navigate(SupportActions.historyFilteringAction)
  }

  override fun setPaidOnly(paidOnly: Boolean) {
    // Replaces the shared filters with a copy so other holders of filterState see the new
    // paid-only value.
    filterState.filters = filterState.filters.copy(paidOnly = paidOnly)
    page = 0
    fetchPage()
  }

  override fun reload() {
    fetchPage()
  }

  /**
   * An empty first page shows the no-results state; an empty later page still calls showItems with
   * no items.
   */
  internal fun renderActivities(
    activities: List<PrepaidActivity>,
    page: Int,
    firstPage: Boolean,
  ) {
    if (activities.isEmpty() && firstPage) {
      view?.showEmptyState(
        getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_NO_RESULT_TITLE),
        getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_NO_RESULT_BODY)
      )
    } else {
      if (firstPage) {
        view?.showLoading()
      }
      view?.showItems(subscriptionItemMapper.mapItems(activities), page)
    }
  }
}
