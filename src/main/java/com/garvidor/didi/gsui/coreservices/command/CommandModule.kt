package com.garvidor.didi.gsui.coreservices.command

import com.didichuxing.foundation.service.annotation.ServiceProvider

/**
 * Implementations are found through ServiceLoader, and each needs a distinct command ID.
 */
@ServiceProvider
interface CommandModule {
    /**
     * comand
     *
     * @return command ID
     */
    fun getCommand(): Long

    /**
     * handle command
     *
     * @param t data to be processed
     */
    fun onExec(t: String?)
}
