/*
 * Presenter contract for the top-up screen, built on TimedView.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di

import com.p4.p2p.presenter.TimedView

interface AdditionalDataTransferTopupPresenter : TimedView<AdditionalDataTransferTopUpView>
