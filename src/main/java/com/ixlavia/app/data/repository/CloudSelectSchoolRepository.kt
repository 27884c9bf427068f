/*
 * Holds a RemoteDataSource only; no calls are declared on it here.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudSelectSchoolRepository(private val remoteDataSource: RemoteDataSource)
