/*
 * Backs a RecyclerView chat list with one flat list of chat items, where adapter position 0 is a
 * loading row and every other position p shows list item p - 1. addMessage appends a live message
 * at the end, and addMessages puts an earlier batch at the front. Both insert day and time section
 * rows ahead of messages. For incoming messages they also update the grouping of the rows before
 * them, hiding repeated author info and marking the last outgoing message. Send status changes
 * travel as a (SendStatus, list index) payload, so bound rows update without a full rebind.
 */
package com.p4.p2p.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p4.resources.R
import com.p4.p2p.chat.holder.DaySectionViewHolder
import com.p4.p2p.chat.holder.IncomingViewHolder
import com.p4.p2p.chat.holder.LoadingViewHolder
import com.p4.p2p.chat.holder.MessageViewHolder
import com.p4.p2p.chat.holder.OutgoingViewHolder
import com.p4.p2p.chat.holder.TimeSectionViewHolder
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.MessageType
import com.p4.p2p.chat.model.SendStatus
import com.p4.p2p.chat.ui.view.IncomingMessageView
import com.p4.p2p.chat.ui.view.OutgoingMessageView
import com.p4.p2p.utils.DateFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The five strings are handed to each outgoing or incoming row view as it is created; the incoming
 * row gets all of them except errorText.
 */
internal class MessageAdapter(
    private val inflater: LayoutInflater,
    private val dateFormatter: DateFormatter,
    private val errorText: String,
    private val detailsText: String,
    private val copyText: String,
    private val removeText: String,
    private val retryText: String
) : RecyclerView.Adapter<MessageViewHolder>() {

    /**
     * Backing rows, section rows included; new messages go to the end and earlier batches to the
     * front, and list index i is adapter position i + 1.
     */
    private val messages = ArrayList<ChatItem>()

    /**
     * Listeners stay null until set; binding passes a no-op lambda in place of null.
     */
    private var onItemClick: ((ChatItem) -> Unit)? = null

    private var onItemLongClick: ((ChatItem) -> Unit)? = null

    private var onItemRetry: ((ChatItem) -> Unit)? = null

    /**
     * Becomes true when a batch starting with the message at messageIndex 0 is added, which hides
     * the loading row's progress view; it starts true, so no progress shows before the first
     * batch.
     */
    private var isFirstMessageLoaded = true

    companion object {
        /**
         * Five minutes, 300000 ms; a message at least this long after the row before it gets its
         * own time section row.
         */
        private val GROUP_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }

    /**
     * Counts backing rows, section rows included, without the loading row.
     */
    fun getMessageCount() = if (messages.size == 0) 0 else messages.size

    fun isFirstMessageLoaded() = isFirstMessageLoaded

    private fun updateFirstMessageState(message: ChatItem) {
        // Only message rows carry a Twilio message; for a section row this is null and the flag
        // becomes false.
        val newMessage = (message as? ChatItem.IncomingMessage)?.twilioMessage
            ?: (message as? ChatItem.OutgoingMessage)?.twilioMessage

        isFirstMessageLoaded = newMessage?.messageIndex == 0L

        // Rebinds the loading row so onBindViewHolder shows or hides its progress view according
        // to the new flag.
        notifyItemChanged(0)
    }

    fun setOnItemClick(listener: ((ChatItem) -> Unit)?) {
        onItemClick = listener
    }

    fun setOnItemLongClick(listener: ((ChatItem) -> Unit)?) {
        onItemLongClick = listener
    }

    fun setOnItemRetry(listener: ((ChatItem) -> Unit)?) {
        onItemRetry = listener
    }

    /**
     * One more than the backing list for the loading row, so an empty list still gives 1.
     */
    override fun getItemCount(): Int {
        return toAdapterPosition(messages.size)
    }

    // -1337 is the view type of the loading row
    override fun getItemViewType(position: Int): Int {
        // Subtracts one to skip the loading row: position 3 reads messages[2].
        return if (isLoadingPosition(position)) -1337 else messages[position.minus(1)].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MessageViewHolder {
        val holder: MessageViewHolder

        // Each row type has its own layout; any view type outside these five throws.
        when (viewType) {
            -1337 -> {
                val view = inflater.inflate(
                    R.layout.view_twilio_chat_loading_row, parent, false
                ) as ProgressBar
                holder = LoadingViewHolder(view)
            }
            MessageType.OUTGOING.value -> {
                val view = inflater.inflate(
                    R.layout.view_twilio_chat_outgoing_row, parent, false
                ) as OutgoingMessageView
                view.setErrorTexts(errorText, detailsText, copyText, removeText, retryText)
                holder = OutgoingViewHolder(view)
            }
            MessageType.INCOMING.value -> {
                val view = inflater.inflate(
                    R.layout.view_twilio_chat_incoming_row, parent, false
                ) as IncomingMessageView
                view.setActionLabels(detailsText, copyText, removeText, retryText)
                holder = IncomingViewHolder(view)
            }
            MessageType.TIME_SECTION.value -> {
                val view = inflater.inflate(
                    R.layout.view_twilio_chat_time_section_row, parent, false
                ) as TextView
                holder = TimeSectionViewHolder(view)
            }
            MessageType.DAY_SECTION.value -> {
                val view = inflater.inflate(
                    R.layout.view_twilio_chat_day_section_row, parent, false
                )
                holder = DaySectionViewHolder(view)
            }
            else -> {
                throw IllegalStateException("Unknown view type.")
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        if (!isLoadingPosition(position)) {
            holder.bind(messages[position.minus(1)], onItemClick ?: {}, onItemLongClick ?: {}, onItemRetry ?: {})
        } else {
            // The loading row shows progress only while older history may remain.
            if (!isFirstMessageLoaded) {
                if (holder is LoadingViewHolder) {
                    holder.progressView?.visibility = View.VISIBLE
                }
            } else {
                if (holder is LoadingViewHolder) {
                    holder.progressView?.visibility = View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads from updateOutgoingMessage and updateOutgoingGroup are (SendStatus, list
            // index) pairs. The index points into messages, not to an adapter position, so it is
            // used without subtracting one. A first payload of another type leaves the row
            // untouched.
            val statusUpdate = payloads.first() as? Pair<*, *>

            if (statusUpdate != null) {
                val fourthStatus = statusUpdate.first as SendStatus
                val indexToUpdate = statusUpdate.second as Int
                holder.updateStatus(fourthStatus, messages[indexToUpdate])
            }
        }
    }

    fun addMessage(message: ChatItem) {
        var offset = 0 // Added DaySection/TimeSection

        val isIncoming = message is ChatItem.IncomingMessage
        if (isIncoming || message is ChatItem.OutgoingMessage) {
            // The day check compares against the last message row and skips sections, while the
            // gap check uses the last row of any kind.
            val lastGroupMessage = messages.lastOrNull {
                it is ChatItem.IncomingMessage || it is ChatItem.OutgoingMessage
            }
            val lastMessage = messages.lastOrNull()
            if (lastGroupMessage == null || isDifferentDay(message.timestamp, lastGroupMessage.timestamp)) {
                messages.add(ChatItem.DaySection(dateFormatter.formatDate(message.timestamp)))
                messages.add(ChatItem.TimeSection(dateFormatter.formatTime(message.timestamp)))
                offset = 2
            } else if (lastMessage != null
                && isTimeGapExceeded(message.timestamp, lastMessage.timestamp)
            ) {
                messages.add(ChatItem.TimeSection(dateFormatter.formatTime(message.timestamp)))
                offset = 1
            }
        }

        if (isIncoming) {
            // Runs after any section rows were appended, so messages.size is where the message
            // will land; a fresh section row right before it ends both group updates at once.
            updateIncomingGroup(messages.size, (message as ChatItem.IncomingMessage).authorName, messages, true)
            updateOutgoingGroup(messages.size, messages, true)
        }

        messages.add(message)

        // Example: with 3 rows and a new day, 3 rows are appended, itemCount becomes 7 and adapter
        // positions 4 to 6 are announced.
        val positionsInserted = 1 + offset
        if (positionsInserted == 1) {
            notifyItemInserted(toAdapterPosition(messages.lastIndex))
        } else {
            notifyItemRangeInserted(itemCount - positionsInserted, positionsInserted)
        }
    }

    /**
     * Compares calendar day, month and year in the default time zone of Calendar.getInstance(), so
     * 23:59 and 00:01 on the next day count as different days.
     */
    private fun isDifferentDay(timestamp: Long, otherTimestamp: Long): Boolean {
        val calendar = Calendar.getInstance()

        calendar.timeInMillis = timestamp
        val targetDay = calendar[Calendar.DAY_OF_MONTH]
        val targetMonth = calendar[Calendar.MONTH]
        val targetYear = calendar[Calendar.YEAR]

        calendar.timeInMillis = otherTimestamp
        val otherDay = calendar[Calendar.DAY_OF_MONTH]
        val otherMonth = calendar[Calendar.MONTH]
        val otherYear = calendar[Calendar.YEAR]

        return !(otherDay == targetDay && otherMonth == targetMonth && otherYear == targetYear)

    }

    fun addMessages(messagesToAdd: List<ChatItem>) {
        // The batch's first item decides whether the loading row keeps its progress view.
        updateFirstMessageState(messagesToAdd[0])
        val newMessages = mutableListOf<ChatItem>()
        messagesToAdd.forEachIndexed { index, originalMessage ->
            var message = originalMessage

            // The last message row earlier in the batch decides whether a day section is needed;
            // it is located through indexOf.
            val previousIncomingOrOutgoingMessages = messagesToAdd.filter { messagesToAdd.indexOf(it) < index }
                .lastOrNull {
                    it is ChatItem.IncomingMessage || it is ChatItem.OutgoingMessage
                }
            // The time gap is measured from the last row already built for this batch, which may
            // be a section row.
            val lastNewMessage = newMessages.lastOrNull()

            val isIncoming = message is ChatItem.IncomingMessage
            if (isIncoming || message is ChatItem.OutgoingMessage) {
                if (previousIncomingOrOutgoingMessages == null
                    || isDifferentDay(message.timestamp, previousIncomingOrOutgoingMessages.timestamp)
                ) {
                    newMessages.add(ChatItem.DaySection(dateFormatter.formatDate(message.timestamp)))
                    newMessages.add(ChatItem.TimeSection(dateFormatter.formatTime(message.timestamp)))
                } else if (lastNewMessage != null
                    && isTimeGapExceeded(message.timestamp, lastNewMessage.timestamp)
                ) {
                    newMessages.add(ChatItem.TimeSection(dateFormatter.formatTime(message.timestamp)))
                }
            }

            if (isIncoming) {
                // Indices point into messagesToAdd, not newMessages, and nothing is notified
                // because these rows are not shown yet.
                updateIncomingGroup(index, (message as ChatItem.IncomingMessage).authorName, messagesToAdd, false)
                updateOutgoingGroup(index, messagesToAdd, false)
            }

            newMessages.add(message)
        }

        // No new messages
        if (newMessages.isEmpty()) return

        // No messages rendered yet
        if (this.messages.isEmpty()) {
            // Position 1 follows the loading row.
            this.messages.addAll(0, newMessages)
            notifyItemRangeInserted(1, newMessages.size)

            return
        }

        // The batch's newest message, the one that meets the rendered rows; each message comes
        // after its own section rows, so the last item is always a message.
        val newestNewMessage = newMessages.last()
        val firstRenderedMessage = this.messages.first()
        when {
            firstRenderedMessage is ChatItem.DaySection -> {
                val prevMessage = this.messages[2] // The first message in this day
                // A different day keeps the rendered sections, and the newest batch message closes
                // its group: an outgoing one is marked LAST and an incoming one shows its author.
                if (isDifferentDay(newestNewMessage.timestamp, prevMessage.timestamp)) {
                    if (newestNewMessage is ChatItem.OutgoingMessage) {
                        newestNewMessage.status = SendStatus.LAST
                    } else if (newestNewMessage is ChatItem.IncomingMessage) {
                        newestNewMessage.isAuthorInfoShowing = true
                    }
                } else {
                    // Same day: the batch already opened this day with its own day and time rows,
                    // so the rendered pair at adapter positions 1 and 2 is dropped, e.g. [Day,
                    // Time, M5] plus batch [Day, Time, M1, M2] gives [Day, Time, M1, M2, M5].
                    this.messages.removeAt(0) // DaySection
                    this.messages.removeAt(0) // TimeSection
                    notifyItemRangeRemoved(1, 2)

                    // The group runs on into the rendered rows, so an outgoing message is no
                    // longer the last of its group. An incoming one shows its author only if the
                    // next rendered message comes from another sender.
                    if (newestNewMessage is ChatItem.OutgoingMessage) {
                        newestNewMessage.status = SendStatus.NONE
                    } else if (newestNewMessage is ChatItem.IncomingMessage) {
                        val isDifferentSender = !(prevMessage is ChatItem.IncomingMessage &&
                            prevMessage.authorName == newestNewMessage.authorName)
                        newestNewMessage.isAuthorInfoShowing = isDifferentSender
                    }
                }
            }
        }

        this.messages.addAll(0, newMessages)
        notifyItemRangeInserted(1, newMessages.size)
    }

    /**
     * Removes only the first row equal to the message; section rows around it stay.
     */
    fun removeMessage(message: ChatItem) {
        messages.firstOrNull { it == message }?.let { found ->
            val position = messages.indexOf(found)
            val adapterPosition = toAdapterPosition(position)

            messages.removeAt(position)
            notifyItemRemoved(adapterPosition)
        }
    }

    private fun isLoadingPosition(position: Int): Boolean {
        return position == 0
    }

    private fun toAdapterPosition(position: Int): Int {
        return position.plus(1)
    }

    /**
     * timestamp is taken as the later time: 12:05:00 against 12:00:00 is a 300000 ms gap, which
     * counts as exceeded.
     */
    private fun isTimeGapExceeded(timestamp: Long, timestamp1: Long): Boolean {
        return timestamp - timestamp1 >= GROUP_INTERVAL_MILLIS
    }

    /**
     * Swaps in the new item for the rendered outgoing row holding the same Twilio message and
     * sends its status as a payload; if no row matches, the message is appended as new.
     */
    fun updateOutgoingMessage(outgoingMessage: ChatItem.OutgoingMessage) {
        val messageToUpdate = outgoingMessage.twilioMessage
        messages.filterIsInstance<ChatItem.OutgoingMessage>()
            .firstOrNull { it.twilioMessage == messageToUpdate }
            ?.let { message ->
                val indexToUpdate = messages.indexOf(message)
                messages[indexToUpdate] = outgoingMessage
                notifyItemChanged(toAdapterPosition(indexToUpdate), outgoingMessage.status to indexToUpdate)
            } ?: addMessage(outgoingMessage)
    }

    /**
     * Walks back from position - 1 over incoming rows and hides their author info, so only the
     * newest row in a same-author run keeps it. Any other row type stops the walk, and a row from
     * another author returns from the whole function through the inline takeWhile. Example: [In A,
     * Out, In A, In A] with position 4 hides indices 3 and 2 and stops at 1.
     */
    private fun updateIncomingGroup(
        position: Int,
        authorName: String,
        list: List<ChatItem>,
        notify: Boolean
    ) {
        (position.minus(1) downTo 0)
            .takeWhile { index ->
                val message = list[index]
                val incomingMessage = message as? ChatItem.IncomingMessage

                return@takeWhile when {
                    incomingMessage != null -> {
                        if (incomingMessage.authorName != authorName) {
                            return
                        }

                        incomingMessage.isAuthorInfoShowing = false

                        if (notify) {
                            notifyItemChanged(toAdapterPosition(index))
                        }

                        return@takeWhile true
                    }
                    else -> false
                }
            }
    }

    /**
     * When the row just before position is outgoing, the new incoming message ends that outgoing
     * run, so the row is marked LAST; with notify, the change goes out as a (status, list index)
     * payload.
     */
    private fun updateOutgoingGroup(position: Int, list: List<ChatItem>, notify: Boolean) {
        val outgoingMessage = list.getOrNull(position.minus(1)) as? ChatItem.OutgoingMessage
        outgoingMessage?.let { previousMessage ->
            previousMessage.status = SendStatus.LAST

            if (notify) {
                val index = list.indexOf(previousMessage)
                notifyItemChanged(toAdapterPosition(position.minus(1)), previousMessage.status to index)
            }
        }
    }

}
