/*
 * Holds email state in two StateHolder subjects: updateEmail writes to the primary one and
 * updateOptIn writes to the secondary one. Each write copies the subject's current Account with a
 * new EmailInfo and stores it with emailOptIn false. A write is ignored while the subject has no
 * value or that value has no account.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account
import com.p4.p2p.api.account.EmailInfo
import com.p4.p2p.presenter.StateHolder
import rx.Observable

open class EmailPresenter : StateHolder<EmailPresenter.EmailState>() {

    /**
     * A value counts as changed only if the base check says so and emailOptIn is true, so the
     * states built by updateEmail, which always carry false, never count as changed.
     */
    override fun isChanged(value: EmailState?): Boolean = super.isChanged(value) &&
            value?.emailOptIn == true

    override fun getDefaultValue(): EmailState? = null

    val secondary: Observable<EmailState> get() = primaryStateHolder.observable

    /**
     * When marketingOptIn is not given, it defaults to false.
     */
    class EmailState(val account: Account?, val emailOptIn: Boolean, val marketingOptIn: Boolean = false)

    open fun updateOptIn(email: String, consent: Boolean) = updateEmail(secondaryStateHolder, email, consent)
    open fun updateEmail(email: String, consent: Boolean) = updateEmail(primaryStateHolder, email, consent)

    private fun updateEmail(
        stateSubject: StateHolder.StateSubject<EmailState>,
        email: String,
        consent: Boolean
    ) {
        stateSubject.apply {
            value?.run {
                account?.run {
                    // Every Account field except email is copied unchanged; the new EmailState has
                    // emailOptIn false and the default marketingOptIn.
                    setValue(
                        EmailState(
                            Account(
                                state,
                                user,
                                EmailInfo(email, consent),
                                simCard,
                                paymentCard,
                                authenticationProviders,
                                incomingCallsSuspendAt,
                                outgoingCallsSuspendAt,
                                prepaidActivatesAt,
                                freeMonthsInQueueCount
                            ),
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Keeps the stored email address and replaces only its consent. For example, with consent true
     * the primary state becomes EmailInfo(same email, true). Nothing happens when there is no
     * primary account.
     */
    open fun setEmailOptIn(consent: Boolean) {
        primaryStateHolder.value?.account?.let {
            updateEmail(it.email.email, consent)
        }
    }
}
