/*
 * Checks several order selector models and widgets: a sort type filled in by resolve, a cheat
 * model with a fixed query type, a timer that restarts from its full length, and a runnable that
 * rounds a view's corners.
 */
package com.didi.sdk.business.orderselector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import com.didi.sdk.business.broadorder.model.BroadOrderCheatModel;
import com.didi.sdk.business.orderselector.model.OrderSelectorCheatModel;
import com.didi.sdk.business.orderselector.model.OrderSelectorSortType;
import com.didi.sdk.business.orderselector.view.instant_list.Timer;
import com.didi.sdk.business.orderselector.view.widgets.seventysixsvwiobr.CornerRadiusRunnable;
import com.didi.sdk.tools.utils.TimerCount;
import com.didi.sdk.tools.widgets.KfTextView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderSelectorModelsTest {

    @Test
    public void sortTypeResolveFillsThePickerText() {
        OrderSelectorSortType type = new Gson().fromJson("{\"type\":2,\"name\":\"Nearest\"}", OrderSelectorSortType.class);
        assertEquals("", type.getData());
        // resolve returns the same object after copying the name into data and storing the index;
        // data is empty until then.
        assertSame(type, type.resolve(4));
        assertEquals("Nearest", type.getData());
        assertEquals(4, type.getIndex());
    }

    @Test
    public void cheatModelAlwaysQueriesType3() {
        BroadOrderCheatModel given = new BroadOrderCheatModel();
        given.setQueryType(1);
        OrderSelectorCheatModel model = new OrderSelectorCheatModel(given);
        // The query type is always 3, whatever the given model holds and even for null, while the
        // given model is kept as it is.
        assertEquals(3, model.getQueryType());
        assertSame(given, model.getCheatModel());
        assertEquals(3, new OrderSelectorCheatModel(null).getQueryType());
    }

    @Test
    public void timerRestartsFromItsFullDuration() {
        List<String> events = new ArrayList<>();
        Timer timer = new Timer(30, new TimerCount.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        // A 30 s timer runs for 20 s, is restarted, then runs 20 s more. 40 s in all would have
        // finished it, so no finish means reStart reset it to 30 s.
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        timer.reStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(events.isEmpty());
        // 11 s more makes 31 s since the restart, so the single finish fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(List.of("finish"), events);
    }

    @Test
    public void cornersAreHalfTheHeight() {
        KfTextView view = new KfTextView(RuntimeEnvironment.getApplication());
        view.setBackground(new GradientDrawable());
        new CornerRadiusRunnable(view).run();
        // An unmeasured view has height 0, so the radius is 0.
        assertEquals(0f, ((GradientDrawable) view.getBackground()).getCornerRadius(), 0);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(41, View.MeasureSpec.EXACTLY));
        new CornerRadiusRunnable(view).run();
        // Height 41 halves to 20, with the fraction dropped.
        assertEquals(20f, ((GradientDrawable) view.getBackground()).getCornerRadius(), 0);
    }
}
