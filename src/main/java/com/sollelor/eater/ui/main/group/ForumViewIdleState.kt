/*
 * A ForumViewState subtype that carries no data.
 */
package com.sollelor.eater.ui.main.group

class ForumViewIdleState : ForumViewState()
