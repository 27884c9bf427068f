package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CourseAppraiseRepository(private val remoteDataSource: RemoteDataSource)
