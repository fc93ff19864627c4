/*
 * Builds decoders for the barcode view. Each call creates a MultiFormatReader set up with the
 * given hints and wraps it in a ZxingDecoder.
 */
package com.p4.p2p.onboarding.provisioningscan

import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.journeyapps.barcodescanner.DecoderFactory

class ScanDecoderFactory : DecoderFactory {
    override fun createDecoder(baseHints: Map<DecodeHintType, *>) =
            MultiFormatReader().apply { setHints(baseHints) }.let { reader ->
                ZxingDecoder(baseHints, reader)
            }
}
