/*
 * Immutable view model for a notification toggle: whether the agent is being notified, the agent
 * and cobuyer image URLs, and a display name. The constructor is private, so instances come only
 * from the nested Builder, and it copies the four Builder values into final fields.
 */
package com.garraro.android.model.sharedSearch;

public class NotificationToggleViewModel {
    private final boolean notifyingAgent;
    private final String agentImageUrl;
    private final String cobuyerImageUrl;
    private final String displayName;

    private NotificationToggleViewModel(NotificationToggleViewModel.Builder builder) {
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

    /**
     * A value that is never set keeps its default, so notifyingAgent is false and each string is
     * null. build() may be called repeatedly, and each call produces a new view model from the
     * current values.
     */
    public static final class Builder {
        private boolean notifyingAgent;
        private String agentImageUrl;
        private String cobuyerImageUrl;
        private String displayName;

        public Builder() {
        }

        public NotificationToggleViewModel.Builder notifyingAgent(boolean notifyingAgent) {
            this.notifyingAgent = notifyingAgent;
            return this;
        }

        public NotificationToggleViewModel.Builder agentImageUrl(String agentImageUrl) {
            this.agentImageUrl = agentImageUrl;
            return this;
        }

        public NotificationToggleViewModel.Builder cobuyerImageUrl(String cobuyerImageUrl) {
            this.cobuyerImageUrl = cobuyerImageUrl;
            return this;
        }

        public NotificationToggleViewModel.Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public NotificationToggleViewModel build() {
            return new NotificationToggleViewModel(this);
        }
    }

}
