/*
 * Names a voice scene and prints as WakeScene{name}.
 */
package com.didi.map.sdk.assistant.ui;

/**
 * A voice scene, known by its name.
 */
public class WakeScene {
    /**
     * Not checked for null; toString then prints WakeScene{null}.
     */
    private final String name;

    public WakeScene(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WakeScene{" + name + "}";
    }
}
