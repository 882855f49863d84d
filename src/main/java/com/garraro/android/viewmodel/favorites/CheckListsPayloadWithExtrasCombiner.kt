/*
 * Builds the payload with extras from a filtered homes and mobile config pair plus a check-lists
 * interactions payload, in the shape of an RxJava zip BiFunction.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.net.retrofit.CheckListsInteractionsPayLoad
import com.garraro.android.core.net.retrofit.CheckListsInteractionsPayLoadWithExtras

import io.reactivex.rxjava3.functions.BiFunction

internal object CheckListsPayloadWithExtrasCombiner :
    BiFunction<Pair<List<GISHome>, MobileConfigV2>, CheckListsInteractionsPayLoad, CheckListsInteractionsPayLoadWithExtras> {

    override fun apply(
        pair: Pair<List<GISHome>, MobileConfigV2>,
        checkListsPayload: CheckListsInteractionsPayLoad
    ): CheckListsInteractionsPayLoadWithExtras {
        // The homes go in first, then the config, then the interaction flag. From the interactions
        // payload only hasInteracted is carried over.
        return CheckListsInteractionsPayLoadWithExtras(
            pair.first,
            pair.second,
            checkListsPayload.hasInteracted
        )
    }
}
