/*
 * Turns a SelfCareData result into a Bundle holding its name under the email confirmation key; any
 * other input, including null, gives null.
 */
package com.p4.p2p.common

import android.os.Bundle
import com.p4.p2p.selfcare.SelfCareActivity

object SelfCareResultBundles {

  @JvmStatic
  fun createResultBundle(userOutput: Any?): Bundle? = if (userOutput is SelfCareActivity.SelfCareData)
    Bundle().apply {
      putString("EMAIL_CONFIRMATION_RESULT_KEY", userOutput.name)
    }
  else null
}
