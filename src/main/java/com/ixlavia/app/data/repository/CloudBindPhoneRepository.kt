/*
 * Takes a remote data source in its constructor and has no methods.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudBindPhoneRepository(private val remoteDataSource: RemoteDataSource)
