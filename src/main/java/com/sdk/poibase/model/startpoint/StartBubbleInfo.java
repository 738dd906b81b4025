/*
 * Serializable data tree: the bubble holds an icon string and two BubbleText lines, each with its
 * text and two colour strings. Any part stays null until filled.
 */
package com.sdk.poibase.model.startpoint;

import java.io.Serializable;

/**
 * The bubble over a start point: icon and top/bottom texts.
 */
public class StartBubbleInfo implements Serializable {

    public String bubbleIcon;
    public BubbleText bubbleTop;
    public BubbleText bubbleBottom;

    /** One text line of the bubble with its colours. */
    public static class BubbleText implements Serializable {
        public String content;
        public String contentColor;
        public String backgroundColor;
    }
}
