package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

/**
 * Holds the given remote data source; the class body is empty.
 */
class ChatGroupTeamRepository(private val remoteDataSource: RemoteDataSource)
