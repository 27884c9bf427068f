package com.ixlavia.base

import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.data.db.AppDatabase
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.app.data.vm.WelcomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BaseTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun repositoryTurnsTheServersEnvelopeIntoWhatTheScreenObserves() {
        val vm = get<WelcomeViewModel>(WelcomeViewModel::class.java)
        vm.getCurrentTenantIdBaseInfo("2001")
        assertEquals("示范职业学院", AppTest.waitFor("school") { vm.mCurrentTenantIdBaseStatus.value?.showSuccess }.name)

        vm.getFlashFigures("3001")
        val refused = AppTest.waitFor("refusal") { vm.mFlashStatus.value?.takeIf { !it.showLoading } }
        assertEquals(API_ERROR_TOKEN_EXPIRED, refused.errorCode)
        assertNotNull(refused.showError)
        assertNull(refused.showSuccess)
    }

    @Test
    fun theLocalUserRowIsStoredReadAndUpdated() {
        val dao = AppDatabase.getInstance().userInfo2Dao()
        thread {
            dao.insert(UserInfo2(nickName = "张同学", employeeInfo = EmployeeInfo(tenantId = "3001")))
            UserInfo2Case().updateName("小张")
        }.join()
        val live = UserInfo2Case().getUserInfo2()
        live.observeForever { }
        val stored = AppTest.waitFor("stored user") { live.value }
        assertEquals("小张", stored.nickName)
        assertEquals("3001", stored.employeeInfo?.tenantId)
    }
}
