/*
 * Reads the environment folder name from string resources through the injected ResourceProvider,
 * which must be set before the first call.
 */
package com.p4.p2p.utils

import com.p4.resources.R
import javax.inject.Inject

open class EnvironmentNames {

    @Inject lateinit var resourceProvider: ResourceProvider

    fun getEnvFolderName() = getString(R.string.env_folx)

    private fun getString(resId: Int) = resourceProvider.getString(resId)

}
