package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * The language the map requests ask for: the device locale's tag (e.g. "zh-CN").
 */
public class LanguageProvider {

    private static final LanguageProvider INSTANCE = new LanguageProvider();

    public static LanguageProvider getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
