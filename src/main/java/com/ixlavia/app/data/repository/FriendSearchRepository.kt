/*
 * Holds a RemoteDataSource but declares no calls on it.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class FriendSearchRepository(private val remoteDataSource: RemoteDataSource)
