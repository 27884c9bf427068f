/*
 * Keeps the remote data source it is given and declares no operations.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class AddFriendSubRepository(private val remoteDataSource: RemoteDataSource)
