package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CourseNoteRepository(private val remoteDataSource: RemoteDataSource)
