/*
 * Supplies the recorder's permission tips card as a view placed on the current activity's window
 * decor view. getView finds the card or inflates it there on each call, and setContent goes
 * through getView to fill the content text, so the card is created the first time either one is
 * used.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.tools.widgets.KfTextView

class PermissionTipsCardView(private val context: Context) : AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {

    override fun getView(): View? {
        // A context that is not a FragmentActivity, or a decor view that is not a FrameLayout,
        // gives a null view, and setContent then changes nothing.
        val activity = context as? FragmentActivity
        val decorView = activity?.window?.decorView as? FrameLayout
        // Reuse the tips card already attached to the decor view, otherwise inflate it there
        return decorView?.let {
            it.findViewById<View>(R.id.permissionTips)
                ?: LayoutInflater.from(activity)
                    .inflate(R.layout.hh_layout_permission_tips_card, it, true)
        }
    }

    override fun setTitle(title: String?): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
        // The title is discarded, and returning this keeps calls chainable.
        return this
    }

    override fun setContent(content: String?): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
        val view = getView()
        val contentTv = view?.findViewById<KfTextView>(R.id.permissionTipsContentView)
        contentTv?.text = content
        return this
    }
}
