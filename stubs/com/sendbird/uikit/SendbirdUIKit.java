// Stand-in for com.sendbird.uikit.SendbirdUIKit (Sendbird UIKit, not served by any registry): settings kept
// in memory, and init/disconnect passed on to the in-memory SendbirdChat stand-in.
package com.sendbird.uikit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.sendbird.android.LogLevel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.DisconnectHandler;
import com.sendbird.android.params.InitParams;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.fragments.UIKitFragmentFactory;
import com.sendbird.uikit.model.EdgeToEdgeConfig;

public class SendbirdUIKit {
    /**
     * Plain AppCompat themes here, unlike UIKit's own Sendbird theme styles.
     */
    public enum ThemeMode {
        Light(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar),
        Dark(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);

        @StyleRes
        private final int resId;

        ThemeMode(@StyleRes int resId) {
            this.resId = resId;
        }

        @StyleRes
        public int getResId() {
            return resId;
        }
    }

    private static volatile ThemeMode defaultThemeMode = ThemeMode.Light;
    private static volatile EdgeToEdgeConfig edgeToEdgeConfig = new EdgeToEdgeConfig();
    private static final UIKitFragmentFactory fragmentFactory = new UIKitFragmentFactory();

    /**
     * Only the adapter's app id and init handler are used and the adapter is not kept, unlike
     * UIKit, which stores it.
     */
    public static void init(@NonNull SendbirdUIKitAdapter adapter, @NonNull Context context) {
        SendbirdChat.init(new InitParams(adapter.getAppId(), context.getApplicationContext(), true, LogLevel.ERROR, true),
                adapter.getInitResultHandler());
    }

    public static void disconnect(@NonNull DisconnectHandler handler) {
        SendbirdChat.disconnect(handler);
    }

    public static void setDefaultThemeMode(@NonNull ThemeMode themeMode) {
        defaultThemeMode = themeMode;
    }

    @NonNull
    public static ThemeMode getDefaultThemeMode() {
        return defaultThemeMode;
    }

    public static boolean isDarkMode() {
        return defaultThemeMode == ThemeMode.Dark;
    }

    public static void setEdgeToEdgeConfig(@NonNull EdgeToEdgeConfig config) {
        edgeToEdgeConfig = config;
    }

    @NonNull
    public static EdgeToEdgeConfig getEdgeToEdgeConfig() {
        return edgeToEdgeConfig;
    }

    @NonNull
    public static UIKitFragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }
}
