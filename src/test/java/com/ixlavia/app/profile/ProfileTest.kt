package com.ixlavia.app.profile

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixlavia.app.AppTest.toast
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.ExinUserInfoActivity
import com.makeramen.roundedimageview.RoundedDrawable
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.uploads

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule val app = AppRule()

    private fun profile(): ExinUserInfoActivity {
        val screen = Robolectric.buildActivity(ExinUserInfoActivity::class.java).setup().get()
        // A filled nickname row proves the profile load has finished before any row is clicked.
        AppTest.waitFor("the profile") { screen.row(R.id.stvNickName).takeIf { it.isNotEmpty() } }
        return screen
    }

    /**
     * A row with no right text reads as an empty string, so waits compare strings without null
     * checks.
     */
    private fun Activity.row(id: Int) = findViewById<SuperTextView>(id).rightString ?: ""

    private fun Activity.shows(id: Int, text: String) = AppTest.waitFor("$text shown") { row(id).takeIf { it == text } }

    @Test
    fun nameSexAndNationAreSavedAndReadBack() {
        signIn()
        val screen = profile()
        screen.findViewById<View>(R.id.stvNickName).performClick()
        val names = AppTest.next(screen)!!
        val field = names.findViewById<XEditText>(R.id.etName)
        val save = names.findViewById<CommonTitleBar>(R.id.titleBar).rightTextView
        // The edit page is prefilled from the stored name, so the field is changed only once that
        // text has arrived.
        AppTest.waitFor("the stored name") { field.textEx.takeIf { it == "张同学" } }
        // A name of only a space counts as missing, and saving it must bring the enter-a-nickname
        // toast.
        field.setTextEx(" ")
        save.performClick()
        toast("请输入昵称")
        field.setTextEx("张三丰")
        save.performClick()
        screen.shows(R.id.stvNickName, "张三丰")
        assertEquals("张三丰", user()["nickName"].asString)

        screen.findViewById<View>(R.id.stvSex).performClick()
        screen.findViewById<View>(R.id.tvWoman).performClick()
        screen.shows(R.id.stvSex, "女")
        // The sex row shows a label while the server keeps a code. Choosing the woman option
        // stores 2.
        assertEquals("2", user()["sex"].asString)

        screen.findViewById<View>(R.id.stvNation).performClick()
        val nations = AppTest.next(screen)!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 2 is the third nation in the list, and choosing it must store the nation code
        // 03.
        AppTest.waitFor("the nations") { nations.findViewHolderForAdapterPosition(2) }.itemView.performClick()
        screen.shows(R.id.stvNation, "回族")

        screen.findViewById<View>(R.id.stvEducation).performClick()
        // The education list is looked up on the profile screen itself, not on a newly started
        // activity.
        val levels = screen.findViewById<RecyclerView>(R.id.recyclerView)
        AppTest.waitFor("the levels") { levels.findViewHolderForAdapterPosition(4) }.itemView.performClick()
        screen.shows(R.id.stvEducation, "本科")
        assertEquals("03" to "5", user()["nation"].asString to user()["education"].asString)
    }

    @Test
    fun emailMustBeWellFormed() {
        signIn()
        val screen = profile()
        screen.findViewById<View>(R.id.stvMail).performClick()
        val mail = AppTest.next(screen)!!
        val field = mail.findViewById<XEditText>(R.id.etEmail)
        // Both an empty address and one whose domain has no dot must be refused. The toast is
        // reset first so each round sees only its own toast.
        for (bad in listOf("", "zhang@example")) {
            ShadowToast.reset()
            field.setTextEx(bad)
            mail.findViewById<View>(R.id.sbSave).performClick()
            toast("请输入正确的邮箱")
        }
        field.setTextEx("zhang@example.com")
        mail.findViewById<View>(R.id.sbSave).performClick()
        screen.shows(R.id.stvMail, "zhang@example.com")
        assertEquals("zhang@example.com", user()["email"].asString)
    }

    @Test
    fun signatureRealNameAndCompany() {
        signIn()
        val screen = profile()
        screen.findViewById<View>(R.id.rlSign).performClick()
        val sign = AppTest.next(screen)!!
        sign.findViewById<XEditText>(R.id.etSignature).setTextEx("学无止境")
        sign.findViewById<View>(R.id.sbSave).performClick()
        AppTest.waitFor("the signature") { screen.findViewById<TextView>(R.id.tvSign).text.takeIf { it == "学无止境" } }

        screen.findViewById<View>(R.id.stvRealName).performClick()
        val real = AppTest.next(screen)!!
        val save = real.findViewById<CommonTitleBar>(R.id.titleBar).rightTextView
        // Saving with the name field untouched must ask for a name first.
        save.performClick()
        toast("请先输入姓名")
        real.findViewById<XEditText>(R.id.etName).setTextEx("张小明")
        save.performClick()
        screen.shows(R.id.stvRealName, "张小明")

        screen.findViewById<View>(R.id.groupCompanyInfo).performClick()
        val form = ShadowDialog.getLatestDialog()
        // The work-years field is given a Chinese numeral rather than digits, so the first commit
        // must be refused with the toast asking for Arabic numerals.
        mapOf(R.id.companyEv to "示范科技有限公司", R.id.departmentEv to "研发部", R.id.jobEv to "工程师", R.id.nameEv to "张小明", R.id.workYearEv to "三")
            .forEach { (id, text) -> form.findViewById<XEditText>(id).setTextEx(text) }
        form.findViewById<View>(R.id.btnCommit).performClick()
        toast("工作年限填写阿拉伯数字")
        form.findViewById<XEditText>(R.id.workYearEv).setTextEx("3")
        form.findViewById<View>(R.id.btnCommit).performClick()
        toast("提交成功")
        AppTest.waitFor("the company") { screen.findViewById<TextView>(R.id.des_from_company).text.takeIf { it == "示范科技有限公司" } }
        // After the commit, the view whose id names the checking state must be visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.company_commit_status_check_ing).visibility)
        assertEquals(listOf("学无止境", "张小明", "研发部"), listOf("workDescribe", "realName", "departmentName").map { user()[it].asString })
    }

    @Test
    fun avatarIsUploadedAndSaved() {
        signIn()
        val screen = profile()
        screen.findViewById<View>(R.id.rlUserHead).performClick()
        screen.findViewById<View>(R.id.tvAlbumPicture).performClick()
        pick(screen, image(screen))
        val avatar = AppTest.waitFor("the avatar") { user()["avatar"].asString.takeIf { it.isNotEmpty() } }
        assertEquals("DEF_USER_AVATAR", uploads[avatar])

        // with an avatar, the avatar screen shows it and changes it
        screen.findViewById<View>(R.id.rlUserHead).performClick()
        val head = AppTest.next(screen)!!
        // Once an avatar exists, the row opens a separate avatar screen. Its title bar image
        // button leads to the same album option.
        head.findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.performClick()
        head.findViewById<View>(R.id.tvAlbumPicture).performClick()
        pick(head, image(head))
        AppTest.waitFor("the new avatar") { user()["avatar"].asString.takeIf { it != avatar } }
    }

    @Test
    fun futureNumberIsUniqueAndMakesTheQrCard() {
        signIn()
        val screen = profile()
        screen.findViewById<View>(R.id.stvFutureName).performClick()
        val number = AppTest.next(screen)!!
        number.findViewById<View>(R.id.sbModifyFuture).performClick()
        val modify = AppTest.next(number)!!
        val field = modify.findViewById<XEditText>(R.id.etFutureNumber)
        // The same field is tried three times in turn: with an entry that breaks the format rule,
        // one already held by another user, and a free one. Each entry must produce its own toast.
        for ((entry, answer) in listOf("zh12" to "请输入符合规则的前程号", "teacher_li" to "该前程号已被占用", "zhang_2024" to "修改成功")) {
            field.setTextEx(entry)
            modify.findViewById<View>(R.id.sbSave).performClick()
            toast(answer)
        }
        assertEquals("前程号：zhang_2024", number.findViewById<TextView>(R.id.tvFutureNumber).text.toString())
        screen.shows(R.id.stvFutureName, "zhang_2024")

        screen.findViewById<View>(R.id.stvPersonCard).performClick()
        val card = AppTest.next(screen)!!
        // The wait lasts until the code view holds a RoundedDrawable, whose source bitmap is the
        // code image.
        val code = AppTest.waitFor("the code") { (card.findViewById<ImageView>(R.id.ivCode).drawable as? RoundedDrawable)?.sourceBitmap }
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        // ZXing reads the ARGB pixels as luminance and decodes the QR code. Its text must be the
        // addFriend prefix joined to the new number.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text
        assertEquals("addFriend-zhang_2024", text)
    }
}
