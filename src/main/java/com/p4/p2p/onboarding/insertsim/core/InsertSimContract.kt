/*
 * Adds the single UI callback, fired when the user reports a SIM inserted, to the chat-title
 * presenter contract.
 */
package com.p4.p2p.onboarding.insertsim.core

import com.p4.p2p.presenter.ChatTitleView

interface InsertSimContract : ChatTitleView<InsertSimView> {
  // ui
  fun onSimInserted()
}
