/*
 * Gson target for the dependency list JSON; only Gson sets it.
 */
package com.p4.p2p.utils.licences

import com.google.gson.annotations.SerializedName

class DependenciesModel {
    @SerializedName("dependencies")
    lateinit var dependencies: MutableList<Dependency>
        private set
}
