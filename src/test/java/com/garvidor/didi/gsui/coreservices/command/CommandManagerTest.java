/*
 * These tests cover CommandManager's parsing of a dynamic_command JSON list, in which each entry's
 * commandId selects a registered CommandModule. Command 1000 stops the shared recorder and 1001
 * clears tbl_order_track, so both effects are checked after parsing. A throwing module and an
 * unknown id placed before them show that one bad entry does not stop the rest. Truncated or null
 * input is absorbed without running anything.
 */
package com.garvidor.didi.gsui.coreservices.command;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.peltelin.driver.gsui.audiorecorder.RecorderHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommandManagerTest {

    /** Registered in the tests' META-INF/services: a module that fails. */
    public static class ThrowingCommandModule implements CommandModule {
        @Override
        public long getCommand() {
            return 999;
        }

        @Override
        public void onExec(String t) {
            throw new IllegalStateException("fails");
        }
    }

    private final Uri tracks = Uri.parse("content://com.tonggangfw.driver/tbl_order_track");

    private int trackRows() {
        // Rows are counted through the app's content provider, so the count shows exactly what the
        // clear command removed.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(tracks, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void runsKnownCommandsPastFailures() {
        ContentValues row = new ContentValues();
        row.put("track_id", "t");
        RuntimeEnvironment.getApplication().getContentResolver().insert(tracks, row);
        RecorderHolder.getInstance().startRecording();

        // Command 999 throws and 7 matches no module, yet 1000 and 1001 after them must still run.
        String json = "{\"dynamic_command\":[{\"commandId\":999},{\"commandId\":7},{\"commandId\":1000},"
                + "{\"commandId\":1001,\"data\":\"x\"}]}";
        assertTrue(CommandManager.Companion.hasCommand(json));
        CommandManager.Companion.getInstance().parseCommand(json);

        assertFalse(RecorderHolder.getInstance().isRecording());
        assertEquals(0, trackRows());
    }

    @Test
    public void badJsonIsSurvived() {
        RecorderHolder.getInstance().startRecording();
        // Truncated JSON and null must both leave the recording running, which shows that no
        // command executed.
        CommandManager.Companion.getInstance().parseCommand("{\"dynamic_command\":[{\"commandId\":");
        CommandManager.Companion.getInstance().parseCommand(null);
        assertTrue(RecorderHolder.getInstance().isRecording());
        RecorderHolder.getInstance().stopRecording();
        // Only the dynamic_command key counts, so a list under any other key holds no command.
        assertFalse(CommandManager.Companion.hasCommand("{\"commands\":[]}"));
    }
}
