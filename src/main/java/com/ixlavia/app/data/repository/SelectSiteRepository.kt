package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class SelectSiteRepository(private val remoteDataSource: RemoteDataSource)
