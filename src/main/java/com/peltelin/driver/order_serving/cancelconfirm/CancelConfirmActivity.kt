/*
 * Shows an order-cancel confirmation screen. actionStart builds an Intent carrying the order id
 * and JSON payload. onCreate configures the window, hosts a CancelConfirmFragment that receives
 * those extras as arguments, and registers the activity with ActivityStackManager, while back
 * presses just finish it.
 */
package com.peltelin.driver.order_serving.cancelconfirm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.view.BaseRawActivity
import com.peltelin.driver.R

class CancelConfirmActivity : BaseRawActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        windowConfig = BaseRawActivity.WindowConfig.Builder().setTranslucent(false).build()
        autoHideKeyboard = false
        slideBackEnabled = false
        setContentView(R.layout.hh_main_activity_order_cancel_confirm)
        // The fragment gets the same extras, such as params_oid and params_data when the activity
        // was started through actionStart.
        addFragment(this, R.id.activity_order_cancel_confirm, CancelConfirmFragment().apply {
            arguments = intent.extras
        })

        ActivityStackManager.getInstance().add(this)
    }

    override fun isServing(): Boolean {
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    fun addFragment(activity: FragmentActivity, resourceId: Int, fragment: Fragment) {
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(resourceId, fragment, fragment::class.java.simpleName)
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // though the change may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context?, orderId: String, mvpInfoJson: String?) {
            // Without a caller context, fall back to the current activity, then the application context
            val context = context
                ?: ContextProvider.getInstance().currentActivity ?: ContextProvider.getInstance().appContext

            val intent = Intent(context, CancelConfirmActivity::class.java)
            intent.putExtra("params_oid", orderId)
            intent.putExtra("params_data", mvpInfoJson)
            // A non-activity context such as the application context has no task to join, so
            // Android requires FLAG_ACTIVITY_NEW_TASK to start from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
