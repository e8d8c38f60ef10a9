/*
 * Immutable record of one entry with address parts, coordinates, contact, media, text, and integer
 * ratings and counters.
 */
package com.sollelor.eater.api.models

/**
 * Every property is a non-null val, so all fields must be given at construction, and equality
 * compares all twenty-four.
 */
data class Data(
    val fiAddress: String,
    val fiCity: String,
    val fiCreateTime: Long,
    val fiDesc: String,
    val fiDistrict: String,
    val fiExpertRating: Int,
    val fiIcon: String,
    val fiId: Int,
    val fiIsCollect: Int,
    val fiLati: Double,
    val fiLong: Double,
    val fiMobile: String,
    val fiName: String,
    val fiProvince: String,
    val fiScope: Int,
    val fiStreet: String,
    val fiTips: String,
    val fiTitle: String,
    val fiType: String,
    val fiUpDown: Int,
    val fiUserDown: Int,
    val fiUserRating: Int,
    val fiUserUp: Int,
    val fiVideo: String
)
