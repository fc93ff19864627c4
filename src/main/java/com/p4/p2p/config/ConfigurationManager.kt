package com.p4.p2p.config

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.p4.p2p.api.ApiErrorInfo
import com.p4.p2p.api.DisplayType
import com.p4.p2p.config.adapters.ClientConfig
import com.p4.p2p.config.adapters.PaymentCardRule
import com.p4.p2p.utils.InternalFileStore
import com.p4.p2p.utils.ResourceProvider
import com.p4.p2p.utils.prefs.LoginValidator
import com.rengwuxian.materialedittext.validation.METValidator
import com.rengwuxian.materialedittext.validation.RegexpValidator
import timber.log.Timber
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import javax.inject.Inject

/**
 * The backend's configuration: texts, links, settings, validators and server error mapping. It is
 * kept in a file, so the last one saved is loaded again at the next start; until one is loaded
 * every lookup answers empty.
 */
class ConfigurationManager {

    @Inject lateinit var fileManager: InternalFileStore
    @Inject lateinit var gson: Gson
    @Inject lateinit var preferences: ResourceProvider
    @Inject lateinit var developerPersistence: LoginValidator

    private var clientConfig: ClientConfig? = null
    private var texts: Map<String, String> = emptyMap()

    val isLoaded: Boolean
        get() = clientConfig != null

    /**
     * Reads the saved configuration. A missing, unreadable or invalid file leaves nothing loaded.
     */
    fun loadConfiguration() {
        if (!fileManager.fileExists(CONFIGURATION_FILE)) return
        try {
            val saved = InputStreamReader(fileManager.openInput(CONFIGURATION_FILE), Charsets.UTF_8).use {
                gson.fromJson(it, ClientConfig::class.java)
            }
            if (saved != null && isValid(saved)) apply(saved)
        } catch (e: IOException) {
            Timber.e(e, "Reading the saved configuration failed")
        } catch (e: JsonParseException) {
            Timber.e(e, "Reading the saved configuration failed")
        }
    }

    /**
     * Writes the configuration to its file and answers from it from now on. Its ETag is kept by
     * the caller.
     */
    fun save(clientConfig: ClientConfig) {
        OutputStreamWriter(fileManager.openOutput(CONFIGURATION_FILE), Charsets.UTF_8).use {
            gson.toJson(clientConfig, ClientConfig::class.java, it)
        }
        apply(clientConfig)
    }

    /**
     * The sections the lookups read must all be there.
     */
    fun isValid(clientConfig: ClientConfig): Boolean =
            clientConfig.locale != null && clientConfig.validators != null &&
                    clientConfig.validatorAssociations != null && clientConfig.serverErrorMapping != null

    private fun apply(config: ClientConfig) {
        clientConfig = config
        texts = config.locale.orEmpty()
                .filter { it.key != null && it.value != null }
                .associate { it.key!! to it.value!! }
    }

    fun getText(key: TextKey): String = getValue(key.key)

    fun hasValue(key: String?): Boolean = key != null && texts.containsKey(key)

    /**
     * The text configured under key, or an empty one. With the developer setting on, the key itself
     * is shown.
     */
    fun getValue(key: String?): String {
        if (key == null) return ""
        if (developerPersistence.isEnabled) return key
        return texts[key] ?: ""
    }

    /**
     * For names the backend sends (services, card providers): their configured text, or the name
     * itself when none is configured.
     */
    fun getResolvedValue(key: String?): String = if (hasValue(key)) getValue(key) else key ?: ""

    fun getNoNetworkError(): String = getText(TextKey.ERROR_NO_NETWORK)

    fun getLink(key: LinkKey): String = texts[key.key] ?: ""

    fun getSetting(key: SettingKey): Any? =
            clientConfig?.featureToggles.orEmpty().firstOrNull { it.key == key.key }?.value

    val qrCodePattern: String
        get() = getSetting(SettingKey.QR_CODE_PATTERN)?.toString() ?: ""

    fun getCards(): List<PaymentCardRule> = clientConfig?.supportedPaymentCards.orEmpty()

    /**
     * How the server's error code is shown: the mapping's errorType and field, with the code as the
     * key of its text. An unmapped code shows as a banner.
     */
    fun getMessage(errorCode: String): ApiErrorInfo {
        val mapping = clientConfig?.serverErrorMapping.orEmpty().firstOrNull { it.key == errorCode }
        return ApiErrorInfo(DisplayType.fromValue(mapping?.errorType ?: "banner"), mapping?.field, errorCode)
    }

    /**
     * One validator per rule of each validator associated with path; each fails with the text of
     * its association's errorMessageKey.
     */
    fun getValidators(path: FieldPath): List<METValidator> {
        val config = clientConfig ?: return emptyList()
        return config.validatorAssociations.orEmpty().filter { it.path == path.path }.flatMap { association ->
            val message = getValue(association.errorMessageKey)
            config.validators.orEmpty()
                    .filter { it.key == association.validatorKey }
                    .flatMap { it.rules.orEmpty() }
                    .map { RegexpValidator(message, it) }
        }
    }

    /**
     * The same validators, but an empty field passes.
     */
    fun getOptionalValidators(path: FieldPath): List<METValidator> = getValidators(path).map { OptionalValidator(it) }

    /**
     * Fails an empty field (or a picker with nothing chosen).
     */
    fun defaultValidator(): METValidator = RequiredValidator(getText(TextKey.FIELD_EMPTY_VALIDATION_ERROR))

    private class OptionalValidator(private val validator: METValidator) : METValidator(validator.errorMessage) {
        override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean = isEmpty || validator.isValid(text, isEmpty)
    }

    private class RequiredValidator(errorMessage: String) : METValidator(errorMessage) {
        override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean = !isEmpty
    }

    private companion object {
        const val CONFIGURATION_FILE = "configuration.json"
    }
}
