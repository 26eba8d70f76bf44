package com.cyvevia.aon.ui.Data;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// View holder for a visit row in the chat bot's visit list
class VisitsChatBotAdapter$ChatViewHolder extends RecyclerView.ViewHolder {
   TextView txt_panel;
   TextView txt_status;
   TextView txt_money;
   TextView txt_title;
   TextView txt_no;
   TextView txt_date;
   TextView txt_name;


   /**
    * Passes a null item view to the superclass, which RecyclerView.ViewHolder rejects by throwing,
    * so this constructor cannot produce a usable holder.
    */
   protected VisitsChatBotAdapter$ChatViewHolder() {
      super(null);
   }
}
