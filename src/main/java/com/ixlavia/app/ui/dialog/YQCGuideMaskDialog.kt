/*
 * Shows a full-screen walkthrough of five guide images, using the person list when pageType equals
 * PAGE_TYPE_PERSON and the company list for any other value. onCreate resets the index to 0 and
 * draws the first image. The previous and next labels then move mCurrentIndex and call
 * setCurrentPic, which reads the image and its top margin from the chosen list and passes them to
 * setCurrentPicAndMargin. Pressing next on the last image, or skip at any point, closes the popup
 * and records that the guide was shown for that page type.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.ixlavia.app.R
import com.ixlavia.base.setCompanyPageIsShowGuide
import com.ixlavia.base.setPersonPageIsShowGuide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.FullScreenPopupView
import timber.log.Timber

class YQCGuideMaskDialog(val pageType: Int, val context1: Context) : FullScreenPopupView(context1) {

    // guide image resource to top margin in dp
    private val pairPersonList = listOf(
        	R.mipmap.person_guide_1 to 18,
		R.mipmap.person_guide_2 to 132,
		R.mipmap.person_guide_3 to 140,
		R.mipmap.person_guide_4 to 132,
		R.mipmap.person_guide_5 to 150,
    )

    private val pairCompanyList = listOf(
	R.mipmap.company_guide_1 to 18,
	R.mipmap.company_guide_2 to 20,
	R.mipmap.company_guide_3 to 132,
	R.mipmap.company_guide_4 to 150,
	R.mipmap.company_guide_5 to 140,
    )

    override fun getImplLayoutId(): Int {
        return R.layout.yqc_guide_mask
    }

    /**
     * Position in the selected list. The click handlers keep it between 0 and 4, so it always
     * points at one of the five pairs.
     */
    private var mCurrentIndex: Int = 0
    private var statusBarHeight: Int = 0
    override fun onCreate() {
        super.onCreate()
        mCurrentIndex = 0
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        setCurrentPic(mCurrentIndex)

        findViewById<TextView>(R.id.tvMaskPre).setOnClickListener {
            if (mCurrentIndex > 0){
                mCurrentIndex --
                setCurrentPic(mCurrentIndex)
            }else{
                Timber.d("guide page (person): current index = $mCurrentIndex")
            }
        }

        findViewById<TextView>(R.id.tvMaskNext).setOnClickListener {
            // 4 is the last index of both five-entry lists, so pressing next at index 4 closes the
            // guide instead of moving on.
            if (mCurrentIndex < 4){
                mCurrentIndex ++
                setCurrentPic(mCurrentIndex)
            }else{
                dismissCurrentDialog()
                Timber.d("guide page (company): current index = $mCurrentIndex")
            }
        }

        findViewById<TextView>(R.id.tvskip).setOnClickListener {
            dismissCurrentDialog()
        }
    }

    private fun dismissCurrentDialog() {
	dismiss()
        // The flag follows the type the popup was opened with: 1 sets the person flag and any
        // other value sets the company flag.
        if (pageType == PAGE_TYPE_PERSON)
            setPersonPageIsShowGuide(true)
        else
            setCompanyPageIsShowGuide(true)
    }

    private fun setCurrentPic(index: Int) {
        if (pageType == PAGE_TYPE_PERSON)
            setCurrentPicAndMargin(pairPersonList[index].first, pairPersonList[index].second)
        else
            setCurrentPicAndMargin(pairCompanyList[index].first, pairCompanyList[index].second)
    }

    private fun setCurrentPicAndMargin(i: Int, margin: Int){
	val viewGroup = findViewById<ImageView>(R.id.guide_pic).layoutParams as ViewGroup.MarginLayoutParams
	// The margin is stored in dp, so 132 becomes SizeUtils.dp2px(132f) pixels. Assigning
	// layoutParams again on the next line makes the view apply the new margin.
	viewGroup.topMargin = SizeUtils.dp2px(margin.toFloat())
	findViewById<ImageView>(R.id.guide_pic).layoutParams = viewGroup
        findViewById<ImageView>(R.id.guide_pic).setImageResource(i)
    }
}
