/*
 * Builds the dialog in framework order: onCreate drops the window title, onCreateView inflates the
 * layout, and onViewCreated binds the views, wires both buttons and then shows the DialogInfo from
 * the arguments. Callbacks are set as properties rather than read from the DialogInfo, whose
 * callback fields are transient and so are lost in the Bundle.
 */
package com.didi.sdk.business.view.dialog.normal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.peltelin.driver.R

/**
 * The app's dialog: a title, a message, a content slot and a row of two buttons. It shows the
 * [DialogInfo] of its arguments once its view is created; each button calls its callback and
 * dismisses the dialog.
 */
open class KfDialogFragment : DialogFragment() {

    /**
     * A plain property that is not saved with the fragment, so after recreation it is null until
     * set again, and the button then only dismisses.
     */
    var btnClickCallback: DialogServiceProvider.BtnClickCallback? = null

    var closeClickCallBack: DialogServiceProvider.CloseClickCallBack? = null

    /**
     * Bound in onViewCreated, so refreshView throws if a subclass calls it earlier.
     */
    protected lateinit var mTitle: TextView

    protected lateinit var mContent: TextView

    protected lateinit var mButtonLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hh_layout_kf_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTitle = view.findViewById<TextView>(R.id.title)
        mContent = view.findViewById<TextView>(R.id.message)
        mButtonLayout = view.findViewById<LinearLayout>(R.id.button_layout)
        val info = arguments?.getSerializable(DIALOG_INFO) as DialogInfo?
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            btnClickCallback?.onBtnClick()
            // dismissAllowingStateLoss still dismisses after the host has saved its state, where
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
        view.findViewById<Button>(R.id.btn_close).setOnClickListener {
            closeClickCallBack?.onCloseClick()
            dismissAllowingStateLoss()
        }
        refreshView(info)
    }

    /**
     * Shows the title, message and button texts of [dialogInfo]; a missing text keeps the layout's.
     */
    open fun refreshView(dialogInfo: DialogInfo?) {
        // A null title or content clears the text; only the buttons keep the layout's text when
        // theirs is missing.
        mTitle.text = dialogInfo?.title
        mContent.text = dialogInfo?.content
        dialogInfo?.confirmText?.let { view?.findViewById<Button>(R.id.btn_confirm)?.text = it }
        dialogInfo?.closeText?.let { view?.findViewById<Button>(R.id.btn_close)?.text = it }
    }

    companion object {
        /** The argument that holds the [DialogInfo]. */
        const val DIALOG_INFO = "intent_intercept_page_info"
    }
}
