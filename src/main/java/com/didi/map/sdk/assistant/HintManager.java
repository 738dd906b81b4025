/*
 * Lazily created singleton that keeps hint strings per business id and a list of bubble text
 * contents, and returns random picks from them; getDefaultHint needs no stored data.
 */
package com.didi.map.sdk.assistant;

import android.os.SystemClock;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HintManager {
    public static final String EMPTY = "";

    /**
     * The holder class is loaded on the first getInstance call, which is when the single instance
     * gets created.
     */
    private static class InstanceHolder {
        static final HintManager INSTANCE = new HintManager();
    }

    private HintManager() {
    }

    public static HintManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private Map<String, List<String>> hintMap = new HashMap<String, List<String>>();;

    private List<TextContent> textContents;
    public void setTextContents(List<TextContent> textContents) {
        this.textContents = textContents;
    }

    /**
     * Returns null for an empty list; otherwise a uniform pick, e.g. size 3 gives nextInt(3), an
     * index from 0 to 2.
     */
    public TextContent getRandomTextContent() {
        if (!com.didi.sdk.util.collection.CollectionUtil.isEmpty(textContents)) {
            Random rand = new Random();
            return textContents.get(rand.nextInt(textContents.size()));
        }
        return null;
    }

    public void addHints(String businessId, List<String> hints) {
        // An empty list is not stored, so earlier hints for that id stay; a non-empty list
        // replaces them.
        if (!com.didi.sdk.util.collection.CollectionUtil.isEmpty(hints)) {
            hintMap.put(businessId, hints);
        }
    }

    public String getRandomHint(String businessId) {
        // Stays the empty string when the map or the id's list is empty.
        String ret = "";
        if (!com.didi.sdk.util.collection.CollectionUtil.isEmptyMap(hintMap)) {
            List<String> hints = hintMap.get(businessId);
            if (!com.didi.sdk.util.collection.CollectionUtil.isEmpty(hints)) {
                Random rand = new Random();
                ret = hints.get(rand.nextInt(hints.size()));
            }
        }
        return ret;
    }

    //Default to generic hints
    public String getDefaultHint() {
        long now = SystemClock.uptimeMillis();
        // uptimeMillis is never negative, so the remainder is 0 or 1: e.g. 1001 returns the first
        // string and 1000 the second.
        if ((now % 2) == 1) {
            return "搜索天安门";
        } else {
            return "导航到天安门";
        }
    }

    public boolean hasHints(String businessId) {
        boolean ret = false;
        if (!com.didi.sdk.util.collection.CollectionUtil.isEmptyMap(hintMap)) {
            List<String> hints = hintMap.get(businessId);
            ret = !com.didi.sdk.util.collection.CollectionUtil.isEmpty(hints);
        }
        return ret;
    }
}
