/*
 * Coroutine exception handler that logs any uncaught exception at debug level under the activity's
 * logTag, rather than rethrowing it or reporting it further.
 */
package com.garraro.android.feature.search.ui.activity;

import com.garraro.android.logging.Logger;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SignInAndSetFavoriteExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    final SearchActivity activity;

    public SignInAndSetFavoriteExceptionHandler(CoroutineExceptionHandler.Key key, SearchActivity activity) {
        // The key must be CoroutineExceptionHandler.Key so that coroutines can find this element
        // in their context.
        super(key);
        this.activity = activity;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Logger.d(this.activity.logTag, "suppressing coroutine exception when updating home card favorite: " + exception);
    }
}
