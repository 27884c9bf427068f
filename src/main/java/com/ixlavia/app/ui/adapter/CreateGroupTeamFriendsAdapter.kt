/*
 * Lists team friends for choosing group members, keeping the check state on each bean.
 * setGroupIndex must be called before the first bind, because convert reads the lateinit map and
 * throws if it is unset. The map's keys are layout positions, and its values are header texts
 * shown in the serial label at those rows. setChecked and setAccountCheck flip isCheck and refresh
 * the whole list. getChecked collects the checked beans in list order.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TeamFriendBean
import com.ixlavia.base.GlideApp

class CreateGroupTeamFriendsAdapter : BaseQuickAdapter<TeamFriendBean, BaseViewHolder>(R.layout.item_create_group_team_friends) {

    private lateinit var mGroupIndexMap: Map<Int, String>

    fun setGroupIndex(map: Map<Int, String>){
        mGroupIndexMap = map
    }

    override fun convert(holder: BaseViewHolder, bean: TeamFriendBean) {
        // Rows without friendInfo or userInfo skip the header, name and avatar; only the check
        // icon below is updated for them.
        if(bean.friendInfo?.userInfo!=null){
            if(mGroupIndexMap.containsKey(holder.layoutPosition)){
                var item = mGroupIndexMap.get(holder.layoutPosition)
                holder.setGone(R.id.tvSerialNumber,false)
                holder.setText(R.id.tvSerialNumber,item.toString())
            }else{
                holder.setGone(R.id.tvSerialNumber,true)
            }

            // The name falls back from alias to the userInfo name to the account, e.g. no alias
            // and an empty name shows the account.
            if (bean.friendInfo!!.alias.isNullOrEmpty()) {
                if (bean.friendInfo!!.userInfo!!.name.isEmpty()) {
                    holder.setText(R.id.tvFriendName, bean.friendInfo!!.userInfo!!.account)
                }else {
                    holder.setText(R.id.tvFriendName, bean.friendInfo!!.userInfo!!.name)
                }
            }else{
                holder.setText(R.id.tvFriendName, bean.friendInfo!!.alias)
            }

            if(!bean.friendInfo!!.userInfo!!.avatar.isNullOrEmpty()){
                GlideApp.with(context)
                        .load(bean.friendInfo!!.userInfo!!.avatar)
                        .fallback(R.mipmap.app_default_user_image)
                        .error(R.mipmap.app_default_user_image)
                        .into(holder.getView<ImageView>(R.id.rivFriendHead))
            }else{
                holder.setImageResource(R.id.rivFriendHead, R.mipmap.app_default_user_image)
            }

        }

        // The check icon is set on every bind, so it always follows isCheck even for rows without
        // user info.
        if(bean.isCheck){
            holder.setImageResource(R.id.ivCheckBox, R.mipmap.ic_selceted)
        }else{
            holder.setImageResource(R.id.ivCheckBox, R.mipmap.ic_empty)
        }
    }

    /**
     * Toggles rather than sets, so two calls for the same position restore the original state;
     * position must be inside data.
     */
    fun setChecked(position: Int){
        val item = data[position]
        item.isCheck = !item.isCheck
        notifyDataSetChanged()
    }

    /**
     * Returns a new list, so later changes to the adapter's data do not change what the caller
     * holds, though the beans themselves are shared.
     */
    fun getChecked():List<TeamFriendBean>{
        val userIdList = mutableListOf<TeamFriendBean>()
        for(item in data){
            if(item.isCheck){
                userIdList.add(item)
            }
        }
        return userIdList
    }

    /**
     * Every friend whose friendInfo account equals account is toggled, duplicates included, with a
     * full refresh after each match.
     */
    fun setAccountCheck(account: String){
        for (index in data){
            if (index.friendInfo?.account == account){
                index.isCheck = !index.isCheck
                notifyDataSetChanged()
            }
        }
    }
}
