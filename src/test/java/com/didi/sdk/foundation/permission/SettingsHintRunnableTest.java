/*
 * Running a SettingsHintRunnable with a permission label shows a toast asking the user to allow
 * that permission in Settings. The toast text is read back through Robolectric's toast shadow.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsHintRunnableTest {

    @Test
    public void showsTheHintToast() {
        // The label is placed into the message unchanged, so "Microphone" appears word for word in
        // the expected text.
        new SettingsHintRunnable(RuntimeEnvironment.getApplication(), "Microphone").run();
        assertEquals("Please allow Microphone in Settings yourself", ShadowToast.getTextOfLatestToast());
    }
}
