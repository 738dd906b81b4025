/*
 * Checks NoParkEvent.Builder. build takes a snapshot of the values set so far, so later setter
 * calls change only events built afterwards. Fields never set, such as the start position, come
 * back null.
 */
package com.didi.hawiinav.parkevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;

public class NoParkEventTest {

    @Test
    public void builderCopiesItsValuesAndLaterSettersLeaveBuiltEventsAlone() {
        LatLng icon = new LatLng(39.9, 116.4);
        NoParkEvent.Builder b = new NoParkEvent.Builder().setState(NoParkEvent.STATE_EXPANDED)
                .setFlashState(NoParkEvent.FLASH_BLINK).setTopContent("No parking").setIconPos(icon)
                .setIconCoorIdx(7).setRouteId(42L).setForceUpdate(true);
        NoParkEvent e = b.build();
        // Changing the builder after build must not reach e: e still reports expanded, while the
        // next build reports hidden.
        b.setState(NoParkEvent.STATE_HIDDEN);
        assertEquals(NoParkEvent.STATE_EXPANDED, e.getState());
        assertEquals(NoParkEvent.FLASH_BLINK, e.getFlashState());
        // assertSame shows the icon LatLng is kept by reference.
        assertSame(icon, e.getIconPos());
        assertEquals(7, e.getIconCoorIdx());
        assertEquals(42L, e.getRouteId());
        assertNull(e.getStartPos());
        assertEquals(NoParkEvent.STATE_HIDDEN, b.build().getState());
        assertNotEquals(NoParkEvent.EVENT_STATE_ALONG_LINE, NoParkEvent.EVENT_STATE_JUMP_POINT);
    }
}
