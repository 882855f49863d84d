// Stand-in for com.sendbird.uikit.model.EdgeToEdgeConfig (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.model;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class EdgeToEdgeConfig {
    @Nullable
    private final Integer statusBarColorLight;
    @Nullable
    private final Integer statusBarColorDark;

    /** No status bar colours. */
    public EdgeToEdgeConfig() {
        this.statusBarColorLight = null;
        this.statusBarColorDark = null;
    }

    public EdgeToEdgeConfig(@ColorInt int statusBarColorLight, @ColorInt int statusBarColorDark) {
        this.statusBarColorLight = statusBarColorLight;
        this.statusBarColorDark = statusBarColorDark;
    }

    @Nullable
    public Integer getStatusBarColorLight() {
        return statusBarColorLight;
    }

    @Nullable
    public Integer getStatusBarColorDark() {
        return statusBarColorDark;
    }
}
