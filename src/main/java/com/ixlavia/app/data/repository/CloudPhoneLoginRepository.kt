/*
 * Takes a remote data source and declares no further members or methods.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudPhoneLoginRepository(private val remoteDataSource: RemoteDataSource)
