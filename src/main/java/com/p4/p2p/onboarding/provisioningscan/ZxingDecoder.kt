/*
 * Decodes camera frames with the given ZXing Reader. Each luminance source is binarized with
 * HybridBinarizer before the base Decoder runs the reader on it.
 */
package com.p4.p2p.onboarding.provisioningscan

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.Reader
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.Decoder

/**
 * A decoder implementation based on ZXing.
 */
class ZxingDecoder(private val hints: Map<DecodeHintType, *>,
        reader: Reader
) : Decoder(reader) {

    /**
     * HybridBinarizer picks thresholds per local block instead of one global level, which copes
     * better with uneven lighting.
     */
    override fun toBitmap(source: LuminanceSource): BinaryBitmap {
        return BinaryBitmap(HybridBinarizer(source))
    }

}
