/*
 * Lets the presenter's privacyPolicyClicked be passed around as a () -> Any? value; the bound
 * receiver given to FunctionReference, with arity 0, is the presenter that gets called.
 */
package com.p4.p2p.legalinfo

import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

// Bound reference to LegalInfoPresenter.privacyPolicyClicked
private class PrivacyPolicyClickedRef(receiver: LegalInfoPresenter) : FunctionReference(0, receiver), (() -> Any?)
{

    override fun getOwner(): KDeclarationContainer = LegalInfoPresenter::class

    override val name: String get() = "privacyPolicyClicked"

    override fun getSignature() = "privacyPolicyClicked()V"

    override fun invoke() = (receiver as LegalInfoPresenter).privacyPolicyClicked()
}
