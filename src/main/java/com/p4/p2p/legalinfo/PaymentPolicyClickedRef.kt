/*
 * Exposes a presenter as a zero-argument function: invoking it runs paymentPolicyClicked on the
 * bound receiver, while the overrides describe that target to Kotlin reflection.
 */
package com.p4.p2p.legalinfo

import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

// Bound reference to LegalInfoPresenter.paymentPolicyClicked
private class PaymentPolicyClickedRef(receiver: LegalInfoPresenter) : FunctionReference(0, receiver), (() -> Any?)
{

    override fun getOwner(): KDeclarationContainer = LegalInfoPresenter::class

    override val name: String get() = "paymentPolicyClicked"

    /**
     * JVM descriptor: no parameters, void return.
     */
    override fun getSignature() = "paymentPolicyClicked()V"

    override fun invoke() = (receiver as LegalInfoPresenter).paymentPolicyClicked()
}
