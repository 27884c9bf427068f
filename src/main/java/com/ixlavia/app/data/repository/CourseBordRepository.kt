/*
 * Keeps the given RemoteDataSource privately and declares no other members or methods.
 */
package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CourseBordRepository(private val remoteDataSource: RemoteDataSource)
