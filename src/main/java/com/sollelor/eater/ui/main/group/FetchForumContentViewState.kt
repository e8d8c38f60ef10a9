/*
 * A ForumViewState subtype that carries a single loaded ForumContent.
 */
package com.sollelor.eater.ui.main.group

import com.sollelor.eater.api.models.ForumContent

data class FetchForumContentViewState(var content: ForumContent) :
    ForumViewState()
