package com.didi.sdk.foundation.net.seventysixsvwiobr

/**
 * IDC 相关 apollo 操作
 */
class NetIDCApollo {
    companion object {
        /**
         * 是否允许存在 IDC 切换逻辑
         */
        @JvmStatic
        fun isAllow(): Boolean {
            // Always false, so IDC switching logic is never enabled.
            return false
        }
    }
}
