/*
 * Drives the delivery form screen. It fills the view's titles, hints and validators from localized
 * text and configuration. On submit it checks the form, shows loading and asks the repository to
 * post the address. The repository's result is observed on the main thread: success navigates to
 * dataTransferAction, while failure shows the error and hides loading. Subscriptions live only
 * between resume and pause. Each resume re-subscribes to any result the repository still holds, so
 * a response that arrives while paused is still delivered. Detaching for any reason other than a
 * configuration change drops that held result.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.trimToNineDigits
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.SubscriptionNavigationActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Observable
import rx.subscriptions.CompositeSubscription

class DeliveryFormPresenterImpl : BasePresenter<DeliveryFormView>(), DeliveryFormPresenter {
    lateinit var deliveryFormRepository: DeliveryFormRepository
    lateinit var checkpointMapper: CheckpointMapper
    lateinit var onboardingPersistence: UserDataPrefs
    lateinit var responseErrorHandler: ErrorHandler
    /**
     * Holds the subscription to the delivery result; it is cleared on pause so no callback reaches
     * a paused view.
     */
    private val subscriptions = CompositeSubscription()

    override fun getScreenEvent() = AnalyticsTracker.Screen.DELIVERY_FORM

    override fun onResume() {
        super.onResume()
        // Re-joins a request started before a pause or rotation; the repository replays its last
        // value, so the outcome is not lost.
        loadDeliveryResult()
    }

    override fun onPause2() {
        super.onPause2()
        // clear() unsubscribes but keeps the composite usable, so the next onResume can add to it
        // again.
        subscriptions.clear()
    }

    override fun onViewCreated() {
        view?.run {
            setInfoText(getLocalizedString(TextKey.DELIVERY_FORM_INFO))
            setScreenTitle(getLocalizedString(TextKey.DELIVERY_FORM_TITLE))
            // The name fields are prefilled from stored user data and get no validators, unlike
            // the address fields below.
            setFirstNameFields(onboardingPersistence.firstName, getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_FIRST_NAME))
            setLastNameFields(onboardingPersistence.lastName, getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_LAST_NAME))
            setPhoneFields(getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_HINT_PHONE),
                    getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_PHONE), getFieldItems(FieldPath.DELIVERY_PHONE_NUMBER))
            setStreetFields(getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_HINT_STREET),
                    getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_STREET), getFieldItems(FieldPath.DELIVERY_STREET_NAME))
            setHouseNumberFields(getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_HINT_HOUSE_NUMBER),
                    getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_HOUSE_NUMBER), getFieldItems(FieldPath.DELIVERY_HOUSE_NUMBER))
            setApartmentFields(getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_HINT_APARTMENT_NUMBER),
                    getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_APARTMENT_NUMBER), getFieldItems(FieldPath.DELIVERY_APARTMENT_NUMBER))
            setPostalCodeFields(getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_HINT_POSTAL_CODE),
                    getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_POSTAL_CODE), getFieldItems(FieldPath.DELIVERY_POSTAL_CODE))
            setCityFields(getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_HINT_CITY),
                    getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_CITY), getFieldItems(FieldPath.DELIVERY_CITY))
            setCommentFields(getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_HINT_COMMENT),
                    getLocalizedString(TextKey.DELIVERY_FORM_TEXT_FIELD_TITLE_COMMENT), getFieldItems(FieldPath.DELIVERY_COMMENT))
            setSubmitButtonText(getLocalizedString(TextKey.DELIVERY_FORM_BUTTON_MAIN))
        }
    }

    override fun navigateToNext() {
        // Leaving the form pops back; moving forward happens only through navigateToConfirmation
        // after a successful response.
        screenNavigator.navigateTo(NavigationActions.popBackAction)
    }

    internal fun navigateToConfirmation() {
        screenNavigator.navigateTo(SubscriptionNavigationActions.dataTransferAction)
    }

    private fun loadDeliveryResult() {
        // Null when nothing was submitted or after the repository was refreshed; in that case
        // nothing is subscribed.
        deliveryFormRepository.deliveryResult?.let(::subscribeToResult)
    }

    private fun subscribeToResult(result: Observable<Account>) {
        // The network call runs on the io scheduler in the repository; results are moved to the
        // main thread because both actions touch the view or the navigator.
        subscriptions.plusAssign(result.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SuccessAction(this), ErrorAction(this)))
    }

    internal fun handleError(throwable: Throwable) {
        // Does nothing when no view is attached; the error is not kept for a later view.
        view?.let {
            responseErrorHandler.showError(it, throwable)
            it.hideLoading()
        }
    }

    private fun getFieldItems(key: FieldPath, isRequired: Boolean = false) =
            if (isRequired) listOf(configuration.defaultValidator()) + configuration.getValidators(key) else configuration.getValidators(key)

    override fun submitDelivery(city: String, street: String, house: String,
                                apartmentNumber: String?, postalCode: String,
                                comment: String, contactNumber: String) {
        // Needs an attached view that reports a valid form; with no view or invalid input, nothing
        // is sent and no loading is shown.
        if (view?.isFormValid() == true) {
            view?.showLoading()

            deliveryFormRepository.submitDelivery(city, street, house,
                    apartmentNumber, postalCode, comment, trimToNineDigits(contactNumber))
                    ?.let(::subscribeToResult)
        }
    }

    override fun detachView(isChangingConfig: Boolean, isFinishing: Boolean) {
        super.detachView(isChangingConfig, isFinishing)
        // On rotation the pending request is kept and re-joined on resume; otherwise the
        // repository cancels and forgets it.
        if (!isChangingConfig) {
            deliveryFormRepository.refresh()
        }
    }
}
