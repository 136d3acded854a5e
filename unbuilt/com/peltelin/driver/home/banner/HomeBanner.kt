/*
 * Shows a home-screen popup banner. show() asks BannerApi for banner data,
 * RequestBannerInfoCallback passes the response to parseData, and parseData filters it into popup
 * items and opens a PopupDialogFragment through the Callback's FragmentManager. The object's
 * shared state is the callback, the cancel flag, the first-launch flag and the open dialog.
 * setCallback must come before show(), because parseData does nothing without a callback.
 */
package com.peltelin.driver.home.banner

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.didi.sdk.foundation.tools.BroadcastUtil
import com.peltelin.driver.home.banner.api.BannerApi
import com.peltelin.driver.home.banner.internal.PopupDialogFragment
import com.peltelin.driver.home.banner.model.PopupBannerItem
import com.peltelin.driver.splash.model.BannerResponse

/**
 * 首页banner 人口
 */
object HomeBanner {

    private const val TAG = "HomeBanner -> "

    /**
     * Null makes parseData return without showing anything.
     */
    @JvmStatic
    internal var sCallback: Callback? = null

    /**
     * Set by cancelShow and cleared only by setCallback; while it is true, no request is sent and
     * responses are ignored.
     */
    @JvmStatic
    internal var sCancelFlag = false

    /**
     * Sent with each request and cleared by the first response that is accepted.
     */
    @JvmStatic
    internal var isFirstLaunch = true

    private var mRootFragment: PopupDialogFragment? = null

    private var mCheckPendingOrderReceiver = CheckPendingOrderReceiver()

    init {
        // Registered once, when the object is first used.
        BroadcastUtil.registerReceiver(mCheckPendingOrderReceiver, "action_running_order_result")
    }

    @JvmStatic
    fun setCallback(callback: Callback?) {
        sCancelFlag = false
        sCallback = callback
    }

    @JvmStatic
    fun show() {
        if (!sCancelFlag) {
            requestBannerInfo()
        }
    }

    @JvmStatic
    fun cancelShow() {
        sCancelFlag = true
        sCallback = null
        mRootFragment?.dismiss()
        mRootFragment = null
    }

    private fun requestBannerInfo() {
        // 拉气泡直出数据
        BannerApi.requestBanner(isFirstLaunch, RequestBannerInfoCallback())
    }

    internal fun parseData(responseData: ArrayList<BannerResponse.Data>) {
        val callback = sCallback ?: return
        val fragment = mRootFragment

        // A later response cannot open a second popup over one that is still showing.
        if (fragment != null && fragment.isShowing) {



            return
        }

        // 显示 首页弹窗
        // 获取真正可以用的 弹窗图片 先根据没有type 排除掉
        val dataList = toPopupItems(responseData).takeIf { it.isNotEmpty() }
        // When no item passes the filter, nothing is shown and no callback method runs.
        if (dataList != null) {

            val dialogFragment = PopupDialogFragment()
            dialogFragment.setListener(DismissListener())
            dialogFragment.show(callback.getFragmentManager()!!, dataList)
            callback.onSucceed()
            // Kept so that cancelShow can dismiss it.
            mRootFragment = dialogFragment
        }
    }

    private fun toPopupItems(responseData: ArrayList<BannerResponse.Data>): List<PopupBannerItem> {
        return responseData
                .filter {
                    // Only posterImage items with a non-blank pic_url and h5 items with a
                    // non-blank displayH5Url pass.
                    val posterOk = it.type == "posterImage" && it.pic_url.isNullOrBlank().not()
                    val h5Ok = it.type == "h5" && it.displayH5Url.isNullOrBlank().not()
                    posterOk || h5Ok
                }
                .map {
                    val type = if (it.type == "h5") PopupBannerItem.Data.Type.H5 else PopupBannerItem.Data.Type.IMAGE
                    val model = when (type) {
                        PopupBannerItem.Data.Type.IMAGE -> it.pic_url
                        PopupBannerItem.Data.Type.H5, PopupBannerItem.Data.Type.H5_CUSTOM_WIDTH -> it.displayH5Url
                    }

                    // Clamps the ratio: 0 or below becomes 1.33 and above 1.8 becomes 1.8, so 2.5
                    // gives 1.8 and 1.5 stays.
                    val h5DisplayRatio = when {
                        it.h5DisplayRatio <= 0 -> 1.33f
                        it.h5DisplayRatio > 1.8 -> 1.8f
                        else -> it.h5DisplayRatio
                    }

                    val item = PopupBannerItem.Data(it.id, type, model, it.to_page_link, it.logData, h5DisplayRatio, it.impTracks, it.clickTracks, it.closeTracks)
                    PopupBannerItem(item)
                }
    }

    /**
     * 首页弹窗组装
     */
    interface Callback {

        fun getContext(): Context

        fun getFragmentManager(): FragmentManager?

        fun onSucceed()

        fun onFail()

        fun onDismiss()
    }

}
