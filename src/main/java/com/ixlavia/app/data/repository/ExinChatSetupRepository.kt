/*
 * Holds a RemoteDataSource and defines nothing that uses it.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class ExinChatSetupRepository(private val remoteDataSource: RemoteDataSource)
