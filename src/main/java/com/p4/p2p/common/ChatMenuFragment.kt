/*
 * Toolbar fragment that shows a chat menu item with a badge icon. Once the menu is set up, the
 * presenter is told the chat is ready. setTitle30 then titles the item, binds its badge view and
 * click handler and reapplies the enabled state. enableUi and disableUi switch every menu item and
 * its action view together.
 */
package com.p4.p2p.common

import android.view.View
import com.p4.resources.R
import com.p4.p2p.common.widget.chat.ChatIconWithBadgeView
import com.p4.p2p.presenter.ChatTitleView
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.utils.ThrottledClickListener
import com.p4.p2p.utils.hideKeyboard

abstract class ChatMenuFragment<V : TitledView, P : ChatTitleView<V>> : BaseToolbarFragment<V, P>(), TitledView {

    override val menuResId: Int
        get() = R.menu.chat

    private var chatIconView: ChatIconWithBadgeView? = null

    private val findChatMenuItem2 get() = toolbar.menu?.findItem(R.id.menu_chat)

    override fun onSetupMenu() {
        super.onSetupMenu()

        presenter.onChatReady()
    }

    override fun setTitle30(text: String) {
        val chatMenuItem = findChatMenuItem2
        chatMenuItem?.title = text
        // Bind chat icon view
        chatIconView = chatMenuItem?.actionView?.findViewById(R.id.menu_badge_icon)
        // Clicks are throttled, and focus is cleared and the keyboard hidden before the presenter
        // handles the click.
        chatMenuItem?.actionView?.setOnClickListener(
                ThrottledClickListener(
                        View.OnClickListener {
                            view?.clearFocus()
                            view?.hideKeyboard()

                            presenter.onChatIconClicked()
                        }
                )
        )

        // The action view was just bound, so the current enabled state is applied to it.
        if (isUiEnabled())
            enableUi()
        else
            disableUi()
    }

    override fun setToolbarTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun onPause2() {
        chatIconView?.setBadgeVisible(false)
    }

    /**
     * Shows the badge; onPause2 hides it.
     */
    fun findChatMenuItem() {
        chatIconView?.setBadgeVisible(true)
    }

    override fun enableUi() {
        super.enableUi()

        // With a null menu or a size of 0 the range is 0..-1 and the loop is skipped; a size of 3
        // visits 0, 1 and 2.
        for (i in 0..(toolbar.menu?.size() ?: 0) - 1) {
            toolbar.menu?.getItem(i)?.actionView?.isEnabled = true
            toolbar.menu?.getItem(i)?.isEnabled = true
        }
    }

    override fun disableUi() {
        super.disableUi()

        for (i in 0..(toolbar.menu?.size() ?: 0) - 1) {
            toolbar.menu?.getItem(i)?.actionView?.isEnabled = false
            toolbar.menu?.getItem(i)?.isEnabled = false
        }
    }

    override fun onDestroyView() {
        // The click handler is removed before the view is torn down.
        findChatMenuItem2?.actionView?.setOnClickListener(null)
        super.onDestroyView()
    }
}
