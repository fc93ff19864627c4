/*
 * Maps a document type id to the label of DocumentType.fromId(id).
 */
package com.p4.p2p.onboarding.nopesel

import com.p4.p2p.api.onboarding.checkpoints.DocumentType

internal object OptionLabelMapper : Function1<Int, String> {
    override fun invoke(type: Int) = DocumentType.fromId(type).label
}
