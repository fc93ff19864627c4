/*
 * Starts other activities from the host held in activity, which must be assigned before any call.
 * changeActivityWithFlag and bringActivityToFront start the target and then finish the host, while
 * changeActivity keeps the host and starts the target for a result through startForResult.
 */
package com.p4.p2p.navigation

import android.app.Activity
import android.content.Intent
import com.p4.p2p.common.DrawerPresenterActivity
import com.p4.p2p.common.SelfCareResultBundles
import com.p4.resources.R
import androidx.fragment.app.FragmentActivity

class ActivityNavigator : ActivityChanger {

    lateinit var activity: FragmentActivity

    override fun <T : Activity> changeActivityWithFlag(
        targetClass: Class<T>,
        finishCurrent: Boolean
    ) {
        val intent = Intent(activity, targetClass)
        // The flags are added only when finishCurrent is false; finish below runs either way.
        if (finishCurrent.not()) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224)
        }

        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity.finish()
    }

    override fun <T : Activity> bringActivityToFront(targetClass: Class<T>, result: Any?) {
        val intent = Intent(activity, targetClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val resultBundle = SelfCareResultBundles.createResultBundle(result)
        // A null bundle from createResultBundle leaves the intent without extras.
        resultBundle?.let(intent::putExtras)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun <T : Activity> changeActivity(targetClass: Class<T>, requestCode: Int) {
        startForResult(Intent(activity, targetClass), requestCode)
    }

    /**
     * A DrawerPresenterActivity host with a non-null contentFragment starts the intent from that
     * fragment, so the result comes back there; any other host starts it itself.
     */
    fun startForResult(intent: Intent, requestCode: Int) {
        (activity as? DrawerPresenterActivity<*, *>)
            ?.contentFragment
            ?.startActivityForResult(intent, requestCode)
            ?: activity.startActivityForResult(intent, requestCode)
    }

}
