/*
 * Base adapter that shows search results as one untitled section of either home cards or list
 * items, picking between them with a feature flag checked through the bouncer. getItem routes to
 * the subclass's getRowData or getRowText, getRowView builds or reuses the matching view, and
 * getListItemViewType marks cards with a note or user photo as a separate type so recycled views
 * match their layout. Photo downloads are held back until the list's entry animation has ended and
 * scrolling is idle; the scroll and animation callbacks then start downloads for the visible
 * children. A favorite tap first runs through a login step, then a background task, and the card's
 * favorite state is set back on cancel or error, while success is handed to the subclass through
 * updateFavoriteStatus.
 */
package com.garraro.android.util;

import com.garraro.android.core.util.BaseSectionedListAdapter;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.model.HomeCardData;
import com.garraro.android.model.ResultListItemData;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.task.FavoriteXoutTask;
import com.garraro.android.core.view.AnimationNotifierListView;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.NotesPhotosHomeCardView;
import com.garraro.android.view.ResultListItem;

import roboguice.RoboGuice;

public abstract class SectionedResultListAdapter extends BaseSectionedListAdapter
        implements AbsListView.OnScrollListener,
        AnimationNotifierListView.OnAnimationEndListener,
        HomeCardView.FavoriteButtonListener {

    /**
     * Set once by onAnimationEnd; until then new cards hide their photo spinner and getRowView
     * starts no downloads.
     */
    boolean initialAnimationDone = false;

    /**
     * Updated by onScrollStateChanged and read by shouldDownloadPhoto; starts idle.
     */
    protected int lastScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    protected Bouncer bouncer;
    protected LoginHelper loginHelper;
    protected GooglePlusLoginUtil googlePlusLoginUtil;

    /**
     * Display width cached at construction and refreshed in onOrientationChange; recycled
     * ResultListItem views are checked against it before reuse.
     */
    protected int screenWidthPixels;

    public SectionedResultListAdapter(Context context, GooglePlusLoginUtil googlePlusLoginUtil) {
        super(context);
        this.bouncer = RoboGuice.getInjector(context).getInstance(Bouncer.class);
        this.loginHelper = RoboGuice.getInjector(context).getInstance(LoginHelper.class);
        this.googlePlusLoginUtil = googlePlusLoginUtil;
        screenWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Both conditions must hold, so rows bound during a fling skip their download and rely on
     * onScrollStateChanged to start it once scrolling stops.
     */
    protected boolean shouldDownloadPhoto() {
        return initialAnimationDone && lastScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    }
    
    /**
     * Subclasses may override this; for cards without notes the size also fixes the row height.
     */
    protected HomeCardView.Size getHomeCardSize() {
        return HomeCardView.Size.MEDIUM;
    }

    @Override
    public View getRowView(int section, int rowInSection, View convertView, final ViewGroup parent) {
        final Object rowData = getItem(section, rowInSection);
        ViewGroup view;
        if (rowData instanceof HomeCardData) {
            HomeCardData data = (HomeCardData) rowData;

            HomeCardView homeCardView;
            // Type 1 means the card has a note or user photo and needs the notes-and-photos card
            // view.
            final boolean showNote = getListItemViewType(section, rowInSection) == 1;
            HomeCardView.Size homecardSize = getHomeCardSize();

            // A recycled view is reused only when it is a HomeCardView of the same kind as this
            // row needs; a plain card is never reused for a note row or the other way round, since
            // the two have different layouts.
            if (convertView == null
                    || !(convertView instanceof HomeCardView)
                    || (showNote && !(convertView instanceof NotesPhotosHomeCardView))
                    || (!showNote && convertView instanceof NotesPhotosHomeCardView)) {
                if (showNote) {
                    homeCardView = new NotesPhotosHomeCardView(context);
                } else {
                    homeCardView = new HomeCardView(context);
                }
                view = homeCardView;
                homeCardView.setSize(homecardSize);
                homeCardView.setData(data);
                homeCardView.setOnFavoriteChangedListener(this);

                // Cards created before the entry animation ends have their photo spinner hidden,
                // because no download starts for them until onAnimationEnd.
                if (!initialAnimationDone) {
                    homeCardView.hidePhotoSpinner();
                }
                // Plain cards get the fixed height of the chosen size, while note cards wrap their
                // content.
                if (!showNote) {
                    homeCardView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, homecardSize.getHeightPx(context)));
                } else {
                    homeCardView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                // On reuse only the data is rebound; size, listener and layout params stay as set
                // when the view was created.
                homeCardView = (HomeCardView) convertView;
                view = homeCardView;
                homeCardView.setData(data);
            }
            if (shouldDownloadPhoto()) {
                homeCardView.downloadPhoto();
            }
        } else {
            // Rows that are not HomeCardData are cast as ResultListItemData, which is what getItem
            // returns when the flag is off.
            ResultListItemData rlid = (ResultListItemData) rowData;
            rlid.setListViewStyle(true);
            ResultListItem resultListItem;
            if (convertView == null || !(convertView instanceof ResultListItem)) {
                resultListItem = new ResultListItem(context);
                resultListItem.setData(rlid, null);
            } else {
                resultListItem = (ResultListItem) convertView;
                // A recycled item re-lays itself out when needToUpdateScreenWidth reports a
                // mismatch with the current width, then its previous photo state is reset before
                // the new data is bound.
                if (resultListItem.needToUpdateScreenWidth(screenWidthPixels)) {
                    resultListItem.onOrientationChange();
                }
                resultListItem.resetPhotoState();
                resultListItem.setData(rlid, null);
            }
            if (shouldDownloadPhoto()) {
                resultListItem.downloadPhoto();
            }
            view = resultListItem;
        }

        return view;

    }

    @Override
    public int getNumSections() {
        return 1;
    }

    @Override
    public String getSectionTitle(int section) {
        return null;
    }

    @Override
    public int getListItemViewTypeCount() {
        // With the flag off, getItem returns ResultListItemData, which getListItemViewType never
        // maps to 1, so a single type is enough.
        return bouncer.isOn(Feature.MOBILE_ANDROID_NEW_HOME_CARD) ?
                2 /* 1 base item type + 1 item type when notes/photos exist */ : 1;
    }

    @Override
    public int getListItemViewType(int section, int row) {
        Object data = getItem(section, row);
        if (data instanceof HomeCardData) {
            HomeCardData cardData = ((HomeCardData) data);
            // A non-empty note or a non-empty user photo URL gives type 1; TextUtils.isEmpty
            // treats null as empty.
            if (!TextUtils.isEmpty(cardData.getNote()) || !TextUtils.isEmpty(cardData.getUserPhotoUrl())) {
                return 1;
            }
        }
        // Base item type is 0 (there is just 1 layout in use for normal homes for cases when the new home card design is off)
        return 0;
    }

    /**
     * The flag is read on every call, so the kind of object returned follows the flag's current
     * state.
     */
    @Override
    public Object getItem(int section, int row) {
        /**
         * if the new homecard design is on, return HomeCardData
         * otherwise return ResultListItemData
         */
        return bouncer.isOn(Feature.MOBILE_ANDROID_NEW_HOME_CARD) ?
                getRowData(section, row) :
                getRowText(section, row);
    }

    // Implement abstract method for listview UI elements to display correctly
    public abstract HomeCardData getRowData(int section, int row);
    @Deprecated
    public abstract ResultListItemData getRowText(int section, int row);
    protected abstract void updateFavoriteStatus(long propertyId, boolean isFavorite);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // do nothing
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stored before the check so that shouldDownloadPhoto sees the new state when later rows
        // are bound.
        lastScrollState = scrollState;
        // Downloads also start when the first or last item is visible, even while still scrolling,
        // e.g. a first visible position of 0.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE // on scroll complete
                // OR on list drag complete
                || view.getFirstVisiblePosition() == 0
                || view.getLastVisiblePosition() == view.getCount() - 1
                )
        {
            executeDownloadForVisibleImages(view);
        }
    }

    /**
     * Refreshes the cached width and tells each visible ResultListItem to re-lay itself out; home
     * cards are not notified.
     */
    public void onOrientationChange(AbsListView view) {
        Resources res = context.getResources();
        screenWidthPixels = res.getDisplayMetrics().widthPixels;
        int total = view.getChildCount();
        for (int i = 0; i <= total; i++) {
            View child = view.getChildAt(i);
            if (child == null) continue;
            if (child instanceof ResultListItem) {
                ResultListItem listItem = (ResultListItem) child;
                listItem.onOrientationChange();
            }
        }
    }

    private void executeDownloadForVisibleImages(AbsListView view) {
        // Last minus first visible position is one less than the visible count: positions 10 to 14
        // give 4, and the inclusive loop covers children 0 to 4.
        int total = view.getLastVisiblePosition() - view.getFirstVisiblePosition();
        for (int i = 0; i <= total; i++) {
            View child = view.getChildAt(i);
            if(child == null) continue;
            if (child instanceof ResultListItem) {
                ResultListItem listItem = (ResultListItem) child;
                listItem.downloadPhoto();
            } else if (child instanceof HomeCardView) {
                HomeCardView listItem = (HomeCardView) child;
                listItem.downloadPhoto();
            }
        }
    }
    
    @Override
    public void onAnimationEnd(AnimationNotifierListView listView) {
        executeDownloadForVisibleImages(listView);
        initialAnimationDone = true;
    }

    /**
     * Cancels pending photo downloads for every ResultListItem child; home cards are left alone.
     */
    public void recycleRedfinPhotoLayouts(ListView listView) {
        // cancel pending photo downloads
        int total = listView.getChildCount();
        for (int i = 0; i < total; i++) {
            View child = listView.getChildAt(i);
            if (ResultListItem.class.isAssignableFrom(child.getClass())) {
                ResultListItem listItem = (ResultListItem)child;
                
                listItem.cancelPhotoDownload();
            }
        }
    }

    /**
     * isFavorite is the card's new state; on cancel or request error the card is set to the
     * opposite value.
     */
    @Override
    public void onFavoriteChanged(final HomeCardView homeCard, final long propertyId, final boolean isFavorite) {

        final Runnable loggedInSuccess = new Runnable() {
            public void run() {
                Callback<ApiResponse<ResultMap>> callback = new Callback<ApiResponse<ResultMap>>(){

                    @Override
                    public void handleCallback(ApiResponse<ResultMap> result, Throwable ex) {
                        // On error the user sees a toast and the card is reverted; on success the
                        // subclass records the new status.
                        if (ex != null) {
                            Toast toast = Toast.makeText(context, "There was an error changing the favorite status for this home. Please check your connection.", Toast.LENGTH_LONG);
                            toast.show();
                            homeCard.setFavorite(!isFavorite);
                        } else {
                            updateFavoriteStatus(propertyId, isFavorite);
                        }
                        
                    }
                };
                
                // The last argument is null when adding a favorite and 1 when removing one; the
                // fourth argument is always false here.
                new FavoriteXoutTask(context, callback, propertyId, false, isFavorite ? null : Integer.valueOf(1)).execute();
            }
        };

        // Runs when the login step is cancelled, so the card does not show a state that was never
        // sent.
        final Runnable loggedInCancel = new Runnable() {
            @Override
            public void run() {
                homeCard.setFavorite(!isFavorite);
            }
        };

        ((AbstractRedfinActivity) context).doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, null, null,
                new LoginCallback() {
                    // Runs the favorite request for every login result, whether the login is new
                    // or existing.
                    @Override
                    public void onLoginResult(boolean isNewLogin, Login login) {
                        loggedInSuccess.run();
                    }
                }, loggedInCancel);

    }
}
