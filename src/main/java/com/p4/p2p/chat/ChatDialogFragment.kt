/*
 * Drives a chat screen that a presenter controls through the ChatView callbacks. A ViewAnimator
 * switches between child 1 (showProgress, with the background animation running), child 2
 * (showLoading) and child 3 (showLoadError), and each switch turns the send button and input on or
 * off together. showChatDetails has to run before message callbacks can have any effect, because
 * it builds the layout manager and the MessageAdapter that those callbacks reach through null-safe
 * calls. A locked flag, saved across recreation, decides what back does and switches the
 * navigation icon between none and close.
 */
package com.p4.p2p.chat

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.p4.resources.R
import com.p4.p2p.chat.adapter.MessageAdapter
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.push.ChatPushHelper
import com.p4.p2p.chat.session.ChatLockView
import com.p4.p2p.chat.session.ChatView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.BaseActivity
import com.p4.p2p.common.BaseToolbarFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.getTrimmedText
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import javax.inject.Inject

class ChatDialogFragment : BaseToolbarFragment<ChatView, ChatLockView>(), ChatView {
    @BindView(R.id.animated_loading_background_view)
    lateinit var animatedLoadingView: AnimatedLoadingBackgroundView
    @BindView(R.id.recycler)
    lateinit var recycler: RecyclerView
    @BindView(R.id.send_btn)
    lateinit var sendButton: ImageView
    @BindView(R.id.view_animator)
    lateinit var viewAnimator: ViewAnimator
    @BindView(R.id.text_active_offers)
    lateinit var errorTextBig: TextView
    @BindView(R.id.text_header)
    lateinit var errorTextSmall: TextView
    @BindView(R.id.try_button)
    lateinit var errorTryButton: Button
    @BindView(R.id.editText)
    lateinit var editText: MaterialEditText
    @Inject
    lateinit var dateFormatter: DateFormatter
    /**
     * Null until showChatDetails creates it, so message callbacks that arrive earlier are silently
     * dropped by the safe calls.
     */
    internal var messageAdapter: MessageAdapter? = null
    private val chatToolbarStyle = SnowToolbarStyle
    private val toolbarColor = BackgroundColor.WHITE
    private val layoutId = R.layout.fragment_chat
    /**
     * Exposed through navigationIconRes; hideNavigationIcon stores -1 here.
     */
    private var navigationIcon = -1
    /**
     * A single instance, so onDestroyView removes the same watcher that setChannelSid added.
     */
    private val textWatcher = InputTextWatcher(this)
    /**
     * Starts true, so back finishes the activity until showUnlockedState runs; it is restored from
     * the saved state under IS_CHAT_LOCKED.
     */
    private var locked = true

    /**
     * The icon id is stored first so that setupNavigationIcon, which runs next, sees the new value
     * through navigationIconRes.
     */
    private fun showCloseIcon() {
        setNavigationIcon(R.drawable.v_ic_action_close)
        setupNavigationIcon()
    }

    private fun hideNavigationIcon() {
        setNavigationIcon(-1)
        setupNavigationIcon()
    }

    /**
     * When getTrimmedText returns an empty string, nothing goes to the presenter and the field
     * keeps its content; otherwise the text is handed over and the field is cleared.
     */
    internal fun sendCurrentMessage() {
        val text = editText.getTrimmedText()
        if (text.isEmpty()) {
            return
        }
        presenter.showSubtitle(text)
        editText.setText("")
    }

    /**
     * colorRes is resolved against the attached context, so this throws if the fragment is
     * detached; SRC_IN paints the icon's opaque pixels in that colour and keeps its alpha.
     */
    internal fun setSendButtonColor(colorRes: Int) {
        sendButton.setColorFilter(ContextCompat.getColor(requireContext(), colorRes), PorterDuff.Mode.SRC_IN)
    }

    override fun getViewInstance() = this

    override val colorMode get() = toolbarColor

    override fun getLayoutId() = layoutId

    override fun initPresenter() {
        InjectorViewModel[activity].injectChatDialogFragment(this)
    }

    /**
     * While locked, back leaves the whole activity; once unlocked, it only asks the presenter for
     * its empty state.
     */
    override fun onBackAction() {
        if (locked) {
            requireActivity().finish()
        } else {
            presenter.showEmpty()
        }
    }

    override val navigationIconRes get() = navigationIcon

    override val toolbarStyle get() = chatToolbarStyle

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    /**
     * The superclass may return null, in which case an animation is loaded, using R.anim.none when
     * nextAnim is 0 so that loadAnimation gets a real id. In both cases a DismissAnimationListener
     * told whether this is an enter transition is attached, so the returned value is never null.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = super.onCreateAnimation(transit, enter, nextAnim)
            ?: AnimationUtils.loadAnimation(
                activity,
                if (nextAnim == 0) R.anim.none else nextAnim
            )
        animation.setAnimationListener(
            DismissAnimationListener(
                this,
                enter
            )
        )
        return animation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a recreated view restores the flag; a fresh view keeps the default true.
        if (savedInstanceState != null) {
            locked = savedInstanceState.getBoolean("IS_CHAT_LOCKED")
        }
        sendButton.setOnClickListener(CloseClickListener(this))
        ChatPushHelper.register(requireContext())
    }

    override fun onDestroyView() {
        // The adapter is null if showChatDetails never ran, so each reset goes through a safe
        // call.
        with(messageAdapter) {
            this?.setOnItemClick(null)
            this?.setOnItemLongClick(null)
            this?.setOnItemRetry(null)
        }
        editText.removeTextChangedListener(textWatcher)
        toolbar.setNavigationOnClickListener(null)
        // The presenter receives the lock change and the input text as it stands when the view is
        // torn down.
        presenter.showLockedState()
        presenter.showTitle(editText.getTrimmedText())
        // Only a BaseActivity host has its chat badge hidden; a null activity or any other type is
        // skipped.
        activity?.let {
            if (it is BaseActivity<*, *>) {
                it.hideChatBadge()
            }
        }
        super.onDestroyView()
    }

    /**
     * Guarded on the displayed child, so repeated calls do nothing; the animation is stopped and
     * the controls re-enabled only on an actual switch to child 2.
     */
    override fun showLoading() {
        if (viewAnimator.displayedChild != 2) {
            animatedLoadingView.stopAnimation()
            viewAnimator.displayedChild = 2
            sendButton.isEnabled = true
            editText.isEnabled = true
        }
    }

    override fun showLoadError() {
        if (viewAnimator.displayedChild != 3) {
            animatedLoadingView.stopAnimation()
            viewAnimator.displayedChild = 3
            sendButton.isEnabled = false
            editText.isEnabled = false
        }
    }

    /**
     * Scrolls only if the end was already visible. For example, with a count of 10 and a last
     * visible position of 10, the message is added and the list scrolls to 11. If the user had
     * scrolled back to position 4, the list stays where it is. A non-linear layout manager yields
     * -1, so there is no scroll.
     */
    override fun showMessage(message: ChatItem) {
        messageAdapter?.let {
            val wasAtEnd = getLastVisiblePosition() == it.getMessageCount()
            it.addMessage(message)
            if (wasAtEnd) {
                recycler.scrollToPosition(it.getMessageCount())
            }
        }
    }

    override fun addOwnMessage(outgoingMessage: ChatItem.OutgoingMessage) {
        messageAdapter?.updateOutgoingMessage(outgoingMessage)
    }

    override fun setMessages(messages: List<ChatItem>) {
        messageAdapter?.addMessages(messages)
    }

    override fun addMessage(message: ChatItem) {
        messageAdapter?.removeMessage(message)
    }

    override fun showUnlockedState() {
        locked = false
        showCloseIcon()
    }

    override fun showLockedState() {
        locked = true
        hideNavigationIcon()
    }

    override fun showProgress() {
        if (viewAnimator.displayedChild != 1) {
            animatedLoadingView.startAnimation()
            viewAnimator.displayedChild = 1
            sendButton.isEnabled = false
            editText.isEnabled = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("IS_CHAT_LOCKED", locked)
    }

    /**
     * Not read from locked: it is true whenever any ChatDialogFragment occupies R.id.chat_content.
     */
    override fun isChatLocked() =
        requireActivity().supportFragmentManager.findFragmentById(R.id.chat_content) is ChatDialogFragment

    /**
     * Returns -1 when no LinearLayoutManager is set, for example before showChatDetails;
     * findLastVisibleItemPosition also returns -1 when nothing is visible.
     */
    private fun getLastVisiblePosition(): Int {
        val layoutManager = recycler.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        return linearLayoutManager?.findLastVisibleItemPosition() ?: -1
    }

    override fun showAvatarUrl(text: String) {
        errorTextSmall.setMarkdownText(text)
    }

    override fun showStatus(text: String) {
        errorTextBig.setMarkdownText(text)
    }

    override fun showTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun showFriendName(message: String) {
        editText.setText(message)
    }

    override fun showSubtitle2(text: String) {
        errorTryButton.text = text
        errorTryButton.setOnClickListener(SendClickListener(this@ChatDialogFragment))
    }

    /**
     * The five strings are passed straight to MessageAdapter; this is where the adapter and its
     * click, long-click and retry handlers are created, and the adapter is only attached to the
     * list after they are set.
     */
    override fun showChatDetails(
        errorText: String,
        detailsText: String,
        copyText: String,
        removeText: String,
        retryText: String
    ) {
        // stackFromEnd keeps the newest message, the last position, at the bottom of the list.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.stackFromEnd = true
        recycler.layoutManager = layoutManager
        val onLoadMoreItems = LoadMoreScrollListener(
            this@ChatDialogFragment,
            layoutManager,
            layoutManager,
            true
        )
        val inflater = LayoutInflater.from(activity)
        messageAdapter =
            MessageAdapter(inflater, dateFormatter, errorText, detailsText, copyText, removeText, retryText)
        messageAdapter?.setOnItemClick(MessageUpdateHandler(this))
        messageAdapter?.setOnItemLongClick(MessageDeleteHandler(this))
        messageAdapter?.setOnItemRetry(MessageResendHandler(this))
        recycler.adapter = messageAdapter
        recycler.addOnScrollListener(onLoadMoreItems)
    }

    /**
     * Only stores the id; it takes effect when setupNavigationIcon next runs.
     */
    fun setNavigationIcon(@DrawableRes iconResId: Int) {
        this.navigationIcon = iconResId
    }

    /**
     * The text becomes the input hint, and the editor-done handler and text watcher are attached
     * here, not in onViewCreated.
     */
    override fun setChannelSid(text: String) {
        editText.hint = text
        editText.setOnEditorActionDoneListener(TextViewClickHandler(this))
        editText.addTextChangedListener(textWatcher)
    }

    companion object
}
