/*
 * Fragment for the insert-SIM porting intro, shown with a transparent toolbar, a white background
 * and a close icon. It carries one required long, the transfers-at time. toBundle packs it from
 * TransfersAtArgs, onCreate rejects arguments that lack it, and startTimeMillis reads it back. The
 * presenter is injected through the fragment component and sets the info and title texts, and back
 * presses are routed to its openNextScreen.
 */
package com.p4.p2p.onboarding.mnp.insertsimmnpintro

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.TransparentToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory.IntroPresenter
import com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory.IntroScreen
import com.p4.p2p.utils.setMarkdownText

class InsertSimMnpIntroFragment : ChatMenuFragment<IntroScreen, IntroPresenter>(), IntroScreen {

    /**
     * Fixed values returned by the toolbarStyle and colorMode overrides.
     */
    private val navigationStyle = TransparentToolbarStyle
    private val backgroundColor = BackgroundColor.WHITE

    /* Lifecycle */

    @BindView(R.id.info_text_view)
    lateinit var infoText: TextView

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val toolbarStyle get() = navigationStyle

    override val colorMode get() = backgroundColor

    override fun initPresenter() = FragmentComponent[activity]
        .inject(this)

    override fun getViewInstance() = this

    override fun getLayoutId() = R.layout.fragment_insert_sim_mnp_intro

    override val navigationIconRes get() = R.drawable.v_ic_action_close

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    /**
     * Back does not pop here; it asks the presenter to open the next screen instead.
     */
    override fun onBackAction() {
        presenter.openNextScreen()
    }

    /* end */

    override val startTimeMillis: Long
        get() = arguments!!.getLong(KEY_TRANSFERS_AT)


    /**
     * Only TransfersAtArgs produce a bundle; any other args, including null, give null. For
     * example, TransfersAtArgs(1500L) gives a bundle holding 1500 under KEY_TRANSFERS_AT.
     */
    override fun toBundle(args: Any?): Bundle? {
        return if (args is InsertSimMnpIntroFragment.TransfersAtArgs) {
            Bundle()
                .apply {
                    putLong(KEY_TRANSFERS_AT, args.transfersAt)
                }
        } else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so a fragment created without arguments or without
        // the key fails at once. This also keeps the arguments!! in startTimeMillis from throwing
        // once creation succeeds.
        arguments
            ?.takeIf { it.containsKey(KEY_TRANSFERS_AT) }
            ?: throw IllegalStateException("transfersAt required in arguments")

        super.onCreate(savedInstanceState)
    }

    /**
     * The let discards setMarkdownText's result so this override returns Unit.
     */
    override fun setInfo(text: String) = infoText.setMarkdownText(text).let { Unit }

    override fun setTitleText(text: String) {
        // toolbarTitle comes from the base fragment.
        toolbarTitle.text = text
    }

    /**
     * transfersAt defaults to 0 and has a private setter, so callers can only set it through the
     * constructor.
     */
    class TransfersAtArgs(transfersAt: Long = 0L) {
        var transfersAt: Long = transfersAt
            private set
    }

    companion object {
        /**
         * Shared by toBundle, the onCreate check and startTimeMillis, so all three read and write
         * the same entry.
         */
        private const val KEY_TRANSFERS_AT = "KEY_TRANSFERS_AT"
    }

}
