/*
 * Presenter-side type for the licence screen, tying ChatTitleView to the
 * SoftwareLicencesPresenterView it drives.
 */
package com.p4.p2p.softwarelicences

import com.p4.p2p.presenter.ChatTitleView

interface SoftwareLicencesView : ChatTitleView<SoftwareLicencesPresenterView>
