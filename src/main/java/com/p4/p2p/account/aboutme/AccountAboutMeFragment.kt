/*
 * Shows the account's first name, last name and identity document in rows, with a button that
 * deletes the account, for an MVP presenter that fills them. Callers turn an AccountAboutMeArgs
 * into fragment arguments through toBundle. onCreate then requires all four keys before the base
 * class runs, and the getters read them back for the presenter. The presenter pushes localized
 * titles and values into the rows through the set methods, and setDeleteButtonText is also where
 * the click listener gets attached.
 */
package com.p4.p2p.account.aboutme

import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.account.aboutme.mvp.AccountAboutMePresenter
import com.p4.p2p.account.aboutme.mvp.AccountAboutMeView
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.api.onboarding.checkpoints.IdentityNumber
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.FolxButton
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.setMarkdownText

class AccountAboutMeFragment : ChatMenuFragment<AccountAboutMeView, AccountAboutMePresenter>(), AccountAboutMeView {
    override val toolbarStyle: ToolbarStyle = SnowToolbarStyle

    @BindView(R.id.account_row_first_name)
    lateinit var firstNameRow: SubscriptionRow

    @BindView(R.id.account_row_last_name)
    lateinit var lastNameRow: SubscriptionRow

    @BindView(R.id.account_row_pesel)
    lateinit var peselRow: SubscriptionRow

    @BindView(R.id.account_about_me_button_delete)
    lateinit var deleteAccountButton: FolxButton

    override fun getLayoutId(): Int = R.layout.fragment_account_about_me

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override val navigationIconRes: Int get() {
        return R.drawable.v_ic_action_back
    }

    /**
     * Each getter falls back to an empty string when the arguments are absent or hold null for the
     * key; onCreate ensures each key exists, but not that its value is non-null, and toBundle
     * stores a null number when there is no identity document.
     */
    override fun getFirstName(): String = arguments?.getString(KEY_FIRST_NAME) ?: ""
    override fun getLastName(): String = arguments?.getString(KEY_LAST_NAME) ?: ""
    override fun getIdentityType(): String = arguments?.getString(KEY_IDENTITY_TYPE) ?: ""
    override fun getIdentityNumber(): String = arguments?.getString(KEY_IDENTITY_NUMBER) ?: ""

    override fun initPresenter() {
        InjectorViewModel.getUiInjector(requireContext()).injectAccountAboutMeFragment(this)
    }

    override fun getViewInstance(): AccountAboutMeFragment = this

    override fun setFirstName(title: String, subtitle: String) {
        firstNameRow.setTitle(title)
        firstNameRow.setSubtitle(subtitle)
    }

    override fun setLastName(title: String, subtitle: String) {
        lastNameRow.setTitle(title)
        lastNameRow.setSubtitle(subtitle)
    }

    override fun setPesel(title: String, subtitle: String) {
        peselRow.setTitle(title)
        peselRow.setSubtitle(subtitle)
    }

    override fun setTitle2(text: String) {
        toolbarTitle.text = text
    }

    /**
     * The listener is only attached when this runs, so the button does nothing until the presenter
     * has set its text; calling it again replaces the listener.
     */
    override fun setDeleteButtonText(title: String) {
        deleteAccountButton.setMarkdownText(title)
        deleteAccountButton.setOnClickListener(AccountAboutMeClickListener(this))
    }

    override val colorMode: BackgroundColor = BackgroundColor.WHITE

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This checks that all four keys are present before super.onCreate, so a fragment created
        // without toBundle's arguments fails at once; a key present with a null value still
        // passes.
        if (!listOf(KEY_FIRST_NAME, KEY_LAST_NAME, KEY_IDENTITY_TYPE, KEY_IDENTITY_NUMBER).all { arguments?.containsKey(it) == true }) {
            throw IllegalStateException("first name, last name and identity type and number required in arguments")
        }
        super.onCreate(savedInstanceState)
    }

    override fun toBundle(init: Any?): Bundle? {
        // Any init that is not an AccountAboutMeArgs, null included, yields no bundle.
        val args = init as? AccountAboutMeArgs ?: return null
        return Bundle().apply {
            putString(KEY_FIRST_NAME, args.firstName)
            putString(KEY_LAST_NAME, args.lastName)
            // The stored value is the DocumentType label, not the raw type; with no identity
            // document, fromValue receives an empty string.
            putString(KEY_IDENTITY_TYPE, DocumentType.fromValue(args.identityDocument?.type.orEmpty()).label)
            putString(KEY_IDENTITY_NUMBER, args.identityDocument?.value)
        }
    }

    /**
     * Input to toBundle; identityDocument may be null.
     */
    class AccountAboutMeArgs(
            val firstName: String,
            val lastName: String,
            val identityDocument: IdentityNumber?)

    companion object {
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        private const val KEY_LAST_NAME = "KEY_LAST_NAME"
        private const val KEY_IDENTITY_TYPE = "KEY_IDENTITY_TYPE"
        private const val KEY_IDENTITY_NUMBER = "KEY_IDENTITY_NUMBER"
    }
}
