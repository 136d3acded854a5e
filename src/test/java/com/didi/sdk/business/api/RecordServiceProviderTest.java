/*
 * Checks AudioRecordConfig parsing and defaults, and the overlay Placement builder. fromJson must
 * run off the main thread, so the parsing cases go through offMain, which runs a task on a fresh
 * thread and rethrows the task's own exception.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.view.Gravity;

import com.didi.sdk.business.api.RecordServiceProvider.ActivityOverlay.Placement;
import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class RecordServiceProviderTest {

    private static <T> T offMain(Callable<T> task) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(task).get();
        } catch (ExecutionException e) {
            // Unwraps the executor's ExecutionException so that assertThrows sees the exception
            // the task threw, such as the NullPointerException for empty JSON.
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void configFromJsonOffTheMainThread() throws Exception {
        AudioRecordConfig config = offMain(() -> AudioRecordConfig.fromJson(
                "{\"microphone_no_response_time\":3,\"prolonged_duration\":600,\"max_retry\":2}"));
        // Times in the JSON are seconds and come back as milliseconds: 3 becomes 3000 and 600
        // becomes 600000. An absent segment length stays 0.
        assertEquals(3000, config.getGrantPermisTimeoutMs());
        assertEquals(600000, config.getProlongedRecordTimeMs());
        assertEquals(2, config.getMaxUploadRetry());
        assertEquals(0, config.getAudioSegmentLen());
        // Malformed JSON gives null and an empty string throws. Any call on the test's main thread
        // throws IllegalStateException, even for valid JSON.
        assertNull(offMain(() -> AudioRecordConfig.fromJson("{\"max_retry\":[")));
        assertThrows(NullPointerException.class, () -> offMain(() -> AudioRecordConfig.fromJson("")));
        assertThrows(IllegalStateException.class, () -> AudioRecordConfig.fromJson("{}"));
    }

    @Test
    public void defaultConfig() {
        // Built without JSON, so it works on the main thread; the second prolonged time defaults
        // to 0.
        AudioRecordConfig config = AudioRecordConfig.createDefault();
        assertEquals(5, config.getAudioSegmentLen());
        assertEquals(14, config.getAudioExpiredDay());
        assertEquals(5, config.getMaxUploadRetry());
        assertEquals(180000, config.getGrantPermisTimeoutMs());
        assertEquals(600000, config.getProlongedRecordTimeMs());
        assertEquals(0, config.getProlongedRecordTime2Ms());
    }

    @Test
    public void placementBuilder() {
        Placement placement = new Placement.Builder().useScreenRegion().build();
        assertEquals(Gravity.END | Gravity.BOTTOM, placement.getGravity());
        assertEquals(0, placement.getMode());
        // useScreenRegion makes the active region span the whole screen, taken from the system
        // display metrics.
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, placement.getActiveRegion().right);
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels, placement.getActiveRegion().bottom);

        // The later two-argument setPosition replaces the earlier x and y and resets the mode to
        // MODE_DEFAULT; only the three-argument form keeps MODE_NONE.
        Placement moved = new Placement.Builder().setPosition(10, 20, Placement.MODE_NONE).setPosition(3, 4)
                .useScreenRegion().build();
        assertEquals(3, moved.getX());
        assertEquals(4, moved.getY());
        assertEquals(Placement.MODE_DEFAULT, moved.getMode());
        assertEquals(Placement.MODE_NONE, new Placement.Builder().setPosition(1, 2, Placement.MODE_NONE)
                .useScreenRegion().build().getMode());
    }
}
