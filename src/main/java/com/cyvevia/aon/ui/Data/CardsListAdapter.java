/*
 * Shows one health-card row per member, combining a MemberList entry with the Patient at the same
 * position. Both lists are the caller's own objects, held by reference, and the row count follows
 * the member list only. Each bind sets the caption texts from the language object, forces black
 * value text, picks a card image by card type, then fills in the company, member and ID values.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.Patient;
import com.cyvevia.aon.ui.R;

import java.util.ArrayList;

public class CardsListAdapter extends RecyclerView.Adapter<CardsListAdapter.ViewHolder> {

    Context context;
    /**
     * Indexed in step with patients: position i in each list must describe the same person.
     * patients needs at least as many entries as members, or binding throws
     * IndexOutOfBoundsException.
     */
    ArrayList<MemberList> members;
    ArrayList<Patient> patients;
    private LanguageRetunObj language;

    public CardsListAdapter(Context context, ArrayList<MemberList> memberLists, ArrayList<Patient> patients, LanguageRetunObj language) {
        this.context = context;
        this.members = memberLists;
        this.language = language;
        this.patients = patients;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public CardsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int pos) {
        MemberList category = members.get(pos);

        vh.tv_company_name.setText(language.getHealthcardPage().getCompany());
        vh.tv_company_code.setText(language.getHealthcardPage().getCompany_code());
        vh.tv_member_name.setText(language.getHealthcardPage().getName());
        vh.tv_member_id.setText(language.getHealthcardPage().getNric());

        // Colours are set on every bind from the context given to the constructor, so recycled
        // rows always show black values.
        vh.txt_member_name.setTextColor(context.getResources().getColor(R.color.colorBlack));
        vh.txt_company_name.setTextColor(context.getResources().getColor(R.color.colorBlack));
        vh.txt_company_code.setTextColor(context.getResources().getColor(R.color.colorBlack));
        vh.txt_member_id.setTextColor(context.getResources().getColor(R.color.colorBlack));

        // Only "nocard" gets the empty-card image; "aoncare" and every other type share the
        // selection-card image. The comparison is case-sensitive, and a null card type throws.
        if (category.getCardType().equals("aoncare")) {
            vh.img_card.setImageResource(R.drawable.img_selection_card_bg);
        } else if (category.getCardType().equals("nocard")) {
            vh.img_card.setImageResource(R.drawable.img_card_empty);
        } else {
            vh.img_card.setImageResource(R.drawable.img_selection_card_bg);
        }

        vh.txt_company_name.setText(category.getCompanyName());
        vh.txt_company_code.setText(category.getCompanyCode());
        vh.txt_member_name.setText(category.getMemberName());
        // The ID value comes from patients, not from the member entry, using the same position.
        vh.txt_member_id.setText(patients.get(pos).getPatientNatlIdn());
    }

    @Override
    public int getItemCount() {
        // Only members is counted, which is why patients must be at least as long.
        return members.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_card;

        TextView tv_company_name;

        TextView tv_company_code;

        TextView tv_member_name;

        TextView tv_member_id;

        TextView txt_company_name;

        TextView txt_company_code;

        TextView txt_member_name;

        TextView txt_member_id;

        TextView txt_general_excl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
