/*
 * Names the same six reasons as SCFSellingReasons but identifies them by short string ids through
 * StringIdentifiable.
 */
package com.garraro.android.core.model.sellerConsultFlows

import com.garraro.android.domain.model.StringIdentifiable

enum class SellingReason(
    override val id: String
): StringIdentifiable {
    UPGRADING("upgrading"),
    SELLING_SECONDARY_HOME("secondary_home"),
    RELOCATING("relocating"),
    DOWNSIZING("downsizing"),
    RETIRING("retiring"),
    OTHER("other")
}
