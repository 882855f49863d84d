/*
 * Runs a search over the user's claimed homes through MyHomeUseCase and passes each result to the
 * base class's handleCallback on the Android main thread. At most one request is tracked at a
 * time: every retrieveMoreHomes call disposes the previous subscription before starting a new one,
 * and destroy disposes the last one. The initial request and all later calls to retrieveMoreHomes
 * take this same path.
 */
package com.garraro.android.core.util.executeSearchUtils;

import android.content.Context;

import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class MyHomesExecuteSearchUtil extends BaseExecuteSearchUtil<GISHome, GISHomeSearchResult> {
    private Disposable disposable;
    private final MyHomeUseCase myHomeUseCase;

    public MyHomesExecuteSearchUtil(Context context,
                                    SearchEventListener<GISHome> eventListener,
                                    MyHomeUseCase myHomeUseCase) {
        super();
        init(context, eventListener);
        this.myHomeUseCase = myHomeUseCase;
    }

    @Override
    protected void executeInitialRequest() {
        retrieveMoreHomes();
    }

    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void retrieveMoreHomes() {
        // Cancels any request still in flight, so an older result cannot reach handleCallback
        // after a newer request has started.
        dispose();
        disposable = myHomeUseCase.getClaimedHomes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((myHomes, throwable) -> {
                    if (throwable != null) {
                        Logger.exception(throwable);
                    }

                    // Only an Exception is forwarded as the error. Any other Throwable, such as an
                    // Error, is logged above but reaches handleCallback as a null error.
                    handleCallback(myHomes, (throwable instanceof Exception) ? (Exception) throwable : null);
                });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Disposing here keeps a pending result from being delivered after teardown.
        dispose();
    }
}
