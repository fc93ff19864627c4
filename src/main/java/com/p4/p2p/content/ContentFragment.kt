/*
 * Carries a list of SuccessMessage items, plus an optional checkpoint and track, through the
 * fragment arguments to a success screen. toBundle writes ContentArgs into a Bundle, onCreate
 * refuses to run without the message list, and the getters read checkpoint and track back from the
 * same arguments. The presenter is injected through FragmentComponent in initPresenter.
 */
package com.p4.p2p.content

import android.os.Bundle
import com.p4.p2p.content.presenter.ContentPresenter
import com.p4.p2p.content.presenter.ContentView
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.success.base.BaseSuccessFragment
import com.p4.p2p.success.base.BaseSuccessFragment.SuccessMessage

class ContentFragment : BaseSuccessFragment<ContentView, ContentPresenter>(), ContentView {

    class ContentArgs(
            val contentList: ArrayList<SuccessMessage>,
            val checkpoint: String? = null,
            val track: String? = null
    ) {

        /**
         * Wraps one text and icon into a one-element list, for screens with a single message.
         */
        constructor(
                text: String,
                iconRes: Int,
                checkpoint: String? = null,
                track: String? = null
        ) : this(
                arrayListOf(SuccessMessage(text, iconRes)),
                checkpoint,
                track
        )
    }

    override fun getViewInstance(): ContentView = this

    override fun toBundle(arguments: Any?): Bundle? {
        // Any other argument type gives no Bundle, and without the content key the check in
        // onCreate throws IllegalStateException.
        return if (arguments is ContentArgs) {
            Bundle().apply {
                putParcelableArrayList(CONTENT_KEY, arguments.contentList)
                // A null checkpoint or track is stored as null and read back as null, which
                // ContentPresenterImpl treats as having no checkpoint.
                putString(KEY_CHECKPOINT, arguments.checkpoint)
                putString(KEY_TRACK, arguments.track)
            }
        } else null
    }

    override fun initPresenter() {
        FragmentComponent.from(activity).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        check(arguments?.containsKey(CONTENT_KEY) == true) { "content required in arguments" }
    }

    /**
     * The !! relies on arguments being present, which the check in onCreate already requires.
     */
    override fun getTrack(): String? = arguments!!.getString(KEY_TRACK)

    override fun getCheckpoint(): String? = arguments!!.getString(KEY_CHECKPOINT)

    companion object {
        private const val CONTENT_KEY = "CONTENT_KEY"
        private const val KEY_CHECKPOINT = "KEY_CHECKPOINT"
        private const val KEY_TRACK = "KEY_TRACK"
    }
}
