/*
 * Login callback that, once a login result arrives, passes the captured home to the favorites view
 * model's onToggleFavorite. It ignores both whether the login was new and which login it was.
 */
package com.garraro.android.feature.search.ui.activity;

import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.IHome;

public final class SignInFavoriteLoginCallback extends LoginCallback {
    final GISHome home;
    final boolean isFavorited;
    final SearchActivity activity;

    SignInFavoriteLoginCallback(boolean isFavorited, SearchActivity activity, GISHome home) {
        this.isFavorited = isFavorited;
        this.activity = activity;
        this.home = home;
    }

    @Override
    public void onLoginResult(boolean isNewLogin, Login login) {
        // The flag is inverted: isFavorited false sends 1, and isFavorited true sends 0.
        this.activity.getFavoritesViewModel().onToggleFavorite((IHome) this.home, this.isFavorited ^ true ? 1 : 0);
    }
}
