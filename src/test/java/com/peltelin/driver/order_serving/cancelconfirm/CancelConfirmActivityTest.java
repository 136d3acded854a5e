/*
 * Reaches CancelConfirmActivity as the app would: actionStart builds the launch intent,
 * Robolectric records it on the starting context, and buildActivity turns that intent into a live
 * activity. open also registers a local receiver that adds the order id of each cancel broadcast
 * to cancelled. That list lets a test tell a confirm from a dismiss.
 */
package com.peltelin.driver.order_serving.cancelconfirm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CancelConfirmActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> cancelled = new ArrayList<>();

    private CancelConfirmActivity open(Context from) {
        // Each call adds a new receiver to the same manager, so in a test that opens twice a later
        // cancel would be added twice.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cancelled.add(intent.getStringExtra("params_oid"));
            }
        }, new IntentFilter("action_order_canceled_by_driver"));
        CancelConfirmActivity.actionStart(from, "order-1", "{}");
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so its fragment and views
        // exist before the lookups.
        return Robolectric.buildActivity(CancelConfirmActivity.class, started).setup().get();
    }

    @Test
    public void confirmSendsCancelAndCloses() {
        CancelConfirmActivity activity = open(app);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CancelConfirmFragment"));
        TextView message = activity.findViewById(R.id.cancel_confirm_message);
        assertEquals("Cancel order order-1?", message.getText().toString());

        activity.findViewById(R.id.cancel_confirm_ok).performClick();
        // LocalBroadcastManager delivers sendBroadcast on the main looper, so the looper must idle
        // before cancelled holds the id.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("order-1"), cancelled);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepAndBackOnlyClose() {
        CancelConfirmActivity activity = open(app);
        activity.findViewById(R.id.cancel_confirm_back).performClick();
        assertTrue(activity.isFinishing());

        CancelConfirmActivity again = open(app);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled.isEmpty());
    }

    @Test
    public void nullContextFallsBackToCurrentActivityThenApp() {
        // With no context and no activity shown, the launch comes from the application, which has
        // no task of its own and so needs FLAG_ACTIVITY_NEW_TASK.
        CancelConfirmActivity.actionStart(null, "order-1", null);
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Once an activity is resumed, the launch is expected to come from it, without the
        // new-task flag.
        FragmentActivity front = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CancelConfirmActivity.actionStart(null, "order-1", null);
        Intent fromActivity = shadowOf(front).getNextStartedActivity();
        assertEquals(CancelConfirmActivity.class.getName(), fromActivity.getComponent().getClassName());
        assertEquals(0, fromActivity.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
