package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.CourseQaRepository
import com.ixlavia.base.BaseViewModel

class CourseQaViewModel(private val repository: CourseQaRepository) : BaseViewModel()
