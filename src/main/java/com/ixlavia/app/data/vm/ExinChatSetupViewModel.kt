/*
 * Holds an ExinChatSetupRepository and adds no members beyond BaseViewModel's.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.ExinChatSetupRepository
import com.ixlavia.base.BaseViewModel

class ExinChatSetupViewModel(private val repository: ExinChatSetupRepository): BaseViewModel() {
}
