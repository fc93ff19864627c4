/*
 * Shows a headline, an info text and two buttons, all with texts the presenter pushes in through
 * the ClosingAcquisitionView methods. The checkpoint and track arrive as a ClosingArguments object
 * that toBundle packs. onCreate checks them, and the presenter reads them back through
 * getCheckpoint and getTrack. Button clicks pass through the two listener classes to the
 * presenter's onContinueClicked and onSecondaryClicked.
 */
package com.p4.p2p.closingacquisition

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.closingacquisition.factory.ClosingAcquisitionPresenter
import com.p4.p2p.closingacquisition.factory.ClosingAcquisitionView
import com.p4.p2p.common.ClickableFragment
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.setMarkdownText

class ClosingAcquisitionFragment : ClickableFragment<ClosingAcquisitionView, ClosingAcquisitionPresenter>(),
                                   ClosingAcquisitionView {

  @BindView(R.id.headline)
  lateinit var headlineTextView: TextView

  @BindView(R.id.info)
  lateinit var infoTextView: TextView

  @BindView(R.id.main_button)
  lateinit var mainButton: Button

  @BindView(R.id.secondary_button)
  lateinit var secondaryButton: Button

  companion object {
    private const val KEY_CHECKPOINT = "KEY_CHECKPOINT"
    private const val KEY_TRACK      = "KEY_TRACK"
  }

  /**
   * Carries the two values toBundle writes; if either is missing from the arguments, onCreate
   * throws.
   */
  class ClosingArguments(val nextCheckpoint: String, val track: String)

  override
  fun initPresenter() {
    InjectorViewModel[activity].injectClosingAcquisitionFragment(this)
  }

  override
  fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

  override
  fun getLayoutId(): Int = R.layout.fragment_closing_the_acquisition

  override
  /**
   * Only a ClosingArguments yields a Bundle with both keys set; any other value, including null,
   * yields null.
   */
  fun toBundle(data: Any?): Bundle? {
    return if (data is ClosingAcquisitionFragment.ClosingArguments) {
      val args = Bundle()
      args.putString(KEY_CHECKPOINT, data.nextCheckpoint)
      args.putString(KEY_TRACK, data.track)

      args
    } else {
      null
    }
  }

  override
  fun getViewInstance(): ClosingAcquisitionView = this

  override
  fun showMainButton(text: String) {
    mainButton.text = text

    // Each call installs a new listener that replaces the previous one, and the listener reads
    // fragment.presenter at click time.
    mainButton.setOnClickListener(MainButtonClickListener(this))
  }

  override
  fun showSecondaryButton(text: String) {
    secondaryButton.text = text

    secondaryButton.setOnClickListener(SecondaryButtonClickListener(this))
  }

  override
  fun showHeadline(text: String) {
    headlineTextView.setMarkdownText(text)
  }

  override
  fun showInfo(text: String) {
    infoTextView.setMarkdownText(text)
  }

  override
  fun getCheckpoint(): String = arguments?.getString(KEY_CHECKPOINT) ?: ""

  override
  fun getTrack(): String = arguments?.getString(KEY_TRACK) ?: ""

  override
  fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val requiredArguments = listOf(KEY_CHECKPOINT, KEY_TRACK)
    // Null arguments make containsKey yield null, which is != true, so they throw too; a key
    // stored with a null value passes this check.
    if (requiredArguments.any { arguments?.containsKey(it) != true }) {
      throw IllegalStateException("checkpoint and track required in arguments")
    }
  }

  override
  fun onDestroyView() {
    super.onDestroyView()
  }
}
