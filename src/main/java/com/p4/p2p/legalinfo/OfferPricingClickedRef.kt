/*
 * Acts as a zero-argument function that calls offerPricingClicked on the presenter it was built
 * with, and describes that target to Kotlin reflection.
 */
package com.p4.p2p.legalinfo

import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

// Bound reference to LegalInfoPresenter.offerPricingClicked
private class OfferPricingClickedRef(receiver: LegalInfoPresenter) : FunctionReference(0, receiver), (() -> Any?)
{

    override fun getOwner(): KDeclarationContainer = LegalInfoPresenter::class

    override val name: String get() = "offerPricingClicked"

    /**
     * JVM descriptor form: no parameters, void return.
     */
    override fun getSignature() = "offerPricingClicked()V"

    override fun invoke() = (receiver as LegalInfoPresenter).offerPricingClicked()
}
