/*
 * Lists the three window modes an activity passes to setWinMode.
 */
package com.talvibex.common.base;

public enum WinMode {

    NORMAL,

    IMMERSE,

    FULL
}
