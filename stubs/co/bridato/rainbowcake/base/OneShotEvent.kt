// Stand-in for RainbowCake's OneShotEvent (co.bridato.rainbowcake, not served): marker for events
// delivered once to the screen.
package co.bridato.rainbowcake.base

interface OneShotEvent
