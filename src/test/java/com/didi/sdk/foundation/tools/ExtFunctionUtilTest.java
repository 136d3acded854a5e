/*
 * ExtFunctionUtil's resource helpers are exercised against the app's real resources under
 * Robolectric. The tests cover strings with format arguments, colours, dimensions, colour parsing,
 * dp conversion and layout inflation. Resource ids of 0 or -1 give an empty string or colour 0
 * instead of throwing.
 */
package com.didi.sdk.foundation.tools;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ExtFunctionUtilTest {

    private final ExtFunctionUtil util = new ExtFunctionUtil();

    @Test
    public void resourceLookups() {
        assertEquals("Driver", util.getAsString(R.string.app_name));
        assertEquals("Cancel order o-1?", util.getAsString(R.string.hh_cancel_confirm_message, "o-1"));
        assertEquals(Color.WHITE, util.getAsColor(R.color.color_white));
        // At the default density one dp is one pixel, so _34_dp resolves to 34.
        assertEquals(34, util.getAsPixels(R.dimen._34_dp));
        assertEquals("", util.getAsString(0));
        assertEquals("", util.getAsString(-1, "x"));
        assertEquals(0, util.getAsColor(0));
    }

    @Test
    public void parseAsColorFallsBackToTheDefault() {
        assertEquals(Color.RED, util.parseAsColor("#FF0000", 0));
        // Both unparseable text and null return the supplied default.
        assertEquals(7, util.parseAsColor("not a colour", 7));
        assertEquals(7, util.parseAsColor(null, 7));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dp2pxTruncates() {
        // At hdpi one dp is 1.5 px, so 3 dp is 4.5 px, which is cut to 4 rather than rounded to 5.
        assertEquals(4, util.dp2px(3));
    }

    @Test
    public void inflatesALayout() {
        View tips = util.inflate(R.layout.hh_layout_permission_tips_card, null, false);
        assertEquals(R.id.permissionTips, tips.getId());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToRoot true, the parent is returned instead of the inflated card, and the
        // card's content view is then found inside the parent.
        assertSame(parent, util.inflate(parent, R.layout.hh_layout_permission_tips_card, true));
        assertNotNull(parent.findViewById(R.id.permissionTipsContentView));
    }
}
