/*
 * Carries Intent flags from a caller to SchemeRouter.open, which adds them to the routed Intent.
 */
package com.didi.sdk.business.api;

/**
 * How SchemeRouter opens a url.
 */
public class RouterConfig {

    /** Intent flags added to the routed Intent. */
    public static class Options {
        private final int mFlags;

        private Options(int flags) {
            mFlags = flags;
        }

        public int getFlags() {
            return mFlags;
        }

        public static class Builder {
            private int mFlags;

            /**
             * Replaces any earlier value, so combine flags with | before passing them; unset means
             * 0, which adds no flags.
             */
            public Builder setFlags(int flags) {
                mFlags = flags;
                return this;
            }

            public Options build() {
                return new Options(mFlags);
            }
        }
    }
}
