/*
 * Wraps each subclass layout under a shared toolbar: onCreateView inflates the toolbar container
 * and swaps its ViewStub for getLayoutId. setupToolbar clears the title, sets the navigation icon,
 * menu and colors from toolbarStyle, runs the onSetupMenu hook and applies the current enabled
 * state. For a ToolbarHost without its own toolbar, onViewCreated hands the toolbar to a
 * DrawerPresenterActivity host and makes the navigation button toggle its drawer. enableUi and
 * disableUi switch the navigation and chat icons between the enabled and disabled tints of the
 * style, and they unlock or lock that drawer.
 */
package com.p4.p2p.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.p4.resources.R
import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.common.widget.chat.ChatIconWithBadgeView
import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.PresenterContract
import com.p4.p2p.utils.ThrottledClickListener
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.navigationIconView
import com.p4.p2p.utils.setColorStateList
import javax.inject.Inject

abstract class BaseToolbarFragment<V : BaseView, P : PresenterContract<V>> : BasePresenterFragment<V, P>() {


    @BindView(R.id.fragment_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.fragment_toolbar_title)
    lateinit var toolbarTitle: TextView

    /**
     * Read only in setupMenu, which shows the chat badge when isClientReady() is true at that
     * moment.
     */
    @Inject
    lateinit var chatClient: TwilioChatManager

    /**
     * Style for toolbar. Return [TransparentToolbarStyle] for default appearance.
     */
    open val toolbarStyle: ToolbarStyle = TransparentToolbarStyle

    /**
     * Navigation icon. Can be -1 if you do not want to set anything.
     */
    open val navigationIconRes: Int = -1

    /**
     * Options popup menu. Can be -1 if you don't need it.
     */
    open val menuResId: Int = -1


    /**
     * Called when this fragment's menu should be setup.
     */
    protected open fun onSetupMenu() {}

    /**
     * Called when user chooses menu item.
     *
     * Consume event if you want to handle it.
     *
     * @return True  if event was consumed
     */
    protected open fun onMenuItemSelected(item: MenuItem): Boolean = false

    /**
     * Called when navigation button is clicked.
     */
    protected open fun onNavigationClicked() {
        onBackAction()
    }

    override
    protected fun onCreateViewExtra(savedInstanceState: Bundle?) {
        super.onCreateViewExtra(savedInstanceState)
        setupToolbar()
    }

    override
    fun onDestroyView() {
        // Both listeners capture this fragment, and the drawer listener also captures the host
        // activity. They are cleared so the toolbar does not keep holding them once the view is
        // destroyed.
        toolbar.setNavigationOnClickListener(null)
        toolbar.setOnMenuItemClickListener(null)
        super.onDestroyView()
    }

    override
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.fragment_toolbar, container, false)
        // The content stub is replaced by the subclass layout, so the subclass views sit inside
        // the toolbar layout; if the stub is not found, the toolbar layout is returned without
        // content.
        val stub: ViewStub? = view?.findViewById(R.id.content)
        stub?.layoutResource = getLayoutId()
        stub?.inflate()
        return view
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithActivity()
    }

    private fun setupToolbarWithActivity() {
        // Only ToolbarHost fragments whose hasOwnToolbar() is false are attached to the host, and
        // a host that is not a DrawerPresenterActivity is skipped.
        if (this is ToolbarHost && !this.hasOwnToolbar()) {
            val hostActivity = activity as? DrawerPresenterActivity<*, *>

            if (hostActivity != null) {
                hostActivity.setupToolbar(toolbar)

                // Replaces any navigation listener that setupNavigationIcon set, so the button
                // toggles the drawer instead of calling onNavigationClicked.
                toolbar.setNavigationOnClickListener(NavigationClickListener(hostActivity, this))
            }
        }
    }

    /**
     * Prepares the toolbar and the content can be added later.
     */
    private fun setupToolbar() {
        toolbar.visibility = View.VISIBLE
        toolbarTitle.text = ""

        applyNavigation()
        setupMenu()
        applyStyle()

        // onSetupMenu runs after the menu is inflated and styled, so subclasses can find and
        // adjust its items.
        onSetupMenu()

        // The current enabled state is applied once at setup, so the icons start with the matching
        // tint and the drawer starts with the matching lock state.
        if (isUiEnabled()) {
            enableUi()
        } else {
            disableUi()
        }
    }

    private fun setupMenu() {
        // A value of -1 skips inflation, but the item listener is still set, and the badge call
        // does nothing when no chat item exists.
        if (menuResId != -1) {
            toolbar.inflateMenu(menuResId)
        }
        toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }
        setChatBadgeVisible(chatClient.isClientReady())
    }

    private fun applyNavigation() {
        setupNavigationIcon()
    }

    protected fun setupNavigationIcon() {
        // A value of -1 removes any icon, and this method then sets no click listener.
        if (navigationIconRes == -1) {
            toolbar.navigationIcon = null
        } else {
            // Focus is cleared and the keyboard hidden before onNavigationClicked runs, and by
            // default that calls onBackAction.
            toolbar.setNavigationOnClickListener(ThrottledClickListener(View.OnClickListener {
                view?.clearFocus()
                view?.hideKeyboard()

                onNavigationClicked()
            }))
            toolbar.setNavigationIcon(navigationIconRes)
            val navigationView = toolbar.navigationIconView()
            if (navigationView != null) {
                // context!! throws if the fragment has no context at this point.
                navigationView.setColorStateList(toolbarStyle.getPrimaryTintList(context!!))
            }
        }
    }

    private fun setToolbarButtonsEnabled(enabled: Boolean) {
        // Toggling isEnabled is what switches these icons between the enabled and disabled colors
        // of the tint lists that ToolbarStyle builds.
        val navigationView = toolbar.navigationIconView()
        if (navigationView != null) {
            navigationView.isEnabled = enabled
        }

        val chatIcon = findBadgeIcon(findChatMenuItem())
        if (chatIcon != null) {
            chatIcon.isEnabled = enabled
        }
    }

    override
    protected fun enableUi() {
        super.enableUi()
        setToolbarButtonsEnabled(true)

        // The drawer is unlocked only for hosts without their own toolbar, while disableUi locks
        // it for any ToolbarHost.
        if (this is ToolbarHost && !this.hasOwnToolbar()) {
            (activity as? DrawerPresenterActivity<*, *>)?.unlockDrawer()
        }
    }

    override
    protected fun disableUi() {
        super.disableUi()
        setToolbarButtonsEnabled(false)

        if (this is ToolbarHost) {
            (activity as? DrawerPresenterActivity<*, *>)?.lockDrawer()
        }
    }

    override fun onBackAction() {
        super.onBackAction()
        view?.clearFocus()
        view?.hideKeyboard()
    }

    fun applyStyle() {
        // No styling is applied while the fragment has no context.
        val context = context ?: return

        // Toolbar background
        toolbar.setBackgroundResource(toolbarStyle.backgroundRes)
        // Title
        toolbarTitle.setTextColor(toolbarStyle.getTitleColor(context))
        // Tint navigation and chat icons (menu items)
        val navigationView: ImageButton? = toolbar.navigationIconView()
        if (navigationView != null) {
            navigationView.setColorStateList(toolbarStyle.getPrimaryTintList(context))
        }

        val chatIcon: ChatIconWithBadgeView? = findBadgeIcon(findChatMenuItem())

        // The chat icon takes the primary tint and its badge the secondary one; both calls are
        // skipped when there is no chat item.
        chatIcon?.setChatIconTint(toolbarStyle.getPrimaryTintList(context))
        chatIcon?.setBadgeTint(toolbarStyle.getSecondaryTintList(context))
    }

    private fun findBadgeIcon(chatMenuItem: MenuItem?): ChatIconWithBadgeView? {
        // Returns null when there is no chat item, no action view on it or no badge view inside
        // it, and every caller treats null as nothing to update.
        if (chatMenuItem == null) {
            return null
        }
        val actionView: View? = chatMenuItem.actionView
        if (actionView == null) {
            return null
        }
        return actionView.findViewById(R.id.menu_badge_icon)
    }

    private fun findChatMenuItem(): MenuItem? {
        val menu = toolbar.menu ?: return null
        return menu.findItem(R.id.menu_chat)
    }

    /**
     * Public, so the badge can be updated after setup; setupMenu sets it only from the client
     * state at that moment.
     */
    fun setChatBadgeVisible(visible: Boolean) {
        findBadgeIcon(findChatMenuItem())?.setBadgeVisible(visible)
    }

    companion object

}
