/*
 * Shows the incoming migration dialog as a ClickableFragment that is its own MigrationView. After
 * initPresenter injects the presenter, the presenter fills the headline, the info text and the
 * chat button text. setChatButtonText is also where both click listeners are attached, so neither
 * button responds until that call has run.
 */
package com.p4.p2p.migration

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.setMarkdownText

/**
 * Unlike the logout screen, this fragment has no onBackAction override.
 */
class MigrationDialogFragment : ClickableFragment<MigrationView, MigrationPresenter>(), MigrationView {

    lateinit var closeButton: ImageView
    lateinit var headlineTextView: TextView
    lateinit var infoTextView: TextView
    lateinit var mainButton: Button

    override fun getViewInstance(): MigrationDialogFragment {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_migration
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun initPresenter() {
        InjectorViewModel[requireContext()].injectMigrationDialogFragment(this)
    }

    override fun setHeadlineText(text: String) {
        this.headlineTextView.setMarkdownText(text)
    }

    override fun setInfoText(text: String) {
        this.infoTextView.setMarkdownText(text)
    }

    /**
     * Sets plain text on the main button, not markdown. Both listeners are installed here, so the
     * close button depends on this setter having run. Calling it again just replaces the two
     * listeners.
     */
    override fun setChatButtonText(text: String) {
        mainButton.text = text
        mainButton.setOnClickListener(MigrationMainClickListener(this))
        closeButton.setOnClickListener(MigrationCloseClickListener(this))
    }
}
