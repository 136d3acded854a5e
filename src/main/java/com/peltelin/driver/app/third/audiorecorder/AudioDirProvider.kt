/*
 * Returns the hh_audio_dir folder under the app's files directory, creating it on each call if
 * absent.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.app.DriverApp

import java.io.File

object AudioDirProvider: () -> File {

    override fun invoke(): File {
        val dir = File(DriverApp.getInstance().filesDir, "hh_audio_dir")
        dir.mkdirs()
        return dir
    }
}
