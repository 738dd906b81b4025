/*
 * An immutable holder whose getCode returns the code string given to the constructor.
 */
package com.didichuxing.tracklib;

/**
 * A country by its code.
 */
public class Country {

    private final String code;

    public Country(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
