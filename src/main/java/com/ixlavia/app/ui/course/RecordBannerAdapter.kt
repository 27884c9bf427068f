/*
 * Feeds a list of Record items into a youth Banner: onCreateHolder inflates
 * item_course_record_banner_item into a BannerViewHolder for each page, and onBindView hands that
 * page's Record, which may be null, to the holder's bindData.
 */
package com.ixlavia.app.ui.course

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.Record
import com.youth.banner.adapter.BannerAdapter

class RecordBannerAdapter(val list: ArrayList<Record>) : BannerAdapter<Record, BannerViewHolder>(list){

    override fun onBindView(holder: BannerViewHolder?, data: Record?, position: Int, size: Int) {
        holder?.bindData(data)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_course_record_banner_item,parent,false))
    }

}
