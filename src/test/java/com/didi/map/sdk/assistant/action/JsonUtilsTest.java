/*
 * Checks JsonUtils.fromJson. JSON fills the matching fields of the target class, and empty text
 * yields null instead of an object.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JsonUtilsTest {

    /**
     * Field names match the JSON keys, which is how the values reach them.
     */
    static class Action {
        String action;
        int count;
    }

    @Test
    public void jsonBecomesTheObjectAndEmptyTextNull() {
        Action a = JsonUtils.fromJson("{\"action\":\"navi_voice_off\",\"count\":2}", Action.class);
        assertEquals(ActionConstants.NaviAction.NAVI_VOICE_OFF, a.action);
        assertEquals(2, a.count);
        assertNull(JsonUtils.fromJson("", Action.class));
    }
}
