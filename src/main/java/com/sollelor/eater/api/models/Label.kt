/*
 * Holds one label made of an integer id and four strings.
 */
package com.sollelor.eater.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Label can be put into a Bundle or Intent.
 */
@Parcelize
data class Label(
    val aegId: Int,
    val aegTitle: String,
    val aegKey: String,
    val aegType: String,
    val aegValue: String
) : Parcelable
