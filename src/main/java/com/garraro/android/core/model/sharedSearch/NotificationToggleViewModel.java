/*
 * Immutable display state for a notification toggle: whether the agent is being notified, the
 * agent's and co-buyer's image URLs, and a display name. The constructor is private, so instances
 * come only from Builder.build(), which copies the builder's four values into final fields.
 */
package com.garraro.android.core.model.sharedSearch;

public class NotificationToggleViewModel {
    private final boolean notifyingAgent;
    private final String agentImageUrl;
    private final String cobuyerImageUrl;
    private final String displayName;

    private NotificationToggleViewModel(Builder builder) {
        this.notifyingAgent = builder.notifyingAgent;
        this.agentImageUrl = builder.agentImageUrl;
        this.cobuyerImageUrl = builder.cobuyerImageUrl;
        this.displayName = builder.displayName;
    }

    public boolean isNotifyingAgent() {
        return notifyingAgent;
    }

    public String getAgentImageUrl() {
        return agentImageUrl;
    }

    public String getCobuyerImageUrl() {
        return cobuyerImageUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public static final class Builder {

        /**
         * Stays false if notifyingAgent(...) is never called; the three strings default to null.
         */
        private boolean notifyingAgent;
        private String agentImageUrl;
        private String cobuyerImageUrl;
        private String displayName;

        public Builder() { }

        public Builder notifyingAgent(boolean notifyingAgent) {
            this.notifyingAgent = notifyingAgent;
            return this;
        }

        public Builder agentImageUrl(String agentImageUrl) {
            this.agentImageUrl = agentImageUrl;
            return this;
        }

        public Builder cobuyerImageUrl(String cobuyerImageUrl) {
            this.cobuyerImageUrl = cobuyerImageUrl;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several models that differ, with setter calls made in between.
         */
        public NotificationToggleViewModel build() {
            return new NotificationToggleViewModel(this);
        }
    }
}
