/*
 * Shows the items of one album category one at a time and lets the user like, download, comment on
 * and share them. startActivity puts a tab key, category id and start position into the extras,
 * and initData sends them to the view model. The content observer turns the result into one
 * picture or video fragment per item for the ViewPager2, and fills the horizontal thumbnail strip.
 * tabIndex is the shared cursor: arrow taps, thumbnail taps and page swipes all move it and call
 * doSwitch, which redraws the caption, counter and like state and asks for the item's comments.
 * Like, download and comment act on mCategoryContents[tabIndex]. Sharing first loads the school
 * info, opens a share dialog, then builds a thumbnail from the school logo on a bus event and
 * sends a web-page message.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.carbs.android.expandabletextview.library.ExpandableTextView
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CommentsPageBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.body.CategoryLikeBody
import com.ixlavia.app.data.bean.body.CategoryUnLikeBody
import com.ixlavia.app.data.bean.body.CommentsPageBody
import com.ixlavia.app.data.bean.body.CommentsPageModelBody
import com.ixlavia.app.data.vm.SchoolAlbumLookViewModel
import com.ixlavia.app.ui.adapter.SchoolAlbumLookAdapter
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.app.ui.fragment.SchoolAlbumCommentPopup
import com.ixlavia.app.ui.fragment.SchoolAlbumPicFragment
import com.ixlavia.app.ui.fragment.SchoolAlbumVideoFragment
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.AppViewPagerAdapter
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.CeHostUrl
import com.ixlavia.base.schoolId
import com.ixlavia.base.tenantId
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import java.io.File
import kotlinx.android.synthetic.main.activity_school_album_look.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * <pre>
 *     desc   : 院校相册-查看
 * </pre>
 */
class SchoolAlbumLookActivity : BaseVMActivity<SchoolAlbumLookViewModel>() {

    /**
     * The extra keys written here must match the ones the lazy fields below read back. Position
     * chooses the item shown first.
     */
    companion object {
        fun startActivity(context: Context, categoryTabKey: String?, materialCategoryId: String?, position: Int) {
            val intent = Intent(context, SchoolAlbumLookActivity::class.java)
            val bundle = Bundle()
            bundle.putString("CategoryTabKey", categoryTabKey)
            bundle.putString("MaterialCategoryId", materialCategoryId)
            bundle.putInt("Position", position)
            intent.putExtras(bundle)
            // The context only builds the Intent; the launch itself goes through ActivityUtils.
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * The extras are read on first access, so these values are only valid once the activity has
     * its intent. A missing key gives null, which is passed unchanged to queryCategoryContent.
     */
    private val mCategoryTabKey: String? by lazy { intent.extras?.getString("CategoryTabKey") }
    private val mMaterialCategoryId: String? by lazy { intent.extras?.getString("MaterialCategoryId") }
    /**
     * Stays null until the school info request succeeds. The share event handler returns early
     * while it is null, so a share event that arrives before that request does nothing.
     */
    private var mSchoolInfoBean: SchoolDetailBean? = null
    /**
     * Index of the shown item in mCategoryContents and of the current pager page. The arrow
     * handlers keep it between 0 and size - 1.
     */
    private var tabIndex = 0
    /**
     * Defaults to 0. The content observer only jumps to a position when this is not 0, because
     * page 0 is already shown.
     */
    private val mPosition: Int by lazy { intent.extras?.getInt("Position", 0) ?: 0 }
    /**
     * Like count of the shown item, held as an Int so like and unlike can add or subtract. After
     * each change it is written back into the bean's string field, so doSwitch reads the new count
     * when the user returns to that item.
     */
    private var mThumbs = 0

    /**
     * Null until the first content result arrives. Every click handler checks it with
     * isNullOrEmpty before indexing into it.
     */
    private var mCategoryContents: List<CategoryContentBean>? = null
    /**
     * Filled in the same order as mCategoryContents, so a pager position is also an index into
     * that list.
     */
    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * The thumbnail strip. setCheck marks which index is selected.
     */
    private val mAdapter: SchoolAlbumLookAdapter by lazy {
        SchoolAlbumLookAdapter()
    }

    /**
     * Assigned in initView. The content observer and the arrow handlers call scrollToPosition on
     * it; if they ran before initView, Kotlin would throw UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Read once from the manifest placeholder APP. shareWebPage uses it to pick the shareAppClient
     * value. Values 1 and 4 give the same suffix. For any value outside 1 to 4, no branch assigns
     * webpageUrl.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * The view model comes from Koin.
     */
    override fun initVM(): SchoolAlbumLookViewModel = getViewModel()

    /**
     * Each status LiveData is handled in the same way. showLoading opens or closes the progress
     * dialog. showSuccess or showEnd applies the result. showError is shown as a toast. errorCode
     * 40001 calls LogoutUtils.logOut, and 40008 posts true on the handler_999 bus channel.
     */
    override fun startObserve() {
        // On success the bean is stored before doShare opens the dialog, so the share handler
        // finds it non-null when the user picks a target.
        mViewModel.mSchoolInfoStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showSuccess != null) {
                dismissProgressDialog()
                mSchoolInfoBean = it.showSuccess
                doShare()
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }
            // The error codes are checked separately from showError, so one emission can both show
            // a toast and trigger the logout.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // Only the total of the comment page is used here. For example, a total of 3 shows the
        // title as 评论(3); a total of 0 hides the title. This request never opens a loading dialog.
        mViewModel.mCommentsPageStatus.observe(this) {
            if (it.showSuccess != null) {
                val bean: CommentsPageBean = it.showSuccess!!
                if (bean.total != 0) {
                    findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvTitle).text = "评论(${bean.total})"
                } else {
                    findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
                }
            }
            it.showError
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // An unlike succeeded. The current item is marked thumbed = 0, the plain icon is shown and
        // the count drops by one. The new count is stored in both mThumbs and the bean.
        mViewModel.mDoUnLikeStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()
                mCategoryContents!![tabIndex].thumbed = 0
                ivAlbumLike.setImageResource(R.mipmap.icon_nice_selected)
                mThumbs -= 1
                tvLikeNum.text = "${mThumbs}"
                mCategoryContents!![tabIndex].thumbs = "${mThumbs}"
                // Posts true on the do_like channel, so observers of that channel outside this
                // screen are notified of the change.
                LiveEventBus.get("do_like", Boolean::class.java).post(true)
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // Mirror of the unlike case. For example, thumbs "7" gives mThumbs 7, which becomes 8; the
        // label shows 8 and the bean's thumbs becomes "8".
        mViewModel.mDoLikeStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()

                mCategoryContents!![tabIndex].thumbed = 1
                ivAlbumLike.setImageResource(R.mipmap.icon_nice_selected2)
                mThumbs += 1
                tvLikeNum.text = "${mThumbs}"
                mCategoryContents!![tabIndex].thumbs = "${mThumbs}"
                LiveEventBus.get("do_like", Boolean::class.java).post(true)
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // Handles the category content response and builds the whole view from it.
        mViewModel.mCategoryContentStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showSuccess != null) {
                dismissProgressDialog()
                mCategoryContents = it.showSuccess
                // For an empty list nothing is built and the pager gets no adapter. The click
                // handlers then return early because of their isNullOrEmpty checks.
                if (mCategoryContents!!.isNotEmpty()) {
                    mAdapter.setList(mCategoryContents)
                    mCategoryContents!!.forEach {
                        // Only the type code PIC makes a picture fragment. Any other type,
                        // including a null type, makes a video fragment from the video field. The
                        // download handler uses the same test.
                        if (it.type?.code == "PIC") {
                            val schoolAlbumPicFragment = SchoolAlbumPicFragment.newInstance(it.pic)
                            mFragmentList.add(schoolAlbumPicFragment)
                        } else {
                            val schoolAlbumVideoFragment = SchoolAlbumVideoFragment.newInstance(it.video)
                            mFragmentList.add(schoolAlbumVideoFragment)
                        }
                    }

                    // Fills the caption views from item 0 directly. Unlike doSwitch, it leaves
                    // mThumbs unchanged when thumbs is empty.
                    val categoryContentBean = mCategoryContents!![0]
                    tvAlbumName.text = categoryContentBean.materialCategoryName
                    val listItemSize = mCategoryContents!!.size
                    // For example, with 12 items the counter reads 1/12.
                    tvAlbumNum.text = "1/$listItemSize"
                    tvAlbumTitle.text = "${categoryContentBean.name}"

                    if (categoryContentBean.thumbed == 1) {
                        ivAlbumLike.setImageResource(R.mipmap.icon_nice_selected2)
                    } else {
                        ivAlbumLike.setImageResource(R.mipmap.icon_nice_selected)
                    }
                    // The intro text is only replaced when introduce is not empty.
                    if (!categoryContentBean.introduce.isNullOrEmpty()) {
                        findViewById<ExpandableTextView>(R.id.tvAlbumContent).text = "${categoryContentBean.introduce}"
                    }
                    tvLikeNum.text = "${categoryContentBean.thumbs}"
                    if (!categoryContentBean.thumbs.isNullOrEmpty()) {
                        // thumbs is a string. It is parsed here so that the like and unlike
                        // observers can do arithmetic on it.
                        mThumbs = categoryContentBean.thumbs!!.toInt()
                    }
                    // The pager adapter is built from mFragmentList, whose order matches the data
                    // list.
                    viewPager.adapter = AppViewPagerAdapter(this@SchoolAlbumLookActivity, mFragmentList)
                    viewPager.setCurrentItem(0)

                    // Jumps to the start position in this order: set tabIndex, mark the thumbnail,
                    // scroll the strip, redraw with doSwitch, then move the pager. For example,
                    // mPosition 3 in a list of 8 shows 4/8.
                    if (mPosition != 0) {
                        tabIndex = mPosition
                        mAdapter.setCheck(mPosition)
                        mLayoutManager.scrollToPosition(mPosition)
                        doSwitch(mPosition)
                        viewPager.setCurrentItem(mPosition)
                    }
                }
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_school_album_look

    /**
     * Connects every control to tabIndex and the view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
                CommonTitleBar.ACTION_RIGHT_BUTTON -> {
                    // Only requests the school info. The share dialog opens later, from the
                    // success branch of that request's observer.
                    mViewModel.getInfoByTenantId(schoolId)
                }
            }
        }

        // Steps back one item, stopping at 0. At index 0 a tap still redraws item 0 and requests
        // its comments again.
        rlLeft.setOnClickListener {
            if (mCategoryContents.isNullOrEmpty()) return@setOnClickListener
            if (tabIndex > 0) tabIndex -= 1
            mAdapter.setCheck(tabIndex)
            mLayoutManager.scrollToPosition(tabIndex)
            doSwitch(tabIndex)
            viewPager.setCurrentItem(tabIndex)
        }

        rlRight.setOnClickListener {
            if (mCategoryContents.isNullOrEmpty()) return@setOnClickListener
            // Steps forward, stopping at the last item. For example, with 5 items and tabIndex 4,
            // tabIndex stays 4.
            if (tabIndex < mCategoryContents!!.size - 1) tabIndex += 1
            mAdapter.setCheck(tabIndex)
            mLayoutManager.scrollToPosition(tabIndex)
            doSwitch(tabIndex)
            viewPager.setCurrentItem(tabIndex)
        }

        // Toggles the like based on the current item's thumbed flag. The icon and count only
        // change in the observers after the server replies. Both pictures and videos are sent with
        // the type UNIVERSITY_PIC.
        ivAlbumLike.setOnClickListener {
            if (mCategoryContents.isNullOrEmpty()) return@setOnClickListener
            val albumContentBean = mCategoryContents!![tabIndex]
            if (albumContentBean.thumbed == 1) {
                /*取消点赞*/
                mViewModel.doCategoryUnLike(CategoryUnLikeBody(albumContentBean.id, "UNIVERSITY_PIC"))
            } else {
                /*点赞*/
                mViewModel.doCategoryLike(CategoryLikeBody(albumContentBean.id, "UNIVERSITY_PIC", 1))
            }
        }

        // Chooses the picture URL or the video URL with the same PIC test the fragments use. An
        // empty URL does nothing.
        ivAlbumDownLoad.setOnClickListener {
            if (mCategoryContents.isNullOrEmpty()) return@setOnClickListener
            val albumContentBean = mCategoryContents!![tabIndex]
            if (albumContentBean.type?.code == "PIC") {
                if (!albumContentBean.pic.isNullOrEmpty()) {
                    downLoad(albumContentBean.pic!!)
                }
            } else {
                if (!albumContentBean.video.isNullOrEmpty()) {
                    downLoad(albumContentBean.video!!)
                }
            }
        }

        // Shows the full title text as a toast in the centre of the screen.
        tvAlbumTitle.setOnClickListener {
            SmartToast.showInCenter("${tvAlbumTitle.text}")
        }

        /*头部tab滚动*/
        mAdapter.setOnItemClickListener { _, _, position ->
            tabIndex = position
            // setCurrentItem to a different page also fires onPageSelected, which repeats setCheck
            // and doSwitch for the same index.
            mAdapter.setCheck(tabIndex)
            doSwitch(tabIndex)
            viewPager.setCurrentItem(tabIndex)
        }
        // Horizontal, not reversed. The strip's scrollToPosition calls rely on this manager.
        mLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = mAdapter

        // Swipes reach the rest of the screen through this callback. It keeps tabIndex, the strip
        // and the caption in step with the pager.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
                mAdapter.setCheck(position)
                mLayoutManager.scrollToPosition(position)
                doSwitch(position)
            }
        })

        // Opens a comment popup for the current item's id. It is destroyed on dismiss, so each tap
        // builds a new popup.
        rlComment.setOnClickListener {
            if (mCategoryContents.isNullOrEmpty()) return@setOnClickListener
            val albumContentBean = mCategoryContents!![tabIndex]

            XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(SchoolAlbumCommentPopup(this, albumContentBean.id)).show()
        }

        /*相册分享*/
        LiveEventBus.get("wechat_share4", Int::class.java).observe(this) { shareType ->
            if (mSchoolInfoBean == null) return@observe

            // The URL already contains a query string, so shareWebPage appends its client value
            // with &. For example, appType 2 gives
            // ...album-list/index?schoolId=<id>&shareAppClient=zgjy.
            val baseurl = CeHostUrl
            val url = "$baseurl/pages/main/home/page/album-list/index?schoolId=${schoolId}"
            // The title joins the project name and the university name with a hyphen.
            val title = mSchoolInfoBean!!.projectName + "-" + mSchoolInfoBean!!.universityName
            val content = "[相册媒体]"
            val img = mSchoolInfoBean!!.logo
            // With no logo, the launcher icon is shared at once. Otherwise inShare first turns the
            // logo into a bitmap.
            if (img.isNullOrEmpty()) {
                val bitmap = ImageUtils.getBitmap(R.mipmap.ic_launcher)
                shareWebPage(bitmap, url, title, content, shareType)
            } else {
                inShare(url, title, content, img, shareType)
            }
        }
    }

    /**
     * Sends the only request made at start-up; everything else waits for its result in the content
     * observer.
     */
    override fun initData() {
        mViewModel.queryCategoryContent(mCategoryTabKey, mMaterialCategoryId)
    }

    /**
     * position must be a valid index. Redraws the caption, counter, like icon and count for that
     * item, then requests its comment page.
     */
    private fun doSwitch(position: Int) {
        if (mCategoryContents.isNullOrEmpty()) return
        val albumContentBean = mCategoryContents!![position]

        tvAlbumName.text = albumContentBean.materialCategoryName
        val listItemSize = mCategoryContents!!.size
        // For example, position 2 of 5 items reads 3/5.
        tvAlbumNum.text = "${position + 1}/$listItemSize"
        tvAlbumTitle.text = "${albumContentBean.name}"
        if (albumContentBean.thumbed == 1) {
            ivAlbumLike.setImageResource(R.mipmap.icon_nice_selected2)
        } else {
            ivAlbumLike.setImageResource(R.mipmap.icon_nice_selected)
        }
        tvLikeNum.text = "${albumContentBean.thumbs}"
        if (!albumContentBean.thumbs.isNullOrEmpty()) {
            mThumbs = albumContentBean.thumbs!!.toInt()
        } else {
            // Resets the count to 0 when thumbs is empty, so the previous item's count does not
            // carry over.
            mThumbs = 0
        }
        if (!albumContentBean.introduce.isNullOrEmpty()) {
            findViewById<ExpandableTextView>(R.id.tvAlbumContent).text = "${albumContentBean.introduce}"
        }

        // The request is rebuilt for the item's id and tenantId on every switch. Its observer only
        // uses the total.
        val commentsPageModelBody = CommentsPageModelBody(albumContentBean.id, tenantId, 1)
        val commentsPageBody = CommentsPageBody(1, 10, commentsPageModelBody)
        mViewModel.getUserCommentsPage(commentsPageBody)
    }

    /**
     * On API 30 and above the download starts with no storage permission check. Below that,
     * WRITE_EXTERNAL_STORAGE must be granted. If it is not, an explanation dialog comes first, and
     * only its confirm button starts the system request.
     */
    private fun downLoad(url: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            downLoadImage(url)
        } else {
            if (XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE)) {
                downLoadImage(url)
            } else {
                val dialog = EnsureDialog()
                dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                    dialog.dismiss()
                    XXPermissions.with(this)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                                    downLoadImage(url)
                                }

                                // Only a permanent denial shows a second dialog, which can open
                                // the app's permission settings. A plain denial just ends the
                                // flow.
                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    if (doNotAskAgain) {
                                        val dialog = EnsureDialog()
                                        dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                        dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_download_tips))
                                        dialog.cancelBtn("拒绝") { _, _, _ ->
                                            dialog.dismiss()
                                        }
                                        dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                            dialog.dismiss()
                                            XXPermissions.startPermissionActivity(this@SchoolAlbumLookActivity, permissions)
                                        }
                                        dialog.showInActivity(this@SchoolAlbumLookActivity)
                                    }
                                }
                            })
                }
                dialog.cancelBtn("取消") { _, _, _ ->
                    dialog.dismiss()
                }
                dialog.showInActivity(this)
            }
        }
    }

    /**
     * Handles videos as well as pictures. The progress dialog stays open until one of the
     * listener's ending callbacks closes it.
     */
    fun downLoadImage(img: String) {
        showProgressDialog("正在下载")
        // The file is named from the current millis and placed under BaseConstants.downLoadPath.
        // A picture gets a ".jpeg" suffix; a video keeps the file name from its URL.
        val isVideo = mCategoryContents?.any { it.type?.code != "PIC" && it.video == img } == true
        // The file is a video when any non-PIC item has exactly this URL as its video. For
        // example, .../v/a.mp4?x=1 becomes <millis>_a.mp4, because the query is dropped before
        // taking the last path segment.
        val fileName = if (isVideo) System.currentTimeMillis().toString() + "_" + img.substringBefore('?').substringAfterLast('/') else System.currentTimeMillis().toString() + ".jpeg"
        // This is a plain file path, used both as the download target and later for the gallery
        // insert.
        val fileUri = BaseConstants.downLoadPath + "/" + fileName
        val downloadListener: FileDownloadListener = object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun started(task: BaseDownloadTask) {
                super.started(task)
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            // warn is handled like a failure: the dialog closes and a retry toast is shown.
            override fun warn(task: BaseDownloadTask) {
                dismissProgressDialog()
                showToast("下载失败，请重试")
            }

            override fun completed(task: BaseDownloadTask) {
                dismissProgressDialog()
                // The success toast follows the gallery insert; a failure in the insert or the
                // broadcast shows a failure toast instead.
                try {
                    //保存到系统相册
                    val uri = File(fileUri)
                    // For a picture, insertImage adds an entry to the system image store. The scan
                    // broadcast below asks the media scanner to index the downloaded file itself.
                    if (!isVideo) {
                        // insertImage throws FileNotFoundException if the file cannot be opened.
                        // The catch below turns that into the failure toast.
                        MediaStore.Images.Media.insertImage(contentResolver, fileUri, fileName, null)
                    }
                    showToast("下载成功，已经保存在您的相册")

                    //广播通知相册更新
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val u = Uri.fromFile(uri) //填写图片所在位置

                    intent.data = u
                    sendBroadcast(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("下载失败，请重试")
                }
            }

            // A paused download also ends the progress dialog and shows its own toast.
            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                dismissProgressDialog()
                showToast("下载暂停")
            }

            override fun error(task: BaseDownloadTask, e: Throwable?) {
                dismissProgressDialog()
                showToast("下载失败，请重试")

            }
        }
        // Starts the download. From here on the listener alone drives the dialog and the toasts.
        FileDownloader.getImpl().create(img).setPath(fileUri).setListener(downloadListener).start()
    }

    /**
     * The dialog cannot be closed with Back or by touching outside it, so it has to close itself.
     */
    private fun doShare() {
        XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(false)
                .isViewMode(true)
                .asCustom(WeChatShareDialog(this, 4)).show()
    }

    /**
     * shareType 2 goes through the DD share API. Any other value goes through the WX API, where 0
     * sets the session scene, 1 sets the timeline scene, and other values leave the request's
     * default scene.
     */
    fun shareWebPage(bitmap: Bitmap, url: String, title: String, content: String, shareType: Int) {
        if (shareType == 2) {
            /*钉钉分享*/
            val dingdingAPI: IDDShareApi = DDShareApiFactory.createDDShareApi(this, BaseConstants.appKey_Ding_Ding, true)
            val webPageMessage = DDWebpageMessage()
            webPageMessage.mUrl = url

            // 3. 初始化一个DDMediaMessage并填充其属性
            val mediaMessage = DDMediaMessage()
            mediaMessage.mMediaObject = webPageMessage
            // 必需参数
            mediaMessage.mTitle = title
            mediaMessage.mContent = content
            // Both branches scale the bitmap to 150 x 150 first. The DD branch then encodes it as
            // JPEG at quality 10 and decodes it again to get the thumbnail.
            val b = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            mediaMessage.setThumbImage(ImageUtils.bytes2Bitmap(ImageUtils.bitmap2Bytes(b, Bitmap.CompressFormat.JPEG, 10))) //缩略图

            // 4. 构造SendMessageToDing.Req请求
            val req = SendMessageToDD.Req()
            req.mMediaMessage = mediaMessage
            // 5. 调用api接口，发送消息
            dingdingAPI.sendReq(req)
        } else {
            /*微信分享*/
            val api = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
            // Registers the app ID before every share, because each call creates a new API
            // instance.
            api.registerApp(BaseConstants.WECHAT_APP_ID)

            val webpage = WXWebpageObject()
            // Uses & when the URL already has a query and ? otherwise, so the client value is
            // always a valid query parameter.
            if (url.contains("?")) {
                if (appType == 1 || appType == 4) {
                    webpage.webpageUrl = "$url&shareAppClient=yqc"
                } else if (appType == 2) {
                    webpage.webpageUrl = "$url&shareAppClient=zgjy"
                } else if (appType == 3) {
                    webpage.webpageUrl = "$url&shareAppClient=szyx"
                }
            } else {
                if (appType == 1 || appType == 4) {
                    webpage.webpageUrl = "$url?shareAppClient=yqc"
                } else if (appType == 2) {
                    webpage.webpageUrl = "$url?shareAppClient=zgjy"
                } else if (appType == 3) {
                    webpage.webpageUrl = "$url?shareAppClient=szyx"
                }
            }
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = content
            val b = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            // The WX thumbnail is kept as JPEG bytes at quality 50.
            msg.thumbData = ImageUtils.bitmap2Bytes(b, Bitmap.CompressFormat.JPEG, 50)

            val req = SendMessageToWX.Req()
            // Adds the current millis, so each request gets its own transaction string.
            req.transaction = buildTransaction("webpage")
            req.message = msg
            when (shareType) {
                0 -> req.scene = SendMessageToWX.Req.WXSceneSession
                1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        }
    }

    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * The logo is either an http URL, which is downloaded first, or a string with base64 image
     * data after its first comma, which is decoded here. Both routes end in the same size rule
     * before shareWebPage. On API 30 and above no permission is checked; below it, the same steps
     * run inside the permission grant.
     */
    private fun inShare(url: String, title: String, content: String, img: String, shareType: Int) {
        var bitmap: Bitmap?
        if (Build.VERSION.SDK_INT >= 30) {
            if (img.startsWith("http")) {
                downLoadImageFile(url, title, content, img, shareType)
            } else {
                val imgList = img.split(",")
                bitmap = null
                try {
                    // If the string has no comma, imgList[1] throws inside the try. The bitmap
                    // then stays null and nothing is shared.
                    val decoded = Base64.decode(imgList[1], Base64.DEFAULT)
                    bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (bitmap != null) {
                    // The decoded bitmap is saved to a file so that the same file-size rule
                    // applies as for downloaded logos.
                    val filePath = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                    if (ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                        val imgFile = File(filePath)
                        if (imgFile.exists()) {
                            // 100 * 1024 is 102400 bytes. Larger files go through Luban first;
                            // smaller ones are decoded straight away at half size.
                            if (imgFile.length() > 100 * 1024) {
                                doCompress(url, title, content, shareType, imgFile)
                            } else {
                                shareWebPage(compressImage(imgFile.path), url, title, content, shareType)
                            }
                        }
                    }
                }
            }
        } else {
            if (XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (img.startsWith("http")) {
                    downLoadImageFile(url, title, content, img, shareType)
                } else {
                    val imgList = img.split(",")
                    bitmap = null
                    try {
                        val decoded = Base64.decode(imgList[1], Base64.DEFAULT)
                        bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (bitmap != null) {
                        val filePath = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                        if (ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                            val imgFile = File(filePath)
                            if (imgFile.exists()) {
                                if (imgFile.length() > 100 * 1024) {
                                    doCompress(url, title, content, shareType, imgFile)
                                } else {
                                    shareWebPage(compressImage(imgFile.path), url, title, content, shareType)
                                }
                            }
                        }
                    }
                }
            } else {
                val dialog = EnsureDialog()
                dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                    dialog.dismiss()
                    XXPermissions.with(this)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                // Repeats the same URL and base64 steps once the permission is
                                // granted.
                                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                                    var bitmap: Bitmap?
                                    if (img.startsWith("http")) {
                                        downLoadImageFile(url, title, content, img, shareType)
                                    } else {
                                        val imgList = img.split(",")
                                        bitmap = null
                                        try {
                                            val decoded = Base64.decode(imgList[1], Base64.DEFAULT)
                                            bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        if (bitmap != null) {
                                            val filePath = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                                            if (ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                                                val imgFile = File(filePath)
                                                if (imgFile.exists()) {
                                                    if (imgFile.length() > 100 * 1024) {
                                                        doCompress(url, title, content, shareType, imgFile)
                                                    } else {
                                                        shareWebPage(compressImage(imgFile.path), url, title, content, shareType)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Only a permanent denial offers the settings page. Otherwise the
                                // share is simply dropped.
                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    if (doNotAskAgain) {
                                        val dialog = EnsureDialog()
                                        dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                        dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                                        dialog.cancelBtn("拒绝") { _, _, _ ->
                                            dialog.dismiss()
                                        }
                                        dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                            dialog.dismiss()
                                            XXPermissions.startPermissionActivity(this@SchoolAlbumLookActivity, permissions)
                                        }
                                        dialog.showInActivity(this@SchoolAlbumLookActivity)
                                    }
                                }
                            })
                }
                dialog.cancelBtn("取消") { _, _, _ ->
                    dialog.dismiss()
                }
                dialog.showInActivity(this)
            }
        }
    }

    /**
     * Luban writes a compressed copy into downLoadPath. Success shares that copy after
     * compressImage decodes it. Errors only close the dialog, so no share is sent.
     */
    private fun doCompress(url: String, title: String, content: String, shareType: Int, imgFile: File) {
        Luban.with(this)
                .load(imgFile)
                .setTargetDir(BaseConstants.downLoadPath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        showProgressDialog("正在加载")
                    }

                    override fun onSuccess(file: File?) {
                        dismissProgressDialog()
                        if (file != null) {
                            shareWebPage(compressImage(file.path), url, title, content, shareType)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        dismissProgressDialog()
                    }
                }).launch()
    }

    /**
     * Downloads the logo to a new <millis>.jpeg file, then applies the 100 KB rule. Pause, warn
     * and error only close the dialog, so in those cases no share is sent.
     */
    private fun downLoadImageFile(url: String, title: String, content: String, img: String, shareType: Int) {
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        val downloadListener = object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
            override fun started(task: BaseDownloadTask) {
                super.started(task)
                showProgressDialog("正在加载")
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
            override fun completed(task: BaseDownloadTask) {
                dismissProgressDialog()
                val imgFile = File(fileUri)
                if (imgFile.exists()) {
                    if (imgFile.length() > 100 * 1024) {
                        doCompress(url, title, content, shareType, imgFile)
                    } else {
                        shareWebPage(compressImage(imgFile.path), url, title, content, shareType)
                    }
                }
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                dismissProgressDialog()
            }

            override fun warn(task: BaseDownloadTask) {
                dismissProgressDialog()
            }

            override fun error(task: BaseDownloadTask, e: Throwable?) {
                e?.printStackTrace()
                dismissProgressDialog()
            }
        }
        FileDownloader.getImpl().create(img).setPath(fileUri).setListener(downloadListener).start()
    }

    /**
     * inSampleSize 2 decodes at half width and half height; for example, 800 x 600 becomes 400 x
     * 300. If decoding returns null, the launcher icon is used, so callers always get a bitmap.
     */
    private fun compressImage(filePath: String): Bitmap {
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        return BitmapFactory.decodeFile(filePath, options) ?: ImageUtils.getBitmap(R.mipmap.ic_launcher)
    }


}
