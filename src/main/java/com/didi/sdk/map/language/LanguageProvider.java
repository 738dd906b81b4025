/*
 * One instance is made eagerly. getLanguage reads the default locale anew on each call, so a
 * locale change shows up in the next request.
 */
package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * The language of map requests: the device locale.
 */
public class LanguageProvider {
    private static final LanguageProvider INSTANCE = new LanguageProvider();

    public static LanguageProvider getInstance() {
        return INSTANCE;
    }

    /** The locale as a language tag, e.g. "zh-CN". */
    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
