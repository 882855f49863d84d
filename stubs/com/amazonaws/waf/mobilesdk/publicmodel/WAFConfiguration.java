// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// Value kinds used by the SDK's JSON models (obfuscated names), not the public configuration class,
// which is token.WAFConfiguration.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class WAFConfiguration {
    public enum valueOf {
    }

    /** A value type read from its JSON name. */
    public static final class values {
        private final String name;

        private values(String name) {
            this.name = name;
        }

        public static values SDKError(String name) {
            return new values(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final class ValueType {
        private final String name;

        private ValueType(String name) {
            this.name = name;
        }

        public static ValueType fromString(String name) {
            return new ValueType(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
