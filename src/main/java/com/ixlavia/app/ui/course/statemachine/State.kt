/*
 * A state is entered with the triggering event's id and exited without arguments.
 */
package com.ixlavia.app.ui.course.statemachine

interface State {
    fun onEnter(eventId: Int)
    fun onExit()
}
