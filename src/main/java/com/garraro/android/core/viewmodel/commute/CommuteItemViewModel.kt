/*
 * Backs one commute item: it copies a Commute into LiveData for the view, changes that same
 * Commute as the user picks a place, travel type or rush-hour toggle, and saves or deletes it
 * through commuteUseCase. Every field gets its first value through postValue at construction, so
 * observers receive it asynchronously. User actions go out as one-shot LiveEventProcessor events,
 * while progress and failures go through commuteItemState. Saving uses the remote add or edit
 * calls when someone is logged in and the local calls otherwise.
 */
package com.garraro.android.core.viewmodel.commute

import android.app.Application
import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.memoize

import com.google.android.libraries.places.api.model.Place
import com.garraro.android.core.R
import com.garraro.android.core.domain.CommuteUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.commute.CommuteType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DeleteCommuteException
import com.garraro.android.core.util.InvalidAddressEnteredException
import com.garraro.android.core.util.UpdatingCommuteException
import com.garraro.android.core.util.extensions.getStyledText
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CommuteItemViewModel @AssistedInject constructor(
    @Assisted private val propertyId: Long,
    private val loginManager: LoginManager,
    @Assisted private val commuteUseCase: CommuteUseCase? = null,
    @Assisted val commute: Commute = Commute(),
    @Assisted private val isAddressFormatted: Boolean = true,
    private val resources: Resources,
    private val application: Application,
    val bouncer: Bouncer
) : BaseViewModel() {

    /**
     * Reads through to commute.id, so it follows changes to that field; equals, hashCode and the
     * deleted event all rely on it.
     */
    val id: Long
        get() = commute.id

    private val failedToCalculateCommuteText: String by lazy {
        resources.getString(R.string.no_commute_text)
    }

    /**
     * Lazy, so the variant check runs once and stays fixed for this instance.
     */
    private val xdpIaCommuteVar2ExpEnabled: Boolean by lazy {
        bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_IA_COMMUTE, "VARIANT_2")
    }

    /**
     * Taken once from commute.isEdit and never posted again; it is one input to the add-or-edit
     * choice when saving while logged in.
     */
    val isEdit: LiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(commute.isEdit)
    }

    /**
     * Memoized, so each distinct address string is formatted once and repeat calls return the
     * cached text.
     */
    private val formattedAddressText: (String) -> CharSequence = { address: String ->
        application.getStyledText(R.string.commute_time_address, address)
    }.memoize()

    /**
     * Memoized on the (duration, rushHour) pair, so the option and variant checks run only the
     * first time a pair is seen. Example: ("25 min", true) with the option enabled picks a
     * rush-hour template, while ("25 min", false) always gets the plain duration template.
     */
    private val formattedDurationTextWithRushHour: (String, Boolean) -> CharSequence = { duration: String, rushHour: Boolean ->
        val isEnabled = commuteUseCase?.isRushHourOptionEnabled() ?: false

        if (rushHour && isEnabled) {
            if (xdpIaCommuteVar2ExpEnabled) {
                application.getString(R.string.commute_time_duration_in_rush_hour_exp, duration)
            } else {
                application.getStyledText(R.string.commute_time_duration_in_rush_hour, duration)
            }
        } else {
            application.getStyledText(R.string.commute_time_duration, duration)
        }
    }.memoize()


    /**
     * A blank address is posted as an empty string and never goes through the address template.
     */
    private val addressMutable = MutableLiveData<CharSequence>().apply {
        if (commute.address.isBlank()) {
            postValue("")
        } else {
            postValue(if (isAddressFormatted) formattedAddressText(commute.address) else commute.address)
        }
    }
    val address: LiveData<CharSequence> = addressMutable

    private val commuteTypeMutable = MutableLiveData<CommuteType>().apply {
        postValue(commute.commuteType)
    }
    val commuteType: LiveData<CommuteType> = commuteTypeMutable

    val isRushHour: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(commute.commuteType == CommuteType.CAR_RUSH_HOUR)
    }

    /**
     * Gates onUpdateCommuteItemClicked; it starts from whether the commute already has an address,
     * and only updateAddress posts it again, always with true.
     */
    private val mutableCanUpdate: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(commute.address.isNotBlank())
    }
    val canUpdate: LiveData<Boolean> = mutableCanUpdate

    /**
     * A null or blank duration, or a blank address, shows the empty placeholder; otherwise the
     * duration template uses the rush-hour flag from the current type.
     */
    private val commuteTextMutable = MutableLiveData<CharSequence>().apply {
        val commuteText = commute.commuteText ?: ""
        val text = if (commuteText.isBlank() || commute.address.isBlank()) {
            application.getText(R.string.empty_commute_text)
        } else {
            formattedDurationTextWithRushHour(commuteText, commute.commuteType == CommuteType.CAR_RUSH_HOUR)
        }
        postValue(text)
    }
    val commuteText: LiveData<CharSequence> = commuteTextMutable

    /**
     * Starts at DefaultState; saves and deletes move it to LoadingState and failures to
     * ErrorState, and nothing here posts DefaultState again.
     */
    private val mutableCommuteItemState = MutableLiveData<CommuteItemState>().apply {
        postValue(DefaultState)
    }
    val commuteItemState: LiveData<CommuteItemState> = mutableCommuteItemState

    /**
     * Posts the initial visibility and recomputes it on every commuteTypeMutable change, always
     * false without a use case; addSource only delivers while this mediator has an active
     * observer.
     */
    private val mutableIsRushHourVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        postValue(commuteUseCase?.shouldShowRushHourToggle(commute.commuteType) ?: false)
        addSource(commuteTypeMutable) { commuteType ->
            val shouldShowRushHourToggle = commuteUseCase?.shouldShowRushHourToggle(commuteType) ?: false
            postValue(shouldShowRushHourToggle)
        }
    }
    val isRushHourVisible: LiveData<Boolean> = mutableIsRushHourVisible

    val onPlacesAutoCompleteClickedEvent = LiveEventProcessor<Unit>()
    val onUpdateCommuteItemClickedEvent = LiveEventProcessor<Unit>()
    val onCommuteAddressClickedEvent = LiveEventProcessor<Commute>()
    val onCommuteItemDeletedEvent = LiveEventProcessor<Long>()
    val onCommuteTypeClickedEvent = LiveEventProcessor<CommuteType>()
    val onRushHourCheckChangedEvent = LiveEventProcessor<Boolean>()

    /**
     * Only switches between the two car types. Example: checked with CAR_NO_RUSH_HOUR stores
     * CAR_RUSH_HOUR; any other type stays as it is.
     */
    fun onRushHourCheckChanged(checked: Boolean) {
        onRushHourCheckChangedEvent.postEvent(checked)
        isRushHour.postValue(checked)
        if (checked && commute.commuteType == CommuteType.CAR_NO_RUSH_HOUR) {
            commute.commuteType = CommuteType.CAR_RUSH_HOUR
            commuteTypeMutable.postValue(CommuteType.CAR_RUSH_HOUR)
        } else if (!checked && commuteTypeMutable.value == CommuteType.CAR_RUSH_HOUR) {
            commute.commuteType = CommuteType.CAR_NO_RUSH_HOUR
            commuteTypeMutable.postValue(CommuteType.CAR_NO_RUSH_HOUR)
        }
    }

    /**
     * Choosing the plain car type while the rush-hour box is ticked stores CAR_RUSH_HOUR instead.
     */
    fun onCommuteTypeSelected(clickedCommuteType: CommuteType) {
        var commuteType = clickedCommuteType
        if (clickedCommuteType == CommuteType.CAR_NO_RUSH_HOUR && isRushHour.value == true) {
            commuteType = CommuteType.CAR_RUSH_HOUR
        }

        onCommuteTypeClickedEvent.postEvent(commuteType)
        commute.commuteType = commuteType
        commuteTypeMutable.postValue(commuteType)
    }

    /**
     * A place without a formatted address leaves the commute unchanged and posts an
     * InvalidAddressEnteredException error; the coordinates become null when the place has no
     * location.
     */
    fun updateAddress(place: Place) {
        val address = place.formattedAddress?.toString() ?: ""
        if (address.isNotBlank()) {
            commute.address = address
            addressMutable.postValue(if (isAddressFormatted) formattedAddressText(address) else address)
            commute.destinationLatitude = place.location?.latitude
            commute.destinationLongitude = place.location?.longitude
            mutableCanUpdate.postValue(true)
        } else {
            mutableCommuteItemState.postValue(ErrorState(InvalidAddressEnteredException()))
        }
    }

    /**
     * The string is stored on the commute either way; only the failure message skips the duration
     * template and is shown as it is.
     */
    fun updateCommuteDuration(durationStr: String) {
        commute.commuteText = durationStr

        val text = if (durationStr != failedToCalculateCommuteText) {
            formattedDurationTextWithRushHour(durationStr, commute.commuteType == CommuteType.CAR_RUSH_HOUR)
        } else {
            durationStr
        }

        commuteTextMutable.postValue(text)
    }

    fun onPlacesAutoCompleteClicked() {
        onPlacesAutoCompleteClickedEvent.postEvent(Unit)
    }

    /**
     * Also returns while the value is still null, before its first post arrives.
     */
    fun onUpdateCommuteItemClicked() {
        if (canUpdate.value != true) {
            return
        }

        mutableCommuteItemState.postValue(LoadingState(CommuteItemProgressMode.UPDATING_COMMUTE))

        if (loginManager.currentLogin != null) {
            // Remote add is chosen when the item is not in edit mode, is inactive, has id -1 or
            // below, or belongs to another login; otherwise it is an edit. Example: edit mode,
            // active, id 42, same login gives editCommute.
            val isNewCommute = isEdit.value != true
            val task = if (isNewCommute || !commute.isActive || commute.id <= -1 || commute.login != loginManager.currentLogin) {
                commuteUseCase?.addCommute(commute, propertyId)
            } else {
                commuteUseCase?.editCommute(commute, propertyId)
            }

            // Assigned after the choice above, so the comparison sees the previous owner.
            commute.login = loginManager.currentLogin

            // Without a commuteUseCase there is no task, so no completion or error is posted and
            // the state stays LoadingState.
            task?.let {
                subscribeScoped(it,
                    onError = { e ->
                        Logger.exception(
                            TAG,
                            "Error Updating Commute Item with Id: ${commute.id}. If this id is -1, then that means its a new commute. ${e.message}",
                            e,
                            true
                        )
                        mutableCommuteItemState.postValue(ErrorState(UpdatingCommuteException()))
                    },
                    onComplete = {
                        onUpdateCommuteItemClickedEvent.postEvent(Unit)
                    }
                )
            }
        } else {
            // Logged out, only the id decides: -1 or below means a local add, anything else a
            // local update.
            val isNewCommute = commute.id <= -1
            val task = if (isNewCommute) {
                commuteUseCase?.addNewLocalCommute(commute)
            } else {
                commuteUseCase?.updateLocalCommute(commute)
            }

            task?.let {
                subscribeScoped(it,
                    onError = { e ->
                        Logger.exception(TAG, "Issue updating local commute", e)
                        mutableCommuteItemState.postValue(ErrorState(UpdatingCommuteException()))
                    },
                    onComplete = {
                        onUpdateCommuteItemClickedEvent.postEvent(Unit)
                    }
                )
            }
        }
    }

    /**
     * Posts loading first, then either the id through onCommuteItemDeletedEvent or a
     * DeleteCommuteException error.
     */
    fun deleteCommute() {
        mutableCommuteItemState.postValue(LoadingState(CommuteItemProgressMode.DELETING_COMMUTE))

        val task = commuteUseCase?.deleteCommute(commute)

        task?.let {
            subscribeScoped(it,
                onError = { e ->
                    mutableCommuteItemState.postValue(ErrorState(DeleteCommuteException()))
                    Logger.exception(
                        TAG,
                        "Error deleting commute",
                        e,
                        true
                    )
                },
                onComplete = {
                    Logger.d(TAG, "Commute Successfully Deleted")
                    onCommuteItemDeletedEvent.postEvent(id)
                }
            )
        }
    }

    fun onAddressClicked() {
        onCommuteAddressClickedEvent.postEvent(commute)
    }

    /**
     * The factory declares no defaults, so callers pass all four values.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            propertyId: Long,
            commuteUseCase: CommuteUseCase?,
            commute: Commute,
            isAddressFormatted: Boolean
        ): CommuteItemViewModel
    }

    /**
     * Equal when the commutes are equal or the ids match, so two items sharing id -1 compare
     * equal; hashCode uses only id to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is CommuteItemViewModel && (other.commute == commute || other.id == id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        private const val TAG: String = "CommuteItem"
    }
}
