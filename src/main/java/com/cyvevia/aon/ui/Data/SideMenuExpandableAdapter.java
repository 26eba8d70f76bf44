/*
 * Adapter for the side menu's expandable list. On construction it reads a language JSON from a raw
 * resource, CN when the stored preference is "CN" and English otherwise, and parses it with Gson.
 * The parsed clinic and benefit-summary labels then decide which child map a group draws from.
 * filtering suppresses children for all groups and hides the clinic arrow. A model image value of
 * 1 marks rows that are shown; other values collapse the row to 1px and hide it.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.Utils.SharedPrefs;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class SideMenuExpandableAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<ExpandedMenuModel> groups;
	private HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> clinicChildren;
	private HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> benefitChildren;
	/**
	 * When true, getChildrenCount returns 0 for every group, and only the benefit-summary header
	 * keeps its arrow.
	 */
	Boolean filtering;
	String languageKey;
	int languageResId;
	String languageJson;
	private LanguageRetunObj language;

	public SideMenuExpandableAdapter(Context context, List<ExpandedMenuModel> groups,
			HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> clinicChildren, ExpandableListView mExpandableListView,
			Boolean filtering, HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> benefitChildren) {
		this.context = context;
		this.groups = groups;
		this.clinicChildren = clinicChildren;
		this.filtering = filtering;
		this.benefitChildren = benefitChildren;
		languageKey = SharedPrefs.getString(context, "LanguagePrefKey");

		// Any stored key other than "CN" falls back to the English file.
		if (languageKey.equals("CN")) {
			languageResId = R.raw.lang_cn;
		} else {
			languageResId = R.raw.lang_en;
		}
		languageJson = StreamReader.readStreamToString(context.getResources()
				.openRawResource(languageResId));
		Gson parser = new Gson();
		language = parser.fromJson(languageJson, LanguageRetunObj.class);
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// A group whose name equals the clinic label reads from clinicChildren, and every other
		// group reads from benefitChildren. The list only asks for children below
		// getChildrenCount, which is 0 for groups that are neither clinic nor benefit summary, so
		// this branch is reached for those two.
		if (groups.get(groupPosition).getMenuName()
				.equals(language.getSidemenu().getClinic())) {
			return this.clinicChildren.get(groups.get(groupPosition)).get(
					childPosititon);
		} else {
			return this.benefitChildren.get(groups.get(groupPosition)).get(
					childPosititon);
		}
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ExpandedMenuModel subChild = (ExpandedMenuModel) getChild(groupPosition, childPosition);

		Typeface font = Typeface.createFromAsset(context.getAssets(),
				"fonts/Effra-Light.ttf");
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_sub_menu, null);
		}

		LinearLayout lll = (LinearLayout) convertView.findViewById(R.id.ln_sub_child);
		// Here getImage works as a flag: 1 shows the row with wrap-content height, and any other
		// value hides it and pins it to 1px.
		if(subChild.getImage() != 1){
			lll.setVisibility(View.GONE);
			lll.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, 1));
		}else{
			lll.setVisibility(View.VISIBLE);
			lll.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
		}

		TextView txtSubChild = (TextView) convertView.findViewById(R.id.sub);
		txtSubChild.setText(subChild.getMenuName());
		txtSubChild.setTypeface(font);

		return convertView;
	}

	/**
	 * Example: with filtering false and a group named with the clinic label, the count is its
	 * clinicChildren list size. An unmatched name, or filtering true, gives 0, so such groups
	 * expand to nothing.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		if (!filtering) {
			if (groups.get(groupPosition).getMenuName()
					.equals(language.getSidemenu().getClinic())) {
				return this.clinicChildren.get(groups.get(groupPosition))
						.size();
			} else if (groups.get(groupPosition).getMenuName()
					.equals(language.getSidemenu().getBenefitSummary())) {
				return this.benefitChildren.get(groups.get(groupPosition))
						.size();
			}
		}

		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ExpandedMenuModel headerTitle = (ExpandedMenuModel) getGroup(groupPosition);

		Typeface font = Typeface.createFromAsset(context.getAssets(),
				"fonts/Effra-Light.ttf");
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater
					.inflate(R.layout.list_header_menu, null);
		}
		LinearLayout lh = (LinearLayout) convertView.findViewById(R.id.ln_list_header);
		// Headers use the same image-equals-1 visibility flag as child rows.
		if(headerTitle.getImage() != 1){
			lh.setVisibility(View.GONE);
			lh.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
		}else{
			lh.setVisibility(View.VISIBLE);
			lh.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		}

		TextView lblListHeader = (TextView) convertView.findViewById(R.id.menu);
		ImageView iconimage = (ImageView) convertView.findViewById(R.id.iconimage);



		lblListHeader.setText(headerTitle.getMenuName());
		lblListHeader.setTypeface(font);

		// By operator grouping this reads as (not filtering and clinic) or benefit summary. So the
		// benefit-summary arrow shows even while filtering, and the clinic arrow does not.
		if ((!filtering && groups.get(groupPosition).getMenuName()
				.equals(language.getSidemenu().getClinic())) || (groups.get(groupPosition).getMenuName()
				.equals(language.getSidemenu().getBenefitSummary()))){
			iconimage.setVisibility(View.VISIBLE);
		} else {
			iconimage.setVisibility(View.GONE);
		}

		// The up or down image is set even when the arrow is hidden, so a recycled view always
		// matches the current expanded state.
		if(isExpanded){
			iconimage.setImageResource(R.drawable.ic_menu_up);
		}else{
			iconimage.setImageResource(R.drawable.ic_menu_down);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, and reporting them as unstable lets the list rebind rows by
		// position after the data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
