package com.garvidor.didi.gsui.coreservices.command

/**
 * One command: its id and the data handed to its module.
 */
class CommandResponse {
    private var commandId: Long = 0
    private var data: String? = null

    fun getCommandId(): Long = commandId

    fun getData(): String? = data
}
