/*
 * Finds the child row's tv_default_child text view for an
 * ExpandableDefaultChatListAdapter.ChatBotChildViewHolder and clears it again on unbind.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ExpandableDefaultChatListAdapter$ChatBotChildViewHolder_ViewBinding implements Unbinder {
    private ExpandableDefaultChatListAdapter.ChatBotChildViewHolder target;

    public ExpandableDefaultChatListAdapter$ChatBotChildViewHolder_ViewBinding(ExpandableDefaultChatListAdapter.ChatBotChildViewHolder expandableDefaultChatListAdapter$ChatBotChildViewHolder, View view) {
        this.target = expandableDefaultChatListAdapter$ChatBotChildViewHolder;
        // Throws IllegalStateException with the quoted field text if the child row layout lacks
        // tv_default_child or that view is not a TextView.
        expandableDefaultChatListAdapter$ChatBotChildViewHolder.tv_default_child = Utils.findRequiredViewAsType(view, R.id.tv_default_child, "field 'tv_default_child'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpandableDefaultChatListAdapter.ChatBotChildViewHolder expandableDefaultChatListAdapter$ChatBotChildViewHolder = this.target;
        // unbind works once per binding: target becomes null, so a repeat call throws.
        if (expandableDefaultChatListAdapter$ChatBotChildViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        expandableDefaultChatListAdapter$ChatBotChildViewHolder.tv_default_child = null;
    }
}
