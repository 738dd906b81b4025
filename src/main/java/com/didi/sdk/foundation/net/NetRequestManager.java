/*
 * Reads the privacy switch and the header and param removal rules once, when the singleton is
 * created, and offers them through Config and PrivacyRemover. Callers ask PrivacyRemover whether
 * any rule's pattern occurs in a url, or whether such a rule lists a given key.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.business.api.RequestEnvService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The privacy switch and the rules of header and param keys removed before a request is sent, read from
 * driver-env.properties: {@code privacy.enabled}, {@code privacy.header_rules}, {@code privacy.param_rules}
 * (rules written {@code <url regex>=<key>,<key>;...}).
 */
public class NetRequestManager {

    private static final NetRequestManager INSTANCE = new NetRequestManager();

    private final boolean enabled;
    private final Config config;

    private NetRequestManager() {
        RequestEnvService env = RequestEnvService.getInstance();
        // parseBoolean gives true only for "true" in any letter case, so a missing or different
        // value leaves the switch off.
        enabled = Boolean.parseBoolean(env.get("privacy.enabled"));
        config = new Config(new PrivacyRemover(rules(env.get("privacy.header_rules")), rules(env.get("privacy.param_rules"))));
    }

    public static NetRequestManager get() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private final PrivacyRemover privacyRemover;

        Config(PrivacyRemover privacyRemover) {
            this.privacyRemover = privacyRemover;
        }

        public PrivacyRemover getPrivacyRemover() {
            return privacyRemover;
        }
    }

    /** Url pattern -> keys to remove, for headers and for params. */
    public static class PrivacyRemover {
        private final Map<Pattern, Set<String>> headerRules;
        private final Map<Pattern, Set<String>> paramRules;

        PrivacyRemover(Map<Pattern, Set<String>> headerRules, Map<Pattern, Set<String>> paramRules) {
            this.headerRules = headerRules;
            this.paramRules = paramRules;
        }

        public boolean matchesHeaderUrl(String url) {
            return matches(headerRules, null, url);
        }

        public boolean shouldRemoveHeader(String key, String url) {
            return matches(headerRules, key, url);
        }

        public boolean matchesParamUrl(String url) {
            return matches(paramRules, null, url);
        }

        public boolean shouldRemoveParam(String key, String url) {
            return matches(paramRules, key, url);
        }

        /** Whether a rule's pattern is found in the url (and, when a key is given, the rule lists it). */
        private static boolean matches(Map<Pattern, Set<String>> rules, String key, String url) {
            for (Map.Entry<Pattern, Set<String>> r : rules.entrySet()) {
                // find() matches anywhere in the url, so the pattern "order" matches both
                // "a/order/list" and "a/reorder". Any matching rule that lists the key returns
                // true, and a null key accepts any matching rule.
                if (r.getKey().matcher(url).find() && (key == null || r.getValue().contains(key))) {
                    return true;
                }
            }
            return false;
        }
    }

    private static Map<Pattern, Set<String>> rules(String setting) {
        Map<Pattern, Set<String>> rules = new LinkedHashMap<>();
        for (String rule : setting.split(";")) {
            // Using lastIndexOf lets the pattern itself contain '='. Rules with no '=', or with
            // nothing before it, are skipped.
            int eq = rule.lastIndexOf('=');
            if (eq > 0) {
                // Example: "login=phone , token;pay=card" gives pattern login with keys {phone,
                // token} and pattern pay with {card}. Spaces around commas and at the ends are
                // trimmed.
                rules.put(Pattern.compile(rule.substring(0, eq).trim()),
                        new HashSet<>(Arrays.asList(rule.substring(eq + 1).trim().split("\\s*,\\s*"))));
            }
        }
        return rules;
    }
}
