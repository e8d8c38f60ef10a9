/*
 * Holds one shared, app-wide, in-memory mutable list of keywords.
 */
package com.sollelor.eater.manager

import com.sollelor.eater.api.models.Keyword

object KeywordManager {
    val keywordList: MutableList<Keyword> = mutableListOf()
}
