package com.garvidor.didi.gsui.coreservices.command

import com.peltelin.driver.gsui.base.ContextHolder
import com.peltelin.driver.track.TrackOrderCleaner

/**
 * [CommandConfig.CLEAR_DIST]: clears the order tracks.
 */
class ClearDistCommandModule : CommandModule {
    override fun getCommand(): Long = CommandConfig.CLEAR_DIST

    override fun onExec(t: String?) {
        TrackOrderCleaner.getInstance(ContextHolder.getContext()).clear()
    }
}
