/*
 * Presenter type for the insert-SIM success screen, adding nothing beyond tying PresenterContract
 * to SuccessInsertSimView.
 */
package com.p4.p2p.selfcare.successinsertsim.injection

import com.p4.p2p.presenter.PresenterContract

interface SuccessInsertSimPresenter : PresenterContract<SuccessInsertSimView>
