/*
 * Holds a RemoteDataSource but declares no calls or other members of its own.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudReSetPassWordRepository(private val remoteDataSource: RemoteDataSource)
