/*
 * Renders a chat message carrying a ProjectAttachment as a project card showing title, price,
 * class name, grade, tag and image, and opens the attachment's redirect URL in a web page when the
 * card is tapped. addViewToMessageContainer inflates the card into the message container and
 * caches its views in fields. bindData fills those cached views from each bound message, so it
 * depends on that inflation having happened first.
 */
package com.ixlavia.app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixlavia.app.R;
import com.ixlavia.app.ui.CustomWebActivity;
import com.ixlavia.base.GlideApp;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;

public class ProjectViewHolder extends NormalChatBaseMessageViewHolder {
    public ProjectViewHolder(ChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    private TextView tvProjectTitle;
    private TextView tvProjectPrice;
    private TextView tvProjectName;
    private TextView tvProjectSpeciality;
    private ImageView rivProjectIcon;
    private TextView tvProjectLabel;
    private RelativeLayout rlProject;

    @Override
    protected void addViewToMessageContainer() {
        super.addViewToMessageContainer();
        // With attachToRoot true, inflate returns the message container, so the lookups search
        // everything in it. All ids come from com.ixlavia.cloud.R except rlProject, which uses this
        // app's R.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_project, getMessageContainer(), true);
        tvProjectTitle = view.findViewById(com.ixlavia.cloud.R.id.tvProjectTitle);
        tvProjectPrice = view.findViewById(com.ixlavia.cloud.R.id.tvProjectPrice);
        tvProjectName = view.findViewById(com.ixlavia.cloud.R.id.tvProjectName);
        tvProjectSpeciality = view.findViewById(com.ixlavia.cloud.R.id.tvProjectSpeciality);
        rivProjectIcon = view.findViewById(com.ixlavia.cloud.R.id.rivProjectIcon);
        tvProjectLabel = view.findViewById(com.ixlavia.cloud.R.id.tvProjectLabel);
        rlProject = view.findViewById(R.id.rlProject);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessageBean) {
        super.bindData(data, lastMessageBean);
        currentMessage = data;
        // The cast assumes this holder only receives messages whose attachment is a
        // ProjectAttachment; any other attachment type throws ClassCastException here.
        ProjectAttachment attachment = ((ProjectAttachment) data.getMessageData().getMessage().getAttachment());
        // Returning before any view is touched means a null attachment leaves the card showing
        // whatever it was last bound to.
        if (attachment == null)
            return;
        tvProjectTitle.setText(attachment.getTitle());
        // The price is prefixed with a yuan sign, so a price of 99 displays as "￥99".
        tvProjectPrice.setText("￥" + attachment.getPrice());
        tvProjectName.setText(attachment.getClassName());
        tvProjectSpeciality.setText(attachment.getProjectGradeName());
        tvProjectLabel.setText(attachment.getTagName());
        // fallback covers a null image URL and error covers a failed load; both show the same
        // default image.
        GlideApp.with(ActivityUtils.getTopActivity())
                .load(attachment.getImgUrl())
                .fallback(R.mipmap.app_default_image)
                .error(R.mipmap.app_default_image)
                .into(rivProjectIcon);
        // A new listener replaces the old one on every bind and captures this bind's attachment,
        // so a tap always uses the currently shown project.
        rlProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StringUtils.isEmpty is true for null or a zero-length string, so a card without
                // a redirect URL ignores taps.
                if (!StringUtils.isEmpty(attachment.getRedirectUrl())) {
                    CustomWebActivity.Companion.startActivity(ActivityUtils.getTopActivity(), attachment.getRedirectUrl());
                }
            }
        });
    }
}
