/*
 * Shows the date, time and status of one chat message with a close icon, as the
 * ChatBubbleDetailsView of a ChatBubbleDetailsPresenter. A caller turns an Arguments value into a
 * Bundle with toBundle, and onCreate refuses to start unless all three keys are there. As the
 * view, it hands the stored values out through getDate, getHour and getStatus, and takes display
 * text through setters that render it as markdown into the bound TextViews. Both the close icon
 * and the back action end in presenter.close.
 */
package com.p4.p2p.chat.bubbledetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.chat.bubbledetails.details.ChatBubbleDetailsPresenter
import com.p4.p2p.chat.bubbledetails.details.ChatBubbleDetailsView
import com.p4.p2p.common.BasePresenterFragment
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.setMarkdownText

class ChatBubbleDetailsFragment : BasePresenterFragment<ChatBubbleDetailsView, ChatBubbleDetailsPresenter>(), ChatBubbleDetailsView {
    /**
     * Filled by ButterKnife.bind in bindViews; because these are lateinit, reading any of them
     * before binding throws.
     */
    @BindView(R.id.messageDetailsDateText)
    lateinit var messageDetailsDateText : TextView
    @BindView(R.id.messageDetailsDateValue)
    lateinit var messageDetailsDateValue : TextView
    @BindView(R.id.messageDetailsTimeText)
    lateinit var messageDetailsTimeText : TextView
    @BindView(R.id.messageDetailsTimeValue)
    lateinit var messageDetailsTimeValue : TextView
    @BindView(R.id.messageDetailsStatusText)
    lateinit var messageDetailsStatusText : TextView
    @BindView(R.id.messageDetailsStatusValue)
    lateinit var messageDetailsStatusValue : TextView
    @BindView(R.id.messageDetailsTextBig)
    lateinit var messageDetailsTextBig : TextView
    @BindView(R.id.closeMessageDetails)
    lateinit var closeMessageDetails : ImageView

    override fun getLayoutId() = R.layout.fragment_chat_bubble_details
    override fun getViewInstance() = this

    override fun initPresenter() {
        // Hands this fragment to the injector obtained from InjectorViewModel; requireContext
        // throws if the fragment is not attached.
        InjectorViewModel[requireContext()].injectChatBubbleDetailsFragment(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Checked before super.onCreate, so a fragment missing any of the three keys fails at
        // once; a key stored with a null value still passes, and its getter then falls back to an
        // empty string.
        if (!(arguments?.containsKey(KEY_DATE_VALUE) == true && arguments?.containsKey(KEY_TIME_VALUE) == true && arguments?.containsKey(KEY_STATUS_VALUE) == true)) {
            throw IllegalStateException("date, time and status required in arguments")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon goes through CloseClickListener to onBackAction, so it closes the same way as
        // back.
        closeMessageDetails.setOnClickListener(CloseClickListener(this))
    }

    override fun setDateTitle(text: String) = messageDetailsDateText.setMarkdownText(text)

    override fun setDate(text: String) = messageDetailsDateValue.setMarkdownText(text)

    override fun setHourTitle(text: String) = messageDetailsTimeText.setMarkdownText(text)

    override fun setHour(text: String) = messageDetailsTimeValue.setMarkdownText(text)

    override fun setStatusTitle(text: String) = messageDetailsStatusText.setMarkdownText(text)

    override fun setStatus(text: String) = messageDetailsStatusValue.setMarkdownText(text)

    override fun setHeadline(text: String) = messageDetailsTextBig.setMarkdownText(text)

    override fun onBackAction() = presenter.close()

    override fun getDate(): String = arguments?.getString(KEY_DATE_VALUE) ?: ""

    override fun getHour(): String = arguments?.getString(KEY_TIME_VALUE) ?: ""

    override fun getStatus(): String = arguments?.getString(KEY_STATUS_VALUE) ?: ""

    class Arguments(val dateValue: String, val timeValue: String, val statusValue: String)

    /**
     * Anything other than Arguments, including null, yields a null Bundle; Arguments("d", "t",
     * "s") yields a Bundle with all three keys, which passes the onCreate check.
     */
    override fun toBundle(args: Any?) = (args as? Arguments)?.let {
        Bundle().apply {
            putString(KEY_DATE_VALUE, it.dateValue)
            putString(KEY_TIME_VALUE, it.timeValue)
            putString(KEY_STATUS_VALUE, it.statusValue)
        }
    }

    companion object {
        private const val KEY_DATE_VALUE = "ChatBubbleDetailsFragment&KEY_DATE_VALUE"
        private const val KEY_TIME_VALUE = "ChatBubbleDetailsFragment&KEY_TIME_VALUE"
        private const val KEY_STATUS_VALUE = "ChatBubbleDetailsFragment&KEY_STATUS_VALUE"
    }
}
