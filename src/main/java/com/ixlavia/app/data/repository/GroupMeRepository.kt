/*
 * Holds a RemoteDataSource only, with no calls of its own.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class GroupMeRepository(private val remoteDataSource: RemoteDataSource)
