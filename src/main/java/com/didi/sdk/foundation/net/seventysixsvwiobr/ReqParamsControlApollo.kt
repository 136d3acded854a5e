/*
 * Supplies request-parameter control settings. Both lookups return null here, so callers receive
 * neither a remote config nor a per-URI parameter-removal rule.
 */
package com.didi.sdk.foundation.net.seventysixsvwiobr

import android.net.Uri

import com.didi.sdk.foundation.net.biz.RequestParamsController

class ReqParamsControlApollo {

    fun getApolloConfig(): RequestParamsController.Config? {
        return null
    }

    fun getLocalGlobalConfig(uri: Uri): RequestParamsController.Config.RemoveParamOpI? {
        return null
    }
}
