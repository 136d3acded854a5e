/*
 * Shows a centered custom toast when invoked as a function, so the work can be passed around and
 * run later as a task. It takes the view provider passed in, or else ToastUtil's custom factory,
 * or else its default factory. It builds the views against the application context, fills in the
 * message and optional icon, and hands the content view to a CustomToast. A null or empty message
 * does nothing.
 */
package com.didi.sdk.business.view.toast

import android.view.Gravity
import android.view.View
import com.didi.sdk.business.api.ToastViewProvider
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.StringUtils

internal class ToastPerformShow(
        private val msg: String?,
        private val factory: ToastViewProvider.Factory?,
        private val iconResId: Int?,
        private val duration: Int) : () -> Unit {

    override fun invoke() {
        msg
                ?.takeIf { !StringUtils.isEmpty(it) }
                ?.apply {
                    val provider = factory ?: ToastUtil.customFactory() ?: ToastUtil.defaultFactory()
                    val views = provider.create(ToastUtil.sAppContext)
                    views.messageView().apply {
                        text = msg
                        // The same text goes to contentDescription so accessibility services read
                        // what is displayed.
                        contentDescription = msg
                    }
                    views.iconView()
                            ?.apply {
                                // Only a positive id counts; for example, null, 0 or -1 all hide
                                // the icon view instead of loading an image.
                                val resId = iconResId?.takeIf { it > 0 }
                                if (resId != null) {
                                    ImageLoader.display(ToastUtil.sAppContext, this, resId)
                                    visibility = View.VISIBLE
                                } else {
                                    visibility = View.GONE
                                }
                            }
                    val toast = CustomToast(ToastUtil.sAppContext)
                    toast.setDuration(duration)
                    toast.view = views.contentView
                    // Centered horizontally with zero x and y offsets.
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                    toast.show()
                }
    }

}
