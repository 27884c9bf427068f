package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class LiveWhiteBoardRepository(private val remoteDataSource: RemoteDataSource)
