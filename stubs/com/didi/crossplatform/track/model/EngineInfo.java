// Stand-in for the cross-platform engine tracking SDK (outside code that can't be had): the engine an item belongs to.
package com.didi.crossplatform.track.model;

/** Platform, engine id and engine version of tracked items. */
public class EngineInfo {
    public String platformId;
    public String engineId;
    public String engineVersion;

    @Override
    public String toString() {
        return platformId + "/" + engineId + "@" + engineVersion;
    }
}
