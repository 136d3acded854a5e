/*
 * Wraps a DialogFragment so the recorder service can close it.
 */
package com.peltelin.driver.app.third.audiorecorder

import androidx.fragment.app.DialogFragment

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class DialogDismisser(private val fragment: DialogFragment) : AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog {

    override fun dismiss() {
        // Allowing state loss keeps dismissal from throwing when the host has already saved its
        // state.
        fragment.dismissAllowingStateLoss()
    }
}
