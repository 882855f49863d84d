/*
 * Carries the outcome of creating a tour (the tour, its ids, contact details, errors and
 * verification status) and implements Parcelable so that Android can pass it between components.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order with the
 * same presence flags. Adding, removing or reordering a field means changing both together.
 * CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.model.IDVerificationStatus
import java.io.Serializable

data class CreateTourV4Result(
    val bookItNowAgentEmail: String? = null,
    val bookItNowAgentPhone: String? = null,
    var bookItNowAgentJobName: String? = null,
    val tour: Tour? = null,
    val errorMap: TourErrorMap? = null,
    val tourId: Long? = null,
    var teamPhone: String? = null,
    val isFirstTour: Boolean? = null,
    val tourResult: TourResult? = null,
    var idVerificationStatus: IDVerificationStatus? = null,
    val followupPromise: String? = null,
    val inquiryId: Long? = null
) : Parcelable {
  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents() = 0

  // Nullable non-string fields are written with a leading presence flag (0 = null, 1 = present).
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(bookItNowAgentEmail)
    out.writeString(bookItNowAgentPhone)
    out.writeString(bookItNowAgentJobName)
    if (tour == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Tour writes its fields inline, so Tour.createFromParcel must read back exactly what this
      // writes.
      tour.writeToParcel(out, flags)
    }
    // writeSerializable records null itself, so this field needs no presence flag.
    out.writeSerializable(errorMap as Serializable?)
    if (tourId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(tourId)
    }
    out.writeString(teamPhone)
    if (isFirstTour == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Example: isFirstTour = false writes the flag 1 and then 0, which reads back as false
      // because the value is tested with != 0.
      out.writeInt(if (isFirstTour) 1 else 0)
    }
    if (tourResult == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      tourResult.writeToParcel(out, flags)
    }
    if (idVerificationStatus == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The enum is stored by constant name and restored with valueOf, so renaming a constant
      // breaks parcels written before the rename.
      out.writeString(idVerificationStatus!!.name)
    }
    out.writeString(followupPromise)
    if (inquiryId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(inquiryId)
    }
  }

  class Creator : Parcelable.Creator<CreateTourV4Result> {
    /**
     * Kotlin evaluates arguments left to right, so each readInt() == 0 consumes a presence flag
     * before its value, mirroring the write order.
     */
    override fun createFromParcel(parcel: Parcel) =
        CreateTourV4Result(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Tour.createFromParcel(parcel),
            parcel.readSerializable() as TourErrorMap?,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else TourResult.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IDVerificationStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong())

    /**
     * The framework fills arrays it creates this way, and every slot starts as null.
     */
    override fun newArray(size: Int) = arrayOfNulls<CreateTourV4Result?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CreateTourV4Result> = Creator()
  }
}
