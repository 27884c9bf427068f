package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CourseTwoRepository(private val remoteDataSource: RemoteDataSource)
