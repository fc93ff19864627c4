/*
 * Shows a checkpoint success screen. ContentArgs carries the messages, the next checkpoint and the
 * track. toBundle stores them as fragment arguments, and onCreate refuses to continue unless all
 * three keys are present. The track and checkpoint getters read the same keys back, so these key
 * strings must match in every place they appear.
 */
package com.p4.p2p.i.content

import android.os.Bundle
import com.p4.p2p.checkpoint.CheckpointPresenter
import com.p4.p2p.checkpoint.CheckpointView
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.success.base.BaseSuccessFragment

class ContentSuccessFragment : BaseSuccessFragment<CheckpointView, CheckpointPresenter>(), CheckpointView {

    override fun initPresenter() {
        ScreenComponent[activity].inject(this)
    }

    /**
     * Any argument that is not a ContentArgs, including null, yields a null Bundle instead of
     * arguments.
     */
    override fun toBundle(arguments: Any?): Bundle? = (arguments as? ContentArgs)?.let {
        Bundle().apply {
            putString("KEY_CHECKPOINT", it.nextCheckpoint)
            putString("KEY_TRACK", it.track)
            putParcelableArrayList("CONTENT_KEY", it.contentList)
        }
    }

    class ContentArgs {
        val contentList: ArrayList<BaseSuccessFragment.SuccessMessage>
        val nextCheckpoint: String
        val track: String

        /**
         * Wraps a single text and message type in a one-element message list.
         */
        constructor(text: String, messageType: Int, nextCheckpoint: String, track: String)
                : this(arrayListOf(BaseSuccessFragment.SuccessMessage(text, messageType)), nextCheckpoint, track)

        constructor(contentList: ArrayList<BaseSuccessFragment.SuccessMessage>, nextCheckpoint: String, track: String) {
            this.contentList = contentList
            this.nextCheckpoint = nextCheckpoint
            this.track = track
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listOf("CONTENT_KEY", "KEY_CHECKPOINT", "KEY_TRACK").apply {
            // Null arguments make every containsKey check non-true, so they throw as well; the
            // return exits onCreate itself once all keys exist.
            if (!any { arguments?.containsKey(it) != true }) {
                return
            }
        }

        throw IllegalStateException("content, checkpoint and track required in arguments")
    }

    /**
     * Falls back to an empty string when the key or arguments are absent.
     */
    override val track: String get() = arguments?.getString("KEY_TRACK").orEmpty()

    override val checkpoint: String get() = arguments?.getString("KEY_CHECKPOINT").orEmpty()

    override fun getViewInstance(): CheckpointView = this
}
