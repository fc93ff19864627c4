/*
 * Screen for a call, driven by the presenter through the UberCallingView methods. Those methods
 * switch between pending, answer and connected layouts, and each layout wires the end button to a
 * different click listener and sets its own button margins. onCreate binds views, holds a
 * proximity wake lock, attaches the presenter and restores the speaker flag; onDestroy releases
 * the lock and detaches the presenter. The Twilio connection and device are read from the
 * launching intent's parcelable extras, and microphone permission results are routed back to the
 * presenter.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.p4.resources.R
import com.p4.p2p.common.BaseActivity
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.uber.ubercalling.injection.UberCallingPresenter
import com.p4.p2p.onboarding.uber.ubercalling.injection.UberCallingView
import com.p4.p2p.onboarding.uber.ubercalling.widget.CallButton
import com.p4.p2p.utils.AnimationManager
import com.p4.p2p.utils.CircleTransformation
import com.p4.p2p.utils.ProximityWakeLock
import com.p4.p2p.utils.getDp as getDpPixelSize
import com.p4.p2p.utils.setMarkdownText
import com.squareup.picasso.Picasso
import com.twilio.client.Connection
import com.twilio.client.Device
import javax.inject.Inject

class UberCallingActivity : BaseActivity<UberCallingView, UberCallingPresenter>(), UberCallingView {

    @BindView(R.id.dialogContent) lateinit var dialogContent: ViewGroup
    @BindView(R.id.avatarImage) lateinit var avatarImage: ImageView
    @BindView(R.id.nameText) lateinit var nameText: TextView
    @BindView(R.id.callingStatusATextView) lateinit var callingStatusATextView: TextView
    @BindView(R.id.callingStatusBTextView) lateinit var callingStatusBTextView: TextView
    @BindView(R.id.endCallButton) lateinit var endCallButton: CallButton
    @BindView(R.id.rejectCallButton) lateinit var startCallButton: CallButton
    @BindView(R.id.speakerContentViewGroup) lateinit var speakerContentViewGroup: ViewGroup
    @BindView(R.id.speakerToggleButton) lateinit var speakerToggleButton: ImageView
    @BindView(R.id.speakerText) lateinit var speakerText: TextView

    /**
     * Starts at DEFAULT_SPEAKER_ON and survives recreation through SPEAKER_ON_KEY in the
     * saved-state bundle.
     */
    private var speakerOn = DEFAULT_SPEAKER_ON

    @Inject
    lateinit var wakeLockUtils: ProximityWakeLock

    @Inject
    lateinit var animationHelper: AnimationManager

    /**
     * Speaker requests from the presenter are ignored here; the icon follows only the local
     * speakerOn flag through updateSpeakerIcon.
     */
    override fun setSpeakerOn(on: Boolean) {
        // Do nothing
    }

    /**
     * Setting the header text also reveals the speaker toggle button next to its label.
     */
    override fun setHeaderText(text: String) {
        speakerToggleButton.visibility = View.VISIBLE
        speakerText.visibility = View.VISIBLE
        speakerText.setMarkdownText(text)
    }

    override fun setInfoText(text: String) {
        callingStatusBTextView.visibility = View.VISIBLE
        callingStatusBTextView.setMarkdownText(text)
    }

    override fun setDriverName(text: String) {
        nameText.setMarkdownText(text)
    }

    /**
     * An empty URL shows the default avatar directly; otherwise Picasso loads the URL, uses the
     * default avatar as the placeholder and crops the result to a circle.
     */
    override fun setDriverPicture(imageUrl: String) {
        val defaultAvatar = AppCompatResources.getDrawable(this, R.drawable.v_ic_uber_call_avatar)

        if (imageUrl.isEmpty()) avatarImage.setImageDrawable(defaultAvatar)
        else {
            Picasso.with(this)
                .load(imageUrl)
                .let {
                    it.placeholder(defaultAvatar)
                    it.transform(CircleTransformation())
                    it.into(avatarImage)
                }
        }
    }

    /**
     * Pending layout shows status line B and the speaker controls, hides the answer button, and
     * makes the end button dismiss.
     */
    override fun showPendingView() {
        callingStatusATextView.visibility = View.GONE
        callingStatusBTextView.visibility = View.VISIBLE
        speakerContentViewGroup.visibility = View.VISIBLE
        startCallButton.visibility = View.GONE

        endCallButton.setOnClickListener(DismissClickListener(this))

        setButtonsBottomMargin(R.dimen.size_32)
    }

    /**
     * Answer layout hides the speaker controls, shows the answer button and uses the larger
     * size_56 bottom margin for both buttons.
     */
    override fun showCallingView() {
        callingStatusATextView.visibility = View.GONE
        callingStatusBTextView.visibility = View.VISIBLE
        speakerContentViewGroup.visibility = View.GONE
        startCallButton.visibility = View.VISIBLE

        endCallButton.setOnClickListener(RejectClickListener(this))
        startCallButton.setOnClickListener(AcceptClickListener(this))

        setButtonsBottomMargin(R.dimen.size_56)
    }

    /**
     * Connected layout swaps status line B for status line A and points the end button at
     * CancelClickListener.
     */
    override fun showConnected() {
        callingStatusATextView.visibility = View.VISIBLE
        callingStatusBTextView.visibility = View.GONE
        speakerContentViewGroup.visibility = View.VISIBLE
        startCallButton.visibility = View.GONE

        endCallButton.setOnClickListener(CancelClickListener(this))

        setButtonsBottomMargin(R.dimen.size_32)
    }

    /**
     * Takes a dimension resource id and converts it to pixels with getDp for each button.
     * Reassigning layoutParams makes the new bottom margin take effect.
     */
    private fun setButtonsBottomMargin(size: Int) {
        val endCallParams = endCallButton.layoutParams as? ViewGroup.MarginLayoutParams
        endCallParams
            ?.let {
                it.bottomMargin = endCallButton.getDpPixelSize(size)
            }

        endCallButton.layoutParams = endCallParams

        val startCallParams = startCallButton.layoutParams as? ViewGroup.MarginLayoutParams
        startCallParams
            ?.let {
                it.bottomMargin = startCallButton.getDpPixelSize(size)
            }

        startCallButton.layoutParams = startCallParams
    }

    /**
     * Finishes with RESULT_FIRST_USER, so the caller can tell a connection failure apart from
     * close, which finishes without setting a result.
     */
    override fun showConnectionError() {
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    /**
     * Request code 1833 must match the branch in handlePermissionResult.
     */
    override fun showPermissionRequest() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1833)
    }

    internal fun isSpeakerOn(): Boolean = speakerOn

    /**
     * With the speaker on, the plain speaker icon is shown; with it off, the pressed variant is
     * shown.
     */
    internal fun updateSpeakerIcon() {
        if (speakerOn) speakerToggleButton.setImageResource(R.drawable.v_ic_speaker)
        else speakerToggleButton.setImageResource(R.drawable.v_ic_speaker_pressed)
    }

    /**
     * Read from the intent on every access, and null when the launching intent carries no such
     * extra.
     */
    override val connection: Connection? get() {
        return intent.getParcelableExtra("com.twilio.client.Connection")
    }

    override val device: Device? get() {
        return intent.getParcelableExtra("com.twilio.client.Device")
    }

    override fun close() {
        finish()
    }

    override val layoutId: Int get() = R.layout.activity_uber_calling

    /**
     * Fills the injected wakeLockUtils and animationHelper fields through the screen component.
     */
    override fun initViews() {
        ScreenComponent.create(this).inject(this)
    }

    /**
     * Passes listener to the fade-out of the dialog content.
     */
    override fun onFifthAction(listener: () -> Unit) {
        animationHelper.fadeOut(arrayOf<View>(dialogContent), listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUnbinder(ButterKnife.bind(this))

        wakeLockUtils.acquire()

        // The second argument tells the presenter whether the activity is being restored from
        // saved state.
        presenter.attachView(this, savedInstanceState != null)

        // Only a restored speaker state needs the icon refreshed; on a fresh start the icon stays
        // as the layout defines it.
        if (savedInstanceState != null) {
            speakerOn = savedInstanceState.getBoolean(SPEAKER_ON_KEY)

            updateSpeakerIcon()
        }

        startCallButton.normalImageResourceId = R.drawable.v_ic_call_answer
        startCallButton.pressedImageResourceId = R.drawable.v_ic_call_answer_pressed

        endCallButton.normalImageResourceId = R.drawable.v_ic_end_call
        endCallButton.pressedImageResourceId = R.drawable.v_ic_end_call_pressed

        speakerToggleButton.setOnClickListener(ToggleSpeakerClickListener(this))

        // Called last, after the listeners and button images are set up.
        presenter.onViewCreated()
    }

    override fun onDestroyHook() {
    }

    override fun onDestroy() {
        wakeLockUtils.release()
        // The first argument is true when the activity is destroyed without finishing, as on a
        // configuration change.
        presenter.detachView(!this.isFinishing, false)
        super.onDestroy()
    }

    /**
     * Resets the alpha so content faded out by onFifthAction is visible again when the activity
     * returns.
     */
    override fun onStopHook() {
        dialogContent.alpha = 1f
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                                   grantResults: IntArray) {
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    private fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1833 -> {
                // Only the first result is checked because the request asks for RECORD_AUDIO
                // alone. An empty array, as from a cancelled request, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] === PackageManager.PERMISSION_GRANTED) {
                    presenter.onPermissionGranted()
                } else {
                    // Passes true when the system will not show a rationale, which after a denial
                    // usually means the user chose not to be asked again.
                    presenter.onPermissionResult(!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.RECORD_AUDIO))
                }
            }
            else -> {
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(SPEAKER_ON_KEY, speakerOn)
    }

    companion object {
        /**
         * The class-name prefix keeps this bundle key distinct from other keys.
         */
        private const val SPEAKER_ON_KEY = "UberCallingActivity" + "&" + "IS_SPEAKER_ON_KEY"

        private const val DEFAULT_SPEAKER_ON = true
    }
}
