package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class CourseCatalogueRepository(private val remoteDataSource: RemoteDataSource)
