/*
 * Replaces a fragment's arguments with a new Bundle built by argSetup, returning the fragment.
 */
package co.bridato.rainbowcake.navigation.extensions

import android.os.Bundle

import androidx.fragment.app.Fragment

inline fun <reified T : Fragment> T.applyArgs(argSetup: Bundle.() -> Unit): T = apply {
    arguments = Bundle().apply(argSetup)
}
