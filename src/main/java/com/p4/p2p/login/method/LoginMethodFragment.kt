/*
 * Screen that shows the login choices and passes taps and activity results to its presenter, which
 * sends texts and loading state back through the view methods. The screen cannot be created
 * without a back-route label in its arguments, and toBundle builds those arguments from a Route.
 * The email and Facebook buttons get their click listeners only when the presenter sets their
 * text. Each tap first dismisses any snackbar still showing.
 */
package com.p4.p2p.login.method

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.login.method.injection.LoginMethodPresenter
import com.p4.p2p.login.method.injection.LoginMethodView
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.utils.SocialLoginHandler
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class LoginMethodFragment : ChatMenuFragment<LoginMethodView, LoginMethodPresenter>(), LoginMethodView {

    override fun getViewInstance() = this

    override fun getLayoutId() = R.layout.fragment_login_method

    override val navigationIconRes get() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = arguments
        // Null arguments and arguments without the key both fail here, because the safe call
        // yields null and null is not true; the check runs before the base class's own onCreate.
        if (args?.containsKey(KEY_BACK_OPTIONS) != true) {
            throw IllegalStateException("back options value required in arguments")
        }
        super.onCreate(savedInstanceState)
    }

    lateinit var smallTextView: TextView
    lateinit var bigTextView: TextView

    lateinit var facebookButton: Button
    lateinit var googleButton: Button
    lateinit var emailButton: Button

    lateinit var facebookProgress: MaterialProgressBar
    lateinit var googleProgress: MaterialProgressBar

    /**
     * Holds the last message shown so that a button tap can dismiss it before starting a new
     * login.
     */
    private var snackbar: Snackbar? = null

    override val backOptions: RouteActions.Route?
        get() = RouteActions.Route.find(arguments?.getString(KEY_BACK_OPTIONS))

    override fun bindViews(view: View): Unbinder {
        val unbinder = ButterKnife.bind(this, view)
        return unbinder
    }

    override fun setHeadline(text: String) {
        bigTextView.setMarkdownText(text)
    }

    override fun setInfoText(text: String) {
        smallTextView.setMarkdownText(text)
    }

    override fun setEmailButtonText(text: String) {
        emailButton.text = text
        emailButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.openEmailLogin()
        }
    }

    override fun setFacebookButtonText(text: String) {
        facebookButton.text = text
        facebookButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.startSocialLogin()
        }
    }

    /**
     * Only the Facebook spinner is shown, while all buttons and the rest of the UI are disabled
     * until enableButtons is called.
     */
    override fun showLoading() {
        facebookProgress.visibility = View.VISIBLE
        disableButtons()
    }

    override fun showMessage(message: String) {
        val rootView = view
        // Once the view is destroyed, view is null and the message is dropped without a snackbar.
        rootView?.let { v ->
            snackbar = makeSnackbar(v, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    private fun disableButtons() {
        disableUi()
        facebookButton.isEnabled = false
        googleButton.isEnabled = false
        emailButton.isEnabled = false
    }

    /**
     * Undoes showLoading: it hides both spinners and re-enables every button, whichever login was
     * started.
     */
    override fun enableButtons() {
        enableUi()
        facebookButton.isEnabled = true
        facebookProgress.visibility = View.GONE
        googleButton.isEnabled = true
        googleProgress.visibility = View.GONE
        emailButton.isEnabled = true
    }

    override fun asFragment(): Fragment {
        return this
    }

    override fun initPresenter() {
        ScreenComponent[requireContext()].inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Google sign-in results are handed to the presenter directly
        if (requestCode == SocialLoginHandler.SocialLoginProvider.SIGN_IN_USING_GOOGLE.ordinal)
            // The Google request code is the provider's ordinal; such results skip the base class
            // and the presenter's onActivityResult.
            presenter.launchSocialIntent(data)
        else {
            // Every other result reaches the base class and then the presenter, which hands it to
            // the social login handler.
            super.onActivityResult(requestCode, resultCode, data)
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackAction() {
        presenter.navigateBack()
    }

    companion object {
        const val KEY_BACK_OPTIONS = "KEY_BACK_OPTIONS"
    }

    override fun toBundle(o: Any?): Bundle? {
        // Anything that is not a Route, including null, gives no bundle; otherwise the route's
        // label is stored under the key that backOptions reads back.
        val options = o as? RouteActions.Route
        return options?.let {
            Bundle().also { bundle ->
                bundle.putString(KEY_BACK_OPTIONS, it.label)
            }
        }
    }

}
