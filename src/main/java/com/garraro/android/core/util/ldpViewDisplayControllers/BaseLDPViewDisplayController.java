package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.events.LoginEvent;
import com.garraro.android.core.model.events.RedfinEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.FirstViewImpressionScrollChangedListener;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.domain.model.RegistrationReason;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base for listing-details section controllers. Data and view binding can arrive in either order;
 * the loaded state is shown only once both have happened.
 */
@Deprecated
public abstract class BaseLDPViewDisplayController<T, F extends ListingDetailsFragment> implements LDPViewDisplayController<T> {

	protected String LOG_TAG = this.getClass().getName();
	
	/**
	 * The fragment is held weakly, so every accessor must handle get() returning null once it is
	 * collected.
	 */
	protected WeakReference<F> listingDetailsFragment;
	protected WeakReference<TrackingController> trackingController;
	protected Bouncer bouncer;
	protected AppState appState;
	protected WebviewHelper webviewHelper;
	protected VisibilityHelper visibilityHelper;
	protected LoginManager loginManager;

	protected T data = null;
	
	private HomeDetailsViewModel homeDetailsViewModel;
	private AskAQuestionViewModel askAQuestionViewModel;

	protected boolean viewBound = false;

	private boolean dataReceived = false, firstLoad = true, shouldHide;

	/**
	 * Argument setters that arrive before bind or data. They run in insertion order just before
	 * the next loaded render, then are discarded.
	 */
	private final List<Runnable> setters = new ArrayList<>();

	private FirstViewImpressionScrollChangedListener impressionScrollChangedListener = null;


	public BaseLDPViewDisplayController(F listingDetailsFragment, HomeDetailsViewModel homeDetailsViewModel, AskAQuestionViewModel askAQuestionViewModel) {
		this.listingDetailsFragment = new WeakReference<>(listingDetailsFragment);
		this.trackingController = new WeakReference<>(listingDetailsFragment.getTrackingController());
		this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();
		this.appState = GenericEntryPointsKt.getDependency().getAppState();
		this.webviewHelper = GenericEntryPointsKt.getDependency().getWebviewHelper();
		this.visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
		this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();

		// Registers this controller with the fragment's event bus so @Subscribe methods such as
		// onLoginEvent receive events.
		listingDetailsFragment.addEventBusListener(this);
		this.homeDetailsViewModel = homeDetailsViewModel;
		this.askAQuestionViewModel = askAQuestionViewModel;
	}

	@Override
	@CallSuper
	public void bindView(View v) { 
		// Set before the hide check, so hide() and later setData calls act on the view even when
		// this bind only hides it.
		this.viewBound = true;

		// A pending hide takes over this bind. The loading and loaded states and the impression
		// listener are all skipped.
		if (shouldHide) {
			setVisible(false);
			// Must follow setVisible(false), which sets shouldHide back to true; otherwise the
			// next bind would hide again.
			shouldHide = false;
			return;
		}
		
		if (dataReceived) {
			showLoadedState();
		} else {
			showLoadingState();
		}

		F listingDetailsFragment = this.listingDetailsFragment.get();

		// The listener is added at most once per fragment. On the first bind the field is still
		// null; on rebinds the contains check prevents a duplicate.
		if (shouldFireFirstViewImpression()
				&& getRootView() != null
				&& listingDetailsFragment != null
				&& !listingDetailsFragment.containsScrollListener(impressionScrollChangedListener)) {
			listingDetailsFragment.addScrollListener(impressionScrollChangedListener = new FirstViewImpressionScrollChangedListener(listingDetailsFragment, getRootView()) {
				@Override
				public void onFirstImpression() {
					fireFirstViewImpression();
				}
			});
		}
	}


	@Override
	@CallSuper
	public void setData(T data) {
		this.data = data;
		dataReceived = true;
		// If the view is not bound yet, bindView shows the loaded state because dataReceived is
		// now true.
		if (viewBound) {
			showLoadedState();
		}
	}

	@Override
	@CallSuper
	public void showLoadingState() {
		// Drops the current data. Subclasses receive new data only through a later setData.
		data = null;

		List<LazyLoadingShimmer> loadingShimmers = getLoadingShimmers();

		if (loadingShimmers != null) {
			for (LazyLoadingShimmer shimmer : loadingShimmers) {
				if (shimmer != null) {
					shimmer.show();
				}
			}
		}

		displayLoadingState();
	}
	
	@Override
	@CallSuper
	public void refresh() {
		// No-op before the first bind or before the first setData.
		if (viewBound && dataReceived) {
			displayLoadedState(data);
		}
	}

	protected Context getContext() {
		// Throws if the fragment has been collected or is not attached to a context.
		return listingDetailsFragment.get().requireContext();
	}

	protected Resources getResources(){
		return listingDetailsFragment.get().getResources();
	}

	protected abstract void displayLoadingState();

	protected abstract void displayLoadedState(T data);

	private void showLoadedState() {
		F listingDetailsFragment = this.listingDetailsFragment.get();
		// Returns early without hiding shimmers or running setters, so queued setters stay queued
		// for a later call.
		if (listingDetailsFragment == null || listingDetailsFragment.getRedfinActivity() == null) {
			return;
		}
		List<LazyLoadingShimmer> loadingShimmers = getLoadingShimmers();

		if (loadingShimmers != null) {
			for (LazyLoadingShimmer shimmer : loadingShimmers) {
				if (shimmer != null) {
					shimmer.hide();
				}
			}
		}

		// Queued setters run before displayLoadedState so the render sees their values.
		for (Runnable setter : setters) {
			setter.run();
		}
		setters.clear();

		displayLoadedState(data);

		if (firstLoad) {
			firstLoad = false;
		}
	}

	/**
	 * Hide the view, or queue the hide if the view is not bound yet. A queued hide is applied
	 * as soon as bindView is triggered.
	 */
	@Override
	@CallSuper
	@Deprecated
	public void hide() {
		// When unbound, only the pending-hide flag is recorded; bindView applies it.
		if (viewBound) {
			List<LazyLoadingShimmer> loadingShimmers = getLoadingShimmers();
			if (loadingShimmers != null) {
				for (LazyLoadingShimmer shimmer : loadingShimmers) {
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

	public void setVisible(boolean visible) {
		if (!visible) {
			hide();
			// hide() sets the flag only when unbound; setting it here as well makes the next
			// bindView hide too. setVisible(true) only cancels a pending hide and does not show
			// the view.
			shouldHide = true;
		} else {
			shouldHide = false;
		}
	}

	protected abstract void hideView();

	@Nullable
	protected abstract List<LazyLoadingShimmer> getLoadingShimmers();

	protected void styleUrlSpans(Spannable s) {
		F listingDetailsFragment = this.listingDetailsFragment.get();
		if (listingDetailsFragment != null) {
			Activity clownShoes = listingDetailsFragment.getRedfinActivity();
			if (clownShoes != null) {
				styleUrlSpans(s, clownShoes.getColor(R.color.redfin_blue));
			}
		}
	}

	/**
	 * Adds a foreground color over each URL span's range and leaves the existing spans in place.
	 * With EXCLUSIVE_EXCLUSIVE, text inserted at a span's edges is not colored.
	 */
	protected void styleUrlSpans(Spannable s, int color) {
		int textLength = s.length();
		URLSpan[] spans = s.getSpans(0, textLength, URLSpan.class);
		for (URLSpan span : spans) {
			int start = s.getSpanStart(span);
			int end = s.getSpanEnd(span);
			s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	protected AbstractRedfinActivity getRedfinActivity() {
		F listingDetailsFragment = this.listingDetailsFragment.get();

		if (listingDetailsFragment == null) {
			return null;
		}

		return listingDetailsFragment.getRedfinActivity();
	}

	protected IHome getCurrentHome() {
		F listingDetailsFragment = this.listingDetailsFragment.get();

		if (listingDetailsFragment == null) {
			return null;
		}

		return listingDetailsFragment.getCurrentHostedHome();
	}

	protected IListing getCurrentListing() {
		F listingDetailsFragment = this.listingDetailsFragment.get();

		if (listingDetailsFragment == null) {
			return null;
		}

		return listingDetailsFragment.getListing();
	}

	/**
	 * Wrapper for {@link AbstractRedfinActivity#doWhenLoggedIn(SignInReason, RegistrationReason, String, String, LoginCallback, Runnable)}
	 * that does nothing when the activity is not available.
	 */
	protected void doWhenLoggedIn(SignInReason loginReason, RegistrationReason loginPage, String elementCode, String elementName, LoginCallback loginCallback) {
		// Login is silently skipped when the fragment or its activity is gone.
		if (getRedfinActivity() != null) {
			getRedfinActivity().doWhenLoggedIn(loginReason, loginPage, elementCode, elementName, loginCallback, null);
		}
	}

	/**
	 * Wrapper for {@link AbstractRedfinActivity#doWhenLoggedIn(SignInReason, RegistrationReason, String, String, Long, LoginCallback, Runnable)}
	 * that does nothing when the activity is not available.
	 */
	protected void doWhenLoggedIn(SignInReason loginReason, RegistrationReason loginPage, String elementCode, String elementName, Long homeId, LoginCallback loginCallback) {
		if (getRedfinActivity() != null) {
			getRedfinActivity().doWhenLoggedIn(loginReason, loginPage, elementCode, elementName, homeId, loginCallback, null);
		}
	}

	/**
	 * Wrapper for {@link AbstractRedfinActivity#doWhenLoggedIn(SignInReason, RegistrationReason, String, String, LoginCallback, Runnable)}
	 * that does nothing when the activity is not available.
	 */
	protected void doWhenLoggedIn(SignInReason loginReason, RegistrationReason loginPage, String elementCode, String elementName, LoginCallback loginCallback, Runnable onCancel) {
		if (getRedfinActivity() != null) {
			getRedfinActivity().doWhenLoggedIn(loginReason, loginPage, elementCode, elementName, loginCallback, onCancel);
		}
	}

	/**
	 * Returns an empty string when the fragment is gone or not added, because Fragment.getString
	 * needs an attached context.
	 */
	protected String getString(@StringRes int stringId) {
		F listingDetailsFragment = this.listingDetailsFragment.get();
		if (listingDetailsFragment == null) {
			return "";
		}
		if (listingDetailsFragment.isAdded()) {
			return listingDetailsFragment.getString(stringId);
		} else {
			return "";
		}
	}

	protected String getString(@StringRes int stringId, Object... args) {
		F listingDetailsFragment = this.listingDetailsFragment.get();
		if (listingDetailsFragment == null) {
			return "";
		}
		if (!listingDetailsFragment.isAdded()) {
			return "";
		}
		return listingDetailsFragment.getString(stringId, args);
	}

	/**
	 * Post event through the fragment, if it is still available.
	 */
	protected void postEvent(RedfinEvent event) {
		F listingDetailsFragment = this.listingDetailsFragment.get();

		if (listingDetailsFragment == null) {
			return;
		}

		listingDetailsFragment.postEvent(event);
	}

	/**
	 * Post sticky event through the fragment, if it is still available.
	 */
	protected void postStickyEvent(RedfinEvent event) {
		F listingDetailsFragment = this.listingDetailsFragment.get();

		if (listingDetailsFragment == null) {
			return;
		}

		listingDetailsFragment.postStickyEvent(event);
	}

	/**
	 * Use this to implement the logic for firing the first impression.  This is used in conjunction with {@link #shouldFireFirstViewImpression()}
	 * and the FirstViewImpressionScrollChangedListener.
	 */
	protected void fireFirstViewImpression() {
		// Do Nothing
	}

	/**
	 * This is used in conjunction with {@link #fireFirstViewImpression()}
	 *
	 * @return true if the impression should be fired, otherwise false
	 */
	protected boolean shouldFireFirstViewImpression() {
		return false;
	}

	/**
	 * This is used in conjunction with {@link #shouldFireFirstViewImpression()} and {@link #fireFirstViewImpression()} to implement the logic for triggering an impression.
	 */
	protected View getRootView() {
		return null;
	}

	@Subscribe
	public void onLoginEvent(LoginEvent loginEvent) {
	}

	/**
	 * Returns null once the fragment is collected, even though the view model itself is still
	 * held.
	 */
	protected HomeDetailsViewModel getHomeDetailsViewModel() {
		F listingDetailsFragment = this.listingDetailsFragment.get();
		if (listingDetailsFragment == null) {
			return null;
		}
		return homeDetailsViewModel;
	}

	protected AskAQuestionViewModel getAskAQuestionViewModel() {
		F listingDetailsFragment = this.listingDetailsFragment.get();
		if (listingDetailsFragment == null) {
			return null;
		}
		return askAQuestionViewModel;
	}

	/**
	 * Sets an argument and optionally refreshes the view. When the controller is not yet bound
	 * or has no data, the setter is queued and run once the loaded state is shown.
	 *
	 * @param v            The value of argument to be set
	 * @param doRefresh    Whether to refresh the controller
	 * @param setterClass  Controls what attribute the value will be assigned to
	 * @param <K>          The type of value to be assigned
	 */
	@Override
	public <K> void setArgumentSafe(K v, boolean doRefresh, Setter<K> setterClass) {
		// A value is applied immediately only when both bound and loaded. Otherwise it is queued,
		// doRefresh is ignored, and the setter runs at the next loaded render.
		if (viewBound && dataReceived) {
			setterClass.set(v);
			if (doRefresh) {
				refresh();
			}
		} else {
			setters.add(() -> setterClass.set(v));
		}
	}
}
