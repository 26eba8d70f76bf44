/*
 * Drives a two-level chat menu built on the thoughtbot expandable RecyclerView library. Group rows
 * show a blue title and, when the group has items, an arrow that flips between down and up as the
 * library expands or collapses the group. Child rows show a subselection title and pass the tapped
 * DefaultChatSubSelection to childClickListener. Group taps go to groupClickListener, except for
 * the Claims and Letter of Guarantee (LOG) titles, whose rows keep the holder's own expand and
 * collapse handling.
 */
package com.cyvevia.aon.ui.Data;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.DefaultChatSelection;
import com.cyvevia.aon.ui.Model.DefaultChatSubSelection;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Expandable chat menu: groups are ExpandableGroup items and children are DefaultChatSubSelection items.
 * Both listeners must be non-null before any row is clicked, because the click handlers call them
 * without checking.
 */
public class ExpandableDefaultChatListAdapter
        extends ExpandableRecyclerViewAdapter<ExpandableDefaultChatListAdapter.ChatBotGroupViewHolder, ExpandableDefaultChatListAdapter.ChatBotChildViewHolder> {
    /**
     * Public and mutable, so a caller may swap either listener after construction; the click
     * handlers read these fields at tap time, not at bind time.
     */
    public ChildClickListener childClickListener;
    public GroupClickListener groupClickListener;

    class ChatBotChildViewHolder extends ChildViewHolder {
        TextView tv_default_child;

        public ChatBotChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The font is set on every bind, taking the typeface from AppUiUtils with the row's own
         * context.
         */
        public void bindChild(DefaultChatSubSelection defaultChatSubSelection) {
            tv_default_child.setText(defaultChatSubSelection.getTitle());
            tv_default_child.setTypeface(AppUiUtils.getEffraRegularTypeface(this.itemView.getContext()));
        }
    }

    class ChatBotGroupViewHolder extends GroupViewHolder {
        ImageView img_arrow;
        TextView tv_default;

        public ChatBotGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindGroup(ExpandableGroup group) {
            tv_default.setTextColor(Color.BLUE);
            tv_default.setTypeface(AppUiUtils.getEffraRegularTypeface(this.itemView.getContext()));
            tv_default.setText(group.getTitle());
            // Null or empty items hide the arrow: a group with 3 items shows the down arrow, while
            // one with 0 or null items shows none.
            if (group.getItems() == null || group.getItems().size() <= 0) {
                img_arrow.setVisibility(View.GONE);
            } else {
                img_arrow.setVisibility(View.VISIBLE);
                img_arrow.setImageResource(R.drawable.ic_down_arrow_filter);
            }
        }

        @Override
        public void expand() {
            // Only a visible arrow flips, so groups without children stay arrowless when expanded.
            if (img_arrow.getVisibility() == View.VISIBLE) {
                img_arrow.setImageResource(R.drawable.ic_up_arrow_filter);
            }
        }

        @Override
        public void collapse() {
            super.collapse();
            // Same visibility check as expand, so collapsing resets only arrows that bindGroup
            // made visible.
            if (img_arrow.getVisibility() == View.VISIBLE) {
                img_arrow.setImageResource(R.drawable.ic_down_arrow_filter);
            }
        }
    }

    public interface ChildClickListener {
        void onChildClick(DefaultChatSubSelection defaultChatSubSelection);
    }

    public interface GroupClickListener {
        void onGroupClick(ExpandableGroup group);
    }

    /**
     * super(list) hands the groups to the library, which tracks which ones are expanded and maps
     * flat positions to group and child indices.
     */
    public ExpandableDefaultChatListAdapter(List<? extends ExpandableGroup> list, ChildClickListener childClickListener, GroupClickListener groupClickListener) {
        super(list);
        this.childClickListener = childClickListener;
        this.groupClickListener = groupClickListener;
    }

    @Override
    public ChatBotGroupViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        // Group rows use item_chatbot_default; viewType is not consulted because every group row
        // uses the same layout.
        return new ChatBotGroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chatbot_default, viewGroup, false));
    }

    @Override
    public ChatBotChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        return new ChatBotChildViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chatbot_default_child, viewGroup, false));
    }

    @Override
    public void onBindChildViewHolder(ChatBotChildViewHolder chatBotChildViewHolder, int flatPosition, ExpandableGroup group, final int childIndex) {
        // This cast assumes every group is a DefaultChatSelection whose items are
        // DefaultChatSubSelection; any other type throws ClassCastException. The index childIndex must lie
        // within that group's items.
        final DefaultChatSubSelection defaultChatSubSelection = (DefaultChatSubSelection) ((DefaultChatSelection) group).getItems().get(childIndex);
        // The text is bound before the handler is attached; the handler captures this row's
        // subselection, so a recycled holder reports the child it currently shows.
        chatBotChildViewHolder.bindChild(defaultChatSubSelection);
        chatBotChildViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childClickListener.onChildClick(defaultChatSubSelection);
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(ChatBotGroupViewHolder chatBotGroupViewHolder, int flatPosition, final ExpandableGroup group) {
        // bindGroup runs first so the arrow's visibility is set before any expand or collapse
        // reads it.
        chatBotGroupViewHolder.bindGroup(group);
        // Claims and LOG groups get no group click listener
        if (!group.getTitle().equals("Claims") && !group.getTitle().equals("Letter of Guarantee (LOG)")) {
            // A custom listener replaces the holder's own click handling, so tapping these groups
            // calls groupClickListener instead of expanding or collapsing them.
            chatBotGroupViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    groupClickListener.onGroupClick(group);
                }
            });
        } else {
            // Restoring the holder as listener is needed because a recycled holder may still carry
            // a groupClickListener handler from a different group it showed earlier.
            chatBotGroupViewHolder.itemView.setOnClickListener(chatBotGroupViewHolder);
        }
    }
}
