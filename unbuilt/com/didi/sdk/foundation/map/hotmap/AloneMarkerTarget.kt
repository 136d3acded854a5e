/*
 * Receives the Glide-loaded drawable for a single marker and puts it into the marker's ImageView.
 * It then notifies the optional callback so the caller can go on to draw the marker.
 */
package com.didi.sdk.foundation.map.hotmap

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class AloneMarkerTarget(
    val markerImage: ImageView,
    val callback: DrawMarkerAndFence.OnResourceReadyCallBack?
) : SimpleTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        glideAnimation: Transition<in Drawable>?
    ) {
        markerImage.setImageDrawable(resource)
        // The callback fires only after the drawable is set, so any draw it triggers sees the
        // finished image.
        callback?.onSuccess()
    }

}
