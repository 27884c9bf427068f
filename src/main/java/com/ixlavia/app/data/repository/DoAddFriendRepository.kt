/*
 * Holds a RemoteDataSource and declares no calls on it.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class DoAddFriendRepository(private val remoteDataSource: RemoteDataSource)
