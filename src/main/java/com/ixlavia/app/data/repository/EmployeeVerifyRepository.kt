package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class EmployeeVerifyRepository(private val remoteDataSource: RemoteDataSource)
