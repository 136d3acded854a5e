/*
 * Shows a dialog built on KfDialogFragment that hides the base layout's content view once the view
 * exists and then tells a registered init callback. refreshView shows the content text with
 * highlighting and its gravity, or hides it, and sets the button row's top margin to match.
 * newInstance moves the close and button click callbacks from the DialogInfo onto the fragment
 * before putting the info into the arguments.
 */
package com.didi.sdk.business.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.view.dialog.normal.KfDialogFragment
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.util.ScreenUtils

class InterceptDialogWithCheckBox : KfDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = view.findViewById<View>(R.id.content)
        contentView.visibility = View.GONE
        // The callback is lateinit, so setOnInterceptPageInitCallBack must run before the view is
        // created, or this throws UninitializedPropertyAccessException.
        mOnInterceptPageInitcallback.onViewInit()
    }

    override fun refreshView(dialogInfo: DialogInfo?) {
        super.refreshView(dialogInfo)
        val params = mButtonLayout.layoutParams as LinearLayout.LayoutParams
        // A null dialogInfo throws here. Non-empty content is shown with the highlight color and
        // its gravity, and the buttons get a 34dp gap. Empty content is hidden and the gap drops
        // to 0.
        if (!StringUtils.isEmpty(dialogInfo!!.content)) {
            mContent.visibility = View.VISIBLE
            val content = dialogInfo.content
            mContent.text = StringUtils.highlightText(content, AppInfoService.getInstance().getHighlightColor())
            val params1 = mContent.layoutParams as LinearLayout.LayoutParams
            params1.gravity = dialogInfo.contentGravity
            mContent.layoutParams = params1

            //按钮的位置
            params.topMargin = ScreenUtils.dimenToPx(context, R.dimen._34_dp)
        } else {
            mContent.visibility = View.GONE

            //按钮的位置
            params.topMargin = 0
        }
        mButtonLayout.layoutParams = params
    }

    companion object {
        fun newInstance(dialogInfo: DialogInfo): KfDialogFragment {
            val dialog = InterceptDialogWithCheckBox()
            dialog.closeClickCallBack = dialogInfo.closeClickCallBack
            dialog.btnClickCallback = dialogInfo.btnClickCallback
            // The fields are cleared after being copied, so the DialogInfo serialized into the
            // arguments holds no callbacks and only the fragment keeps them.
            dialogInfo.closeClickCallBack = null
            dialogInfo.btnClickCallback = null
            val args = Bundle()
            args.putSerializable(DIALOG_INFO, dialogInfo)
            dialog.arguments = args
            return dialog
        }
    }

    interface OnInterceptPageInitCallBack {
        fun onViewInit()
    }

    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack
    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        mOnInterceptPageInitcallback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
