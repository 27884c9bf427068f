/*
 * Renders a chat message whose attachment string holds FAQ JSON as a vertical list of alternating
 * question and reply rows. addViewToMessageContainer inflates the layout into the base holder's
 * message container and keeps its LinearLayout in rlContact. bindData then parses the JSON for
 * each bound message and rebuilds that layout's children, so it relies on the inflation having run
 * first.
 */
package com.ixlavia.app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.ixlavia.app.R;
import com.ixlavia.app.data.bean.FaqData;
import com.ixlavia.app.data.bean.FaqDetail;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;

public class ImFaqViewHolder extends NormalChatBaseMessageViewHolder {
    public ImFaqViewHolder(ChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    private LinearLayout rlContact;

    @Override
    protected void addViewToMessageContainer() {
        super.addViewToMessageContainer();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_faq, getMessageContainer(), true);
        rlContact = view.findViewById(R.id.faq_im_container);

        // SHOW_DIVIDER_MIDDLE draws the divider only between children, never before the first or
        // after the last row.
        rlContact.setDividerDrawable(ContextCompat.getDrawable(parent.getContext(),
                R.drawable.divider_drawable));
        rlContact.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessageBean) {
        super.bindData(data, lastMessageBean);
        currentMessage = data;
        String json = data.getMessageData().getMessage().getAttachStr();
        FaqData faqData = GsonUtils.fromJson(json, FaqData.class);
        // The holder is reused across messages, so rows from the previous bind must be cleared or
        // they would pile up under the new ones.
        rlContact.removeAllViews();
        // Unparseable JSON, or missing data or detail list, leaves the list empty.
        if (faqData != null && faqData.getData() != null && faqData.getData().getDetailList() != null) {
            // Each detail adds two children, question first (flag true) then reply (flag false);
            // three details give six rows and five dividers.
            for (int i = 0; i < faqData.getData().getDetailList().size(); i++) {
                FaqDetail detail = faqData.getData().getDetailList().get(i);
                FaqItemView questionView = new FaqItemView(parent.getContext(), null, 0, true, detail.getQuestion());
                FaqItemView replyView = new FaqItemView(parent.getContext(), null, 0, false, detail.getReplies());
                rlContact.addView(questionView);
                rlContact.addView(replyView);
            }
        }
    }
}
