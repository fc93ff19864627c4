/*
 * Animates a map marker's rotation and position, and computes the distance and bearing between two
 * coordinates. Each animation wraps a map interpolator in TypeEvaluatorAdapter so ObjectAnimator
 * can tween the marker's property over 3000 ms. computeDistanceAndBearing is a pure iterative
 * calculation that touches no state.
 */
package com.p4.p2p.utils

import android.animation.ObjectAnimator
import android.util.Property
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.p4.p2p.common.widget.map.FloatInterpolator
import com.p4.p2p.common.widget.map.LatLngInterpolator
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class MapGeometry {
    companion object

    fun animateRotation(marker: Marker, rotation: Float) {
        val typeEvaluator = TypeEvaluatorAdapter<Float>(FloatInterpolator())
        // Property.of resolves the marker's accessors by name. With only an end value given,
        // ObjectAnimator reads the start value through this property when the animation starts.
        val rotationProperty =
            Property.of(Marker::class.java, Float::class.javaObjectType, "rotation")

        val fromUberAnimation: ObjectAnimator = ObjectAnimator
            .ofObject(marker, rotationProperty, typeEvaluator, rotation)
            .apply {
                duration = 3000L
            }

        fromUberAnimation.start()
    }

    fun animatePosition(marker: Marker?, location: LatLng) {
        val typeEvaluator = TypeEvaluatorAdapter<LatLng>(LatLngInterpolator())
        // A null marker means no animation is started.
        if (marker != null) {
            val positionProperty =
                Property.of(Marker::class.java, LatLng::class.java, "position")

            val fromUberAnimation: ObjectAnimator = ObjectAnimator
                .ofObject(marker, positionProperty, typeEvaluator, location)
                .apply {
                    duration = 3000L
                }

            fromUberAnimation.start()
        }
    }

    fun computeDistanceAndBearing(inA: LatLng, inB: LatLng): Pair<Float, Float> {
        // Vincenty's inverse formula: distance and final bearing between the two points
        val L = inB.longitude * 0.017453292519943295 - inA.longitude * 0.017453292519943295
        val U1 = atan(tan(inA.latitude * 0.017453292519943295) * 0.996647189328169)
        val U2 = atan(0.996647189328169 * tan(inB.latitude * 0.017453292519943295))
        val cosU1 = cos(U1)
        val cosU2 = cos(U2)
        val sinU1 = sin(U1)
        val sinU2 = sin(U2)
        val cosU1cosU2 = cosU1 * cosU2
        val sinU1sinU2 = sinU1 * sinU2

        // lambda starts at the longitude difference, and each pass derives lambdaNext from it. The
        // loop stops when the relative change falls below 1e-12 or on the pass where iteration is
        // 19, so at most 20 passes run.
        var lambda = L
        var iteration = 0
        while (true) {
            val cosLambda = cos(lambda)
            val sinLambda = sin(lambda)
            val t1 = cosU2 * sinLambda
            val t2 = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda
            val sinSigma = sqrt(t1 * t1 + t2 * t2)
            val cosSigma = sinU1sinU2 + cosU1cosU2 * cosLambda
            val sigma = atan2(sinSigma, cosSigma)
            // Both guards avoid dividing by zero. A sinSigma of 0 leaves sinAlpha at 0, and a
            // sinAlpha of ±1 makes cosSqAlpha 0, which sets cos2SigmaM to 0.0.
            val sinAlpha = if (sinSigma == 0.0) 0.0 else cosU1cosU2 * sinLambda / sinSigma
            val cosSqAlpha = 1.0 - sinAlpha * sinAlpha
            val cos2SigmaM = if (cosSqAlpha == 0.0) 0.0 else cosSigma - sinU1sinU2 * 2.0 / cosSqAlpha
            val uSquared = 0.006739496756586903 * cosSqAlpha
            val A = 1 + uSquared / 16384.0 * ((-768 + (320.0 - 175.0 * uSquared) * uSquared) * uSquared + 4096.0)
            val B = uSquared / 1024.0 * (uSquared * ((74.0 - 47.0 * uSquared) * uSquared + -128.0) + 256.0)
            val C = 0.00020955066698943685 * cosSqAlpha * ((4.0 - cosSqAlpha * 3.0) * 0.0033528106718309896 + 4.0)
            val cos2SigmaMSq = cos2SigmaM * cos2SigmaM
            val deltaSigma =
                B * sinSigma * (cos2SigmaM + B / 4.0 * ((cos2SigmaMSq * 2.0 + -1.0) * cosSigma - B / 6.0 * cos2SigmaM * (sinSigma * 4.0 * sinSigma + -3.0) * (cos2SigmaMSq * 4.0 + -3.0)))
            val lambdaNext =
                L + (1.0 - C) * 0.0033528106718309896 * sinAlpha * (sigma + sinSigma * C * (cos2SigmaM + C * cosSigma * (2.0 * cos2SigmaM * cos2SigmaM + -1.0)))
            // When both points share a longitude, sinLambda and sinAlpha stay 0, so lambdaNext is
            // 0 and the ratio is 0/0 (NaN). The test then fails and the loop ends on the iteration
            // cap. For identical points, sigma and deltaSigma are also 0, giving a distance of 0.
            if (abs((lambdaNext - lambda) / lambdaNext) < 1e-12 || iteration == 19) {
                val distance = (6356752.3142 * A * (sigma - deltaSigma)).toFloat()

                // The bearing uses the sine and cosine of the last pass's lambda, not lambdaNext.
                val bearing = atan2(cosU1 * sinLambda, -sinU1 * cosU2 + cosU1 * sinU2 * cosLambda).toFloat() * 57.29577951308232.toFloat()

                return distance to bearing
            }
            iteration++
            lambda = lambdaNext
        }
    }
}
