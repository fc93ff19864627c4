/*
 * StateHolder for an optional string whose default value is null.
 */
package com.p4.p2p.utils

import com.p4.p2p.presenter.StateHolder

open class StringStateHandler : StateHolder<String?>() {

    override fun getDefaultValue(): String? {
        return null
    }

}
