package com.ixlavia.app.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.databinding.CustomItemViewBinding
import com.ixlavia.base.GlideApp
import com.jeremyliao.liveeventbus.LiveEventBus
import me.simple.view.AddImageView

/**
 * An image cell of the feedback picker; its delete button drops the image and posts its url on
 * "feed_back_del".
 */
class CustomItemView : AddImageView.ItemViewDelegate<CustomItemView.Holder>() {

    class Holder(val binding: CustomItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(CustomItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, path: String, addImageView: AddImageView) {
        GlideApp.with(holder.binding.ivCover).load(path).into(holder.binding.ivCover)
        holder.binding.ivDel.setOnClickListener {
            addImageView.removeItem(path)
            LiveEventBus.get("feed_back_del", String::class.java).post(path)
        }
    }
}
