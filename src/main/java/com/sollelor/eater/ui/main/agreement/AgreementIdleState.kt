/*
 * The agreement state that AgreementViewModel starts in.
 */
package com.sollelor.eater.ui.main.agreement

data class AgreementIdleState(var idel:Boolean=true):AgreementViewState()
