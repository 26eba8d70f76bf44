/*
 * Connects a clinic row's view holder to the views inside its row layout. The constructor looks up
 * four child views of source by id, casts each to the listed type and stores it in the holder's
 * matching field. unbind later clears those fields and the binding's own target reference.
 */
package com.cyvevia.aon.ui.Data;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ProviderClinicAdapter$VHProviderClinic_ViewBinding implements Unbinder {
   private ProviderClinicAdapter.VHProviderClinic target;

   public ProviderClinicAdapter$VHProviderClinic_ViewBinding(ProviderClinicAdapter.VHProviderClinic target, View source) {
      this.target = target;
      target.txtClinicName = Utils.findRequiredViewAsType(source, R.id.txtClinicName, "field 'txtClinicName'", TextView.class);
      target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
      target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
      target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", ConstraintLayout.class);
   }

   @Override
   public void unbind() {
      ProviderClinicAdapter.VHProviderClinic target = this.target;
      // The target is nulled first, so a second unbind finds null and throws IllegalStateException
      // rather than clearing twice.
      if(target != null) {
         this.target = null;
         target.txtClinicName = null;
         target.txtDistance = null;
         target.txtAddress = null;
         target.layoutParent = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
