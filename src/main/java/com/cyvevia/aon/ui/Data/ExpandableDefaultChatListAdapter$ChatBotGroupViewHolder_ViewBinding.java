/*
 * Looks up the group row's title text and arrow image for an
 * ExpandableDefaultChatListAdapter.ChatBotGroupViewHolder and sets both back to null on unbind.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ExpandableDefaultChatListAdapter$ChatBotGroupViewHolder_ViewBinding implements Unbinder {
    private ExpandableDefaultChatListAdapter.ChatBotGroupViewHolder target;

    public ExpandableDefaultChatListAdapter$ChatBotGroupViewHolder_ViewBinding(ExpandableDefaultChatListAdapter.ChatBotGroupViewHolder expandableDefaultChatListAdapter$ChatBotGroupViewHolder, View view) {
        this.target = expandableDefaultChatListAdapter$ChatBotGroupViewHolder;
        expandableDefaultChatListAdapter$ChatBotGroupViewHolder.tv_default = Utils.findRequiredViewAsType(view, R.id.tv_default, "field 'tv_default'", TextView.class);
        // img_arrow must resolve to an ImageView; bindGroup, expand and collapse all read or
        // change it, so a failed lookup throws here when the holder is created.
        expandableDefaultChatListAdapter$ChatBotGroupViewHolder.img_arrow = Utils.findRequiredViewAsType(view, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExpandableDefaultChatListAdapter.ChatBotGroupViewHolder expandableDefaultChatListAdapter$ChatBotGroupViewHolder = this.target;
        if (expandableDefaultChatListAdapter$ChatBotGroupViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns any later unbind into the IllegalStateException above.
        this.target = null;
        expandableDefaultChatListAdapter$ChatBotGroupViewHolder.tv_default = null;
        expandableDefaultChatListAdapter$ChatBotGroupViewHolder.img_arrow = null;
    }
}
