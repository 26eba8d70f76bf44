/*
 * Lists family care members in a RecyclerView by reusing the item_visit_list row layout. Each row
 * puts the member's name, birth date, NRIC, email and phone number into the row's visit text
 * views. The status image is hidden, and the money text keeps whatever the layout supplies.
 */
package com.cyvevia.aon.ui.Data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.FamilyCareMember;
import com.cyvevia.aon.ui.R;

import java.util.ArrayList;

public class FamilyCareMembersAdapter extends RecyclerView.Adapter<FamilyCareMembersAdapter.ViewHolder> {
    /**
     * Kept by reference; getItemCount calls size() on it, so it must not be null.
     */
    ArrayList<FamilyCareMember> careMembers;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_status;
        TextView txt_money;
        TextView txt_no;
        TextView txt_panel;
        TextView txt_status;
        TextView txt_title;
        TextView txt_visit_date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Hidden once when the holder is created; nothing in this adapter shows it again, so
            // it stays hidden when the holder is recycled.
            img_status.setVisibility(View.GONE);
        }
    }

    public interface MemberCallback {
    }

    public FamilyCareMembersAdapter(ArrayList<FamilyCareMember> arrayList) {
        this.careMembers = arrayList;
    }

    // Member details are shown in the fields of the visit list item layout
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Mapping: txt_title gets the name, txt_status the birth date, txt_panel the NRIC,
        // txt_visit_date the email and txt_no the phone number.
        FamilyCareMember familyCareMember = this.careMembers.get(position);
        viewHolder.txt_title.setText(familyCareMember.getName());
        viewHolder.txt_status.setText(familyCareMember.getBirthDate());
        viewHolder.txt_panel.setText(familyCareMember.getNric());
        viewHolder.txt_visit_date.setText(familyCareMember.getEmailAddr());
        viewHolder.txt_no.setText(familyCareMember.getPhoneNo());
    }

    @Override
    public int getItemCount() {
        return this.careMembers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_visit_list, viewGroup, false));
    }
}
