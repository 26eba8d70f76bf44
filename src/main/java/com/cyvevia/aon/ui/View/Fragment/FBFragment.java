/*
 * Builds an animated expandable list from the language file's F&B lifestyle entries. Each entry
 * becomes a group model with a drawable logo and a single child string. The adapter reads the
 * group list and the child map together. The click listener collapses any other open group before
 * expanding the one tapped.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Data.RetailExpandableListAdapter;
import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.Model.FbLifeStyleItem;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The F&B tab of the lifestyle offers: one group per entry of the language file's fbLifeStyle
 * (its heading and logo), whose child is its content and disclaimer; one group open at a time.
 */
public class FBFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the retail tab's layout and list id.
        View view = inflater.inflate(R.layout.fragment_retail, container, false);
        AnimatedExpandableListView list = view.findViewById(R.id.elv_retail);
        LanguageRetunObj language = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity(), "LanguagePrefKey"));
        List<ExpandedMenuModel> groups = new ArrayList<>();
        // The keys are the group objects themselves, so children are found only through the same
        // instances held in groups.
        HashMap<ExpandedMenuModel, List<String>> children = new HashMap<>();
        for (FbLifeStyleItem item : language.getLifestylePage().getFbLifeStyle()) {
            ExpandedMenuModel group = new ExpandedMenuModel(item.getH3(),
                    getResources().getIdentifier(item.getImageLogoURL(), "drawable", getContext().getPackageName()));
            groups.add(group);
            // Content and disclaimer are joined by a newline into the one child.
            children.put(group, Collections.singletonList(item.getContent() + "\n" + item.getDisclaimer()));
        }
        list.setAdapter(new RetailExpandableListAdapter(getActivity(), groups, children));
        // Returning true consumes the click, so the list's own toggle is skipped and only the
        // animated calls run.
        list.setOnGroupClickListener((parent, v, position, id) -> {
            if (list.isGroupExpanded(position)) {
                list.collapseGroupWithAnimation(position);
            } else {
                // Other open groups are closed first, so one group is expanded afterwards.
                for (int i = 0; i < groups.size(); i++) {
                    if (i != position && list.isGroupExpanded(i)) {
                        list.collapseGroupWithAnimation(i);
                    }
                }
                list.expandGroupWithAnimation(position);
            }
            return true;
        });
        return view;
    }
}
