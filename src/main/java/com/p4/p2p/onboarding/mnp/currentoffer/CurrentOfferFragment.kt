/*
 * Shows a screen where the user picks their current offer type from a popup picker, under an info
 * text and above a main button and a text button. initPresenter injects dependencies through the
 * activity's ScreenComponent, and bindViews lets ButterKnife fill the annotated views. The
 * presenter then fills those views through the CurrentOfferView methods. Clicks reach the
 * presenter through MainButtonClickListener, which calls submitOffer, and TextButtonClickListener,
 * which calls skip. The views must be bound before any setter runs.
 */
package com.p4.p2p.onboarding.mnp.currentoffer

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.widget.PopupPickerView
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnp.currentoffer.injection.CurrentOfferPresenter
import com.p4.p2p.onboarding.mnp.currentoffer.injection.CurrentOfferView
import com.p4.p2p.utils.setMarkdownText
import com.rengwuxian.materialedittext.validation.METValidator

class CurrentOfferFragment : ChatMenuFragment<CurrentOfferView, CurrentOfferPresenter>(), CurrentOfferView {

    override fun getLayoutId(): Int = R.layout.fragment_current_offer

    override val toolbarStyle: LiverToolbarStyle = LiverToolbarStyle

    override fun getViewInstance(): CurrentOfferFragment = this

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_close

    /**
     * These lateinit fields are set only by ButterKnife in bindViews, so reading one before
     * binding throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.fragment_current_offer_info_text)
    lateinit var infoTextView: TextView

    @BindView(R.id.fragment_current_offer_picker)
    lateinit var offerPicker: PopupPickerView

    @BindView(R.id.fragment_current_offer_main_button)
    lateinit var mainButton: ProgressButton

    @BindView(R.id.fragment_current_offer_text_button)
    lateinit var textButton: Button

    override val colorMode = BackgroundColor.WHITE

    override fun initPresenter() {
        ScreenComponent[getActivity()].inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setTitle(text: String) {
        toolbarTitle.text = text
    }

    /**
     * The close icon and Back call retry(), which in CurrentOfferPresenterImpl navigates to the
     * close target.
     */
    override fun onBackAction() {
        presenter.retry()
    }

    /**
     * In each option pair, the first value is the row text and the second is an OfferType id. The
     * validators are added to any already on the picker.
     */
    override fun setPicker(title: String, hint: String, options: List<Pair<String, Int>>, validators : List<METValidator>) {
        offerPicker.setLabel(title)
        offerPicker.setHint(hint)
        validators.forEach { v -> offerPicker.addValidator(v) }
        // Shows each option id as the label of its offer type, or an empty string for unknown ids
        offerPicker.setOptions(options, { resId ->
            with(OfferType.fromId(resId)) {
                this?.run {
                    label
                } ?: ""
            }
        })
    }

    /**
     * Returns the picker's validation result, not whether it is visible. submitOffer acts only
     * when this is true.
     */
    override fun isPickerShowing() : Boolean {
        return offerPicker.validate()

    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)

    }

    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        // Each call installs a new listener, which replaces any earlier one on the button.
        mainButton.setOnClickListener(MainButtonClickListener(this))
    }

    override fun setTextButton(text: String) {
        // Same replacement rule as the main button. A click here leaves through presenter.skip.
        textButton.setMarkdownText(text)
        textButton.setOnClickListener(TextButtonClickListener(this))
    }

    override fun getSelectedValue(): String {
        // submitOffer passes this text to OfferType.fromLabel, which throws unless it matches a
        // label, ignoring case.
        return offerPicker.selectedValue
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
