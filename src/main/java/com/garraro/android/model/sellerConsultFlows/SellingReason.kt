/*
 * Lists selling reasons keyed by string ids; some differ from the SCFSellingReasons targets, such
 * as secondary_home against selling_secondary_home.
 */
package com.garraro.android.model.sellerConsultFlows

import com.garraro.android.domain.model.StringIdentifiable

enum class SellingReason(private val id: String) : StringIdentifiable {
    UPGRADING("upgrading"),
    SELLING_SECONDARY_HOME("secondary_home"),
    RELOCATING("relocating"),
    DOWNSIZING("downsizing"),
    RETIRING("retiring"),
    OTHER("other");

    override fun getId(): String {
        return id
    }
}
