/*
 * Keeps the remote data source passed in and declares no operations.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudForgetPassWordRepository(private val remoteDataSource: RemoteDataSource)
