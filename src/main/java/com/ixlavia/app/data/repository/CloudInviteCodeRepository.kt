package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudInviteCodeRepository(private val remoteDataSource: RemoteDataSource)
