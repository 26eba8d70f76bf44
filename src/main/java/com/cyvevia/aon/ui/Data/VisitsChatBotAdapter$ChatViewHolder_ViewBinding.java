/*
 * Connects the chat bot's visit row holder to its seven text views by id, including the patient
 * name, which goes into txt_name from R.id.txt_patient_name. As in the other visit row, status and
 * amount come from R.id.txt_visit_status and R.id.txt_visit_money, so an id renamed in the layout
 * must be changed here. unbind clears them all.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class VisitsChatBotAdapter$ChatViewHolder_ViewBinding implements Unbinder {
   private VisitsChatBotAdapter$ChatViewHolder target;

   public VisitsChatBotAdapter$ChatViewHolder_ViewBinding(VisitsChatBotAdapter$ChatViewHolder target, View source) {
      this.target = target;
      target.txt_panel = Utils.findRequiredViewAsType(source, R.id.txt_panel, "field 'txt_panel'", TextView.class);
      target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_visit_status, "field 'txt_status'", TextView.class);
      target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_visit_money, "field 'txt_money'", TextView.class);
      target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_visit_title, "field 'txt_title'", TextView.class);
      target.txt_no = Utils.findRequiredViewAsType(source, R.id.txt_visit_no, "field 'txt_no'", TextView.class);
      target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_visit_date, "field 'txt_date'", TextView.class);
      target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txt_name'", TextView.class);
   }

   @Override
   public void unbind() {
      VisitsChatBotAdapter$ChatViewHolder target = this.target;
      // Nulling target first makes a repeated unbind throw IllegalStateException instead of
      // clearing the fields twice.
      if(target != null) {
         this.target = null;
         target.txt_panel = null;
         target.txt_status = null;
         target.txt_money = null;
         target.txt_title = null;
         target.txt_no = null;
         target.txt_date = null;
         target.txt_name = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
