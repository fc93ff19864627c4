/*
 * Reads two JSON assets, whose names come from string resources, into one LicencesModel and caches
 * it for the process. getModel calls ensureLoaded, which runs loadModel only while no model is
 * cached. resourceProvider and gson must be assigned before the first call.
 */
package com.p4.p2p.utils.licences

import com.google.gson.Gson
import com.p4.resources.R
import com.p4.p2p.utils.ResourceProvider
import java.io.InputStreamReader

open class LicenceLoader {
    companion object {
        /**
         * Lives in the companion, so every LicenceLoader instance shares one cached model.
         */
        private var cachedModel: LicencesModel? = null
    }

    lateinit var resourceProvider: ResourceProvider

    lateinit var gson: Gson

    private fun loadModel(): LicencesModel {
        val dependenciesModel = InputStreamReader(
                resourceProvider.openAsset(resourceProvider.getString(R.string.licence_dependencies))
        ).use {
            gson.fromJson(it, DependenciesModel::class.java)
        }

        // Dependencies whose first licence has no URL are not listed
        val noLicenceDependencies = dependenciesModel.dependencies.filterTo(ArrayList())
                { it.licenses[0].url == null }
        dependenciesModel.dependencies.removeAll(noLicenceDependencies)

        val licenceContentModel = InputStreamReader(
                resourceProvider.openAsset(resourceProvider.getString(R.string.licence_content))
        ).use {
            gson.fromJson(it, LicenceContentModel::class.java)
        }

        return LicencesModel(dependenciesModel, licenceContentModel)
    }

    open fun ensureLoaded() {
        if (null == cachedModel) {
            // If loadModel throws, nothing is cached and the next call retries.
            cachedModel = loadModel()
        }
    }

    open fun getModel(): LicencesModel? {
        ensureLoaded()
        return cachedModel
    }
}
