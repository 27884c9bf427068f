/*
 * Takes a RemoteDataSource at construction but defines no methods around it.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CloudSearchSchoolRepository(private val remoteDataSource: RemoteDataSource)
