/*
 * Ties a validator, referenced by validatorKey, to a field at a path and names the key of its
 * error message; all four properties are nullable.
 */
package com.p4.p2p.config.adapters

import com.google.gson.annotations.SerializedName

class ValidatorAssociation {

    @SerializedName("validatorKey")
    var validatorKey: String? = null

    @SerializedName("path")
    var path: String? = null

    @SerializedName("field")
    var field: String? = null

    @SerializedName("errorMessageKey")
    var errorMessageKey: String? = null
}
