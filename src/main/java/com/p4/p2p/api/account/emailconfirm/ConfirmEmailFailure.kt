package com.p4.p2p.api.account.emailconfirm

import com.p4.p2p.api.BaseApiFailure

/**
 * Represents the failure model sent by the api layer for the request [Confirm Email]
 */
internal class ConfirmEmailFailure : BaseApiFailure()
