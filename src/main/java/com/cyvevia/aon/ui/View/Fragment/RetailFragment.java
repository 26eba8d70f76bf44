/*
 * Shows retail lifestyle entries from the localized language file as an animated expandable list.
 * onCreateView first loads the language JSON. buildMenu then turns each entry into a header with
 * its logo and a single child text. Only after that is the adapter built from those two
 * collections. The listeners keep at most one group open and send every header tap through the
 * animated expand and collapse methods.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Data.RetailExpandableListAdapter;
import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.RetailLifeStyleItem;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RetailFragment extends Fragment {

    AnimatedExpandableListView elv_retail;
    TextView tv_coming_soon;

    List<ExpandedMenuModel> menuItems;
    /**
     * Keyed by the header objects themselves, so a lookup needs the same instances or matching
     * equals and hashCode on ExpandedMenuModel.
     */
    HashMap<ExpandedMenuModel, List<String>> childItems;

    LanguageRetunObj language;
    RetailExpandableListAdapter adapter;

    private void loadLanguage() {
        // This local shadows the language field, which is assigned only at the end of the method.
        String language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        int langRes;
        if (language.equals("CN")) {
            langRes = R.raw.lang_cn;
        } else {
            langRes = R.raw.lang_en;
        }
        String languageJson = StreamReader.readStreamToString(getResources().openRawResource(langRes));
        Gson gson = new Gson();
        this.language = gson.fromJson(languageJson, LanguageRetunObj.class);
    }

    private void buildMenu() {
        List<RetailLifeStyleItem> retailLifeStyleItems = language.getLifestylePage().getRetailLifeStyle();
        menuItems = new ArrayList<>();
        childItems = new HashMap<>();
        // Adding data header
        for (int x = 0; x < retailLifeStyleItems.size(); x++) {
            // The logo name is resolved to a drawable id at run time; getIdentifier returns 0 when
            // no drawable has that name.
            int imageResourceId = getResources().getIdentifier(retailLifeStyleItems.get(x).getImageLogoURL(), "drawable", this.getContext().getPackageName());
            menuItems.add(new ExpandedMenuModel(retailLifeStyleItems.get(x).getH3(), imageResourceId));
            List<String> description = new ArrayList<>();
            // Each header gets exactly one child: the content and the disclaimer joined by a
            // newline.
            description.add(retailLifeStyleItems.get(x).getContent()+"\n"+retailLifeStyleItems.get(x).getDisclaimer());
            // menuItems.get(x) is the header just added, so each key maps to its own entry's
            // description.
            childItems.put(menuItems.get(x), description);
        }
    }

    public RetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retail, container, false);
        ButterKnife.bind(this, view);
        loadLanguage();
        buildMenu();
        adapter = new RetailExpandableListAdapter(getActivity(), menuItems, childItems);
        elv_retail.setAdapter(adapter);

        elv_retail.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Kept across expansions by this listener instance; -1 means no group has been
            // expanded yet.
            int previousGroup = -1;
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding a different group collapses the one opened before it, so only the most
                // recently expanded group stays open.
                if(groupPosition != previousGroup)
                    elv_retail.collapseGroupWithAnimation(previousGroup);
                previousGroup = groupPosition;
            }


        });

        elv_retail.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                if (elv_retail.isGroupExpanded(groupPosition)) {
                    elv_retail.collapseGroupWithAnimation(groupPosition);
                } else {
                    elv_retail.expandGroupWithAnimation(groupPosition);
                }
                // Returning true marks the click as handled, so the list's default non-animated
                // expand or collapse does not also run.
                return true;
            }
        });

        return view;
    }
}
