/*
 * Turns a LegalInfoPresenter into a no-argument callback that runs roamingEuClicked on it; owner,
 * name and signature let reflection identify that method.
 */
package com.p4.p2p.legalinfo

import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

// Bound reference to LegalInfoPresenter.roamingEuClicked
private class RoamingEuClickedRef(receiver: LegalInfoPresenter) : FunctionReference(0, receiver), (() -> Any?)
{

    override fun getOwner(): KDeclarationContainer = LegalInfoPresenter::class

    override val name: String get() = "roamingEuClicked"

    override fun getSignature() = "roamingEuClicked()V"

    /**
     * The result is Unit, returned as Any?.
     */
    override fun invoke() = (receiver as LegalInfoPresenter).roamingEuClicked()
}
