/*
 * Handles the banner request result for HomeBanner. A response goes to parseData only while
 * showing is not cancelled and the current activity can show popups. On an error, the callback's
 * onFail runs only when MainActivity is on top.
 */
package com.peltelin.driver.home.banner

import android.app.Activity

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.ResponseCallback
import com.didi.sdk.foundation.tools.ResourceHelper
import com.peltelin.driver.R
import com.peltelin.driver.gsui.main.MainActivity
import com.peltelin.driver.splash.model.BannerResponse
import com.peltelin.driver.util.StatisticsReporter

class RequestBannerInfoCallback : ResponseCallback<ArrayList<BannerResponse.Data>> {

    override fun onReceiveResponse(tagInion: String?, response: ArrayList<BannerResponse.Data>?) {
        if (HomeBanner.sCancelFlag) return

        if (response != null && ActivityService.getInstance().canShow(BaseRawActivity.getCurrentActivity() as Activity)) {
            // A null response or a refused activity leaves the flag set for the next request.
            HomeBanner.isFirstLaunch = false
            HomeBanner.parseData(response)
        }
    }

    override fun onReceiveError(tagInion: String?, response: BaseNetResponse) {
        val callback = HomeBanner.sCallback
        if (!HomeBanner.sCancelFlag && callback != null) {
            if (BaseRawActivity.getTopActivity() is MainActivity) {
                callback.onFail()
            }
        }

        // 报警监控
        if (ResourceHelper.getString(R.string.driver_sdk_local_err_network) != response.errmsg) {
            StatisticsReporter.report("d_swan_popup", 2, null)
        }
    }
}
