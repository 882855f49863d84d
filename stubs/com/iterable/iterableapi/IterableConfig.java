// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served here). The Iterable service cannot be
// reached from here: settings are kept in memory, nothing is sent, and no push or link comes from Iterable.
package com.iterable.iterableapi;

/**
 * In the Iterable SDK these settings steer logging, in-app message storage and which link schemes
 * and actions reach the handlers; the stub IterableApi only stores the built config.
 */
public class IterableConfig {
    final String[] allowedProtocols;
    final boolean useInMemoryStorageForInApps;
    final int logLevel;
    final IterableUrlHandler urlHandler;
    final IterableCustomActionHandler customActionHandler;

    private IterableConfig(Builder builder) {
        allowedProtocols = builder.allowedProtocols;
        useInMemoryStorageForInApps = builder.useInMemoryStorageForInApps;
        logLevel = builder.logLevel;
        urlHandler = builder.urlHandler;
        customActionHandler = builder.customActionHandler;
    }

    public static class Builder {
        private String[] allowedProtocols = new String[0];
        private boolean useInMemoryStorageForInApps;
        private int logLevel = android.util.Log.ERROR;
        private IterableUrlHandler urlHandler;
        private IterableCustomActionHandler customActionHandler;

        public Builder setAllowedProtocols(String[] allowedProtocols) {
            this.allowedProtocols = allowedProtocols;
            return this;
        }

        public Builder setUseInMemoryStorageForInApps(boolean useInMemoryStorageForInApps) {
            this.useInMemoryStorageForInApps = useInMemoryStorageForInApps;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setUrlHandler(IterableUrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public Builder setCustomActionHandler(IterableCustomActionHandler customActionHandler) {
            this.customActionHandler = customActionHandler;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
