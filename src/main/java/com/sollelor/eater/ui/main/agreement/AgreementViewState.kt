/*
 * Base of the agreement screen states, where flag defaults to the creation time in milliseconds.
 */
package com.sollelor.eater.ui.main.agreement

sealed class AgreementViewState(var flag:Long = System.currentTimeMillis())
