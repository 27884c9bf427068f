/*
 * Keeps a private RemoteDataSource and exposes nothing else.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudSchoolRepository(private val remoteDataSource: RemoteDataSource)
