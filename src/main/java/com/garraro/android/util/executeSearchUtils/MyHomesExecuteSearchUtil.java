/*
 * Loads the current user's claimed homes through MyHomeUseCase and reports them as search results.
 * The initial request and every retrieveMoreHomes call run the same full fetch.
 */
package com.garraro.android.util.executeSearchUtils;

import android.content.Context;

import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.util.SearchEventListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class MyHomesExecuteSearchUtil extends BaseExecuteSearchUtil<GISHome, GISHomeSearchResult> {

    /**
     * Only the latest fetch stays subscribed. Each new fetch and destroy dispose the previous one.
     */
    private Disposable disposable;
    private final MyHomeUseCase myHomeUseCase;

    public MyHomesExecuteSearchUtil(Context context, SearchEventListener searchEventListener, MyHomeUseCase myHomeUseCase) {
        super();
        init(context, searchEventListener);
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
        dispose();
        // Any error is logged. Only Exception subclasses are passed on as the error, so any other
        // Throwable reaches handleCallback as a null error alongside the delivered result.
        disposable = myHomeUseCase.getClaimedHomes().observeOn(AndroidSchedulers.mainThread()).subscribe((result, t) -> {
            if (t != null) {
                Logger.exception(t);
            }
            if(t instanceof Exception) {
                handleCallback(result, (Exception) t);
            } else {
                handleCallback(result, null);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        dispose();
    }
}
