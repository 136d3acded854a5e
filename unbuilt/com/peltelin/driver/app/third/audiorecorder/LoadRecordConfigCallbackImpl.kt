/*
 * Once the recording config loads, passes its biz key and secret to AudioRecordBizManagers, then
 * initialises the recorder manager with that config and a service config built on the application.
 * The service config supplies the application as context, its debuggable flag, the top activity
 * from the activity stack, and biz managers built from the same config.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didichuxing.security.safecollector.AppSecurityInfo

class LoadRecordConfigCallbackImpl(private val application: Application) : AudioRecorderInitHelper.LoadRecordConfigCallback {

    override fun onSucceed(recordConfig: AudioRecorderInitHelper.BizAudioRecordConfig) {
        // Runs before the manager is initialised with the same config.
        AudioRecordBizManagers.init(recordConfig.bizKey, recordConfig.bizSecret)
        AudioRecorderManager.getInstance().init(
            recordConfig,
            object : AudioRecordServiceConfig {

                // Built once for each service config, so every getBizManagers call returns this
                // same instance.
                private val bizManagers = AudioRecorderInitHelper.BizAudioRecordBizManagers(recordConfig)

                override fun getAppContext(): Context {
                    return application
                }

                override fun isDebuggable(): Boolean {
                    return AppSecurityInfo.isDebuggable(application)
                }

                override fun getTopActivity(): FragmentActivity? {
                    // The result is nullable, so callers must handle having no top activity.
                    return ActivityStackManager.getInstance().getTopActivity()
                }

                override fun getBizManagers(): AudioRecordServiceConfig.AudioRecordBizManagers {
                    return bizManagers
                }
            })
    }
}
