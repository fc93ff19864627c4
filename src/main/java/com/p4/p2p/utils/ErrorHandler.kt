/*
 * Turns a thrown error into user feedback. That feedback is a no-network text, navigation to
 * login, a checkpoint-driven screen change, per-field validation texts, or a configured message.
 * All four collaborators are lateinit and must be assigned before any show call, or the first
 * access throws. Wherever no configured text is found, the generic invalid-response message is
 * shown instead.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.DisplayType
import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.NetworkConnectionException
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation.ScreenNavigator
import com.p4.p2p.navigation2.LoggedOutHolder
import com.p4.p2p.presenter.MessageSink

open class ErrorHandler {

    lateinit var configuration: ConfigurationManager

    lateinit var screenNavigator: ScreenNavigator
    lateinit var checkpointMapper: CheckpointMapper
    lateinit var checkpointState: OnboardingStateHandler

    open fun showError(view: MessageSink, throwable: Throwable) {
        // Without a field-aware mapper, validation texts are shown as plain messages and the field
        // name is dropped.
        showErrorWithMapper(view, throwable) { _, message -> view.showMessage(message) }
    }

    open fun showErrorWithMapper(view: MessageSink, throwable: Throwable, validationErrorMapper: (String, String) -> Unit) {
        when (throwable) {
            is NetworkConnectionException -> view.showMessage(configuration.getNoNetworkError())
            is LoggedOutException -> navigateToLogin()
            is BaseApiFailure -> {
                val checkpoint = throwable.checkpoint
                // A checkpoint wins over field errors and error codes: it is saved, navigation
                // happens only if the mapper yields an action, and nothing is shown either way.
                if (null != checkpoint) {
                    checkpointState.saveResponse(checkpoint)
                    val action = checkpointMapper.getCheckpointAction(checkpoint.next, checkpoint.track ?: "")
                    if (action != null) screenNavigator.navigate(action)
                    return
                }

                val fieldErrors = throwable.fieldErrors
                if (null != fieldErrors) {
                    // Only field errors with a configured text reach the mapper. If any lack one,
                    // one extra message for the error code follows. For example, two known keys
                    // and one unknown give two field texts plus one message.
                    fieldErrors.filter { configuration.hasValue(it.errorKey) }.forEach {
                        validationErrorMapper(it.fieldName ?: "", configuration.getValue(it.errorKey))
                    }
                    if (fieldErrors.any { !configuration.hasValue(it.errorKey) }) {
                        showMessage(view, throwable.errorCode)
                    }
                    return
                }

                val errorCode = throwable.errorCode
                if (null != errorCode) {
                    val message = configuration.getMessage(errorCode)
                    // INPUT passes message.text to the mapper as the field name. POPUP and
                    // SNACKBAR both go through showMessage. Any other type shows nothing.
                    when (message.type) {
                        DisplayType.INPUT -> {
                            if (null != message.text) {
                                if (configuration.hasValue(message.errorKey)) {
                                    validationErrorMapper(message.text, configuration.getValue(message.errorKey))
                                } else {
                                    showMessage(view, errorCode)
                                }
                            } else {
                                showMessage(view, message.errorKey)
                            }
                        }
                        DisplayType.POPUP -> {
                            showMessage(view, message.errorKey)
                        }
                        DisplayType.SNACKBAR -> {
                            showMessage(view, message.errorKey)
                        }
                        else -> { }
                    }
                } else {
                    showGenericError(view)
                }
            }
            else -> showGenericError(view)
        }
    }

    /**
     * Shows the configured text for key, or the generic error when key is null or unconfigured;
     * the return inside let exits the function and skips the fallback.
     */
    private fun showMessage(view: MessageSink, key: String?) {
        key?.let { if (configuration.hasValue(it)) {
            view.showMessage(configuration.getValue(it))
            return
        }
        }
        showGenericError(view)
    }

    private fun showGenericError(view: MessageSink) {
        view.showMessage(getErrorMessage(TextKey.ERROR_INVALID_RESPONSE))
    }

    private fun navigateToLogin() {
        screenNavigator.navigate(LoggedOutHolder.loggedOutAction)
    }

    private fun getErrorMessage(textKey: TextKey): String {
        return configuration.getText(textKey)
    }
}
