/*
 * Checks the WebHandler of PrivacyProtocolManager, which takes a URL loaded in a page and answers
 * whether it handled it. An accepted openbrowse link returns true and starts a new-task
 * ACTION_VIEW intent for the decoded uri parameter. Anything else returns false and starts
 * nothing.
 */
package com.peltelin.driver.privacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyProtocolManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PrivacyProtocolManager.WebHandler handler = PrivacyProtocolManager.INSTANCE.getWebHandler();

    @Test
    public void openbrowseLinkOpensTheBrowser() {
        assertTrue(handler.handleUrlLoading(app, "openbrowse://open?uri=https%3A%2F%2Fa.example%2Fterms"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://a.example/terms", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anythingElseIsRefused() {
        // Refused here are an ftp target, a missing uri, the scheme in other letter case, a plain
        // web page and null; the last assertion shows that none of them started an activity.
        assertFalse(handler.handleUrlLoading(app, "openbrowse://open?uri=ftp%3A%2F%2Fa.example"));
        assertFalse(handler.handleUrlLoading(app, "openbrowse://open"));
        assertFalse(handler.handleUrlLoading(app, "OpenBrowse://open?uri=https%3A%2F%2Fa.example"));
        assertFalse(handler.handleUrlLoading(app, "https://a.example"));
        assertFalse(handler.handleUrlLoading(app, (String) null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
