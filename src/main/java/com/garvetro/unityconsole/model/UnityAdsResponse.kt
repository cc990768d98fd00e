/*
 * Holds one stats record; only the game id and name may be null.
 */
package com.garvetro.unityconsole.model

import java.util.Date

data class UnityAdsResponse(
    var revenue_sum: Double,
    var source_game_id: String?,
    var source_name: String?,
    var timestamp: Date,
    var start_count: Int
)
