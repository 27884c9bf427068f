/*
 * Keeps a ServiceAccountMessageRepository privately but exposes no data or calls of its own.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.ServiceAccountMessageRepository
import com.ixlavia.base.BaseViewModel

class ServiceAccountMessageViewModel(private val repository: ServiceAccountMessageRepository) : BaseViewModel()
