/*
 * Connects a visit row's view holder to its seven views by id: panel, status icon, status text,
 * amount, title, visit number and date. Several ids differ from the field names. For example,
 * txt_status is filled from R.id.txt_visit_status and txt_money from R.id.txt_visit_money, so
 * renaming an id in the layout means updating the id here, not the field. unbind clears them all.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class VisitsAdapter$ViewHolder_ViewBinding implements Unbinder {
   private VisitsAdapter.ViewHolder target;

   public VisitsAdapter$ViewHolder_ViewBinding(VisitsAdapter.ViewHolder target, View source) {
      this.target = target;
      target.txt_panel = Utils.findRequiredViewAsType(source, R.id.txt_panel, "field 'txt_panel'", TextView.class);
      target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
      target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_visit_status, "field 'txt_status'", TextView.class);
      target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_visit_money, "field 'txt_money'", TextView.class);
      target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_visit_title, "field 'txt_title'", TextView.class);
      target.txt_no = Utils.findRequiredViewAsType(source, R.id.txt_visit_no, "field 'txt_no'", TextView.class);
      target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_visit_date, "field 'txt_date'", TextView.class);
   }

   @Override
   public void unbind() {
      VisitsAdapter.ViewHolder target = this.target;
      // Nulling target before the fields means a second unbind finds null and throws
      // IllegalStateException.
      if(target != null) {
         this.target = null;
         target.txt_panel = null;
         target.img_status = null;
         target.txt_status = null;
         target.txt_money = null;
         target.txt_title = null;
         target.txt_no = null;
         target.txt_date = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
