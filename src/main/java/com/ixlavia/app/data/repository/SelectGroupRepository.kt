/*
 * Only keeps the given RemoteDataSource; no methods are declared here.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class SelectGroupRepository(private val remoteDataSource: RemoteDataSource)
