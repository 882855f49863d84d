/*
 * Pairs experiment values keyed by integer id with a fetch timestamp, and builds them from
 * protobuf.
 */
package com.garraro.android.model.bouncer

import com.garraro.android.util.WellKnownProtosAdapter
import java.time.Instant
import redfin.search.protos.mobileconfig.BouncerData as BouncerDataProto

data class BouncerData(
    val data: Map<Int, String> = emptyMap(),
    val timestamp: Long = Instant.now().toEpochMilli()
) {
    constructor(protobuf: BouncerDataProto) :
            this(
                protobuf.experimentsMap.entries.associate { it.key.toLong().toInt() to it.value },
                WellKnownProtosAdapter.dateFromTimeStamp(protobuf.timestamp)?.time
                    ?: Instant.now().toEpochMilli()
            )
}
