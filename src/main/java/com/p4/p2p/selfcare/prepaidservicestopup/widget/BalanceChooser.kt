/*
 * A compound view lets the user pick an amount between a minimum and a maximum in fixed steps,
 * using plus and minus buttons, and shows it as formatted currency while publishing it to
 * subscribers. configure, or a restored state, sets the range, step and currency and then calls
 * setBalance. setBalance clamps the shown value, pushes it to a BehaviorSubject and disables
 * whichever button sits at a limit. Holding a button subscribes a repeating tick stream whose
 * ticks call increase or decrease; release, cancel, reaching a limit or detaching ends it. The
 * range and raw amount survive recreation through ChooserSavedState.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.widget

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.p4.resources.R
import com.p4.p2p.utils.CurrencyFormatter
import com.p4.p2p.utils.clamp
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.observers.Subscribers
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class BalanceChooser : FrameLayout {

    companion object {
        /**
         * Delay between repeated steps while a button stays pressed; it is also the wait before
         * the first repeat after the immediate step.
         */
        private const val REPEAT_INTERVAL_MILLISECONDS = 300
    }

    private lateinit var balanceTextView: TextView
    private lateinit var plusButton: ImageView
    private lateinit var minusButton: ImageView
    private var minBalance: Int = 0
    private var maxBalance: Int = 0
    private var step: Int = 0
    /**
     * Raw amount as last set, which can lie outside minBalance..maxBalance; only the clamped
     * resultBalance is displayed and emitted.
     */
    private var balance: Int = 0
    private var currency: String = ""
    /**
     * Replays the latest clamped amount to each new subscriber of observeBalance, so a late
     * subscriber still gets the current value.
     */
    private val balanceSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Running hold-to-repeat stream for the plus button, or null when none runs; only
     * cancelPlusSubscription clears it.
     */
    private var plusSubscription: Subscription? = null
    private var minusSubscription: Subscription? = null

    /**
     * Looked up from resources on each access, not cached.
     */
    private val disabledColor: Int
        get() = ContextCompat.getColor(context, R.color.liver_a60)


    /**
     * Parcelable snapshot of the chooser's configuration and raw amount; the Parcel constructor
     * must read fields in exactly the order writeToParcel writes them.
     */
    class ChooserSavedState : View.BaseSavedState {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChooserSavedState> = SavedStateCreator()
        }

        var minBalance: Int = 0
        var maxBalance: Int = 0
        var step: Int = 0
        var balance2: Int = 0
        var currency: String = ""

        // Read order matches the write order: minBalance, maxBalance, step, currency, balance2; a
        // null currency string is replaced by an empty one.
        constructor(parcel: Parcel) : super(parcel) {
            minBalance = parcel.readInt()
            maxBalance = parcel.readInt()
            step = parcel.readInt()
            currency = parcel.readString() ?: ""
            balance2 = parcel.readInt()
        }

        // Used when saving; onSaveInstanceState fills the fields afterwards.
        constructor(superState: Parcelable) : super(superState) {
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(minBalance)
            out.writeInt(maxBalance)
            out.writeInt(step)
            out.writeString(currency)
            out.writeInt(balance2)
        }
    }

    /**
     * Ignores the tick value and steps the owning chooser up once per emission.
     */
    private class PlusTickAction(val touchListener: PlusTouchListener) : Action1<Long> {
        override fun call(tick: Long?) {
            touchListener.chooser.increase()
        }
    }

    private class MinusTickAction(val touchListener: MinusTouchListener) : Action1<Long> {
        override fun call(tick: Long?) {
            touchListener.chooser.decrease()
        }
    }

    private class PlusTouchListener(val chooser: BalanceChooser) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event!!.action) {
                // startWith gives one step at once on press, then one more every 300 ms while
                // held. The press is stored before its first step, so a step that reaches the
                // limit can end it.
                MotionEvent.ACTION_DOWN -> chooser.createTickObservable().subscribe(Subscribers.create(PlusTickAction(this)).also { chooser.plusSubscription = it })
                // Release and cancel both stop the repeat; a step that hit the limit may already
                // have ended it, and the null check in cancelPlusSubscription covers that.
                MotionEvent.ACTION_UP -> chooser.cancelPlusSubscription()
                MotionEvent.ACTION_CANCEL -> chooser.cancelPlusSubscription()
            }
            // Returning false leaves the event unconsumed, so the ImageView's own touch handling
            // still runs.
            return false
        }
    }

    private class MinusTouchListener(val chooser: BalanceChooser) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event!!.action) {
                // Mirrors the plus button: one immediate step on press, then repeats, with the
                // subscription stored for cancellation.
                MotionEvent.ACTION_DOWN -> chooser.createTickObservable().subscribe(Subscribers.create(MinusTickAction(this)).also { chooser.minusSubscription = it })
                MotionEvent.ACTION_UP -> chooser.cancelMinusSubscription()
                MotionEvent.ACTION_CANCEL -> chooser.cancelMinusSubscription()
            }
            return false
        }
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Steps up unless the raw balance is already above maxBalance, and setBalance clamps what is
     * shown. Example: balance 900, step 200, max 1000 gives raw 1100, while 1000 is shown and
     * emitted and plus is disabled.
     */
    private fun increase() {
        if (balance > maxBalance) {
            return
        }

        setBalance(balance + step)
    }

    /**
     * Mirror of increase against minBalance; the raw value may go below the minimum, and the shown
     * value is clamped.
     */
    private fun decrease() {
        if (balance < minBalance) {
            return
        }

        setBalance(balance - step)
    }

    /**
     * Inflates the layout into this view and sets each button's drawable back as its
     * DrawableCompat-wrapped form, so the buttons hold the instances that setBalance later mutates
     * and filters.
     */
    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_balance_chooser, this, true)

        minusButton = findViewById<ImageView>(R.id.balance_chooser_minus_button)
        run {
            val wrappedDrawable = DrawableCompat.wrap(minusButton.drawable)
            minusButton.setImageDrawable(wrappedDrawable)
        }

        plusButton = findViewById<ImageView>(R.id.balance_chooser_plus_button)
        run {
            val wrappedDrawable = DrawableCompat.wrap(plusButton.drawable)
            plusButton.setImageDrawable(wrappedDrawable)
        }


        balanceTextView = findViewById<TextView>(R.id.balance_chooser_balance_text_view)
    }

    /**
     * Fields are assigned before setBalance because setBalance reads them for clamping, formatting
     * and button states.
     */
    fun configure(balance: Int, minBalance: Int, maxBalance: Int, step: Int, currency: String) {
        this.minBalance = minBalance
        this.maxBalance = maxBalance
        this.step = step
        this.currency = currency

        setBalance(balance)
    }

    /**
     * Value actually shown and emitted: balance passed through clamp with minBalance and
     * maxBalance.
     */
    private val resultBalance: Int
        get() {
            return clamp(balance, minBalance, maxBalance)
        }

    /**
     * Listeners are attached here and removed on detach, so a detached view keeps no touch
     * listeners and no running tick streams.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        plusButton.setOnTouchListener(PlusTouchListener(this))
        minusButton.setOnTouchListener(MinusTouchListener(this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        plusButton.setOnTouchListener(null)
        minusButton.setOnTouchListener(null)

        cancelPlusSubscription()
        cancelMinusSubscription()
    }

    /**
     * Foreign states go straight to the superclass. A ChooserSavedState restores the superclass
     * part first, then reapplies everything through configure so text, emission and button states
     * are rebuilt.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is ChooserSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        val savedState = state
        super.onRestoreInstanceState(savedState.getSuperState())
        configure(savedState.balance2, savedState.minBalance, savedState.maxBalance, savedState.step, savedState.currency)
    }

    /**
     * When the superclass returns a state, this wraps it and records the raw balance, not the
     * clamped one.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        if (superState != null) {
            val savedState: ChooserSavedState? = ChooserSavedState(superState)
            savedState!!.minBalance = minBalance
            savedState!!.maxBalance = maxBalance
            savedState!!.step = step
            savedState!!.currency = currency
            savedState!!.balance2 = balance
            return savedState
        }

        return super.onSaveInstanceState()
    }

    /**
     * Emits on every call, even when the value is unchanged. Example: min 500, max 2000,
     * setBalance(300) shows and emits 500, disables minus and stops any minus repeat, and enables
     * plus.
     */
    fun setBalance(balance: Int) {
        this.balance = balance
        val resultBalance = resultBalance
        balanceTextView.text = CurrencyFormatter.formatCents(resultBalance, currency)
        balanceSubject.onNext(resultBalance)

        if (resultBalance == maxBalance) {
            // mutate() confines the filter to this button's drawable, not others sharing its
            // constant state.
            val drawable = plusButton.getDrawable().mutate()
            drawable.setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN)
            plusButton.setEnabled(false)

            // Ends a held plus press at the limit so no further ticks arrive.
            cancelPlusSubscription()
        } else {
            val drawable = plusButton.getDrawable().mutate()
            drawable.setColorFilter(null)
            plusButton.setEnabled(true)
        }

        // If minBalance equals maxBalance, both buttons end up disabled.
        if (resultBalance == minBalance) {
            val drawable = minusButton.getDrawable().mutate()
            drawable.setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN)
            minusButton.setEnabled(false)

            cancelMinusSubscription()
        } else {
            val drawable = minusButton.getDrawable().mutate()
            drawable.setColorFilter(null)
            minusButton.setEnabled(true)
        }
    }

    // Emits once right away, then repeatedly on the main thread while a button is held.
    private fun createTickObservable(): Observable<Long> {
        // interval first fires only after one period, so startWith supplies the immediate step;
        // the tick actions ignore the emitted values.
        val interval = Observable.interval(REPEAT_INTERVAL_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(0L)
        return interval
    }

    /**
     * Unsubscribes at most once and clears the field, so later calls from release, limit or detach
     * do nothing.
     */
    private fun cancelPlusSubscription() {
        if (plusSubscription != null) {
            plusSubscription!!.unsubscribe()
            plusSubscription = null
        }
    }

    private fun cancelMinusSubscription() {
        if (minusSubscription != null) {
            minusSubscription!!.unsubscribe()
            minusSubscription = null
        }
    }

    /**
     * Read-only view of the subject, so callers cannot push values into it.
     */
    fun observeBalance(): Observable<Int> {
        return balanceSubject.asObservable()
    }
}
