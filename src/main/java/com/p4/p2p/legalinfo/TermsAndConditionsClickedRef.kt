/*
 * Bundles a presenter with its termsAndConditionsClicked method into one () -> Any? object, so the
 * call can be handed to code expecting a plain function.
 */
package com.p4.p2p.legalinfo

import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

// Bound reference to LegalInfoPresenter.termsAndConditionsClicked
private class TermsAndConditionsClickedRef(receiver: LegalInfoPresenter) : FunctionReference(0, receiver), (() -> Any?)
{

    override fun getOwner(): KDeclarationContainer = LegalInfoPresenter::class

    override val name: String get() = "termsAndConditionsClicked"

    /**
     * JVM form: no parameters, void return.
     */
    override fun getSignature() = "termsAndConditionsClicked()V"

    override fun invoke() = (receiver as LegalInfoPresenter).termsAndConditionsClicked()
}
