/*
 * A named group of autocomplete rows that can be parceled and serialized. add and addAll append in
 * place and return the same section so calls can be chained. writeToParcel writes the row count,
 * then each row, then the name, and Creator reads them back in that same order.
 */
package com.garraro.android.feature.solr.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class AutoCompleteLegacySection(
   val rows: MutableList<AutoCompleteLegacyRow> = mutableListOf(),
   val name: String
) : Parcelable, Serializable {

   fun add(row: AutoCompleteLegacyRow): AutoCompleteLegacySection {
      rows.add(row)
      return this
   }

   fun addAll(rows: Collection<AutoCompleteLegacyRow>?): AutoCompleteLegacySection {
      // A null collection is ignored and leaves the rows unchanged.
      rows?.let { this.rows.addAll(it) }
      return this
   }

   override fun describeContents() = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // The count goes first so the reader knows how many rows to read. This order must match
      // createFromParcel.
      dest.writeInt(rows.size)

      // Loop through rows to write them out to the parcel
      rows.forEach {
         // Each row must write exactly what AutoCompleteLegacyRow.CREATOR reads, or the name that
         // follows is read from the wrong position.
         it.writeToParcel(dest, flags)
      }

      dest.writeString(name)
   }

   @Suppress("CompanionObjectInExtension")
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AutoCompleteLegacySection> = Creator()
   }

   class Creator : Parcelable.Creator<AutoCompleteLegacySection> {
      override fun createFromParcel(source: Parcel): AutoCompleteLegacySection {
         val rowListSize = source.readInt() //Get saved row list size
         val rowList: MutableList<AutoCompleteLegacyRow> =
            ArrayList(rowListSize)

         //Read the rows out of the parcel and add them to the rowList
         for (i in 0 until rowListSize) {
            val row = AutoCompleteLegacyRow.CREATOR.createFromParcel(
               source
            )
            rowList.add(row)
         }
         // A null name read from the parcel becomes an empty string.
         val sectionName = source.readString().orEmpty()
         return AutoCompleteLegacySection(
            rows = rowList,
            name = sectionName
         )
      }

      override fun newArray(size: Int): Array<AutoCompleteLegacySection?> {
         return arrayOfNulls(size)
      }
   }
}
