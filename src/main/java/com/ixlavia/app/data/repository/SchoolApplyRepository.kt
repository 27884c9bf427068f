package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class SchoolApplyRepository(private val remoteDataSource: RemoteDataSource)
