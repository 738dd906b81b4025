/*
 * Carries one no-parking event's display data in an object that only its nested Builder can
 * create, because the constructor is private and the outer class has getters but no setters.
 * Callers set any subset of values on a Builder, call build, then read the result through the
 * getters. Each build copies the Builder's current values into a new event, so later setter calls
 * on that Builder leave events already built unchanged. Values never set keep Java defaults: zero,
 * false or null.
 */
package com.didi.hawiinav.parkevent;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * The state field is meant to hold one of these three values; a Builder that never calls
     * setState yields 0, the hidden state.
     */
    public static final int STATE_HIDDEN = 0;   //干预不显示
    public static final int STATE_VISIBLE = 1;  //干预显示，只有icon和干预线
    public static final int STATE_EXPANDED = 2; //干预显示，显示为完整的bubble，包含文字蒙层以及贴地线
    /**
     * Values for flashState; a Builder that never calls setFlashState yields 0, which matches
     * neither constant.
     */
    public static final int FLASH_LIGHT = 1;   //轻闪
    public static final int FLASH_BLINK = 2;   //强闪

    /**
     * A code set separate from the display states above; its numbering skips 1, so callers should
     * compare against these names rather than assume consecutive values.
     */
    public static final int EVENT_STATE_NONE = 0;    //无事件态
    public static final int EVENT_STATE_ALONG_LINE = 2;    //有事件沿线
    public static final int EVENT_STATE_JUMP_POINT = 3;   //有事件跳点
    public static final int EVENT_STATE_NO_LINE = 4;   //事件态但无线

    /**
     * Written only by Builder.build, which can reach these private fields because Builder is
     * nested in this class.
     */
    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    private LatLng startPos;
    /**
     * Each index is paired with a position, but nothing here checks that an index is non-negative
     * or agrees with its LatLng.
     */
    private int startCoorIdx;
    private LatLng endPos;
    private int endCoorIdx;
    private LatLng iconPos;
    private int iconCoorIdx;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;
    private float zoom;
    private float bearing;



    /**
     * Kept private so that instances come only from Builder.build.
     */
    private NoParkEvent() {
    }

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getZoom() {
        return zoom;
    }

    public float getBearing() {
        return bearing;
    }


    /**
     * Mirrors the outer fields one for one; every setter stores its argument unchecked and returns
     * this so calls chain, for example new
     * Builder().setState(STATE_EXPANDED).setEventId(7).build().
     */
    public static class Builder {
        private int state;
        private String topContent;
        private String bottomContent;
        private int flashState;
        private LatLng startPos;
        private LatLng endPos;
        private int startCoorIdx;
        private int endCoorIdx;
        private LatLng iconPos;
        private int iconCoorIdx;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;
        private float zoom;
        private float bearing;


        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setZoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder setBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }



        /**
         * Creates a fresh NoParkEvent on each call, so one Builder can produce several events,
         * each a snapshot of the values set so far.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = state;
            event.topContent = topContent;
            event.bottomContent = bottomContent;
            // The LatLng references are assigned, not copied, so the event and its Builder share
            // the same position objects.
            event.startPos = startPos;
            event.startCoorIdx = startCoorIdx;
            event.zoom = zoom;

            event.endPos = endPos;
            event.endCoorIdx = endCoorIdx;

            event.bearing = bearing;
            event.iconPos = iconPos;
            event.iconCoorIdx = iconCoorIdx;
            event.flashState = flashState;
            event.eventId = eventId;
            event.routeId = routeId;
            event.linkId = linkId;
            event.forceUpdate = forceUpdate;

            return event;
        }
    }


    /**
     * Builds a readable line for logging; null contents and positions print as the text null
     * through string concatenation.
     */
    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
