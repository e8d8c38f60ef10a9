/*
 * Holds one NearbyFood record with seventeen non-null fields: fiId and fiShoptypeId are Int,
 * fiLati and fiLong are Double, all others String.
 */
package com.sollelor.eater.api.models

data class NearbyFood(
    val fiAnchorPic: String,
    val fiDistrict: String,
    val fiIcon: String,
    val fiId: Int,
    val fiLati: Double,
    val fiLogo: String,
    val fiLong: Double,
    val fiName: String,
    val fiMobile: String,
    val fiShoptypeId: Int,
    val fiTips: String,
    val fiTitle: String,
    val fiType: String,
    val fiProvince: String,
    val fiCity: String,
    val fiStreet: String,
    val fiAddress: String
)
