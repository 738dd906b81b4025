/*
 * Checks the life of a WakeScenePresenter. Before a scene is entered, its retain time is -1.
 * Entering ties it to a VoiceViewPresenter, whose events reach handleEvent, and the host view's
 * remaining time becomes the retain time. Destroying the voice presenter detaches it, and exit
 * ends the active scene.
 */
package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.didi.map.sdk.assistant.business.config.SceneConfigs;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.VoiceCardView;
import com.didi.map.sdk.assistant.ui.VoiceView;
import com.didi.map.sdk.assistant.ui.VoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WakeScenePresenterTest {

    @Test
    public void eventsReachHandleEventAndExitEndsTheScene() {
        Context ctx = RuntimeEnvironment.getApplication();
        List<Integer> events = new ArrayList<>();
        // An anonymous subclass records the event codes handleEvent receives; handleResult does
        // nothing.
        WakeScenePresenter scene = new WakeScenePresenter() {
            @Override protected void handleEvent(VoiceView v, int event) { events.add(event); }
            @Override public void handleResult(ActionResult result) { }
        };
        VoiceViewPresenter voice = new VoiceViewPresenter();
        WakeScene wake = new WakeScene("navi");
        // The host view always reports 3000 remaining, which getRetainTime returns while a scene
        // is active.
        scene.setHostView(new VoiceCardView(ctx) {
            @Override public long getRemainTime() { return 3000; }
        });
        // -1 is returned while no scene is active, both before enterScene and after exit.
        assertEquals(-1, scene.getRetainTime());
        scene.enterScene(ctx, "navi", wake, new SceneConfigs.SceneConfig(), voice);
        voice.onEvent(null, 7);
        assertEquals(List.of(7), events);
        assertEquals(3000, scene.getRetainTime());
        assertSame(voice, scene.getPresenter());
        // Destroying the voice presenter clears it from the scene.
        voice.destroy();
        assertNull(scene.getPresenter());
        scene.exit();
        assertNull(scene.getActiveWakeScene());
        assertEquals(-1, scene.getRetainTime());
    }
}
