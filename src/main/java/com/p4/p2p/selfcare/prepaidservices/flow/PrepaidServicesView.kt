package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.presenter.ConfirmationView
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem

/**
 * The response handler passes empty strings to blank the headline, label and amount. hideLoading
 * follows every handled response and every reload error.
 */
interface PrepaidServicesView : TitledView, ConfirmationView {
  /**
   * Show balance label
   */
  fun setBalanceLabel(value: String)
  /**
   * Show balance amount
   */
  fun setBalanceAmount(value: String)
  /**
   * Show refresh button text
   */
  fun setRefreshButtonText(value: String)
  /**
   * Show headline
   */
  fun setHeadline(value: String)
  /**
   * Show info text
   */
  fun setInfo(value: String)
  /**
   * Show pricing row text
   */
  fun setPricingRow(text: String)
  /**
   * Show settings row text
   */
  fun setSettingsRowText(text: String)
  /**
   * Show caption text
   */
  fun setCaption(caption: String)
  /**
   * Show history button text
   */
  fun setHistoryButton(text: String)
  /**
   * Make history visible
   */
  fun setHistoryVisible(visible: Boolean)
  /**
   * Show loading indicator when going to the Pricing page
   */
  fun showPricingLoading()
  /**
   * Show loading indicator when going to the Settings page
   */
  fun showSettingsLoading()
  /**
   * Hide settings view
   */
  fun hideSettings()
  /**
   * Show that top up is unavailable
   */
  fun showTopUpUnavailable()
  /**
   * Show refreshing indicator
   */
  fun showRefreshing()
  /**
   * Clear view content
   */
  fun clearContent()
  /**
   * Show top up button
   */
  fun setTopUpButton(text: String)
  /**
   * Show main button
   */
  fun setPrimaryButton(text: String)
  /**
   * List the prepaid services history
   */
  fun showHistory(items: List<PrepaidActivityItem>)
  /**
   * Changes the styling of the title on the prepaid screen
   */
  fun setTitleStyle(style: Int)
  /**
   * Show screen title
   */
  fun setTitle(value: String)
  /**
   * Hide loading indicator
   */
  fun hideLoading()
  /**
   * Identifier of screen
   */
  val screenId: String
}
