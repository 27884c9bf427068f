/*
 * Keeps a ServiceAccountRepository privately and adds nothing to BaseViewModel.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.ServiceAccountRepository
import com.ixlavia.base.BaseViewModel

class ServiceAccountViewModel(private val repository: ServiceAccountRepository) : BaseViewModel()
