/*
 * Acts as the passive view of the notification selection picker screen. The presenter pushes the
 * title, info text, picker setup and button text into it, and it reads back the picker's selection
 * and validity when asked. Its views are bound from the layout with ButterKnife, and its presenter
 * is injected through the screen component. User actions flow the other way: the main button and
 * the toolbar navigation icon turn into presenter calls.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker

import android.view.View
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
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract.PickerPresenter
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract.PickerView
import com.p4.p2p.utils.setMarkdownText
import com.rengwuxian.materialedittext.validation.METValidator

class MnpNotificationSelectionPickerFragment : ChatMenuFragment<PickerView, PickerPresenter>(), PickerView {
    override val colorMode = BackgroundColor.WHITE
    override val toolbarStyle = LiverToolbarStyle

    @BindView(R.id.button_main)
    lateinit var mainButton: ProgressButton

    @BindView(R.id.text_info)
    lateinit var infoTextView: TextView

    @BindView(R.id.picker_mnp_notification_selection)
    lateinit var notificationPicker: PopupPickerView

    override fun initPresenter() {
        ScreenComponent[getActivity()].inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_mnp_notification_selection_picker

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun getViewInstance() = this

    override val navigationIconRes get() = R.drawable.v_ic_action_close

    /**
     * The presenter reads this only after isPickerValid passes, and the picker widget decides
     * which string it returns.
     */
    override val selectedValue: String
        get() = notificationPicker.selectedValue

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun isPickerValid() = notificationPicker.validate()

    override fun setButtonText(text: String) {
        mainButton.setText(text)
        // The click listener is attached here and not at binding, so the button reaches the
        // presenter only after the presenter has set its text.
        mainButton.setOnClickListener(MainButtonClickListener(this))
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setupPicker(
            title: String,
            hint: String,
            options: List<Pair<String, Int>>,
            validators: List<METValidator>
    ) {
        notificationPicker.setLabel(title)
        notificationPicker.setHint(hint)
        validators.forEach { notificationPicker.addValidator(it) }
        // NotificationOptionLabel is passed as the id-to-string function; for example, it maps id
        // 1 to EMAIL_SMS.
        notificationPicker.setOptions(options, NotificationOptionLabel)
    }

    override fun onNavigationClicked() = presenter.onBack()
}
