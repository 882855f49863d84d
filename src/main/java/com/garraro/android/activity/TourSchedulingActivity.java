/*
 * Schedules a tour for a set of homes that another screen hands over through shared storage. It
 * loads the tour schedule from the server to learn the market, then shows the homes as photos in
 * two columns. The user picks up to two time windows in a separate date-time screen, enters a
 * phone number and notes, and may mark one home as the must-see; the submit button's state is
 * re-checked through isFormValid after each phone edit, time choice or deletion. Submitting runs
 * the create-tour task and then a tours fetch; on success it sends analytics lead events and opens
 * the tour details above the main and home tours screens. The progressDialog field is shared by
 * the load and submit paths, and each callback dismisses it.
 */
package com.garraro.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.TaskStackBuilder;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.google.inject.Inject;
import com.kochava.android.tracker.Feature;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.tours.CreateTourForm;
import com.garraro.android.model.ListingPhotoType;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.Market;
import com.garraro.android.model.ResultListItemData;
import com.garraro.android.core.model.tours.CartResult;
import com.garraro.android.model.tours.CreateTourResult;
import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.tours.TourRequestType;
import com.garraro.android.model.tours.TourScheduleSearchResult;
import com.garraro.android.core.model.tours.TourTimePref;
import com.garraro.android.core.model.tours.ToursSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.task.tours.CreateTourTask;
import com.garraro.android.task.tours.TourScheduleTask;
import com.garraro.android.task.tours.ToursTask;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.activity.HomeToursActivity;
import com.garraro.android.core.activity.TourDetailsActivity;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.util.ImageAdapter;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.ValidatingPhoneNumberTextWatcher;
import com.garraro.android.view.HomePhoto;
import com.garraro.android.view.TimePreferenceChooser;
import com.google.gson.Gson;
import com.lanvaza.tmetrics.LanvaZaMetrics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import roboguice.inject.InjectView;

/**
 * The screen's state lives in these fields and is driven by three async task callbacks and two
 * activity results, so most methods assume onCreate has already run.
 */
public class TourSchedulingActivity extends AbstractRedfinActivity {
    
	/**
	 * Returned by both tracking-name methods, so both report the same page.
	 */
	private static final String GA_PAGE_NAME = "Tour_schedule_more_detail";
	/**
	 * Key under which the caller stores the tour list items in shared storage; the edit-homes
	 * result comes back under the same literal string.
	 */
	public static final String EXTRA_SCHEDULE_TOUR_LIST_ITEMS = "com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS";
	/**
	 * Width-to-height ratio used to size the one-home placeholder tile in populateHomePhotos.
	 */
	private static float PHOTO_ASPECT_RATIO = 1.3f;

	/**
	 * Request codes that onActivityResult uses to tell the date-time result from the edited home
	 * list.
	 */
	private static final int CHOOSE_TIME_PREFERENCE_REQUEST = 1;
	private static final int EDIT_HOMES_REQUEST = 2;
    
	@Inject protected SearchResultDisplayHelperUtil searchResultDisplayUtil;
	// The app's signed-in state and the last e-mail address used (the oldest AppState held both)
	private final LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
	private final LoginUseCase loginUseCase = GenericEntryPointsKt.getDependency().getLoginUseCase();
	@InjectView(R.id.must_see_intro_text) private TextView mustSeeIntroText;
	
	@InjectView(R.id.ts_date_time_1) private TimePreferenceChooser timePreferenceChooser1;
	@InjectView(R.id.ts_date_time_2) private TimePreferenceChooser timePreferenceChooser2;
	@InjectView(R.id.ts_phone_number) private EditText phoneInput;
	@InjectView(R.id.ts_additional_text) private EditText notesInput;
	@InjectView(R.id.tour_scheduling_action_button) private Button submitButton;
	@InjectView(R.id.ts_edit_homes) private TextView editHomes;
	@InjectView(R.id.tour_tou_textview) private TextView touTextView;

	@Inject private Gson gson;
    @Inject private AppState appState;
    @Inject private LoginHelper loginHelper;
    @Inject private SharedStorage sharedStorage;
    private ProgressDialog progressDialog;
    
    /**
     * Which chooser (1 or 2) the date-time screen is editing; set from the tapped view's tag and
     * read when the result arrives.
     */
    private Integer preferenceChosen = 1;
    /**
     * Captured at the end of onCreate; populateHomePhotos, which runs later from callbacks, uses
     * it for the placeholder height.
     */
    private int screenWidthPixels;
    
    /**
     * Rebuilt on every populateHomePhotos call and searched by cart item id to move the must-see
     * highlight.
     */
    private List<HomePhoto> homePhotos;
    /**
     * Cart item id of the must-see home, or null when none is marked; at most one home is sent as
     * must-see.
     */
    private Long mustSeeId = null;
    
    /**
     * Null when the shared-storage hand-off returned nothing; replaced when the edit-homes screen
     * returns a new list.
     */
    private List<TourListItem> tourListItems;
    /**
     * Stays null until the schedule response carries a market; while null, summer touring hours
     * are passed as off.
     */
    private Market market;

    
    /**
     * Needs at least one home, a valid phone number and at least one chosen time; the second
     * chooser alone is enough.
     */
    public boolean isFormValid(){
    	return tourListItems != null && tourListItems.size() > 0 && isPhoneInputValid() && (timePreferenceChooser1.isValid() || timePreferenceChooser2.isValid());
    }
    
    boolean isPhoneInputValid(){
    	// Separators are stripped before validation so dashes, spaces or parentheses in the typed
    	// number do not fail the check.
    	return phoneInput.getText() != null && Util.isValidPhone(PhoneNumberUtils.stripSeparators(phoneInput.getText().toString()));
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // Shown before the layout is set; the schedule callback dismisses it on success or error,
	    // and the null-list branch dismisses it at once.
	    progressDialog = new ProgressDialog(this);
	    progressDialog.setMessage("Loading Tour Schedule...");
	    progressDialog.setCanceledOnTouchOutside(false);
	    progressDialog.show();
	    
        this.tourListItems = (List<TourListItem>) sharedStorage.remove(getIntent(), EXTRA_SCHEDULE_TOUR_LIST_ITEMS);
	    // A null list means the hand-off failed; the dialog's only button sends the user to the
	    // tour list in view-only mode.
	    if(tourListItems == null){
	    	 progressDialog.dismiss();
	    	 AlertDialog.Builder  builder = new AlertDialog.Builder(this);
	            builder.setTitle("Sorry!");
	            builder.setMessage("There was a problem retrieving your tour list. Please try again.");
	            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {      
	                    Intent intent = new Intent(getApplicationContext(), TourListActivity.class);
	                    intent.putExtra("com.garraro.android.activity.TourListActivity.ACTIONTYPE", TourListActivity.TourListActivityActionType.VIEW_ONLY);
	                    startActivity(intent);
	                }
	            });
	            AlertDialog dialog = builder.create(); 
	            dialog.show();
	    }else{
		    // Runs asynchronously; the home photos and the edit-homes click handler are only set
		    // up in its success callback.
		    TourScheduleTask tourScheduleTask = new TourScheduleTask(this, new TourScheduleCallback(this, appState));
		    tourScheduleTask.execute();
	    } 
	    
	    setContentView(R.layout.tour_scheduling);
	    
		setTitle(R.string.tour_scheduling_title);
		
		// the last phone number used: the signed-in user's phone number (the oldest AppState kept it)
		String lastUsedPhone = loginManager.getCurrentLogin() != null ? loginManager.getCurrentLogin().getPhoneNumber() : null;
		// Prefills the number and puts the cursor after its last digit.
		if (lastUsedPhone != null) {
			phoneInput.setText(lastUsedPhone);
			phoneInput.setSelection(lastUsedPhone.length());
		}
		
		// After the base watcher handles the text, the submit button is re-evaluated on every
		// edit.
		phoneInput.addTextChangedListener(new ValidatingPhoneNumberTextWatcher(phoneInput) {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				
				if(isFormValid()){
				   submitButton.setEnabled(true);
				}else {
				   submitButton.setEnabled(false);
				}
			}
		});
		
		// initialize time preference layouts
		timePreferenceChooser1.setUnchosenTextRow1("1st Time");
		// The asterisk marks only the first chooser, yet isFormValid accepts either one being
		// chosen.
		timePreferenceChooser1.setUnchosenTextRow2("Preference*");
		timePreferenceChooser2.setUnchosenTextRow1("2nd Time");
		timePreferenceChooser2.setUnchosenTextRow2("Preference");
		
		timePreferenceChooser1.updateUnchosenLayoutForScreenWidth(this);
		timePreferenceChooser2.updateUnchosenLayoutForScreenWidth(this);
		
		// A long press on a chooser that holds a time offers to delete it; confirming clears the
		// time and re-checks the form.
		timePreferenceChooser1.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if(timePreferenceChooser1.isValid()){
					AlertDialog.Builder adb = new AlertDialog.Builder(TourSchedulingActivity.this);
					adb.setTitle("Delete");
					adb.setMessage("Are you sure you want to delete this time preference?");
					adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							timePreferenceChooser1.removeDate();
							if(isFormValid()){
							   submitButton.setEnabled(true);
							 }else {
							   submitButton.setEnabled(false);
						     }
						}
					});
					AlertDialog alertDialog = adb.create();
					alertDialog.setCanceledOnTouchOutside(false);
					alertDialog.show();
				}
				// Returning false reports the long press as not consumed.
				return false;
			}
		});
		
		// Same delete flow as the first chooser, applied to the second.
		timePreferenceChooser2.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if(timePreferenceChooser2.isValid()){
					AlertDialog.Builder adb = new AlertDialog.Builder(TourSchedulingActivity.this);
					adb.setTitle("Delete");
					adb.setMessage("Are you sure you want to delete this time preference?");
					adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							timePreferenceChooser2.removeDate();
							if(isFormValid()){
							   submitButton.setEnabled(true);
							 }else {
							   submitButton.setEnabled(false);
						     }
						}
					});
					AlertDialog alertDialog = adb.create();
					alertDialog.setCanceledOnTouchOutside(false);
					alertDialog.show();
				}
				return false;
			}
		});
		
		// Starts disabled even with a prefilled phone, since no time has been chosen yet.
		submitButton.setEnabled(false);
		
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitTour();
			}
		});
		
		screenWidthPixels = getResources().getDisplayMetrics().widthPixels;
		
		// Makes links in the terms-of-use text respond to taps.
		touTextView.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without calling the superclass or adding items, so this screen adds no menu
		// entries.
		return true;
	}
	
	@Override
	public String getTrackingPageName() {
		return GA_PAGE_NAME;
	}

	public String getMobileGAPageName() {
		return GA_PAGE_NAME;
	}
	
	/**
	 * Takes the tapped view, whose tag must be the string "1" or "2"; a non-numeric tag makes
	 * parseInt throw, and any number other than 1 edits the second chooser.
	 */
	public void showDatePickerDialog(View v) {
		preferenceChosen = Integer.parseInt((String)v.getTag());

		Intent intent = new Intent(this, DateTimeActivity.class);
		
		if(preferenceChosen == 1){
			// The chooser's current values are sent so the picker opens on the existing choice.
			intent.putExtra("year", timePreferenceChooser1.getYear());
			intent.putExtra("month", timePreferenceChooser1.getMonth());
			intent.putExtra("day", timePreferenceChooser1.getDay());
			intent.putExtra("hourStart", timePreferenceChooser1.getHourStart());
			intent.putExtra("minuteStart", timePreferenceChooser1.getMinuteStart());
			intent.putExtra("hourEnd", timePreferenceChooser1.getHourEnd());
			intent.putExtra("minuteEnd", timePreferenceChooser1.getMinuteEnd());
		}
		else{
			intent.putExtra("year", timePreferenceChooser2.getYear());
			intent.putExtra("month", timePreferenceChooser2.getMonth());
			intent.putExtra("day", timePreferenceChooser2.getDay());
			intent.putExtra("hourStart", timePreferenceChooser2.getHourStart());
			intent.putExtra("minuteStart", timePreferenceChooser2.getMinuteStart());
			intent.putExtra("hourEnd", timePreferenceChooser2.getHourEnd());
			intent.putExtra("minuteEnd", timePreferenceChooser2.getMinuteEnd());
		}
		
		// The picker gets the first home's time zone and the market's summer-hours flag, false
		// while the market is not loaded.
		intent.putExtra("timeZoneId", getTourTimeZoneId());
		intent.putExtra("marketSummerHourEnabled", market != null ? market.getSummerTouringHoursEnabled() : false);
		
		startActivityForResult(intent, CHOOSE_TIME_PREFERENCE_REQUEST);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == CHOOSE_TIME_PREFERENCE_REQUEST){
			if (resultCode == RESULT_OK) {
					// Each key defaults to -1 when the picker leaves it out; the values go to
					// whichever chooser preferenceChosen names.
					int year = data.getIntExtra("year", -1);
					int month = data.getIntExtra("month", -1);
					int day = data.getIntExtra("day", -1);
					int hourStart = data.getIntExtra("hourStart", -1);
					int minuteStart = data.getIntExtra("minuteStart", -1);
					int hourEnd = data.getIntExtra("hourEnd", -1);
					int minuteEnd = data.getIntExtra("minuteEnd", -1);
			
					if(preferenceChosen == 1){
						timePreferenceChooser1.setYear(year);
						timePreferenceChooser1.setMonth(month);
						timePreferenceChooser1.setDay(day);
						timePreferenceChooser1.setHourStart(hourStart);
						timePreferenceChooser1.setMinuteStart(minuteStart);
						timePreferenceChooser1.setHourEnd(hourEnd);
						timePreferenceChooser1.setMinuteEnd(minuteEnd);
						timePreferenceChooser1.displayDate(this);						
					}
					else{
						timePreferenceChooser2.setYear(year);
						timePreferenceChooser2.setMonth(month);
						timePreferenceChooser2.setDay(day);
						timePreferenceChooser2.setHourStart(hourStart);
						timePreferenceChooser2.setMinuteStart(minuteStart);
						timePreferenceChooser2.setHourEnd(hourEnd);
						timePreferenceChooser2.setMinuteEnd(minuteEnd);
						timePreferenceChooser2.displayDate(this);						
					}
					// This branch only enables the button; picking a time can only help the form
					// become valid.
					if(isFormValid()){
						submitButton.setEnabled(true);
					}
			}
		}
		else if (requestCode == EDIT_HOMES_REQUEST) {
			if (resultCode == RESULT_OK) {
				// The edited list comes back under the same shared-storage key; rebuilding the
				// photos drops the old must-see highlight.
				this.tourListItems = (List<TourListItem>) sharedStorage.remove(data, "com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS");
				populateHomePhotos();
				
				// Looks the old must-see home up among the new photos by cart item id, so it can
				// be highlighted again if it is still on the tour.
				if(mustSeeId != null){
					HomePhoto mustSeeHomePhoto = null;
					for(HomePhoto photo: homePhotos){
						if(mustSeeId.equals(photo.getLongId())){
							mustSeeHomePhoto = photo;
							break;
						}
					}
					// Cleared first because updateMustSeeDisplay toggles: with the old id still
					// set, the matching photo would be un-marked instead of re-marked. If the home
					// was removed, no must-see remains.
					mustSeeId = null;
					if(mustSeeHomePhoto != null){
						updateMustSeeDisplay(mustSeeHomePhoto);
					}
				}
			}
		}
	}
	
	/**
	 * Builds one HomePhoto per item, tagged with its cart item id, into two columns; tapping a
	 * photo picks the must-see only when there are two or more homes. With one home, a placeholder
	 * fills the right column and the must-see intro is hidden.
	 */
	private void populateHomePhotos(){
		LinearLayout leftTourListContainer = (LinearLayout) findViewById(R.id.left_tour_list_container);
		leftTourListContainer.removeAllViews();
		LinearLayout rightTourListContainer = (LinearLayout) findViewById(R.id.right_tour_list_container);
		rightTourListContainer.removeAllViews();

		homePhotos = new ArrayList<HomePhoto>();
		
	    for (int i=0; i<tourListItems.size(); i++) {
			final TourListItem tourListItem = tourListItems.get(i);
			HomePhoto homePhoto = new HomePhoto(this);
			homePhoto.setLongId(tourListItem.getCartItemId());
			
			// the oldest SearchResultDisplayUtil's photo data (not in the build) from the current card of the home
			final com.garraro.android.model.HomeCardData card = new com.garraro.android.model.HomeCardData.Builder().setFrom(searchResultDisplayUtil.createHomeCardData(this, tourListItem.getHome(), null,
					com.garraro.android.core.view.HomeCardView.Size.MEDIUM, GenericEntryPointsKt.getDependency().getMobileConfigUseCase().getCurrentMobileConfig().blockingGet(), false, false)).build();
			// The photo view is fed from the card's URL, icons, beds, baths, size, price and two
			// address lines, with the tour no-photo image as fallback.
			final ResultListItemData rlid = new ResultListItemData(card.getPhotoUrl(), 0, card.getHomeIconResourceId(),
					card.getHomeIconBadgeResourceId(), card.getBeds(), card.getBaths(), card.getSqFt(), card.getPrice(),
					null, ImageAdapter.NoPhotoType.TOUR_NO_PHOTO, new String[] {card.getAddress(), card.getCityZip()});
			// Images download at once rather than being deferred.
			rlid.setDelayImageDownload(false);
			homePhoto.setData(rlid, null);
			
			if(tourListItems.size() > 1){
				homePhoto.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						updateMustSeeDisplay((HomePhoto)v);
					}
				});
			}

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.topMargin = 10;
			params.bottomMargin = 10;
			homePhoto.setLayoutParams(params);
            homePhoto.setPadding(5, 5, 5, 5);
            homePhotos.add(homePhoto);
			
            // Even indexes go left and odd go right, so three homes fill left, right, left.
            if (i % 2 == 0) {
            	leftTourListContainer.addView(homePhoto);
            }else{
            	rightTourListContainer.addView(homePhoto);
            }
		}
		
		if(tourListItems.size() == 1){
			
			TextView textView = new TextView(this);
			textView.setText("Visit up to 6 homes on each tour");
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundResource(R.drawable.gray_border);	
			
			textView.setPadding(20, 0, 20, 0);
	        
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			params.topMargin = 14;
			params.bottomMargin = 10;
			// Height is 45% of screen width over the aspect ratio: on a 1080-pixel screen, 1080 ×
			// 0.45 = 486, and 486 / 1.3 ≈ 373.8, cast down to 373 pixels.
			params.height = (int)(screenWidthPixels * .45 / PHOTO_ASPECT_RATIO);
			
			textView.setLayoutParams(params);
				
	        rightTourListContainer.addView(textView);
			
			mustSeeIntroText.setVisibility(View.GONE);
	    }
	    else{
			mustSeeIntroText.setVisibility(View.VISIBLE);
	    }
	}
	
	/**
	 * Three cases: no must-see yet marks this photo; tapping the current must-see un-marks it;
	 * tapping another moves the highlight from the old photo to this one.
	 */
	private void updateMustSeeDisplay(HomePhoto homePhoto){
		if(mustSeeId == null){
			homePhoto.setBackgroundResource(R.drawable.must_see_border);
			homePhoto.setFooterText("MUST SEE HOME");
			homePhoto.setFooterTextColor(getResources().getColor(R.color.white));
			homePhoto.setFooterBackground(getResources().getColor(R.color.gold));
			mustSeeId = homePhoto.getLongId();
		}
		else if(mustSeeId.equals(homePhoto.getLongId())){
			homePhoto.setBackgroundResource(0);
			homePhoto.setFooterText(null);
			mustSeeId = null;
		}else{
			// Finds the old must-see by id among all photos and clears its border and footer.
			for(HomePhoto photo: homePhotos){
				if(mustSeeId.equals(photo.getLongId())){
					photo.setBackgroundResource(0);
					photo.setFooterText(null);
				}
			}
			homePhoto.setBackgroundResource(R.drawable.must_see_border);
			homePhoto.setFooterText("MUST SEE HOME");
			homePhoto.setFooterTextColor(getResources().getColor(R.color.white));
			homePhoto.setFooterBackground(getResources().getColor(R.color.gold));
			mustSeeId = homePhoto.getLongId();
		}
	}
	
	/**
	 * Target width is the screen width divided by 2.5, so a 1080-pixel screen gives 432; full-size
	 * photos are used only when that reaches the mid-size width and Wi-Fi is connected.
	 */
	protected ListingPhotoType getListingPhotoType() {
	    int targetWidthPixels = (int) ((getResources().getDisplayMetrics().widthPixels)/2.5);
	    boolean isHighRes = targetWidthPixels >= ListingPhotoType.MID_SIZE.getWidth() ? true : false;
	    return isHighRes && Util.isWifiConnected(this) ? ListingPhotoType.FULL_SIZE
	            : ListingPhotoType.MID_SIZE;
	  }

	/**
	 * Handles the schedule load: stores the market, draws the homes and enables editing of the
	 * home list.
	 */
	private class TourScheduleCallback extends TourScheduleTask.DefaultTourScheduleTaskCallback {
		public TourScheduleCallback(Context context, AppState appState) {
			super(context, appState);
		}
		@Override
		public void doExtraWorkOnSuccess(ApiResponse<TourScheduleSearchResult> result) {
			TourScheduleSearchResult tourScheduleSearchResult = result.getPayload();
			// If the payload or its schedule is missing, market keeps its previous value.
			if (tourScheduleSearchResult != null && tourScheduleSearchResult.getTourSchedule() != null) {
				market = tourScheduleSearchResult.getTourSchedule().getMarket();
			}
			
			populateHomePhotos();
			
			 // The edit-homes link only gets its handler here, so it does nothing if the load
			 // fails.
			 editHomes.setOnClickListener(editHomesClick);
			 
			 if(progressDialog != null){
				 progressDialog.dismiss();
			 }
		}
		@Override
		public void doExtraWorkOnError(ApiResponse<TourScheduleSearchResult> result, Exception exception) {
			// On error only the dialog is dismissed; no photos are drawn.
			if(progressDialog != null){
				progressDialog.dismiss();
			}
		}
	}
	
	/**
	 * Sends the tour list screen a cart listing this tour's homes first and then every other
	 * app-state cart item not already among them, using contains and thus equals; the tour's own
	 * list goes along as the edit list.
	 */
	private View.OnClickListener editHomesClick = new View.OnClickListener() {
		
		// pass the tourlistitems selected for this tour in a cart result
		@Override
		public void onClick(View v) {
			if(tourListItems != null){
			  gaUtil.trackEvent("Select_homes", "edit", "Click", null);
			  
			  // pass in the tour list items for this tour as a dummy 
			  CartResult dummyCartResult = new CartResult();
			  List<TourListItem> dummyTourListItems = new ArrayList<TourListItem>(tourListItems);
			  
			  // Reads the app-wide cart result, which must be present for this click to work.
			  List<TourListItem> appStateTourListItems = appState.getCartResult().getTourListItems();
			  
			  // take in all the other tour list items that aren't in the list of tour list items
			  for(int i = 0; i < appStateTourListItems.size(); i++){
				TourListItem tli = appStateTourListItems.get(i);
				if(!tourListItems.contains(tli)){
					dummyTourListItems.add(tli);
				}
			  }
			  dummyCartResult.setTourListItems(dummyTourListItems);
			  Intent intent = new Intent(TourSchedulingActivity.this, TourListActivity.class);
			  intent.putExtra("com.garraro.android.activity.TourListActivity.ACTIONTYPE", TourListActivity.TourListActivityActionType.EDIT_HOMES_WITH_RESULT);
			  sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.TourListActivity.CARTRESULT", dummyCartResult);
			     
			  // The edit list tells the tour list screen which homes are currently on this tour.
			  sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.TourListActivity.EDITLIST", tourListItems);
			  startActivityForResult(intent, EDIT_HOMES_REQUEST);
			}
		}
	};
	
	/**
	 * Disables the button first so repeated taps do not send the form twice; builds the form from
	 * the choosers, homes, must-see, phone, notes and login, then starts the create task.
	 */
	protected void submitTour() {
		submitButton.setEnabled(false);
		
		CreateTourForm tourForm = new CreateTourForm();
		
		// All times are built in the first home's time zone.
		TimeZone jTimeZone = TimeZone.getTimeZone(getTourTimeZoneId());
		List<TourTimePref> tourTimePrefs = new ArrayList<TourTimePref>();
		if(timePreferenceChooser1.isValid()){
			Calendar calStart = Calendar.getInstance();
			calStart.setTimeZone(jTimeZone);
			calStart.set(Calendar.YEAR, timePreferenceChooser1.getYear());
			// Calendar.MONTH is zero-based, so the chooser's month is read with 0 meaning January.
			calStart.set(Calendar.MONTH, timePreferenceChooser1.getMonth());
			calStart.set(Calendar.DAY_OF_MONTH, timePreferenceChooser1.getDay());			
			calStart.set(Calendar.HOUR_OF_DAY, timePreferenceChooser1.getHourStart());
			calStart.set(Calendar.MINUTE, timePreferenceChooser1.getMinuteStart());
			// Seconds and milliseconds are zeroed because Calendar.getInstance starts from the
			// current instant; without this the window edges would carry the current seconds.
			calStart.set(Calendar.SECOND, 0);
			calStart.set(Calendar.MILLISECOND, 0);
			
			Calendar calEnd = Calendar.getInstance();
			calEnd.setTimeZone(jTimeZone);
			calEnd.set(Calendar.YEAR, timePreferenceChooser1.getYear());
			calEnd.set(Calendar.MONTH, timePreferenceChooser1.getMonth());
			calEnd.set(Calendar.DAY_OF_MONTH, timePreferenceChooser1.getDay());			
			calEnd.set(Calendar.HOUR_OF_DAY, timePreferenceChooser1.getHourEnd());
			calEnd.set(Calendar.MINUTE, timePreferenceChooser1.getMinuteEnd());
			calEnd.set(Calendar.SECOND, 0);
			calEnd.set(Calendar.MILLISECOND, 0);
			// Each preference carries the start and end both as Date objects and as epoch
			// milliseconds.
			TourTimePref timePref1 = new TourTimePref(calStart.getTime(), calEnd.getTime(), calStart.getTime().getTime(), calEnd.getTime().getTime());
			tourTimePrefs.add(timePref1);
		}
		if(timePreferenceChooser2.isValid()) {
			// A second window identical to the first is skipped, so two matching picks send a
			// single preference.
			if (!isTimePreferencesEqual(timePreferenceChooser1, timePreferenceChooser2)) {
				Calendar calStart = Calendar.getInstance();
				calStart.setTimeZone(jTimeZone);
				calStart.set(Calendar.YEAR, timePreferenceChooser2.getYear());
				calStart.set(Calendar.MONTH, timePreferenceChooser2.getMonth());
				calStart.set(Calendar.DAY_OF_MONTH, timePreferenceChooser2.getDay());			
				calStart.set(Calendar.HOUR_OF_DAY, timePreferenceChooser2.getHourStart());
				calStart.set(Calendar.MINUTE, timePreferenceChooser2.getMinuteStart());
				calStart.set(Calendar.SECOND, 0);
				calStart.set(Calendar.MILLISECOND, 0);
				
				Calendar calEnd = Calendar.getInstance();
				calEnd.setTimeZone(jTimeZone);
				calEnd.set(Calendar.YEAR, timePreferenceChooser2.getYear());
				calEnd.set(Calendar.MONTH, timePreferenceChooser2.getMonth());
				calEnd.set(Calendar.DAY_OF_MONTH, timePreferenceChooser2.getDay());			
				calEnd.set(Calendar.HOUR_OF_DAY, timePreferenceChooser2.getHourEnd());
				calEnd.set(Calendar.MINUTE, timePreferenceChooser2.getMinuteEnd());
				calEnd.set(Calendar.SECOND, 0);
				calEnd.set(Calendar.MILLISECOND, 0);
				TourTimePref timePref2 = new TourTimePref(calStart.getTime(), calEnd.getTime(), calStart.getTime().getTime(), calEnd.getTime().getTime());
				tourTimePrefs.add(timePref2);
			}
		}
		tourForm.setTourTimePrefs(tourTimePrefs);
		
		List<Long> cartItemIds = new ArrayList<Long>();
        for(TourListItem tourListItem : tourListItems) {
        	cartItemIds.add(tourListItem.getCartItemId());
        }
		tourForm.setCartItemIds(cartItemIds);
		
		List<Long> mustSees = new ArrayList<Long>();
		// The must-see list holds either one cart item id or nothing.
		if(mustSeeId != null){
			mustSees.add(mustSeeId);
		}
		tourForm.setMustSees(mustSees);
		
		// The phone is sent as typed, separators included; they were only stripped for the
		// validity check.
		tourForm.setPhone(phoneInput.getText().toString());
		tourForm.setNotes(notesInput.getText().toString());
		// Requires a signed-in user, since the login is read here without a null check.
		Login login = loginManager.getCurrentLogin();
		tourForm.setFirstName(login.getFirstName());
		tourForm.setLastName(login.getLastName());
		tourForm.setEmail(loginUseCase.getLastEmailAddressUsed());
		
		// A new dialog replaces the field; the tours-fetch callback or the create-tour error path
		// dismisses it.
		progressDialog = new ProgressDialog(this);
	    progressDialog.setMessage("Creating Tour...");
	    progressDialog.setCanceledOnTouchOutside(false);
	    progressDialog.show();
	    
		CreateTourTask createTourTask = CreateTourTask.createTourScheduleTask(this, new CreateTourCallback(this, appState), tourForm);
		createTourTask.execute();
	}
	
	/**
	 * True for the same object or when all seven date and time fields match; a null against a
	 * non-null chooser is false.
	 */
	private boolean isTimePreferencesEqual(TimePreferenceChooser chooser1, TimePreferenceChooser chooser2) {
		return chooser1 == chooser2
			|| chooser1 != null && chooser2 != null
			&& chooser1.getYear() == chooser2.getYear()
			&& chooser1.getMonth() == chooser2.getMonth()
			&& chooser1.getDay() == chooser2.getDay()
			&& chooser1.getHourStart() == chooser2.getHourStart()
			&& chooser1.getMinuteStart() == chooser2.getMinuteStart()
			&& chooser1.getHourEnd() == chooser2.getHourEnd()
			&& chooser1.getMinuteEnd() == chooser2.getMinuteEnd();
	}
	
	/**
	 * On success it refreshes the tours list before leaving, so the progress dialog stays up until
	 * that second request ends.
	 */
	private class CreateTourCallback extends CreateTourTask.DefaultTourScheduleTaskCallback {
		
		private Context context;
		private AppState appState;

		public CreateTourCallback(Context context, AppState appState) {
			super(context, appState);
			this.context = context;
			this.appState = appState;
		}
		
		@Override
		public void doExtraWorkOnSuccess(ApiResponse<CreateTourResult> result) {
			ToursTask tt = new ToursTask(context, new TourSuccessCallback(context, appState));
	     	tt.execute();
		}
		
		@Override
		public void doExtraWorkOnError(ApiResponse<CreateTourResult> result, Exception exception) {
			if(progressDialog != null){
				progressDialog.dismiss();
			}
		    // The button stays disabled after a failure; the dialog sends the user back to the
		    // tour list in view-only mode.
		    submitButton.setEnabled(false); 
		    
		    AlertDialog.Builder adb = new AlertDialog.Builder(TourSchedulingActivity.this);
    		adb.setTitle("Error");
    		// Shows the error text from the response.
    		adb.setMessage(result.getErrorMessage());
    		adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    			    Intent intent = new Intent(TourSchedulingActivity.this, TourListActivity.class);
    				intent.putExtra("com.garraro.android.activity.TourListActivity.ACTIONTYPE", TourListActivity.TourListActivityActionType.VIEW_ONLY);
    				startActivity(intent);
    			}
    		});
    		AlertDialog alertDialog = adb.create();
    		alertDialog.setCanceledOnTouchOutside(false);
    		alertDialog.show();
    		
		}
	}
	
	/**
	 * Runs after the tours refresh that follows a created tour; it routes the user onward and
	 * reports the lead.
	 */
	private class TourSuccessCallback extends ToursTask.SimpleToursTaskCallback {

		Context context;

		private TourSuccessCallback(Context context, AppState appState) {
			super(context, appState);
			this.context = context;
		}
		
		@Override
		public void doExtraWorkOnError(ApiResponse<ToursSearchResult> result, Exception exception) {
			// After the base error handling, the user still lands on the home tours screen above
			// the main screen.
			super.doExtraWorkOnError(result, exception);
			
			if(progressDialog != null){
				progressDialog.dismiss();
			}
			TaskStackBuilder.create(context).addParentStack(RedfinMainActivity.class)
	        .addNextIntent(new Intent(context, RedfinMainActivity.class))
	        .addNextIntent(new Intent(context, HomeToursActivity.class)).startActivities();
		}

		@Override
		public void doExtraWorkOnSuccess() {
			if(progressDialog != null){
				progressDialog.dismiss();
			}
			
			Intent intent = new Intent(TourSchedulingActivity.this, TourDetailsActivity.class);
			// Flags the details screen to show it as a confirmation.
			intent.putExtra("com.garraro.android.activity.TourDetailsActivity.TOURCONFIRMATION", true);
			
			// Get the first submitted tour
			TourRequest tr = null;
			try {
				// A null anywhere in the chain to the submitted tours opens the home tours screen
				// instead, and nothing below runs.
				tr = (TourRequest) TourSchedulingActivity.this.appState.getToursResult().getSubmittedTours().get(0);
			} catch (NullPointerException e) {
					TaskStackBuilder.create(context).addParentStack(RedfinMainActivity.class)
			        .addNextIntent(new Intent(context, RedfinMainActivity.class))
			        .addNextIntent(new Intent(context, HomeToursActivity.class)).startActivities();
					return;
			}
			sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.TourDetailsActivity.TOURREQUEST", tr);
			intent.putExtra("com.garraro.android.activity.TourDetailsActivity.TOURREQUESTTYPE", TourRequestType.SUBMITTED.getId());
			
			String loginId = "";
			String listingId = "";
			String city = "";
			String zip = "";
			CorgiHome home = null;
			
			// The login id stays an empty string unless a current login with an id exists.
			if (TourSchedulingActivity.this.appState != null && loginManager.getCurrentLogin() != null && loginManager.getCurrentLogin().getLoginId() != null) {
				loginId = loginManager.getCurrentLogin().getLoginId().toString();
			}
			
			// The listing id comes from the first home on the tour; city and zip come from that
			// home's address; each stays an empty string when its data is missing.
			if (tr != null && tr.getHomes() != null && !tr.getHomes().isEmpty() && tr.getHomes().get(0) != null && tr.getHomes().get(0).getListing() != null) {
				home = tr.getHomes().get(0);
				listingId = String.valueOf(home.getListing().getListingId());
			}
	        
	        if (home != null && home.getAddress() != null) {
				city = home.getAddress().getCity();
				zip = home.getAddress().getPostalCode();
	        }
	        
	        // Each tracker call is wrapped on its own, so a failure is logged and sent to the
	        // crash reporter without stopping the other events or the navigation below.
	        try {
	        	// LanvaZa app contact event
		        LanvaZaMetrics.sendLead(loginId, listingId, city, "US", zip);
	        } catch (Exception e) { 
	            Log.e("redfin", "Error sending Lanvaza app contact event", e);
	            Crashlytics.logException(e);
	        }

	        try {
	        	// FB app contact event
	        	AppEventsLogger logger = AppEventsLogger.newLogger(getApplicationContext());
	            Bundle parameters = new Bundle();
	            parameters.putString("user_id", loginId);
	            parameters.putString("listing_id", listingId);
	            parameters.putString("city", city);
	            // The country is always sent as "US".
	            parameters.putString("country", "US");
	            parameters.putString("zip_code", zip);
	            logger.logEvent("fb_mobile_add_to_cart", parameters);
	        } catch (Exception e) { 
	            Log.e("redfin", "Error sending FB app contact event", e);
	            Crashlytics.logException(e);
	        }
	           
	        try {
	        	// Kochava contact event
	        	Feature kTracker = new Feature(TourSchedulingActivity.this, getString(R.string.kochava_app_id));
	        	HashMap<String, String> datamap = new HashMap<String, String>();
	        	datamap.put("user_id", loginId);
	        	datamap.put("listing_id", listingId);
	        	datamap.put("zip_code", zip);
				// The event data map is serialized to JSON with Gson before being sent.
				kTracker.event("Contact - Tour Request", gson.toJson(datamap));
	        } catch (Exception e) { 
	        	Log.e("redfin", "Error sending Kochava tour contact event", e);
	        	Crashlytics.logException(e);
	        }
			// Builds the back stack main, then home tours, then the tour details, so pressing back
			// from the details returns to home tours.
			TaskStackBuilder.create(context).addParentStack(RedfinMainActivity.class)
	        .addNextIntent(new Intent(context, RedfinMainActivity.class))
	        .addNextIntent(new Intent(context, HomeToursActivity.class))
	        .addNextIntent(intent).startActivities();
			
		}
		
	}
	
	/**
	 * Uses the first tour item's home and falls back to US Pacific when that home has no extra
	 * data or time zone; the tour list must hold at least one item.
	 */
	private String getTourTimeZoneId() {
		com.garraro.android.domain.model.TimeZone timeZone = com.garraro.android.domain.model.TimeZone.US_PACIFIC; // default time zone
		
    	if (tourListItems.get(0).getHome().getExtra() != null && tourListItems.get(0).getHome().getExtra().getTimeZone() != null) {
    		timeZone = com.garraro.android.domain.model.TimeZone.getEnum(tourListItems.get(0).getHome().getExtra().getTimeZone());
    	}
		
    	return timeZone.getTimeZoneIdString();
	}
}
