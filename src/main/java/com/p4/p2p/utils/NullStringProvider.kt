/*
 * State holder whose default string value is null.
 */
package com.p4.p2p.utils

import com.p4.p2p.presenter.StateHolder

open class NullStringProvider : StateHolder<String?>() {
    override fun getDefaultValue(): String? = null
}
