/*
 * Shows a button as a text view plus a progress bar and switches between idle, in-progress and
 * in-progress-with-custom-text states. storedText is the idle text, progressText the optional text
 * for the custom state, and updateState maps the current state onto enabled, pressed, spinner
 * visibility and text. Child views are bound through an overridable bindViews during construction,
 * unbound on detach and bound again on attach. Child view state is saved inside this view's own
 * saved state instead of the shared container.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.utils.ThrottledClickListener
import com.p4.p2p.utils.applyFont
import com.p4.p2p.utils.setMarkdownText

/**
 * A button with support for displaying progress
 */
open class ProgressButton : FrameLayout {

  lateinit var progressBar: ProgressBar
  lateinit var textView: TextView
  private var butterKnifeUnbinder: Unbinder? = null
  private var state: ButtonState = ButtonState.IDLE
  /**
   * The raw text, which is rendered again as markdown every time the button returns to idle.
   */
  private var storedText: String = ""
  private var progressText: String? = null

  constructor(context: Context) : super(context) {
    init(null, 0)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs, 0)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    init(attrs, defStyle)
  }

  private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
    val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyle, 0)

    // A missing text appearance gives -1, and then the layout's own text styling is kept.
    val textAppearance = styledAttributes.getResourceId(0, -1)
    val textBackground = styledAttributes.getDrawable(1)

    if (textAppearance != -1) {
      setupTextViews(textAppearance)
    }

    // When the attribute is absent, getDrawable gives null, which clears the background.
    background = textBackground

    // The color is read after the text appearance is applied, so the spinner tint matches the
    // final text color.
    val textColor = textView.textColors.defaultColor
    // mutate gives the spinner its own drawable state, so the color filter does not carry over to
    // other users of the same drawable.
    progressBar.indeterminateDrawable.mutate()
      .setColorFilter(textColor, PorterDuff.Mode.SRC_IN)

    styledAttributes.recycle()
  }

  /**
   * A subclass layout must contain every view its bindViews binds, because init inflates it before
   * binding.
   */
  protected open val layoutResId: Int
    get() = R.layout.view_progress_button

  private fun setMarkdownText(text: String) {
    textView.setMarkdownText(text)
  }

  /**
   * Override this to bind your view's IDs.
   */
  protected open fun bindViews(): Unbinder {
    return ButterKnife.bind(this)
  }

  /**
   * Only this view's own state goes through the id-keyed container. Children are restored from
   * childStates in onRestoreInstanceState.
   */
  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  override fun onDetachedFromWindow() {
    butterKnifeUnbinder?.unbind()
    butterKnifeUnbinder = null
    super.onDetachedFromWindow()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Bindings released at detach are bound again on reattach.
    if (butterKnifeUnbinder == null) {
      butterKnifeUnbinder = bindViews()
    }
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state !is ProgressButtonSavedState) {
      super.onRestoreInstanceState(state)
      return
    }
    super.onRestoreInstanceState(state.superState)
    for (i in 0 until childCount) {
      getChildAt(i).restoreHierarchyState(state.childStates)
    }
    // updateState(true) keeps the restored enabled flag for IDLE and IN_PROGRESS, while
    // IN_PROGRESS_CUSTOM_TEXT always disables.
    this.state = state.state
    storedText = state.text
    progressText = state.progressText
    updateState(true)
  }

  override fun onSaveInstanceState(): Parcelable? {
    val parcelable = super.onSaveInstanceState() ?: return super.onSaveInstanceState()
    val savedState = ProgressButtonSavedState(parcelable)
    savedState.childStates = SparseArray()
    for (i in 0 until childCount) {
      getChildAt(i).saveHierarchyState(savedState.childStates)
    }
    savedState.state = state
    savedState.text = storedText
    savedState.progressText = progressText
    return savedState
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    textView.isEnabled = enabled
  }

  override fun setOnClickListener(onClickListener: OnClickListener?) {
    super.setOnClickListener(if (onClickListener != null) ThrottledClickListener(onClickListener) else null)
  }

  fun setProgressText(text: String) {
    progressText = text
  }

  /**
   * Renders the markdown and keeps the raw string, so later idle transitions can show it again.
   */
  fun setText(text: String) {
    setMarkdownText(text)
    this.storedText = text
  }

  // Assigning the text works as setText; the setter takes another JVM name so it doesn't clash with it.
  var text: String
    get() = storedText
    @JvmName("assignText") set(value) = setText(value)

  /**
   * A null typeface is ignored.
   */
  open fun setTypeface(typeface: Typeface?) {
    typeface?.apply {
      textView.applyFont(this)
    }
  }

  protected open fun setupTextViews(resId: Int) {
    TextViewCompat.setTextAppearance(textView, resId)
  }

  private fun init(attrs: AttributeSet?, defStyle: Int) {
    LayoutInflater.from(context).inflate(layoutResId, this, true)
    // Binding must come before applyAttributes, which reads textView and progressBar.
    butterKnifeUnbinder = bindViews()
    applyAttributes(attrs, defStyle)
    //Initialization always starts in the idle state.
    updateState(false)
  }

  protected open fun setPressedState(isPressed: Boolean) {
    textView.isPressed = isPressed
  }

  fun setIdle() {
    state = ButtonState.IDLE
    updateState(false)
  }

  fun setInProgress() {
    state = ButtonState.IN_PROGRESS
    updateState(false)
  }

  fun setInProgressCustomText() {
    state = ButtonState.IN_PROGRESS_CUSTOM_TEXT
    updateState(false)
  }

  /**
   * For example, setInProgress disables the button, marks the text pressed and shows the spinner
   * with the text unchanged. setIdle then enables the button, hides the spinner and shows
   * storedText again. In the custom state a null progressText leaves the current text.
   */
  private fun updateState(override: Boolean) {
    when (state) {
      ButtonState.IDLE -> {
        if (!override) {
          isEnabled = true;
        }
        setPressedState(false)
        progressBar.visibility = View.INVISIBLE
        setText(storedText)
      }
      ButtonState.IN_PROGRESS -> {
        if (!override) {
          isEnabled = false
        }
        setPressedState(true)
        progressBar.visibility = View.VISIBLE;
      }
      ButtonState.IN_PROGRESS_CUSTOM_TEXT -> {
        isEnabled = false
        setPressedState(true)
        progressBar.visibility = View.VISIBLE
        progressText?.also {
          setMarkdownText(it)
        }
      }
    }
  }

  /**
   * The state in which the button currently is.
   */
  enum class ButtonState {
    IDLE,
    IN_PROGRESS,
    IN_PROGRESS_CUSTOM_TEXT; //Use the progressText for updating
  }

  /**
   * The parcel constructor must read fields in the order writeToParcel writes them: child states,
   * state name, text, progress text.
   */
  internal class ProgressButtonSavedState : View.BaseSavedState {
    companion object {
      @JvmField val CREATOR = ProgressButtonCreator()
    }

    var state: ButtonState = ButtonState.IDLE
    var text: String = ""
    var childStates: SparseArray<Parcelable>? = null
    var progressText: String? = null

    constructor(superState: Parcelable) : super(superState)

    internal constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel) {
      childStates = parcel.readSparseArray<Parcelable>(loader) as SparseArray<Parcelable>
      val str = parcel.readString()
      // A null name falls back to IDLE. An unknown name makes valueOf throw, so renaming enum
      // constants breaks older saved parcels.
      state = if (str != null) ButtonState.valueOf(str) else ButtonState.IDLE
      // A null text is read as "", which keeps the non-null field valid.
      text = parcel.readString() ?: ""
      progressText = parcel.readString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeSparseArray(childStates as SparseArray<Any>)
      out.writeString(state.name)
      out.writeString(text)
      out.writeString(progressText)
    }
  }
}
