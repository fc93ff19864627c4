/*
 * Acts as a form field that opens a popup menu of options, shows the chosen item's title and turns
 * the chosen item id into a string through a mapper supplied with the options. setOptions must run
 * first: it builds the menu and stores the mapper, and until then setSelectedTypeId does nothing
 * and selectedValue is "". validate runs the added validators on that mapped string and shows or
 * hides an animated message. Saved state carries the selected id and the message container's
 * visibility and offset, so a restored view keeps its choice and message position.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.p4.resources.R
import com.p4.p2p.utils.ThrottledClickListener
import com.rengwuxian.materialedittext.validation.METValidator

class PopupPickerView : FrameLayout {

  private lateinit var arrowImageView: ImageView
  private lateinit var labelTextView: TextView
  internal lateinit var validationContainer: RelativeLayout
  private lateinit var validationTextView: TextView
  private lateinit var valueTextView: TextView

  internal var popupMenu: PopupMenu? = null
  internal var onItemSelectedListener: ((String) -> Unit)? = null

  /**
   * -1 means nothing chosen, but it still goes through the mapper like any other id.
   */
  private var selectedId = -1

  val selectedValue: String
    get() = mapIdToValue(selectedId)

  /**
   * Null until setOptions, so mapIdToValue returns "" before then.
   */
  private var valueMapper: ((Int) -> String)? = null

  private val validators = ArrayList<METValidator>()

  constructor(context: Context) : super(context) {
    initViews()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initViews()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    initViews()
  }

  private fun applyStyle() {
    val typedValue = TypedValue()
    // With resolveRefs set to true, resourceId holds the theme's drawable, which becomes the
    // touch-feedback foreground.
    context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)

    minimumHeight = resources.getDimensionPixelSize(R.dimen.size_72)
    foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
  }

  internal fun setSelectedItem(item: MenuItem) {
    valueTextView.text = item.title
    selectedId = item.itemId
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state !is PopupPickerSavedState) {
      super.onRestoreInstanceState(state)
      return
    }
    // The superclass state is restored first, then this view's own fields. The id is restored,
    // and valueTextView shows its item's title when the menu already has that item.
    super.onRestoreInstanceState(state.superState)
    validationContainer.visibility = state.visibility
    validationContainer.translationY = state.translationY
    selectedId = state.selectedId
    setSelectedTypeId(state.selectedId)
  }

  override fun onSaveInstanceState(): Parcelable? {
    val parcelable = super.onSaveInstanceState() ?: return super.onSaveInstanceState()
    val state = PopupPickerSavedState(parcelable)

    state.visibility = validationContainer.visibility
    state.translationY = validationContainer.translationY
    state.selectedId = selectedId

    return state
  }

  /**
   * INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift when the view
   * is enabled or disabled.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    if (enabled) {
      arrowImageView.visibility = View.VISIBLE
    } else {
      arrowImageView.visibility = View.INVISIBLE
    }
  }

  /**
   * The hint shares the value text view, so selecting an item replaces it.
   */
  fun setHint(text: CharSequence) {
    valueTextView.text = text
  }

  fun setLabel(text: CharSequence) {
    labelTextView.text = text
  }

  fun setLabelTextColor(color: Int) {
    labelTextView.setTextColor(color)
  }

  /**
   * Each non-null listener is wrapped in ThrottledClickListener, and null clears the listener;
   * setOptions also goes through this override.
   */
  override fun setOnClickListener(onClickListener: OnClickListener?) {
    super.setOnClickListener(if (onClickListener != null) ThrottledClickListener(onClickListener) else null)
  }

  fun setOnItemSelectedListener(onItemSelectedListener: ((String) -> Unit)?) {
    this.onItemSelectedListener = onItemSelectedListener
  }

  /**
   * Does nothing when no menu exists yet or the menu has no item with this id.
   */
  fun setSelectedTypeId(id: Int) {
    popupMenu?.menu?.findItem(id)?.let { setSelectedItem(it) }
  }

  fun setValueTextColor(color: Int) {
    valueTextView.setTextColor(color)
  }

  private fun initViews() {
    LayoutInflater.from(context).inflate(R.layout.view_popup_picker, this, true)
    applyStyle()
    labelTextView = findViewById(R.id.popup_picker_label)
    valueTextView = findViewById(R.id.popup_picker_value)
    arrowImageView = findViewById(R.id.popup_arrow_image_view)
    validationContainer = findViewById(R.id.popup_picker_validation_container)
    validationTextView = findViewById(R.id.popup_picker_validation_text)
    validationContainer.visibility = View.INVISIBLE
  }

  /**
   * Checks stop at the first failure, and only that validator's message is shown. For example,
   * with selectedId -1 and a mapper returning "" for it, isEmpty is true for every validator.
   */
  fun validate(): Boolean {
    if (validators.isEmpty()) return true
    val value = mapIdToValue(selectedId)
    val isEmpty = value.length == 0
    validators.forEach { validator ->
      if (!validator.isValid(value, isEmpty)) {
        showValidationMessage(validator.errorMessage)
        return false
      }
    }
    hideValidationMessage()
    return true
  }

  /**
   * In each pair, first is the menu title and second is the item id that is later given to the
   * mapper. Each call builds a new PopupMenu, so items from an earlier call are not kept.
   */
  fun setOptions(options: List<Pair<String, Int>>, mapper: (Int) -> String) {
    popupMenu = PopupMenu(
      context,
      this,
      0,
      R.attr.popup_picker_view_menu_style,
      0
    )
    options.forEach { option ->
      popupMenu?.menu?.add(
        0,
        option.second,
        0,
        option.first
      )
    }
    setOnClickListener(
      PopupPickerClickListener(
        this
      )
    )
    popupMenu?.setOnMenuItemClickListener(
      PopupPickerMenuListener(
        this
      )
    )
    valueMapper = mapper
  }

  internal fun mapIdToValue(id: Int): String {
    return valueMapper?.invoke(id) ?: ""
  }

  fun addValidator(validator: METValidator) {
    validators.add(validator)
  }

  fun showValidationMessage(message: String) {
    // An already visible message is left as is, so a second failing validate keeps the first text.
    // The container starts one full height above its place and is animated down to 0; its
    // visibility is not set in this method.
    if (validationContainer.visibility == View.INVISIBLE) {
      validationTextView.text = message
      validationContainer.translationY = -validationContainer.height.toFloat()

      // Slides the message container back into place
      val animator = ViewCompat.animate(validationContainer)
      animator.translationY(0f)

      animator.setListener(PopupPickerShowListener(this))
      animator.start()
    }
  }

  /**
   * Hiding is immediate and does not animate.
   */
  fun hideValidationMessage() {
    validationTextView.text = ""
    validationContainer.visibility = View.INVISIBLE
  }


  /**
   * The constructor must read visibility, translationY and selectedId in the same order that
   * writeToParcel writes them.
   */
  class PopupPickerSavedState : View.BaseSavedState {
    companion object {
      /**
       * JvmField exposes CREATOR as a static field, which is how Parcelable creators are looked
       * up.
       */
      @JvmField val CREATOR = PopupPickerViewCreator()
    }

    var selectedId = -1
    var visibility = 0
    var translationY = 0f

    internal constructor(parcel: Parcel) : super(parcel) {
      visibility = parcel.readInt()
      translationY = parcel.readFloat()
      selectedId = parcel.readInt()
    }

    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(visibility)
      out.writeFloat(translationY)
      out.writeInt(selectedId)
    }
  }
}
