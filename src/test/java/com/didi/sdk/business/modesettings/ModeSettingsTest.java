/*
 * Checks the tracking events the mode settings page logs, and how the status bar is styled while
 * the page is shown and restored afterwards.
 */
package com.didi.sdk.business.modesettings;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModeSettingsTest {

    /**
     * Needs an exact match of the whole log line: the event id followed by its params map.
     */
    private static boolean tracked(String line) {
        return ShadowLog.getLogsForTag("Tracking").stream().anyMatch(l -> l.msg.equals(line));
    }

    @Test
    public void trackingIdsOfTheHhFlavour() {
        ModeSettingsOmegaUtil.kf_orderFilter_close_ck();
        ModeSettingsOmegaUtil.kf_orderFilter_save_ck(null);
        ModeSettingsOmegaUtil.kf_orderFilter_switch_ck("s1", "on");
        ModeSettingsOmegaUtil.kf_orderfilter_input_finish_ck();
        // The kf_ methods log hh_ event ids with page=mode_settings added. A null submit setting
        // is kept as null, and input finish logs no params at all.
        assertTrue(tracked("hh_orderfilter_close_ck {page=mode_settings}"));
        assertTrue(tracked("hh_orderfilter_save_ck {page=mode_settings, submit_setting=null}"));
        assertTrue(tracked("hh_orderfilter_switch_ck {page=mode_settings, switch_id=s1, switch_type=on}"));
        assertTrue(tracked("hh_orderfilter_input_finish_ck null"));
    }

    @Test
    public void statusBarStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ModeSettingsConstants.adjustStatusBarStyle(activity);
        // adjust makes the bar white and clears layout-fullscreen; restore makes it transparent
        // and sets the flag again.
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ModeSettingsConstants.restoreStatusBarStyle(activity);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
