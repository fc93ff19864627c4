/*
 * On a successful editEmail response, stores a non-null returned email through
 * accountState.updateEmail with false.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.email.EmailResponse

internal class EditEmailSuccessAction(private val repository: AccountRepositoryImpl) : rx.functions.Action1<EmailResponse> {
   override fun call(t: EmailResponse) {
        t.email?.let { repository.accountState.updateEmail(it, false) }
    }
}
