/*
 * Declares the details presenter contract as a ChatTitleView over DetailsView.
 */
package com.p4.p2p.selfcare.datatransfer.di

import com.p4.p2p.presenter.ChatTitleView

interface DetailsPresenter : ChatTitleView<DetailsView>
