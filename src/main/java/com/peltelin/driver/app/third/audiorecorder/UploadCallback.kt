/*
 * Bridges a network request callback to the recorder's upload listener, passing the parsed
 * response on success and a bare failure signal on error.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class UploadCallback(private val callback: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadListener?) : NetRequestCallback<AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse> {

    override fun onReceiveResponse(id: String?, result: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse) {
        callback?.onSuccess(result)
    }

    /**
     * The request id and error response are dropped, and a null listener makes both outcomes do
     * nothing.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        callback?.onFailure()
    }
}
