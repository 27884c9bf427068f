/*
 * Holds a remote data source as its only member and has no methods.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudPassWordLoginRepository(private val remoteDataSource: RemoteDataSource)
