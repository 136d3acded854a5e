/*
 * Shows InterceptDialogWithCheckBox in a real fragment host and checks its layout and callbacks.
 * show builds the DialogInfo, hands it to newInstance, then commits the dialog and runs the main
 * looper so the view exists and the init callback has fired. calls records every callback in
 * order.
 */
package com.didi.sdk.business.modesettings.dest.dialog;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterceptDialogWithCheckBoxTest {

    private final List<String> calls = new ArrayList<>();

    private View show(String content) {
        DialogInfo info = new DialogInfo();
        info.title = "Leave the area?";
        info.content = content;
        info.btnClickCallback = () -> calls.add("confirm");
        info.closeClickCallBack = () -> calls.add("close");
        InterceptDialogWithCheckBox dialog = (InterceptDialogWithCheckBox) InterceptDialogWithCheckBox.Companion.newInstance(info);
        // newInstance clears the confirm callback on the info it is given, yet the confirm click
        // below still reaches it, so the dialog keeps its own reference.
        assertNull(info.btnClickCallback);
        dialog.setOnInterceptPageInitCallBack(() -> calls.add("init"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "intercept");
        // Runs the pending commit and looper tasks now, so requireView does not fail and init is
        // already recorded.
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog.requireView();
    }

    @Test
    public void showsHighlightedContentAboveButtons() {
        View view = show("You will get {3} fewer orders");
        assertEquals(List.of("init"), calls);
        TextView message = view.findViewById(R.id.message);
        assertEquals(View.VISIBLE, message.getVisibility());
        // Braces mark the highlighted part and are removed. "You will get " is 13 characters long,
        // so the one span starts at 13, on the 3.
        assertEquals("You will get 3 fewer orders", message.getText().toString());
        ForegroundColorSpan[] spans = ((Spanned) message.getText()).getSpans(0, message.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(13, ((Spanned) message.getText()).getSpanStart(spans[0]));
        // Non-empty content goes in the message view, the content view stays hidden, and the
        // buttons get a top margin of 34.
        assertEquals(View.GONE, view.findViewById(R.id.content).getVisibility());
        View buttons = view.findViewById(R.id.button_layout);
        assertEquals(34, ((LinearLayout.LayoutParams) buttons.getLayoutParams()).topMargin);

        view.findViewById(R.id.btn_confirm).performClick();
        assertEquals(List.of("init", "confirm"), calls);
    }

    @Test
    public void emptyContentHidesTextAndGap() {
        View view = show("");
        // Empty content hides the message and drops the button margin to 0, and a close click
        // fires only the close callback.
        assertEquals(View.GONE, view.findViewById(R.id.message).getVisibility());
        assertEquals(0, ((LinearLayout.LayoutParams) view.findViewById(R.id.button_layout).getLayoutParams()).topMargin);
        view.findViewById(R.id.btn_close).performClick();
        assertEquals(List.of("init", "close"), calls);
    }
}
