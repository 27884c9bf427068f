/*
 * Backs a picker of provinces and then cities: operateProvince fills mSiteStatus through one
 * repository, and getCityList fills mCityStatus with the cities under a parentId through a second.
 * Both run on Dispatchers.IO, and nothing here ties parentId to a province result; the caller
 * supplies it.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ProvinceBean
import com.ixlavia.app.data.bean.SiteCityBean
import com.ixlavia.app.data.repository.SelectCityRepository
import com.ixlavia.app.data.repository.SelectSiteRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectSiteViewModel(
    private val siteRepository: SelectSiteRepository,
    private val cityRepository: SelectCityRepository
) : BaseViewModel() {

    val mSiteStatus = MutableLiveData<ListModel<List<ProvinceBean>>>()
    /**
     * Entries of the city list are nullable, so observers must skip null items.
     */
    val mCityStatus = MutableLiveData<ListModel<List<SiteCityBean?>>>()

    fun operateProvince() = launchUI {
        withContext(Dispatchers.IO) {
            siteRepository.operateProvince(mSiteStatus)
        }
    }

    fun getCityList(parentId: String) = launchUI {
        withContext(Dispatchers.IO) {
            cityRepository.getCityList(parentId, mCityStatus)
        }
    }
}
