/*
 * Holds experiment values keyed by integer id, a timestamp in epoch milliseconds and a set of ids
 * with apse, built directly or from the protobuf message of the same name.
 */
package com.garraro.android.core.model.bouncer

import com.garraro.android.core.util.WellKnownProtosAdapter
import java.time.Instant

data class BouncerData(
    val data: Map<Int, String> = emptyMap(),
    val timestamp: Long = Instant.now().toEpochMilli(),
    val bouncersWithApse: Set<Int> = emptySet(),
) {

    constructor(protobuf: redfin.search.protos.mobileconfig.BouncerData) : this(
        data = protobuf.experimentsMap.mapKeys { it.key.toInt() },
        timestamp = WellKnownProtosAdapter.dateFromTimeStamp(protobuf.timestamp)?.time ?: Instant.now().toEpochMilli(),
        bouncersWithApse = protobuf.bouncersWithApseList.map { it.toInt() }.toSet(),
    )
}
