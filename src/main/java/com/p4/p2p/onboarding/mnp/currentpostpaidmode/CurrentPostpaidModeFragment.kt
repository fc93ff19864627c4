/*
 * A screen for choosing the current postpaid mode and a date. The presenter fills it through the
 * view setters, and every user action goes back to the presenter. Picker options are integer ids
 * shown as PostpaidMode labels. A selection turns the chosen label back into a mode. A date
 * picker, opened by setDateRange, reports the chosen date to the presenter, and cancelling it
 * calls onViewReady. The picker listener is detached when the view is destroyed.
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import androidx.core.content.ContextCompat
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.widget.PopupPickerView
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract.PostpaidModePresenter
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract.PostpaidModeView
import com.p4.p2p.utils.setMarkdownText
import com.rengwuxian.materialedittext.validation.METValidator
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

class CurrentPostpaidModeFragment : ChatMenuFragment<PostpaidModeView, PostpaidModePresenter>(),
        PostpaidModeView,
        DatePickerDialog.OnDateSetListener {

    companion object {
        private const val MNP_DATE_PICKER_TAG = "MNP_DATE_PICKER_TAG"
    }

    @BindView(R.id.current_postpaid_mode_picker) lateinit var postpaidModePicker: PopupPickerView
    @BindView(R.id.current_postpaid_mode_info_a) lateinit var infoATextView: TextView
    @BindView(R.id.current_postpaid_mode_info_b) lateinit var infoBTextView: TextView
    @BindView(R.id.current_postpaid_mode_confirm_button) lateinit var mainButton: ProgressButton
    @BindView(R.id.current_postpaid_mode_secondary_button) lateinit var textButton: Button

    private val analyticsScreen = LiverToolbarStyle
    private val buttonStyle = BackgroundColor.WHITE

    override fun getViewInstance(): CurrentPostpaidModeFragment = this

    override fun getLayoutId() = R.layout.fragment_current_postpaid_mode

    override fun initPresenter() {
        ScreenComponent[activity].inject(this)
    }

    override fun onBackAction() {
        presenter.goToNext()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setScreenTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun setMainButtonText(text: String) {
        // The click listener is attached only here, so the button does nothing until the presenter
        // supplies its text.
        mainButton.setText(text)
        mainButton.setOnClickListener { presenter.confirm() }
    }

    override fun setSecondaryButtonText(text: String) {
        textButton.setMarkdownText(text)
        textButton.setOnClickListener { presenter.openSupport() }
    }

    override val toolbarStyle get() = analyticsScreen

    override val navigationIconRes get() = R.drawable.v_ic_action_back

    override val colorMode get() = buttonStyle

    override fun setTermPicker(title: String, hint: String, options: List<Pair<String, Int>>,
                               validators: List<METValidator>?) {
        postpaidModePicker.setLabel(title)
        postpaidModePicker.setHint(hint)
        // A null validator list adds no validators, so validate() only runs the checks the
        // presenter passed.
        validators?.forEach {
            postpaidModePicker.addValidator(it)
        }
        // An option id with no matching PostpaidMode is shown with an empty label.
        postpaidModePicker.setOptions(options) { id -> PostpaidMode.fromId(id)?.label.orEmpty() }
        // fromLabel matches case-insensitively and throws IllegalArgumentException for a label
        // that matches no mode, such as the empty label of an unknown id.
        postpaidModePicker.setOnItemSelectedListener { item -> presenter.setPostpaidMode(PostpaidMode.fromLabel(item)) }

    }

    override fun setModeInfo(info: String) {
        infoBTextView.setMarkdownText(info)
    }

    override fun setDescription(infoA: String) {
        infoATextView.setMarkdownText(infoA)
    }

    override fun isInputValid(): Boolean {
        return postpaidModePicker.validate()
    }

    override val selectedTerm: String
        get() = postpaidModePicker.selectedValue

    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val selectedDate = Calendar.getInstance()
        // monthOfYear is zero-based, like Calendar.MONTH. Hour and minute keep the current time of
        // day from getInstance.
        selectedDate.set(year, monthOfYear, dayOfMonth)

        presenter.setSelectedDate(selectedDate)
    }

    override fun setDateRange(currentDate: Calendar, minDate: Calendar, maxDate: Calendar) {
        // The dialog opens on currentDate. Both Calendar.MONTH and the dialog use zero-based
        // months.
        val datePickerDialog = DatePickerDialog.newInstance(this,
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.setMinDate(minDate)
        datePickerDialog.setMaxDate(maxDate)
        // Cancelling the picker hands control back to the presenter instead of leaving the screen
        // waiting.
        datePickerDialog.setOnCancelListener(DialogInterface.OnCancelListener { presenter.onViewReady() })
        context?.let { // force the date picker colour to blueberry
            datePickerDialog.setAccentColor(ContextCompat.getColor(it, R.color.blueberry))
        }
        // The tag lookup stops a second dialog from stacking if setDateRange is called while one
        // is already showing.
        this.activity?.fragmentManager?.let { fm ->
            if (fm.findFragmentByTag(MNP_DATE_PICKER_TAG) == null) {
                datePickerDialog.show(fm, MNP_DATE_PICKER_TAG)
            }
        }
    }

    /**
     * The listener is removed before super tears down the view, so a late selection cannot reach
     * the presenter.
     */
    override fun onDestroyView() {
        // Clear picker listener
        postpaidModePicker.setOnItemSelectedListener(null)

        super.onDestroyView()
    }
}
