/*
 * Acts as the entry point for moving between screens. Each call wraps the activity and fragment
 * changers, a payload and a back-stack flag into a NavigationRequest and hands it to an action
 * lambda, such as one from RouteRegistry. All three lateinit collaborators must be assigned before
 * the first call, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.p4.p2p.navigation

import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.utils.AnimatorList

open class ScreenNavigator {

    lateinit var fragmentChanger: FragmentChanger

    lateinit var activityChanger: ActivityChanger

    lateinit var checkpointMapper: CheckpointMapper

    /**
     * Navigation DSL. Call convenient action for the desired destination.
     */
    open fun navigate(action: (NavigationRequest) -> Unit, payload: Any? = null, addToBackStack: Boolean = true) {
        action.invoke(
            NavigationRequest(
                activityChanger = activityChanger,
                fragmentChanger = fragmentChanger,
                payload = payload,
                addToBackStack = addToBackStack
            )
        )
    }

    /**
     * Always adds to the back stack, and passes the animators on as viewUtils in the request.
     */
    open fun navigateWithAnimators(action: (NavigationRequest) -> Unit, animators: AnimatorList, payload: Any?) {
        action.invoke(
            NavigationRequest(
                activityChanger = activityChanger,
                fragmentChanger = fragmentChanger,
                payload = payload,
                addToBackStack = true,
                viewUtils = animators
            )
        )
    }

    /**
     * Navigate to provided checkpoint.
     */
    open fun navigateToCheckpoint(checkpointValue: String, track: String) {
        // Checkpoint screens open with no payload and are not added to the back stack. An unknown
        // checkpoint makes the mapper return null, and the ?. call then does nothing, so no
        // navigation happens and no error is raised.
        checkpointMapper.getCheckpointAction(checkpointValue, track)?.invoke(
            NavigationRequest(
                activityChanger = activityChanger,
                fragmentChanger = fragmentChanger,
                payload = null,
                addToBackStack = false
            )
        )
    }
}
