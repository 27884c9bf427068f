package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CourseAddAppraiseRepository(private val remoteDataSource: RemoteDataSource)
