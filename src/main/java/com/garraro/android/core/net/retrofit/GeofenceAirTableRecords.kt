package com.garraro.android.core.net.retrofit

import java.io.Serializable

/**
 * Request body of one airtable insert: Gson writes it as {"records": [{"fields": {...}}]}.
 */
data class GeofenceAirTableRecords(val records: List<GeofenceAirTableRecord>) : Serializable
