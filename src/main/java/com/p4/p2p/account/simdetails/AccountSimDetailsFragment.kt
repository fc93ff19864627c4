/*
 * Shows a SIM card's phone number, PUK and ICCID in three rows, plus a button that opens support.
 * A caller packs a SimDetailsArgs into a Bundle through toBundle. onCreate then requires the
 * MSISDN key, and the three getters read the values back out of the arguments for the presenter.
 * Once initPresenter has injected the presenter, it pulls those values and pushes titles and
 * subtitles back through the set methods. Those methods write into rows bound by ButterKnife, so
 * bindViews must have run before any of them is called.
 */
package com.p4.p2p.account.simdetails

import android.os.Bundle
import android.view.View
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.account.simdetails.factory.SimDetailsPresenter
import com.p4.p2p.account.simdetails.factory.SimDetailsView
import com.p4.p2p.api.account.SimCard
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.setMarkdownText

class AccountSimDetailsFragment : ChatMenuFragment<SimDetailsView, SimDetailsPresenter>(),
    SimDetailsView {
    /**
     * The argument object that toBundle accepts; any other type passed there yields a null Bundle.
     */
    class SimDetailsArgs(val simCard: SimCard)

    companion object {
        /**
         * These keys name the Bundle entries that toBundle writes and that the getters read, so
         * both sides must use the same constants.
         */
        private const val KEY_MSISDN = "KEY_MSISDN"
        private const val KEY_PUK = "KEY_PUK"
        private const val KEY_ICCID = "KEY_ICCID"
    }

    @BindView(R.id.accountSimDetailsMsisdnRow)
    lateinit var msisdnRow: SubscriptionRow

    @BindView(R.id.accountSimDetailsPukRow)
    lateinit var pukRow: SubscriptionRow

    @BindView(R.id.accountSimDetailsICCidRow)
    lateinit var iccidRow: SubscriptionRow

    @BindView(R.id.accountSimDetailsProblemWithSimButton)
    lateinit var problemWithSimButton: Button

    /**
     * The background and toolbar style are fixed here and only exposed through the colorMode and
     * toolbarStyle overrides.
     */
    private val backgroundColor: BackgroundColor = BackgroundColor.WHITE
    private val titleBarStyle: ToolbarStyle = SnowToolbarStyle

    override val colorMode: BackgroundColor get() = backgroundColor

    override val toolbarStyle: ToolbarStyle get() = titleBarStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so a fragment created without the MSISDN argument fails
        // early with IllegalStateException; a null arguments Bundle counts as missing. PUK and
        // ICCID are not checked because they may be absent.
        check(listOf(KEY_MSISDN).all { arguments?.containsKey(it) ?: false }) { "msisdn required in arguments" }
        super.onCreate(savedInstanceState)
    }

    override fun setMsisdnText(title: String, subtitle: String) {
        msisdnRow.setTitle(title)
        msisdnRow.setSubtitle(subtitle)
    }

    override fun setPukText(title: String, subtitle: String) {
        pukRow.setTitle(title)
        pukRow.setSubtitle(subtitle)
    }

    override fun setIccidText(title: String, subtitle: String) {
        iccidRow.setTitle(title)
        iccidRow.setSubtitle(subtitle)
    }

    override fun setProblemWithSimText(text: String) {
        problemWithSimButton.setMarkdownText(text)
        // The click listener is attached only when the presenter supplies the text, so until then
        // the button does nothing.
        problemWithSimButton.setOnClickListener { presenter.openSupportScreen() }
    }

    override fun initPresenter() {
        InjectorViewModel[context].injectAccountSimDetailsFragment(this)
    }

    /**
     * Returns null when the ICCID was stored as null; arguments is non-null here because
     * onCreate's check has passed.
     */
    override fun getIccid(): String? = arguments!!.getString(KEY_ICCID)

    /**
     * Falls back to an empty string, so the presenter always gets a non-null number to format.
     */
    override fun getMsisdn(): String = arguments?.getString(KEY_MSISDN) ?: ""

    override fun getPuk(): String? = arguments!!.getString(KEY_PUK)

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    override fun getViewInstance(): AccountSimDetailsFragment = this

    override fun getLayoutId(): Int = R.layout.fragment_account_sim_details

    /**
     * For example, a card whose puk is null still gets a KEY_PUK entry holding null, so getPuk
     * returns null and the presenter shows the no-data subtitle in that row.
     */
    override fun toBundle(`object`: Any?): Bundle? {
        return (`object` as? SimDetailsArgs)?.let {
            Bundle().apply {
                putString(KEY_MSISDN, it.simCard.msisdn)
                putString(KEY_PUK, it.simCard.puk)
                putString(KEY_ICCID, it.simCard.iccid)
            }
        }
    }

    override fun setToolbarTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)
}
