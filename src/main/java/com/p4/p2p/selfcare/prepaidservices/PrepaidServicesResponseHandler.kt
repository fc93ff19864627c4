/*
 * Turns a prepaid balance response into screen content. The state code picks a layout, and shared
 * helpers fill the headline, info, balance, buttons, footer rows and history. Every call then
 * shows content and hides loading. Text is read from the configuration by key and history rows
 * come from the mapper, so both lateinit fields must be set before handleResponse runs.
 */
package com.p4.p2p.selfcare.prepaidservices

import com.p4.resources.R
import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance
import com.p4.p2p.api.selfcare.prepaid.TopUpStatus
import com.p4.p2p.api.selfcare.prepaid.TopUpStatus.*
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.config.TextKey.*
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityMapper
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesView
import com.p4.p2p.utils.CurrencyFormatter

/**
 * Handles all the state branching of the prepaid services response in one place.
 */
class PrepaidServicesResponseHandler {

  /**
   * Every getText call reads this, including the default label argument of
   * setupBalanceMiddleAndBottomSection, and an unassigned value throws on first access.
   */
  lateinit var configuration: ConfigurationManager
  /**
   * Read only when a balance section is built, so a NO_BALANCE response never touches it.
   */
  lateinit var prepaidServicesActivityMapper: PrepaidActivityMapper

  fun handleResponse(view: PrepaidServicesView, response: PrepaidBalance) {
    val topUpStatus = TopUpStatus.fromValue(response.state)
    when (topUpStatus) {
      // The label and amount are blanked and the footer rows still appear. History is hidden
      // without mapping any activity.
      NO_BALANCE -> {
        view.apply {
          setHeadline(getText(PREPAID_SERVICES_HEADLINE_NO_BALANCE))
          setInfo(getText(PREPAID_SERVICES_INFO_A_NO_BALANCE))
          setBalanceLabel("")
          setBalanceAmount("")
          setPrimaryButton(getText(PREPAID_SERVICES_BUTTON_MAIN))
          setupFooterRows(this)
          setHistoryVisible(false)
        }
      }
      // ALMOST_EMPTY and EMPTY differ only in text keys, and both switch the title to Title3,
      // which no other branch sets.
      ALMOST_EMPTY -> {
        view.apply {
          setTitleStyle(R.style.AppTheme_Text_Title3)
          setHeadline(getText(PREPAID_SERVICES_HEADLINE_ALMOST_EMPTY))
          setInfo(getText(PREPAID_SERVICES_INFO_A_ALMOST_EMPTY))
          setupBalanceMiddleAndBottomSection(this, response)
          setPrimaryButton(getText(PREPAID_SERVICES_BUTTON_MAIN))
        }
      }
      EMPTY -> {
        view.apply {
          setTitleStyle(R.style.AppTheme_Text_Title3)
          setHeadline(getText(PREPAID_SERVICES_HEADLINE_EMPTY))
          setInfo(getText(PREPAID_SERVICES_INFO_A_EMPTY))
          setupBalanceMiddleAndBottomSection(this, response)
          setPrimaryButton(getText(PREPAID_SERVICES_BUTTON_MAIN))
        }
      }
      // FULL and TOP_UP_FORBIDDEN show top-up as unavailable instead of setting a button.
      FULL -> {
        view.apply {
          setHeadline(getText(PREPAID_SERVICES_HEADLINE_FULL))
          setInfo(getText(PREPAID_SERVICES_INFO_A_FULL))
          setupBalanceMiddleAndBottomSection(this, response)
          showTopUpUnavailable()
        }
      }
      TOP_UP_FORBIDDEN -> {
        view.apply {
          // The headline is blanked and the balance label uses the prepaid info B text instead of
          // the default.
          setHeadline("")
          setInfo(getText(PREPAID_SERVICES_INFO_A_PREPAID))
          setupBalanceMiddleAndBottomSection(
              this,
              response,
              getText(PREPAID_SERVICES_INFO_B_PREPAID)
          )
          showTopUpUnavailable()
        }
      }
      TOPPED_UP -> {
        view.apply {
          setHeadline(getText(PREPAID_SERVICES_HEADLINE_TOPPED_UP))
          setInfo(getText(PREPAID_SERVICES_INFO_A_TOPPED_UP))
          setupBalanceMiddleAndBottomSection(this, response)
          // Only this branch fills the main button through setTopUpButton rather than
          // setPrimaryButton.
          setTopUpButton(getText(PREPAID_SERVICES_BUTTON_MAIN))
        }
      }
      else -> {
        // Does nothing
      }
    }

    // Runs after every branch, including a status no branch handles, so the content state is shown
    // even when nothing was filled in.
    view.apply {
      showContentState()
      hideLoading()
    }
  }

  /**
   * The label defaults to the info B text, fetched at call time. Writes go in order: balance,
   * footer rows, then history made visible and filled.
   */
  private fun setupBalanceMiddleAndBottomSection(
      view: PrepaidServicesView,
      response: PrepaidBalance,
      text: String = getText(PREPAID_SERVICES_INFO_B)
  ) {
    setBalanceInfo(response, view, text)
    setupFooterRows(view)
    setupHistorySection(view, prepaidServicesActivityMapper.mapPrepaidServicesResponse(response))
  }

  private fun setBalanceInfo(
      response: PrepaidBalance,
      view: PrepaidServicesView,
      text: String
  ) {
    view.setBalanceLabel(text)
    // The amount is built from the balance's cents and currency through
    // CurrencyFormatter.formatCents.
    view.setBalanceAmount(response.balance.run { CurrencyFormatter.formatCents(cents, currency) })
  }

  private fun setupFooterRows(view: PrepaidServicesView) {
    view.apply {
      setRefreshButtonText(getText(PREPAID_SERVICES_BUTTON_TEXT_REFRESH))
      setPricingRow(getText(PREPAID_SERVICES_ROW_PRICING))
      setSettingsRowText(getText(PREPAID_SERVICES_ROW_SETTINGS))
    }
  }

  private fun setupHistorySection(
      view: PrepaidServicesView,
      list: List<PrepaidActivityItem>
  ) {
    view.setHistoryVisible(true)
    view.setCaption(getText(PREPAID_SERVICES_CAPTION))
    view.showHistory(list)
    view.setHistoryButton(getText(PREPAID_SERVICES_PREPAID_HISTORY))
  }

  private fun getText(key: TextKey) = configuration.getText(key)
}
