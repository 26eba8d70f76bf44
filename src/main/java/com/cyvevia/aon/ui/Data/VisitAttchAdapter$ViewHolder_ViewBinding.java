/*
 * Connects an attachment row's view holder to its four text views, for file type, name, size and
 * the delete control, each looked up by id and cast to TextView. The holder's constructor attaches
 * a click listener to the delete view right after binding, so these fields must be set first.
 * unbind clears them.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class VisitAttchAdapter$ViewHolder_ViewBinding implements Unbinder {
   private VisitAttchAdapter.ViewHolder target;

   public VisitAttchAdapter$ViewHolder_ViewBinding(VisitAttchAdapter.ViewHolder target, View source) {
      this.target = target;
      target.txt_img_file_type = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type, "field 'txt_img_file_type'", TextView.class);
      target.txt_e3_file_name = Utils.findRequiredViewAsType(source, R.id.txt_e3_file_name, "field 'txt_e3_file_name'", TextView.class);
      target.txt_e3_file_size = Utils.findRequiredViewAsType(source, R.id.txt_e3_file_size, "field 'txt_e3_file_size'", TextView.class);
      target.txt_e3_del = Utils.findRequiredViewAsType(source, R.id.txt_e3_del, "field 'txt_e3_del'", TextView.class);
   }

   @Override
   public void unbind() {
      VisitAttchAdapter.ViewHolder target = this.target;
      // Nulling target first makes a second unbind throw IllegalStateException.
      if(target != null) {
         this.target = null;
         target.txt_img_file_type = null;
         target.txt_e3_file_name = null;
         target.txt_e3_file_size = null;
         target.txt_e3_del = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
