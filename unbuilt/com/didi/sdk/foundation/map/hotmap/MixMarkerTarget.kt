/*
 * Loads a mixed marker in two stages. This target receives the background drawable and sets it on
 * the root layout. If an icon URL is given, it starts a second Glide load, and
 * MixMarkerInnerTarget places that result in the marker image. The callback fires once, at the end
 * of whichever path runs.
 */
package com.didi.sdk.foundation.map.hotmap

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class MixMarkerTarget(
    val drawMarkerAndFence: DrawMarkerAndFence,
    val rootView: LinearLayout,
    val markerUrl: String?,
    val markerImage: ImageView,
    val callback: DrawMarkerAndFence.OnResourceReadyCallBack?
) : SimpleTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        glideAnimation: Transition<in Drawable>?
    ) {
        rootView.background = resource
        // With a null or empty icon URL, the icon view is taken out of the layout and the marker
        // is reported ready with the background alone.
        if (TextUtils.isEmpty(markerUrl)) {
            markerImage.visibility = View.GONE
            callback?.onSuccess()
            return
        }
        Glide.with(drawMarkerAndFence.context)
            .load(markerUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(MixMarkerInnerTarget(this))
    }
}
