/*
 * Shows an ErrorDialog through a FragmentManager and checks which button it displays and what a
 * click does. When both buttons are set, the cancel button's text and listener are used. When none
 * are set, a confirm button that only closes is shown. The dialog appears at the bottom of the
 * window under the tag "dialog", and it appears only after the main looper runs.
 */
package com.kf.universal.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    @Test
    public void errorShowsCancelButtonAtBottomAndClickDismisses() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager();
        // An array lets the lambda set the flag that the test reads later.
        boolean[] cancelled = {false};
        ErrorMessage msg = new ErrorMessage();
        msg.message = "Card declined";
        msg.cancelBtn = new ErrorMessage.Button("Back", v -> cancelled[0] = true);
        // A confirm button is also set, yet the single button shows "Back", so cancel takes
        // priority.
        msg.confirmBtn = new ErrorMessage.Button("Retry", v -> { });
        ErrorDialog dialog = new ErrorDialog();
        dialog.showError(msg);
        // A null tag is passed, but the fragment is later found under "dialog", so that tag is
        // assigned by the dialog itself.
        dialog.show(fm, null);
        assertNull(fm.findFragmentByTag("dialog")); // posted, not yet shown
        // Idling the main looper runs the posted show, and afterwards the view and window exist.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog, fm.findFragmentByTag("dialog"));
        TextView btn = dialog.requireView().findViewById(R.id.universal_common_dialog_btn);
        assertEquals("Back", btn.getText().toString());
        assertEquals("Card declined", ((TextView) dialog.requireView()
                .findViewById(R.id.universal_common_dialog_detail)).getText().toString());
        assertEquals(android.view.Gravity.BOTTOM, dialog.getDialog().getWindow().getAttributes().gravity);

        // The click runs the cancel listener and also dismisses the dialog, once the looper has
        // idled.
        btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertNull(fm.findFragmentByTag("dialog"));
    }

    @Test
    public void errorWithNoButtonShowsConfirmThatCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ErrorMessage msg = new ErrorMessage();
        msg.message = "Network busy";
        ErrorDialog dialog = new ErrorDialog();
        dialog.showError(msg);
        dialog.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        TextView btn = dialog.requireView().findViewById(R.id.universal_common_dialog_btn);
        // Without any button, the text falls back to the universal_confirm string.
        assertEquals(activity.getString(R.string.universal_confirm), btn.getText().toString());
        btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
