/*
 * Bottom sheet that opens a location in one of three external map apps. Each row first dismisses,
 * then checks by package name whether that app is installed, and either fires an ACTION_VIEW
 * intent with an app-specific URI built from lat, lon and locationName or shows a short toast
 * asking the user to install it. Cancel only dismisses.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlavia.app.R
import com.lxj.xpopup.core.BottomPopupView

class MapChoiceDialog(context: Context,val lat:String?,val lon:String?,val locationName:String?) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_map_choice
    }

    override fun onCreate() {
        super.onCreate()
        val tvBaiduMap = findViewById<TextView>(R.id.tvBaiduMap)
        val tvTencentMap = findViewById<TextView>(R.id.tvTencentMap)
        val tvAMap = findViewById<TextView>(R.id.tvAMap)
        val tvCancel = findViewById<TextView>(com.ixlavia.cloud.R.id.tvCancel)
        tvBaiduMap.setOnClickListener {
            dismiss()
            val baiduMap = AppUtils.isAppInstalled("com.baidu.BaiduMap")
            if (baiduMap){
                // Only the coordinates are sent, for example lat 31.2 and lon 121.5 give
                // location=31.2,121.5.
                val intent = Intent("android.intent.action.VIEW", Uri.parse("baidumap://map/geocoder?location=${lat},${lon}"))
                context.startActivity(intent)
            }else{
                ToastUtils.showShort("请先安装百度地图")
            }
        }
        tvTencentMap.setOnClickListener {
            dismiss()
            val tencentMap = AppUtils.isAppInstalled("com.tencent.map")
            if (tencentMap){
                // Requests a driving route with an empty origin and locationName as the
                // destination label at tocoord lat,lon.
                val intent =Intent("android.intent.action.VIEW", Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=${locationName}&tocoord=${lat},${lon}&policy=0&referer=appName"))
               context.startActivity(intent)
            }else{
                ToastUtils.showShort("请先安装腾讯地图")
            }
        }
        tvAMap.setOnClickListener {
            dismiss()
            val aMap = AppUtils.isAppInstalled("com.autonavi.minimap")
            if (aMap){
                // The origin coordinates are left blank and the destination takes dlat, dlon and
                // dname from the constructor; null values appear as the text null in the URI.
                val intent =Intent("android.intent.action.VIEW", Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=${lat}&dlon=${lon}&dname=${locationName}&dev=0&t=2"))
                context.startActivity(intent)
            }else{
                ToastUtils.showShort("请先安装高德地图")
            }
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

}
