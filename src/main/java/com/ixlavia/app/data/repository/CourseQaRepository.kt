package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CourseQaRepository(private val remoteDataSource: RemoteDataSource)
