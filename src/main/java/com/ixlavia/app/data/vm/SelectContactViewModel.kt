/*
 * Keeps a SelectContactRepository but adds no LiveData or methods of its own.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.SelectContactRepository
import com.ixlavia.base.BaseViewModel

class SelectContactViewModel(private val repository: SelectContactRepository) : BaseViewModel() {

}
