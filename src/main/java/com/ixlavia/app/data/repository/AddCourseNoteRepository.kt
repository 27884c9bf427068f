package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

/**
 * Only takes the shared remote data source; it has no members of its own.
 */
class AddCourseNoteRepository(private val remoteDataSource: RemoteDataSource)
