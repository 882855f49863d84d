package com.garraro.android.core.model;

/**
 * Third-party sign-in networks. The name is the display string the login utils report.
 */
public enum SocialLoginType {
    FACEBOOK("Facebook"),
    GOOGLE("Google"),
    APPLE("Apple");

    private final String name;

    SocialLoginType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
