/*
 * Stateless RxJava Consumer of Boolean values whose accept method has an empty body.
 */
package com.garraro.android.feature.search.ui.activity;

import io.reactivex.rxjava3.functions.Consumer;

final class NotificationsDialogConsumer implements Consumer<Boolean> {
    /**
     * One shared instance suffices because the class holds no state.
     */
    public static final NotificationsDialogConsumer INSTANCE = new NotificationsDialogConsumer();

    // The dialog result is ignored.
    @Override
    public void accept(Boolean it) {
    }
}
