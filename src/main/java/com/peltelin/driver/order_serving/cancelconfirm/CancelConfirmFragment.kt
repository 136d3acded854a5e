package com.peltelin.driver.order_serving.cancelconfirm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.business.api.serving.seventysixsvwiobr.ServingConstants.Extras
import com.peltelin.driver.R

/**
 * Asks the driver to confirm cancelling the order of [Extras.ParamKeys.ORDER_ID]. Confirm tells the
 * app that the driver cancelled it; either button closes the screen.
 */
class CancelConfirmFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hh_fragment_order_cancel_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val orderId = arguments?.getString(Extras.ParamKeys.ORDER_ID)
        view.findViewById<TextView>(R.id.cancel_confirm_message).text =
            getString(R.string.hh_cancel_confirm_message, orderId)
        view.findViewById<View>(R.id.cancel_confirm_ok).setOnClickListener {
            val intent = Intent(Extras.ActionNames.CANCELED_BY_DRIVER).putExtra(Extras.ParamKeys.ORDER_ID, orderId)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            requireActivity().finish()
        }
        view.findViewById<View>(R.id.cancel_confirm_back).setOnClickListener { requireActivity().finish() }
    }
}
