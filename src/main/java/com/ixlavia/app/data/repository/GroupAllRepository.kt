/*
 * Keeps a RemoteDataSource and declares no methods around it.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class GroupAllRepository(private val remoteDataSource: RemoteDataSource)
