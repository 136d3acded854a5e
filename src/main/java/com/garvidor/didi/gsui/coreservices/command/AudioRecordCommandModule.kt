package com.garvidor.didi.gsui.coreservices.command

import com.peltelin.driver.gsui.audiorecorder.RecorderHolder

/**
 * [CommandConfig.AUDIO_REOCRD]: stops the recording.
 */
class AudioRecordCommandModule : CommandModule {
    override fun getCommand(): Long = CommandConfig.AUDIO_REOCRD

    override fun onExec(t: String?) {
        RecorderHolder.getInstance().stopRecording()
    }
}
