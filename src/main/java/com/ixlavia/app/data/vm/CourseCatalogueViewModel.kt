package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.CourseCatalogueRepository
import com.ixlavia.base.BaseViewModel

class CourseCatalogueViewModel(private val repository: CourseCatalogueRepository) : BaseViewModel()
