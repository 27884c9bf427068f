package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.AddCourseNoteRepository
import com.ixlavia.base.BaseViewModel

class AddCourseNoteViewModel(private val repository: AddCourseNoteRepository) : BaseViewModel() {
}
