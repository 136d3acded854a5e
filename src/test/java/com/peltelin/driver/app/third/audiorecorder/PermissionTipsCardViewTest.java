/*
 * However many PermissionTipsCardView instances are created, only one tips card is attached to an
 * activity's decor view; later instances reuse it and replace its text. A context that is not an
 * activity gets no view at all.
 */
package com.peltelin.driver.app.third.audiorecorder;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipsCardViewTest {

    @Test
    public void cardIsInflatedOnceOnTheDecorView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Comparing the decor's child count before and after shows that two instances add only one
        // child.
        int before = decor.getChildCount();
        new PermissionTipsCardView(activity).setContent("first");
        new PermissionTipsCardView(activity).setContent("Allow the microphone to record trips");
        assertEquals(before + 1, decor.getChildCount());
        TextView text = decor.findViewById(R.id.permissionTipsContentView);
        assertEquals("Allow the microphone to record trips", text.getText().toString());

        assertNull(new PermissionTipsCardView(RuntimeEnvironment.getApplication()).getView());
    }
}
