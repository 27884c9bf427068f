package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

/**
 * Holds a RemoteDataSource and declares nothing that calls it.
 */
class JoinSchoolRepository(private val remoteDataSource: RemoteDataSource)
