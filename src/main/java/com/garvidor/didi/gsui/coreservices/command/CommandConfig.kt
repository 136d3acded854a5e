/*
 * Defines the tag string that CommandManager.hasCommand searches for, plus the numeric command IDs
 * 1000 through 1006.
 */
package com.garvidor.didi.gsui.coreservices.command

/**
 * The constants sit in the companion object, so they are compile-time values read as
 * CommandConfig.NAME without an instance.
 */
class CommandConfig {
    companion object {
        /**
         * 命令tag
         */
        const val COMMAND_TAG: String = "dynamic_command"

        /**
         * 停止录音功能
         */
        const val AUDIO_REOCRD: Long = 1000

        /**
         * 清除坏轨迹接口经纬度
         */
        const val CLEAR_DIST: Long = 1001

        /**
         * exec命令请求接口
         */
        const val EXEC_API: Long = 1002

        /**
         * 获取开工页面模式服务设置数据
         */
        const val FETCH_MODE_SETTING_DATA: Long = 1003

        const val OPEN_MODE_SETTING_REFRESH: Long = 1004

        /**
         * 打开web
         */
        const val SCHEME_WEB: Long = 1005


        /**
         * 语音报道
         */
        const val START_TOAST_OR_TTS: Long = 1006
    }
}
