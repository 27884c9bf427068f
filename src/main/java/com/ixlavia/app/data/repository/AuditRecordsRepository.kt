/*
 * Holds a remote data source and declares no operations.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class AuditRecordsRepository(private val remoteDataSource: RemoteDataSource)
