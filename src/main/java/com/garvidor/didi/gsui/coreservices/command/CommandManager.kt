/*
 * Routes commands that arrive as JSON text to pluggable handlers. When the singleton is built, it
 * loads every CommandModule that ServiceLoader finds into a map keyed by getCommand. parseCommand
 * turns a JSON string into a CommandListResponse and passes its entries to dispatch. dispatch then
 * calls onExec with each entry's data on the module whose ID matches.
 */
package com.garvidor.didi.gsui.coreservices.command

import android.util.Log
import com.didichuxing.foundation.service.ServiceLoader
import com.google.gson.Gson

class CommandManager private constructor() {
    private val mCommandMap: MutableMap<Long, CommandModule> = HashMap()

    init {
        val modules: Iterable<CommandModule> =
            ServiceLoader.load(CommandModule::class.java)
        for (module in modules) {
            // If two modules share an ID, the one loaded later overwrites the earlier one, so only
            // one handler runs per ID.
            mCommandMap[module.getCommand()] = module
            Log.d("CommandManager", "mCommandMap size : " + mCommandMap.size)
        }
    }

    /**
     * parse
     *
     * @param commands command string
     */
    fun parseCommand(commands: String?) {
        if (commands != null) {
            try {
                val response: CommandListResponse? =
                    Gson().fromJson<CommandListResponse>(
                        commands,
                        CommandListResponse::class.java
                    )
                // If Gson yields null, for example for an empty string, dispatch receives null and
                // does nothing.
                dispatch(response?.getCommands())
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * handle command
     *
     * @param commands command list
     */
    fun dispatch(commands: List<CommandResponse?>?) {
        if (commands != null) {
            for (cmd in commands) {
                // Null entries and IDs with no registered module are skipped without any log.
                if (cmd != null && mCommandMap.containsKey(cmd.getCommandId())) {
                    // Each command gets its own try, so a failing handler does not stop the rest
                    // of the list.
                    try {
                        val commandModule: CommandModule? = mCommandMap[cmd.getCommandId()]
                        if (commandModule != null) {
                            commandModule.onExec(cmd.getData())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Holder pattern: the JVM initializes Helper on first access, which creates the single
     * instance once.
     */
    private object Helper {
        private val instance: CommandManager = CommandManager()

        fun getInstance(): CommandManager {
            return instance
        }
    }

    companion object {
        fun getInstance(): CommandManager {
            return Helper.getInstance()
        }

        /**
         * command
         *
         * @param commands command string
         * @return whether the string contains the command tag
         */
        fun hasCommand(commands: String?): Boolean {
            // This is only a substring test, so any text containing dynamic_command returns true
            // even if parseCommand later fails on it.
            return commands != null && commands.contains(CommandConfig.COMMAND_TAG)
        }
    }
}
