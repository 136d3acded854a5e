/*
 * Sends mode settings analytics events through OmegaTracker, with one static method per user
 * action; @JvmStatic lets Java call each method. Most event ids are fixed strings. The close, save
 * and switch methods choose their prefix from the build flavor environment and add the page name
 * as a parameter.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.tools.utils.StringUtils
import com.google.gson.Gson

class ModeSettingsOmegaUtil {
    companion object {
        const val PAGE_TYPE_MODE_SETTINGS = "mode_settings"

        // 点击输入框
        @JvmStatic
        fun kf_orderfilter_input_finish_ck() {
            OmegaTracker.trackEvent("hh_orderfilter_input_finish_ck")
        }

        // 页面关闭
        @JvmStatic
        fun kf_orderFilter_close_ck() {
            // Close uses a longer prefix than save and switch: a flavor containing kf gives
            // kf_orderFilter_orderFilter_close_ck, and any other flavor gives
            // hh_orderfilter_close_ck.
            val prefix = if (StringUtils.contains(BuildConfig.FLAVOR_env, "kf")) "kf_orderFilter_orderFilter" else "hh_orderfilter"
            val eventId = "${prefix}_close_ck"
            OmegaTracker.trackEvent(eventId, mapOf("page" to PAGE_TYPE_MODE_SETTINGS))
        }

        @JvmStatic
        fun kf_orderFilter_save_ck(listenModeResponseRequest: Any?) {
            val prefix = if (StringUtils.contains(BuildConfig.FLAVOR_env, "kf")) "kf_orderFilter" else "hh_orderfilter"
            val eventId = "${prefix}_save_ck"
            // A new Gson turns the request into JSON, so any object can be passed, and a null
            // argument is sent as the string null.
            OmegaTracker.trackEvent(eventId, mutableMapOf("page" to PAGE_TYPE_MODE_SETTINGS,"submit_setting" to Gson().toJson(listenModeResponseRequest)))
        }

        // 日期输入点击
        @JvmStatic
        fun kf_orderfilter_date_input_ck() {
            OmegaTracker.trackEvent("hh_orderfilter_date_input_ck")
        }

        // 日期输入无效
        @JvmStatic
        fun kf_orderfilter_date_input_invalid_sw() {
            OmegaTracker.trackEvent("hh_orderfilter_date_input_invalid_sw")
        }

        // 开关切换
        @JvmStatic
        fun kf_orderFilter_switch_ck(switch_id:String,switch_type:String) {
            // A kf flavor sends kf_orderFilter_switch_ck and any other flavor sends
            // hh_orderfilter_switch_ck; switch_id and switch_type are passed on unchanged.
            val prefix = if (StringUtils.contains(BuildConfig.FLAVOR_env, "kf")) "kf_orderFilter" else "hh_orderfilter"
            val eventId = "${prefix}_switch_ck"
            OmegaTracker.trackEvent(eventId, mutableMapOf("page" to PAGE_TYPE_MODE_SETTINGS,"switch_id" to switch_id,"switch_type" to switch_type))
        }

        // 直达开关浮窗不再提醒被点击
        @JvmStatic
        fun kf_direct_route_card_noremind_ck() {
            OmegaTracker.trackEvent("hh_direct_route_card_noremind_ck")
        }

        // 直达开关通知开关
        @JvmStatic
        fun kf_direct_route_near_card_sw() {
            OmegaTracker.trackEvent("hh_direct_route_near_card_sw")
        }

        // 点击直达开关通知
        @JvmStatic
        fun kf_direct_route_near_card_ck() {
            OmegaTracker.trackEvent("hh_direct_route_near_card_ck")
        }
        
        // 路线规划点击
        @JvmStatic
        fun kf_orderfilter_routeplan_ck(value:String) {
            // The value string goes into the value parameter under a fixed hh_ id, whatever the
            // flavor.
            OmegaTracker.trackEvent("hh_orderfilter_routeplan_ck",mapOf("value" to value))
        }
        

        @JvmStatic
        fun trackPageShown(pageType: String) {
            // The caller supplies the page type, so this method is not tied to
            // PAGE_TYPE_MODE_SETTINGS.
            OmegaTracker.trackPageShown(pageType)
        }

    }//end of companion

}//end of ModeSettingsOmegaUtil
