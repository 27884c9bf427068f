package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.CourseNoteRepository
import com.ixlavia.base.BaseViewModel

class CourseNoteViewModel(private val repository: CourseNoteRepository) : BaseViewModel()
