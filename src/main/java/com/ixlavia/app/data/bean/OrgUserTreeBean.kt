package com.ixlavia.app.data.bean

/** HomeAddressBookFragment puts these in its CompanyListBean adapter, so they are the same type. */
typealias OrgUserTreeBean = CompanyListBean
