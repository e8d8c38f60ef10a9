/*
 * A ForumViewState subtype that carries a loaded list of Forum items.
 */
package com.sollelor.eater.ui.main.group

import com.sollelor.eater.api.models.Forum

data class FetchSaleBuyViewState(var list: List<Forum>) :
    ForumViewState()
