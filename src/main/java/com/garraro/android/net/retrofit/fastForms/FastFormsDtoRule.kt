/*
 * Represents a form rule that, when its conditions pass, runs its actions against the fields in a
 * map keyed by dataKey, and moves itself through an Android Parcel. apply chooses all-must-pass or
 * any-may-pass from the joiner, ignoring case, and does nothing for any other joiner or for null.
 * Nullable values and lists are written as a presence int followed by the data. createFromParcel
 * consumes that same sequence and hands each action and condition to its own writer or CREATOR, so
 * both sides must stay aligned.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FastFormsDtoRule(
    val index: Long? = null,
    val ruleId: Long? = null,
    val actions: List<FastFormsDtoRuleAction>? = null,
    val conditions: List<FastFormsDtoRuleCondition>? = null,
    val conditionJoiner: String? = null
) : Parcelable {

    /**
     * Actions run in list order at most once per call, after the condition check. Null conditions
     * never fire, and an empty conditions list passes under AND (all of nothing is true) but fails
     * under OR.
     */
    fun apply(dataKeyToComponent: Map<String, FastFormsDtoComponent>) {
        // Uppercasing lets "and", "And" and "AND" all match; for example, joiner "or" with
        // conditions evaluating [false, true] runs the actions.
        when (conditionJoiner?.uppercase()) {
            "AND" -> {
                if (conditions?.all { it.isMet(dataKeyToComponent) } == true) {
                    actions?.forEach { it.execute(dataKeyToComponent) }
                }
            }
            "OR" -> {
                if (conditions?.any { it.isMet(dataKeyToComponent) } == true) {
                    actions?.forEach { it.execute(dataKeyToComponent) }
                }
            }
            else -> {
                // no-op
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the long, or only 0 when null; an index of 0 is still written with flag 1,
        // so it is not confused with null.
        index?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        ruleId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        actions?.let {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read back. An
            // empty list writes 1,0 and reads back as an empty list, not null.
            parcel.writeInt(it.size)
            it.forEach { action ->
                action.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        conditions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { condition ->
                condition.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(conditionJoiner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastFormsDtoRule> {
        override fun createFromParcel(parcel: Parcel): FastFormsDtoRule {
            return FastFormsDtoRule(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let {
                    // The second int is the element count, and each element is rebuilt by
                    // FastFormsDtoRuleAction.CREATOR, which reads its own slice of the parcel in
                    // sequence.
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<FastFormsDtoRuleAction>(size).also { arraylist ->
                            repeat(size) {
                                arraylist.add(FastFormsDtoRuleAction.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    // Mirrors the actions block, using the condition CREATOR so the elements come
                    // back in their written order.
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<FastFormsDtoRuleCondition>(size).also { arraylist ->
                            repeat(size) {
                                arraylist.add(FastFormsDtoRuleCondition.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FastFormsDtoRule?> {
            return arrayOfNulls(size)
        }
    }

}
