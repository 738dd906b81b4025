/*
 * Robolectric tests of the assistant UI pieces. A dialog from AssistantDialogBuilder must show the
 * given content view and call its dismiss listener. HintManager keeps hints per business, and an
 * empty list leaves earlier hints in place.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @Test
    public void builtDialogShowsTheContentAndTellsItsDismissal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new View(activity);
        // A generated id lets findViewById locate the content view inside the shown dialog.
        content.setId(View.generateViewId());
        boolean[] dismissed = {false};
        AssistantDialog dialog = AssistantDialogBuilder.create().setContentView(content)
                .setOnDismissListener(d -> dismissed[0] = true).build(activity);
        dialog.show();
        assertSame(content, dialog.findViewById(content.getId()));
        dialog.dismiss();
        // The dialog delivers its dismiss callback through the main looper, so the looper is idled
        // before checking.
        ShadowLooper.idleMainLooper();
        assertTrue(dismissed[0]);
    }

    @Test
    public void hintsArePerBusinessAndEmptyListsKeepTheOldOnes() {
        HintManager hints = HintManager.getInstance();
        hints.addHints("test-biz", Arrays.asList("go home", "go home"));
        hints.addHints("test-biz", Collections.emptyList());
        // Both stored hints are the same, so the random pick is certain; an unknown business gives
        // an empty string.
        assertEquals("go home", hints.getRandomHint("test-biz"));
        assertEquals("", hints.getRandomHint("test-none"));
    }
}
