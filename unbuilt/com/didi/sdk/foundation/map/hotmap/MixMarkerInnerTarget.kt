/*
 * Handles the second stage of a mixed-marker load. Once the foreground icon arrives, it shows the
 * icon in the ImageView held by the outer MixMarkerTarget and fires that target's callback.
 */
package com.didi.sdk.foundation.map.hotmap

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class MixMarkerInnerTarget(private val mixMarkerTarget: MixMarkerTarget) :
    SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        mixMarkerTarget.markerImage.setImageDrawable(resource)
        mixMarkerTarget.markerImage.visibility = View.VISIBLE
        // The callback fires here only after both the background and the icon are in place.
        mixMarkerTarget.callback?.onSuccess()
    }
}
