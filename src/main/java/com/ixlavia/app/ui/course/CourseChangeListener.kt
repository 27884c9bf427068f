/*
 * Callback that reports a course change with a position and view.
 */
package com.ixlavia.app.ui.course

import android.view.View

interface CourseChangeListener {
    fun onCourseChange(position: Int, view: View)
}
