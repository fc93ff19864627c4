/*
 * Reports whether the injected activity holds the camera, fine location, audio recording or phone
 * call permission. Each check is open and goes through hasPermission.
 */
package com.p4.p2p.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

open class PermissionChecker {
    @Inject lateinit var activity: FragmentActivity

    open fun hasCameraPermission() = hasPermission(Manifest.permission.CAMERA)

    open fun hasLocationPermission() = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    open fun hasAudioPermission() = hasPermission(Manifest.permission.RECORD_AUDIO)

    open fun hasCallPermission() = hasPermission(Manifest.permission.CALL_PHONE)

    private fun hasPermission(permission: String): Boolean {
        // Below API 23, permissions are granted at install, so every check returns true. From API
        // 23 on, the runtime grant state is read.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
