/*
 * Contract for a container that can reload, report page info, show an error view and follow
 * Activity lifecycle events.
 */
package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

interface RNContainer {
    // 容器重新加载
    fun reload(context: Context, reason: String): Boolean;
    // 收集容器当前页面信息
    fun acquirePageInfo(): JSONObject;
    // 展示错误界面
    fun showErrorView(errorViewDelegate: ErrorViewDelegate)

    /**
     * The lifecycle hooks accept a null Activity.
     */
    fun onResume(activity: Activity?)
    fun onPause(activity: Activity?)
    fun onDestroy(activity: Activity?)
}
