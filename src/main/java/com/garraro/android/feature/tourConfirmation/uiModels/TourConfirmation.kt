/*
 * Holds everything a tour confirmation screen shows and moves it through an Android Parcel.
 * writeToParcel emits the header, the tour list, client, the optional agents, phone number,
 * optional tour request, loading flag, response minutes, current home and dialog flag in a fixed
 * sequence. CREATOR.createFromParcel consumes them in exactly that sequence, so adding or
 * reordering a field means editing both. Nested models write themselves inline into the same
 * parcel.
 */
package com.garraro.android.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

import com.garraro.android.model.homes.IHome
import com.garraro.android.model.tours.TourRequest

data class TourConfirmation(
    val tourRequestReceivedHeader: TourRequestReceivedHeader,
    val homeTours: List<HomeTour>,
    val client: Client,
    val redfinAgent: RedfinAgent?,
    val associateAgent: AssociateAgent? = null,
    val supportPhoneNumber: String,
    val tourRequest: TourRequest? = null,
    val showHomeLoading: Boolean = false,
    val agentAvgResponseMinutes: Int?,
    val currentHome: IHome?,
    val showNoIdDialog: Boolean = false,
) : Parcelable {

    /**
     * True while a home is loading or once the list reaches MAX_NUMBER_OF_TOURS (6); for example,
     * 6 tours gives true even when nothing is loading, and 5 tours gives true only while loading.
     */
    val disableAddHomeButton: Boolean
        get() = showHomeLoading || homeTours.size >= MAX_NUMBER_OF_TOURS

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tourRequestReceivedHeader.writeToParcel(parcel, flags)
        // The count is written before the items so the reader knows how many HomeTour entries to
        // pull; on read the list comes back as a new mutable list.
        parcel.writeInt(homeTours.size)
        homeTours.forEach {
            it.writeToParcel(parcel, flags)
        }
        client.writeToParcel(parcel, flags)
        // Each nullable field gets a 0/1 marker int before its content; writing content without
        // its marker, or dropping a marker, would shift every later read.
        if (redfinAgent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            redfinAgent.writeToParcel(parcel, flags)
        }
        if (associateAgent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            associateAgent.writeToParcel(parcel, flags)
        }
        parcel.writeString(supportPhoneNumber)
        if (tourRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tourRequest.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showHomeLoading) 1 else 0)
        if (agentAvgResponseMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agentAvgResponseMinutes)
        }
        // currentHome goes through writeParcelable, which records the concrete class so
        // readParcelable can recreate it using this class's class loader, unlike the other nested
        // models that are written inline.
        parcel.writeParcelable(currentHome as Parcelable?, flags)
        parcel.writeInt(if (showNoIdDialog) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TourConfirmation> {
        override fun createFromParcel(parcel: Parcel): TourConfirmation = TourConfirmation(
            TourRequestReceivedHeader.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { count ->
                mutableListOf<HomeTour>().apply {
                    for (i in 0 until count) add(HomeTour.CREATOR.createFromParcel(parcel))
                }
            },
            Client.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RedfinAgent.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AssociateAgent.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else TourRequest.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable<Parcelable>(TourConfirmation::class.java.classLoader) as IHome?,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<TourConfirmation?> = arrayOfNulls(size)
        private const val MAX_NUMBER_OF_TOURS = 6
    }
}
