/*
 * Turns a ReportMsg into JSON, Base64-encodes it and posts it wrapped in a one-key JSON object
 * through a Retrofit service created once for the object. The call is queued asynchronously, so
 * upload returns at once. Its outcome only reaches the log under the caller's tag, and nothing is
 * returned or retried.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {

    /**
     * Built on first use of the object and shared by every upload call.
     */
    private val mApiService =
        RetrofitWrapperNode.getInstance().createRabit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {
        val paramStr = Gson().toJson(reportMsg)
        // The report JSON is sent Base64-encoded under the "param" key
        val paramEncrypt = Base64.encodeToString(paramStr.toByteArray(), Base64.NO_WRAP)
        val paramMap = mapOf(
            "param" to paramEncrypt
        )
        // For example, a report serializing to {"a":1} is sent as {"param":"eyJhIjoxfQ=="}.
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(paramMap))
        mApiService.uploadDeviceReportMsg(requestBody).enqueue(object :
            Callback<ApiResult<Void>> {
            override fun onResponse(call: Call<ApiResult<Void>>, response: Response<ApiResult<Void>>) {
                val result = response.body()
                // Retrofit gives a null body for a non-2xx reply, so such a reply lands in the
                // fail branch with errno and errmsg logged as null.
                if (result != null && result.errno == 0) {
                    BusinessLog.logger().info("SafetyCollect", "$tag, upload success")
                } else {
                    BusinessLog.logger().info(
                        "SafetyCollect",
                        "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}"
                    )
                }
            }

            // Reached when no usable HTTP response arrives, such as on a network error or a body
            // that cannot be converted.
            override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                BusinessLog.logger().info("SafetyCollect", "$tag, upload fail, ${t.message}")
            }
        })
    }
}
