/*
 * Base for controllers that each draw one section of a listing details screen, tying data arrival,
 * view binding and visibility together. bindView and setData can come in either order: the loaded
 * state appears once both have happened, and shimmers show until then. Argument setters and hide
 * requests made too early are held and applied at the later step. The fragment is held weakly, and
 * most helpers return null or an empty string once it is gone. Subclasses supply shimmers, the
 * loading and loaded drawing, hiding, and an optional first-view impression hook.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.model.AppState;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.events.LDPSectionLoadedEvent;
import com.garraro.android.model.events.LoginEvent;
import com.garraro.android.model.events.RedfinEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.FirstViewImpressionScrollChangedListener;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public abstract class BaseLDPViewDisplayController<T, F extends ListingDetailsFragment> implements LDPViewDisplayController<T> {

    /**
     * Uses the runtime class, so each subclass logs under its own name.
     */
    protected String LOG_TAG = this.getClass().getName();

    /**
     * Weak so this controller does not keep the fragment alive; getContext and getResources assume
     * it is still present, while the other helpers check for null.
     */
    protected WeakReference<F> listingDetailsFragment;
    protected WeakReference<TrackingController> trackingController;
    protected Bouncer bouncer;
    protected AppState appState;
    protected WebviewHelper webviewHelper;
    protected VisibilityHelper visibilityHelper;
    protected LoginManager loginManager;

    /**
     * Set by bindView and never reset here.
     */
    protected boolean viewBound;
    protected T data;

    /**
     * Records a hide asked for before the view was bound, so bindView can apply it.
     */
    private boolean shouldHide;
    private boolean dataReceived;
    /**
     * Stays true until showLoadedState gets past its fragment and activity checks, so
     * LDPSectionLoadedEvent is posted once per controller.
     */
    private boolean firstLoad = true;
    /**
     * Setters queued by setArgumentSafe; showLoadedState runs them in the order added and then
     * clears the list.
     */
    private final List<Runnable> setters = new ArrayList<>();
    private FirstViewImpressionScrollChangedListener impressionScrollChangedListener;
    private HomeDetailsViewModel homeDetailsViewModel;
    private AskAQuestionViewModel askAQuestionViewModel;

    public BaseLDPViewDisplayController(F listingDetailsFragment, HomeDetailsViewModel homeDetailsViewModel, AskAQuestionViewModel askAQuestionViewModel) {
        this.listingDetailsFragment = new WeakReference<>(listingDetailsFragment);
        this.trackingController = new WeakReference<>(listingDetailsFragment.getTrackingController());
        this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        this.appState = GenericEntryPointsKt.getDependency().getAppState();
        this.webviewHelper = GenericEntryPointsKt.getDependency().getWebviewHelper();
        this.visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        listingDetailsFragment.addEventBusListener(this);
        this.homeDetailsViewModel = homeDetailsViewModel;
        this.askAQuestionViewModel = askAQuestionViewModel;
    }

    @Override
    public void bindView(View view) {
        viewBound = true;

        // A pending hide wins over any state display. setVisible(false) sets the flag again, so it
        // is cleared afterwards or a later bindView would hide again.
        if (shouldHide) {
            setVisible(false);
            shouldHide = false;
            return;
        }

        // For example, if setData ran before binding, dataReceived is true and the loaded state
        // shows at once; otherwise shimmers show until setData arrives.
        if (dataReceived) {
            showLoadedState();
        } else {
            showLoadingState();
        }

        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        // A listener is added only when the subclass opts in and has a root view; the contains
        // check compares against the listener made on an earlier bind.
        if (shouldFireFirstViewImpression() && getRootView() != null && ldpFragment != null
                && !ldpFragment.containsScrollListener(impressionScrollChangedListener)) {
            impressionScrollChangedListener = new FirstViewImpressionScrollChangedListener(ldpFragment, getRootView()) {
                @Override
                public void onFirstImpression() {
                    BaseLDPViewDisplayController.this.fireFirstViewImpression();
                }
            };
            ldpFragment.addScrollListener(impressionScrollChangedListener);
        }
    }

    @Override
    public void setData(T data) {
        // If the view is not bound yet, bindView shows the loaded state later from this stored
        // data.
        this.data = data;
        dataReceived = true;
        if (viewBound) {
            showLoadedState();
        }
    }

    @Override
    public void showLoadingState() {
        // Clearing data leaves dataReceived as it was, so a refresh after this passes null to
        // displayLoadedState.
        data = null;

        List<LazyLoadingShimmer> shimmers = getLoadingShimmers();
        if (shimmers != null) {
            for (LazyLoadingShimmer shimmer : shimmers) {
                shimmer.show();
            }
        }
        displayLoadingState();
    }

    @Override
    public void refresh() {
        // Does nothing until both the view is bound and data has arrived.
        if (viewBound && dataReceived) {
            displayLoadedState(data);
        }
    }

    protected Context getContext() {
        // requireContext throws when the fragment is not attached.
        return listingDetailsFragment.get().requireContext();
    }

    protected Resources getResources() {
        return listingDetailsFragment.get().getResources();
    }

    private void showLoadedState() {
        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        // Returning here keeps the queued setters and leaves firstLoad true, so the next call does
        // the full work.
        if (ldpFragment == null) return;
        if (ldpFragment.getRedfinActivity() == null) return;

        List<LazyLoadingShimmer> shim = getLoadingShimmers();
        if (shim != null) {
            for (LazyLoadingShimmer shimmer : shim) {
                shimmer.hide();
            }
        }

        // Queued setters run before displayLoadedState so their arguments are in place when the
        // section is drawn.
        for (Runnable setter : setters) {
            setter.run();
        }
        setters.clear();

        displayLoadedState(data);

        if (firstLoad) {
            EventBusUtil.postEvent(new LDPSectionLoadedEvent(this));
            firstLoad = false;
        }
    }

    @Override
    @Deprecated
    public void hide() {
        // When unbound, the hide is only recorded for bindView; when bound, shimmers are hidden
        // and then the subclass hides its view.
        if (viewBound) {
            List<LazyLoadingShimmer> shim = getLoadingShimmers();
            if (shim != null) {
                for (LazyLoadingShimmer shimmer : shim) {
                    shimmer.hide();
                }
            }
        } else {
            shouldHide = true;
        }
        if (viewBound) {
            hideView();
        }
    }

    /**
     * true only cancels a pending hide; it does not show an already hidden view.
     */
    public void setVisible(boolean isVisible) {
        if (isVisible) {
            shouldHide = false;
        } else {
            hide();
            shouldHide = true;
        }
    }

    @Override
    public <K> void setArgumentSafe(K argument, boolean refreshNeeded, Setter<K> setter) {
        // Before binding or data, the setter is queued and refreshNeeded is dropped, because
        // showLoadedState calls displayLoadedState after replaying setters anyway.
        if (viewBound && dataReceived) {
            setter.set(argument);
            if (refreshNeeded) {
                refresh();
            }
        } else {
            setters.add(() -> setter.set(argument));
        }
    }

    /**
     * Does nothing when the fragment or its activity is gone.
     */
    protected void styleUrlSpans(Spannable buffer) {
        F ldpFragment = listingDetailsFragment.get();
        if (ldpFragment == null) return;

        Activity activity = ldpFragment.getRedfinActivity();
        if (activity != null) {
            styleUrlSpans(buffer, activity.getColor(R.color.redfin_blue));
        }
    }

    protected void styleUrlSpans(Spannable buffer, int urlColor) {

        // Lays a colored span over each URLSpan range, keeping the URLSpan so links stay
        // clickable; calling twice stacks a second color span on the same range.
        URLSpan[] spans = buffer.getSpans(0, buffer.length(), URLSpan.class);
        for (URLSpan span : spans) {
            final int startPos = buffer.getSpanStart(span);
            final int endPos = buffer.getSpanEnd(span);
            ForegroundColorSpan urlSpan = new ForegroundColorSpan(urlColor);
            buffer.setSpan(urlSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    protected AbstractRedfinActivity getRedfinActivity() {
        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        if (ldpFragment == null) return null;
        return ldpFragment.getRedfinActivity();
    }

    protected IHome getCurrentHome() {
        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        if (ldpFragment == null) return null;
        return ldpFragment.getCurrentHostedHome();
    }

    protected IListing getCurrentListing() {
        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        if (ldpFragment == null) return null;
        return ldpFragment.getListing();
    }

    /**
     * These overloads forward to the activity, passing null for the trailing argument where none
     * is given, and do nothing without an activity.
     */
    protected void doWhenLoggedIn(SignInReason reason, RegistrationReason registrationReason, String title, String body, LoginCallback callback) {
        if (getRedfinActivity() != null) {
            getRedfinActivity().doWhenLoggedIn(reason, registrationReason, title, body, callback, null);
        }
    }

    protected void doWhenLoggedIn(SignInReason reason, RegistrationReason registrationReason, String title, String body, Long id, LoginCallback callback) {
        if (getRedfinActivity() != null) {
            getRedfinActivity().doWhenLoggedIn(reason, registrationReason, title, body, id, callback, null);
        }
    }

    protected void doWhenLoggedIn(SignInReason reason, RegistrationReason registrationReason, String title, String body, LoginCallback callback, Runnable onCancel) {
        if (getRedfinActivity() != null) {
            getRedfinActivity().doWhenLoggedIn(reason, registrationReason, title, body, callback, onCancel);
        }
    }

    /**
     * Returns "" when the fragment is gone or not added; the overload below checks only for null.
     */
    protected String getString(int stringRef) {
        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        if (ldpFragment == null) return "";

        if (ldpFragment.isAdded()) {
            return ldpFragment.getString(stringRef);
        } else {
            return "";
        }
    }

    protected String getString(int stringRef, Object... args) {
        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        if (ldpFragment == null) return "";
        return ldpFragment.getString(stringRef, args);
    }

    /**
     * Empty by default; subclasses may override it to react to login, with delivery set up by the
     * constructor's registration.
     */
    @Subscribe
    public void onLoginEvent(LoginEvent loginEvent) {

    }

    protected void postEvent(RedfinEvent redfinEvent) {
        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        if (ldpFragment == null) return;
        ldpFragment.postEvent(redfinEvent);
    }

    protected void postStickyEvent(RedfinEvent redfinEvent) {
        ListingDetailsFragment ldpFragment = listingDetailsFragment.get();
        if (ldpFragment == null) return;
        ldpFragment.postStickyEvent(redfinEvent);
    }

    /**
     * Off by default; a subclass returning true must also return a non-null getRootView, or no
     * listener is added.
     */
    protected boolean shouldFireFirstViewImpression() {
        return false;
    }

    protected void fireFirstViewImpression() {
        // to be overriden in child classes
    }

    protected View getRootView() {
        // to be overriden in child classes
        return null;
    }

    /**
     * Returns the view model only while the fragment is still referenced.
     */
    protected HomeDetailsViewModel getHomeDetailsViewModel() {
        F fragment = listingDetailsFragment.get();
        if (fragment == null) return null;
        return homeDetailsViewModel;
    }

    protected AskAQuestionViewModel getAskAQuestionViewModel() {
        F fragment = listingDetailsFragment.get();
        if (fragment == null) return null;
        return askAQuestionViewModel;
    }

    /**
     * May return null, which callers treat as having no shimmers.
     */
    protected abstract List<LazyLoadingShimmer> getLoadingShimmers();

    protected abstract void hideView();

    protected abstract void displayLoadingState();

    protected abstract void displayLoadedState(T data);

}
