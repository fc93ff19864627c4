/*
 * Calling an instance runs startPromoClicked on the presenter it was built with; the reflection
 * overrides name that method and its owner class.
 */
package com.p4.p2p.legalinfo

import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

// Bound reference to LegalInfoPresenter.startPromoClicked
private class StartPromoClickedRef(receiver: LegalInfoPresenter) : FunctionReference(0, receiver), (() -> Any?)
{

    override fun getOwner(): KDeclarationContainer = LegalInfoPresenter::class

    override val name: String get() = "startPromoClicked"

    /**
     * Descriptor: takes nothing, returns void.
     */
    override fun getSignature() = "startPromoClicked()V"

    override fun invoke() = (receiver as LegalInfoPresenter).startPromoClicked()
}
