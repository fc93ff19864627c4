/*
 * Shows the invite screen: the referral code, headline, info texts and invite button, inside a
 * loading-state layout whose loading, failure and retry views are bound here. The presenter fills
 * the view through the InviteView setters. A tap on the invite button asks it to share, which
 * comes back as showShareMessage and goes to the share handler. The share handler is registered
 * with the activity in onResume, unregistered in onPause, and receives activity results. The entry
 * point travels as a bundle string written by toBundle and read back by getSourceTag.
 */
package com.p4.p2p.selfcare.invite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import android.widget.ViewAnimator
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.a.AnalyticsLogger.EntryPoint
import com.p4.p2p.api.selfcare.subscription.SubscriptionState
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.LoadingStateFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.navigation2.InviteCloseRoutes
import com.p4.p2p.selfcare.invite.contract.InvitePresenter
import com.p4.p2p.selfcare.invite.contract.InviteView
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.share.ShareHandler
import javax.inject.Inject

class InviteFragment : LoadingStateFragment<InviteView, InvitePresenter>(), InviteView {

    enum class InviteStage {
        BEFORE_SUBSCRIPTION,
        SUBSCRIPTION,
        AFTER_SUBSCRIPTION;

        companion object {

            /**
             * Not activated maps to before, and suspended and post-ageing both map to after. Any
             * other state value counts as during the subscription.
             */
            fun fromSubscriptionState(subscriptionState: SubscriptionState): InviteStage {
                return when (subscriptionState) {
                    SubscriptionState.NOT_ACTIVATED -> BEFORE_SUBSCRIPTION
                    SubscriptionState.SUSPENDED -> AFTER_SUBSCRIPTION
                    SubscriptionState.MSISDN_POST_AGEING -> AFTER_SUBSCRIPTION
                    else -> SUBSCRIPTION
                }
            }
        }
    }

    /**
     * Routing data that toBundle turns into the entry point's name stored under KEY_ENTERED_FROM.
     */
    class EnteredFromArgs(val enteredFrom: EntryPoint)

    // Injected

    @Inject
    lateinit var chooseShareAppHelper: ShareHandler

    // Bound

    @BindView(R.id.animatedLoadingView)
    override lateinit var animatedLoadingView: AnimatedLoadingBackgroundView

    @BindView(R.id.refActionView)
    lateinit var codeTextView: TextView

    @BindView(R.id.viewAnimator)
    override lateinit var viewAnimator: ViewAnimator

    @BindView(R.id.inviteButton)
    lateinit var inviteButton: Button

    @BindView(R.id.refrestButton)
    override lateinit var refreshButton: Button

    @BindView(R.id.offlineButton)
    override lateinit var offlineButton: Button

    @BindView(R.id.headlineText)
    lateinit var headlineTextView: TextView

    @BindView(R.id.infoAText)
    lateinit var infoATextView: TextView

    @BindView(R.id.infoBText)
    lateinit var infoBTextView: TextView

    @BindView(R.id.failHeadlineTextView)
    override lateinit var failHeadlineTextView: TextView

    @BindView(R.id.failInfoTextView)
    override lateinit var failInfoTextView: TextView

    override fun getLayoutId(): Int = R.layout.fragment_invite

    override fun getViewInstance(): InviteView = this







    override val navigationIconRes get() = R.drawable.v_ic_action_back

    /**
     * These are getters, so they read the private fields declared below only after the fragment
     * has been constructed.
     */
    override val toolbarStyle get() = screen

    override val colorMode get() = theme

    // Internal

    private val screen = SnowToolbarStyle

    private val theme = BackgroundColor.WHITE

    /**
     * Returns the entry point name written by toBundle, or null when there are no arguments or no
     * value under that key.
     */
    override fun getSourceTag(): String? {
        return arguments?.getString(KEY_ENTERED_FROM)
    }

    override fun initPresenter() = FragmentComponent[activity].inject(this)

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setTitle(text: String) = toolbarTitle.setText(text)

    override fun showShareMessage(message: String, title: String) {
        chooseShareAppHelper.share(this, message, title)
    }

    override fun onResume() {
        super.onResume()
        // activity!! throws if the fragment is detached. Registering here and unregistering in
        // onPause keeps the handler bound only while the fragment is resumed.
        chooseShareAppHelper.register(activity!!)
    }

    override fun onPause() {
        // Unregisters before super.onPause, the reverse of registering after super.onResume.
        chooseShareAppHelper.unregister(activity!!)
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the share handler first and then to the base fragment.
        chooseShareAppHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Closing reuses the back action, so it behaves the same as pressing back.
     */
    override fun close() = onBackAction()

    override fun setHeadline(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setMainButtonText(text: String) {
        // Supplying the text is what makes the button visible and attaches its click listener;
        // each call replaces the earlier listener.
        inviteButton.visibility = View.VISIBLE
        inviteButton.text = text
        inviteButton.setOnClickListener(InviteButtonClickListener(this))
    }

    override fun setInfoBText(text: String) {
        infoBTextView.setMarkdownText(text)
    }

    override fun setInfoAText(text: String) {
        infoATextView.setMarkdownText(text)
    }

    override fun setReferralCode(code: String) {
        codeTextView.text = code
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // When the base class gives no animation, one is loaded instead. For example, nextAnim 0
        // (no transition requested) loads R.anim.none, so a listener can still be attached.
        val animation = super.onCreateAnimation(transit, enter, nextAnim) ?:
        AnimationUtils.loadAnimation(activity, if (nextAnim == 0) R.anim.none else nextAnim)

        // Passing enter means only the end of the entering animation triggers invite tracking, and
        // leaving the screen records nothing.
        animation.setAnimationListener(InviteAnimationListener(this, enter))
        return animation
    }

    override fun onDataReceived(data: Any?) {
        // Only the invite close extra is handled; it is compared with equals and forwarded to the
        // presenter's close handling.
        if (data == InviteCloseRoutes.inviteCloseExtra) presenter.onCloseClicked()
    }

    override fun toBundle(routingData: Any?): Bundle? {
        // Any other routing data, including null, gives no bundle, so no entry point is stored.
        if (routingData is EnteredFromArgs) {
            val bundle = Bundle()
            // Only the enum name is stored, so getSourceTag hands back a String rather than the
            // EntryPoint.
            bundle.putString(KEY_ENTERED_FROM, routingData.enteredFrom.name)
            return bundle
        }
        return null
    }

    companion object {
        private const val KEY_ENTERED_FROM = "KEY_ENTERED_FROM"
    }
}
