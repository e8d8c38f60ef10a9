/*
 * Holds one food entry as an immutable data class whose nine fields are all non-null.
 */
package com.sollelor.eater.api.models

data class Food(
    val fiAnchorPic: String,
    val fiDistrict: String,
    val fiIcon: String,
    val fiId: Int,
    val fiLogo: String,
    val fiName: String,
    val fiTips: String,
    val fiTitle: String,
    val fiType: String
)
