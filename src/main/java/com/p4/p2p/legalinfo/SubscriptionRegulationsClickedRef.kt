/*
 * Wraps a presenter as a zero-argument function reference whose invoke calls
 * subscriptionRegulationsClicked; arity 0 and the bound receiver go to FunctionReference.
 */
package com.p4.p2p.legalinfo

import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

// Bound reference to LegalInfoPresenter.subscriptionRegulationsClicked
private class SubscriptionRegulationsClickedRef(receiver: LegalInfoPresenter) : FunctionReference(0, receiver), (() -> Any?)
{

    override fun getOwner(): KDeclarationContainer = LegalInfoPresenter::class

    override val name: String get() = "subscriptionRegulationsClicked"

    override fun getSignature() = "subscriptionRegulationsClicked()V"

    /**
     * The base class keeps receiver untyped, hence the cast.
     */
    override fun invoke() = (receiver as LegalInfoPresenter).subscriptionRegulationsClicked()
}
