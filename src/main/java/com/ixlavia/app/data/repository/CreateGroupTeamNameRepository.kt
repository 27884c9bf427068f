package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

/**
 * Holds a RemoteDataSource but declares no methods of its own.
 */
class CreateGroupTeamNameRepository(private val remoteDataSource: RemoteDataSource)
