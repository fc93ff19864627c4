/*
 * A callable that chooses the transfer days-left headline and info texts and pushes them to the
 * view, resolving every string through the presenter.
 */
package com.p4.p2p.onboarding.mnp.processing

import com.p4.p2p.config.TextKey
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingView
import java.util.concurrent.TimeUnit

internal class TransferDaysLeftUpdater(private val presenter: ProcessingPresenter, private val transferDate: Long?, private val view: ProcessingView) : () -> Unit {
    override fun invoke() {
        // Both times are truncated to whole UTC epoch days before subtracting. A transfer three
        // days ahead gives 3, while a null date counts as epoch zero and gives a large negative
        // value.
        val diff = TimeUnit.MILLISECONDS.toDays(transferDate ?: 0L) - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        // Only a difference above one day shows a count, substituted for %s. Values of 1, 0 or
        // below use the today texts.
        if (diff > 1L) {
            view.setDaysLeftHeadline(presenter.resolveTextFor(TextKey.PROCESSING_TRANSFER_NUMBER_DAYS_HEADLINE).replace("%s", diff.toString()))
            view.setDaysLeftInfo(presenter.resolveTextFor(TextKey.PROCESSING_TRANSFER_NUMBER_DAYS_INFO))
        } else {
            view.setDaysLeftHeadline(presenter.resolveTextFor(TextKey.PROCESSING_TRANSFER_TODAY_HEADLINE))
            view.setDaysLeftInfo(presenter.resolveTextFor(TextKey.PROCESSING_TRANSFER_TODAY_INFO))
        }
    }
}
