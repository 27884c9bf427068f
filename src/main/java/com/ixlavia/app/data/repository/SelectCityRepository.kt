package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class SelectCityRepository(private val remoteDataSource: RemoteDataSource)
