/*
 * Takes a remote data source in its constructor and declares nothing else.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CeMessageRepository(private val remoteDataSource: RemoteDataSource)
