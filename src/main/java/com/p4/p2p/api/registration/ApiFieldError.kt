package com.p4.p2p.api.registration

import com.google.gson.annotations.SerializedName

/**
 * Api error with name of field containing error and error key.
 */
class ApiFieldError {

    /**
     * Pairs an error key with the field it refers to; either may be null.
     */
    @SerializedName("errorKey")
    var errorKey: String? = null

    @SerializedName("fieldName")
    var fieldName: String? = null
}
