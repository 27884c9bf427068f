package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

/**
 * Keeps a RemoteDataSource and exposes no calls on it.
 */
class CreateGroupTeamRepository(private val remoteDataSource: RemoteDataSource)
