package com.ixlavia.app.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.databinding.CustomAddViewBinding
import me.simple.view.AddImageView

/** The add cell of the feedback picker. */
class CustomAddView : AddImageView.AddViewDelegate<CustomAddView.Holder>() {

    class Holder(binding: CustomAddViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(CustomAddViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, addImageView: AddImageView) {
    }
}
