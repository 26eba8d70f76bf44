/*
 * Connects a search-result row's view holder to its address text and its separator line, each
 * found by id in the row. unbind nulls both fields and the stored target.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class SearchClinicAdapter$ViewHolder_ViewBinding implements Unbinder {
   private SearchClinicAdapter.ViewHolder target;

   public SearchClinicAdapter$ViewHolder_ViewBinding(SearchClinicAdapter.ViewHolder target, View source) {
      this.target = target;
      target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
   }

   @Override
   public void unbind() {
      SearchClinicAdapter.ViewHolder target = this.target;
      // Clearing target first makes a repeated unbind throw IllegalStateException.
      if(target != null) {
         this.target = null;
         target.tv_address = null;
         target.line = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
