/*
 * Keeps a SelectGroupRepository and adds no LiveData or methods.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.SelectGroupRepository
import com.ixlavia.base.BaseViewModel

class SelectGroupViewModel(private val repository: SelectGroupRepository) : BaseViewModel() {

}
