/*
 * Login screen states; each instance records its creation time in flag.
 */
package com.sollelor.eater.ui.login

sealed class LoginViewState(val flag: Long = System.currentTimeMillis())
