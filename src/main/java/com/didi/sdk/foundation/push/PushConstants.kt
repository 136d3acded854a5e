/*
 * Constant keys, broadcast action names and a default host and port for the push feature, held in
 * companion objects so they are compile-time constants.
 */
package com.didi.sdk.foundation.push

class PushConstants {

  class ApolloToggles {
    companion object {
      const val KFDRIVER_PUSH_CONN_TIMEOUT:String = "kfdriver_sdk_push_conn_timeout"
    }

  }
  companion object {
    const val ACTION_PUSH_CONNECTED:String = "action_link_state_online"
    const val ACTION_LINK_STATE_OFFLINE:String = "action_link_state_offline"
    const val DEFAULT_PUSH_HOST:String = "push-server.example"
    const val DEFAULT_PUSH_PORT:Int = 25443
  }
}
