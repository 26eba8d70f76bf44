/*
 * Shows lifestyle topics from a bundled language JSON as an animated expandable list. onCreateView
 * binds the views, loads the Chinese or English file based on a stored preference, and turns each
 * lifestyle item into a group with one child text. It then hands groups and children to the
 * adapter. A click toggles a group with animation, and an expand listener collapses the group
 * expanded before it.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Data.RetailExpandableListAdapter;
import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.WnLifeStyleItem;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WellnessFragment extends Fragment {
    RetailExpandableListAdapter adapter;
    /**
     * Groups in the order of the lifestyle items in the language file, each holding a title and a
     * drawable id.
     */
    List<ExpandedMenuModel> menuItems;
    /**
     * Each group maps to a list with one string: the item's content and disclaimer joined by a
     * newline.
     */
    HashMap<ExpandedMenuModel, List<String>> childItems;

    @BindView(R.id.elv_retail)
    AnimatedExpandableListView elv_retail;
    @BindView(R.id.tv_coming_soon)
    TextView tv_coming_soon;
    LanguageRetunObj languageData;

    public WellnessFragment() {
    }

    private void loadLanguage() {
        String languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        // Only the exact code CN picks the Chinese file; any other value loads English.
        int fileRes = languageCode.equals("CN") ? R.raw.lang_cn : R.raw.lang_en;

        String jsonString = StreamReader.readStreamToString(getResources().openRawResource(fileRes));

        Gson parser = new Gson();
        // The whole raw file is parsed into languageData, which buildMenu reads afterwards.
        languageData = parser.fromJson(jsonString, LanguageRetunObj.class);
    }

    private void buildMenu() {
        List<WnLifeStyleItem> wnLifeStyleItemList = languageData.getLifestylePage().getWnLifeStyle();

        menuItems = new ArrayList<ExpandedMenuModel>();
        childItems = new HashMap<ExpandedMenuModel, List<String>>();

        for (int i = 0; i < wnLifeStyleItemList.size(); ++i) {
            // The image name from the item is looked up as a drawable in this package;
            // getIdentifier returns 0 when no such drawable exists.
            int resId = getResources().getIdentifier(wnLifeStyleItemList.get(i).getImageLogoURL(), "drawable", getContext().getPackageName());
            menuItems.add(new ExpandedMenuModel(wnLifeStyleItemList.get(i).getH3(), resId));

            List<String> childs = new ArrayList<>();
            childs.add(wnLifeStyleItemList.get(i).getContent() + "\n" + wnLifeStyleItemList.get(i).getDisclaimer());
            // menuItems.get(i) is the group added just above, since both collections grow one
            // entry per loop pass.
            childItems.put(menuItems.get(i), childs);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_retail, container, false);

        // Binding must come first so that elv_retail is set before the adapter and listeners are
        // attached.
        ButterKnife.bind(this, v);

        // loadLanguage has to run before buildMenu, which reads languageData.
        loadLanguage();
        buildMenu();

        adapter = new RetailExpandableListAdapter(getActivity(), menuItems, childItems);
        elv_retail.setAdapter(adapter);
        elv_retail.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1 so the first expansion has no previous group; expanding group 2 and
            // then group 0 collapses 2 and records 0, while re-expanding the recorded group
            // collapses nothing.
            int lastExpandedGroup = -1;

            @Override
            public void onGroupExpand(int i) {
                if (i != lastExpandedGroup)
                    elv_retail.collapseGroupWithAnimation(lastExpandedGroup);
                lastExpandedGroup = i;
            }
        });
        elv_retail.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (elv_retail.isGroupExpanded(groupPosition)) {
                    elv_retail.collapseGroupWithAnimation(groupPosition);
                } else {
                    elv_retail.expandGroupWithAnimation(groupPosition);
                }
                // Returning true consumes the click, so the list's default expand or collapse does
                // not run on top of the animated one.
                return true;
            }
        });
        return v;
    }

}
