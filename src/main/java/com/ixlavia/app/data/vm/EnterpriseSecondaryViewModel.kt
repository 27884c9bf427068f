/*
 * Loads an organisation tree from an OrgTreeBody: the call runs on Dispatchers.IO inside launchUI,
 * and the tree arrives in mOrgTreeStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.OrgTreeBean
import com.ixlavia.app.data.bean.body.OrgTreeBody
import com.ixlavia.app.data.repository.EnterpriseSecondaryRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnterpriseSecondaryViewModel(private val repository: EnterpriseSecondaryRepository) : BaseViewModel() {

    val mOrgTreeStatus: MutableLiveData<ListModel<OrgTreeBean>> = MutableLiveData()

    fun getOrgTree(body: OrgTreeBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getOrgTree(body, mOrgTreeStatus)
        }
    }
}
