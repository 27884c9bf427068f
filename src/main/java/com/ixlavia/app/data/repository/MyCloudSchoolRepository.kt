/*
 * Holds just the RemoteDataSource it is built with and declares no calls.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class MyCloudSchoolRepository(private val remoteDataSource: RemoteDataSource)
