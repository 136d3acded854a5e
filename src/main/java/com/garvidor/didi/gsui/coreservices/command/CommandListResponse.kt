package com.garvidor.didi.gsui.coreservices.command

import com.google.gson.annotations.SerializedName

/**
 * The commands of a payload, listed under [CommandConfig.COMMAND_TAG].
 */
class CommandListResponse {
    @SerializedName(CommandConfig.COMMAND_TAG)
    private var commands: List<CommandResponse?>? = null

    fun getCommands(): List<CommandResponse?>? = commands
}
