/*
 * Backs one commute row. It holds a mutable Commute and exposes its address, duration text, type,
 * rush-hour flag and save/delete state as LiveData, and it turns user actions into one-shot
 * events. The constructor seeds every LiveData from the passed Commute. The type and rush-hour
 * handlers keep commute.commuteType, commuteTypeMutable and isRushHour in step, and the rush-hour
 * visibility mediator re-evaluates on each type change. For a commute that starts with a blank
 * address, updateAddress must succeed before onUpdateCommuteItemClicked does anything, because it
 * alone turns canUpdate on later.
 */
package com.garraro.android.viewmodel.commute

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.memoize
import com.google.android.libraries.places.api.model.Place
import com.garraro.android.R
import com.garraro.android.domain.CommuteUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.commute.CommuteType
import com.garraro.android.model.commute.CommuteType.CAR_NO_RUSH_HOUR
import com.garraro.android.model.commute.CommuteType.CAR_RUSH_HOUR
import com.garraro.android.util.Bouncer
import com.garraro.android.util.DeleteCommuteException
import com.garraro.android.util.InvalidAddressEnteredException
import com.garraro.android.util.UpdatingCommuteException
import com.garraro.android.util.extensions.getStyledText
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.commute.CommuteItemProgressMode.DELETING_COMMUTE
import com.garraro.android.viewmodel.commute.CommuteItemProgressMode.UPDATING_COMMUTE
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Assisted parameters come from Factory.create and the rest are injected. When commuteUseCase is
 * null, every save and delete call becomes a no-op and both rush-hour checks fall back to false.
 */
class CommuteItemViewModel @AssistedInject constructor(
	statsDUseCase: StatsDUseCase,
	@Assisted private val propertyId: Long,
	private val loginManager: LoginManager,
	@Assisted internal val commuteUseCase: CommuteUseCase? = null,
	@Assisted val commute: Commute = Commute(),
	@Assisted private val isAddressFormatted: Boolean = true,
	private val resources: Resources,
	private val application: Application,
	val bouncer: Bouncer
) : BaseViewModel(statsDUseCase) {

	val id: Long
		get() = commute.id

	/**
	 * Compared by value in updateCommuteDuration so that the failure message is posted raw instead
	 * of being wrapped in the duration template.
	 */
	private val failedToCalculateCommuteText: String by lazy { resources.getString(R.string.no_commute_text) }

	val isEdit = MutableLiveData<Boolean>().also { it.postValue(commute.isEdit) } as LiveData<Boolean>
	/**
	 * Memoized per address string, so posting the same address again reuses the styled text.
	 */
	private val formattedAddressText: (String) -> CharSequence = { address: String -> getStyledText(application, R.string.commute_time_address, address) }.memoize()
	/**
	 * Memoized per (duration, isRushHour) pair, so the cached result keeps whatever
	 * isRushHourOptionEnabled returned on the first call for that pair. The rush-hour template is
	 * used only when both the flag and the option are true.
	 */
	private val formattedDurationTextWithRushHour: (String, Boolean) -> CharSequence = { duration: String, isRushHour: Boolean ->
		val showRushHourEnabled = commuteUseCase?.isRushHourOptionEnabled() ?: false

		getStyledText(
				application,
				if (isRushHour && showRushHourEnabled) {
					R.string.commute_time_duration_in_rush_hour
				} else {
					R.string.commute_time_duration
				},
				duration
		)
	}.memoize()
	/**
	 * A blank address posts an empty string rather than a styled template with nothing in it.
	 * Otherwise isAddressFormatted decides between the styled and the raw address.
	 */
	private val addressMutable = MutableLiveData<CharSequence>().also {
		if (commute.address.isBlank()) {
			it.postValue("")
		} else {
			it.postValue(if (isAddressFormatted) formattedAddressText(commute.address) else commute.address)
		}
	}
	val address = addressMutable as LiveData<CharSequence>
	/**
	 * Only the LiveData gets the new-commute default. commute.commuteType itself is left as passed
	 * until a handler changes it.
	 */
	private val commuteTypeMutable = MutableLiveData<CommuteType>().also {
		if (commute.isEdit) {
			it.postValue(commute.commuteType)
		} else {
			it.postValue(CAR_NO_RUSH_HOUR) // Default to No rush hour for new Commutes
		}
	}
	val commuteType = commuteTypeMutable as LiveData<CommuteType>
	/**
	 * Read from the commute's stored type, not from commuteTypeMutable, so a new commute whose
	 * stored type is CAR_RUSH_HOUR starts checked.
	 */
	val isRushHour = MutableLiveData<Boolean>().also { it.postValue(commute.commuteType == CAR_RUSH_HOUR) }
	/**
	 * True only when an address exists. After construction, updateAddress is the only place that
	 * sets it, and it only ever sets it to true.
	 */
	private val mutableCanUpdate = MutableLiveData<Boolean>().also { it.postValue(!commute.address.isBlank()) }
	val canUpdate = mutableCanUpdate as LiveData<Boolean>
	private val commuteTextMutable = MutableLiveData<CharSequence>().also {
		// Without a duration or an address, show the empty commute text
		val commuteDuration = commute.commuteText ?: ""
		val text = if (commuteDuration.isBlank() || commute.address.isBlank()) {
			application.getText(R.string.empty_commute_text)
		} else {
			formattedDurationTextWithRushHour(commuteDuration, commute.commuteType == CAR_RUSH_HOUR)
		}
		it.postValue(text)
	}
	val commuteText = commuteTextMutable as LiveData<CharSequence>

	private val mutableCommuteItemState = MutableLiveData<CommuteItemState>().also { it.postValue(DefaultState) }
	val commuteItemState = mutableCommuteItemState as LiveData<CommuteItemState>
	/**
	 * Seeded from the stored commute type, then recomputed from every value commuteTypeMutable
	 * emits.
	 */
	private val mutableIsRushHourVisible = MediatorLiveData<Boolean>().apply {
		postValue(commuteUseCase?.shouldShowRushHourToggle(commute.commuteType) ?: false)
		addSource(commuteTypeMutable) { postValue(commuteUseCase?.shouldShowRushHourToggle(it) ?: false) }
	}
	val isRushHourVisible = mutableIsRushHourVisible as LiveData<Boolean>

	val onPlacesAutoCompleteClickedEvent = LiveEventProcessor<Unit>()
	val onUpdateCommuteItemClickedEvent = LiveEventProcessor<Unit>()
	val onCommuteAddressClickedEvent = LiveEventProcessor<Commute>()
	val onCommuteItemDeletedEvent = LiveEventProcessor<Long>()
	val onCommuteTypeClickedEvent = LiveEventProcessor<CommuteType>()
	val onRushHourCheckChangedEvent = LiveEventProcessor<Boolean>()

	/**
	 * Checking while the type is CAR_NO_RUSH_HOUR switches the commute and the LiveData to
	 * CAR_RUSH_HOUR. Unchecking while the LiveData holds CAR_RUSH_HOUR switches both back. Any
	 * other type changes only isRushHour.
	 */
	fun onRushHourCheckChanged(isChecked: Boolean) {
		onRushHourCheckChangedEvent.postEvent(isChecked)
		isRushHour.postValue(isChecked)
		if (isChecked) {
			// If the user toggled RushHour and the commute type does not match then update it
			if (commute.commuteType == CAR_NO_RUSH_HOUR) {
				commute.commuteType = CAR_RUSH_HOUR
				commuteTypeMutable.postValue(CAR_RUSH_HOUR)
			}
		} else if (commuteTypeMutable.value == CAR_RUSH_HOUR) {
			commute.commuteType = CAR_NO_RUSH_HOUR
			commuteTypeMutable.postValue(CAR_NO_RUSH_HOUR)
		}
	}

	/**
	 * For example, clicking CAR_NO_RUSH_HOUR while the rush-hour box is checked stores
	 * CAR_RUSH_HOUR, so a type pick keeps the toggle's meaning. The event, the commute and the
	 * LiveData all receive the adjusted type.
	 */
	fun onCommuteTypeSelected(clickedCommuteType: CommuteType) {
		// If the CommuteType was selected as No Rush hour then lets check with rush hour
		val checkedCommuteType = if (clickedCommuteType == CAR_NO_RUSH_HOUR && isRushHour.value == true) {
			CAR_RUSH_HOUR
		} else {
			clickedCommuteType
		}

		onCommuteTypeClickedEvent.postEvent(checkedCommuteType)
		commute.commuteType = checkedCommuteType
		commuteTypeMutable.postValue(checkedCommuteType)
	}

	/**
	 * A blank address posts InvalidAddressEnteredException and leaves the commute and canUpdate
	 * unchanged. The coordinates become null when the place has no latLng.
	 */
	fun updateAddress(place: Place) {
		val address = place.address.toString()
		if (address.isBlank()) {
			mutableCommuteItemState.postValue(ErrorState(InvalidAddressEnteredException()))
		} else {
			commute.address = address
			addressMutable.postValue(if (isAddressFormatted) formattedAddressText(address) else address)
			commute.destinationLatitude = place.latLng?.latitude
			commute.destinationLongitude = place.latLng?.longitude

			mutableCanUpdate.postValue(true)
		}
	}

	/**
	 * The raw string is stored in commute.commuteText. Only the display text is formatted, using
	 * the rush-hour variant when the stored type is CAR_RUSH_HOUR.
	 */
	fun updateCommuteDuration(durationStr: String) {
		commute.commuteText = durationStr
		val text = if (durationStr == failedToCalculateCommuteText) durationStr else formattedDurationTextWithRushHour(durationStr, commute.commuteType == CAR_RUSH_HOUR)
		commuteTextMutable.postValue(text)
	}

	fun onPlacesAutoCompleteClicked() {
		onPlacesAutoCompleteClickedEvent.postEvent(Unit)
	}

	fun onUpdateCommuteItemClicked() {
		// Nothing is posted when no address has been set, so no loading state appears.
		if (canUpdate.value != true) return

		mutableCommuteItemState.postValue(LoadingState(UPDATING_COMMUTE))

		val currentLogin = loginManager.getCurrentLogin()
		// When signed in, the commute is edited only if all four conditions hold and added
		// otherwise, and it is then stamped with the current login. When signed out, an id of -1
		// or lower means the commute has no local record yet, so it is added. Any other id updates
		// the existing record.
		val commuteObs = if (currentLogin != null) {
			// If we are already an edit, the commute is active, we have a valid ID, AND the currentLogin and LocalLogin match then lets editCommute
			(if (this.isEdit.value == true && commute.isActive && commute.id > -1 && commute.login == loginManager.getCurrentLogin()) {
				commuteUseCase?.editCommute(commute, propertyId)
			} else {
				commuteUseCase?.addCommute(commute, propertyId)
			}).also {
				commute.login = loginManager.getCurrentLogin()
			}
		} else {
			if (commute.id <= -1) commuteUseCase?.addNewLocalCommute(commute) else commuteUseCase?.updateLocalCommute(commute)
		}

		if (currentLogin != null) {
			commuteObs?.subscribeScoped(
					{ throwable ->
						Logger.exception(TAG, "Error Updating Commute Item with Id: ${commute.id}. If this id is -1, then that means its a new commute. ${throwable.message}", throwable, true)
						mutableCommuteItemState.postValue(ErrorState(UpdatingCommuteException()))
					}
			) {
				// On success no new state is posted. commuteItemState stays in LoadingState, and
				// completion is signalled only through this event.
				onUpdateCommuteItemClickedEvent.postEvent(Unit)
			}
		} else {
			// Local failures are logged and post an ErrorState, as in the signed-in
			// branch.
			commuteObs?.subscribeScoped(
					{ throwable ->
						Logger.exception(TAG, "Issue updating local commute", throwable)
						mutableCommuteItemState.postValue(ErrorState(UpdatingCommuteException()))
					}
			) {
				onUpdateCommuteItemClickedEvent.postEvent(Unit)
			}
		}
	}

	fun deleteCommute() {
		mutableCommuteItemState.postValue(LoadingState(DELETING_COMMUTE))

		// A failing delete is resubscribed up to five more times before the error handler posts
		// DeleteCommuteException. Success emits the row's id through onCommuteItemDeletedEvent.
		commuteUseCase?.deleteCommute(commute)
				?.retry(5)
				?.subscribeScoped(
						{ throwable ->
							mutableCommuteItemState.postValue(ErrorState(DeleteCommuteException()))
							Logger.exception(TAG, "Error deleting commute", throwable, true)
						}
				) {
					Logger.d(TAG, "Commute Successfully Deleted")
					onCommuteItemDeletedEvent.postEvent(id)
				}
	}

	fun onAddressClicked() {
		onCommuteAddressClickedEvent.postEvent(commute)
	}

	/**
	 * Two view models match when their commutes are equal or their ids are equal. Any other type
	 * never matches.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is CommuteItemViewModel) {
			(other.commute == this.commute || other.id == this.id)
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		// Uses the id alone, the same value exposed by the id property.
		return id.hashCode()
	}

	/**
	 * Supplies the four per-row values. The constructor's remaining dependencies are injected.
	 */
	@AssistedFactory
	interface Factory {
		fun create(
				propertyId: Long,
				commuteUseCase: CommuteUseCase?,
				commute: Commute,
				isAddressFormatted: Boolean,
		): CommuteItemViewModel
	}

	companion object {
		private const val TAG = "CommuteItem"
	}
}
