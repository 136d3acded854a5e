/*
 * Holds toggle names and a helper that reports whether a named Apollo toggle is allowed.
 */
package com.peltelin.driver.util

import com.didichuxing.apollo.sdk.Apollo

object ApolloUtils {

    /**
     * 更新信息
     */
    const val UPDATE_APOLLO = "driver_upgrade_tool_switcher"

    /**
     * 换手机功能
     */
    const val CHANGE_PHONE_APOLLO = "driver_change_phone_switch"

    /**
     * 获取apollo开关信息
     * @param name apollo开关标识
     * @return 是否打开该开关
     */
    fun getApolloToggle(name: String): Boolean {
        // Nothing is cached, so each call queries Apollo again.
        return Apollo.getToggle(name).allow()
    }
}
