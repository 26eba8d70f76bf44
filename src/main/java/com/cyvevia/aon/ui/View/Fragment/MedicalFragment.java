/*
 * Shows the medical lifestyle entries as an animated expandable list in which each group is a
 * heading with an icon and its only child is the entry's text. When the view is created, it loads
 * the language JSON chosen by the stored language code and builds the group list and the
 * group-to-children map from it. It then hands both to the adapter and installs listeners, so a
 * tap toggles a group with animation and expanding one group collapses the one expanded before it.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Data.RetailExpandableListAdapter;
import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MedicalLifeStyleItem;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedicalFragment extends Fragment {

    LanguageRetunObj language;

    RetailExpandableListAdapter adapter;
    List<ExpandedMenuModel> menuItems;
    HashMap<ExpandedMenuModel, List<String>> childData;

    /**
     * Both views are null until ButterKnife.bind in onCreateView runs the matching binding class,
     * which assigns them.
     */
    AnimatedExpandableListView elv_retail;
    TextView tv_coming_soon;

    public MedicalFragment() {
    }

    /**
     * Only the stored code "CN" selects the Chinese JSON, and any other value falls back to
     * English. The raw resource is read fully into a string and parsed with Gson into language,
     * which buildMenu reads next.
     */
    private void loadLanguage() {
        String languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        int jsonResourceId = 0;
        if (languageCode.equals("CN")) {
            jsonResourceId = R.raw.lang_cn;
        } else {
            jsonResourceId = R.raw.lang_en;
        }
        String languageData = StreamReader.readStreamToString(getResources().openRawResource(jsonResourceId));
        Gson gson = new Gson();
        language = gson.fromJson(languageData, LanguageRetunObj.class);
    }

    private void buildMenu() {
        List<MedicalLifeStyleItem> list = language.getLifestylePage().getMedicalLifeStyle();

        menuItems = new ArrayList<>();
        childData = new HashMap<>();
        for (int i=0;i < list.size(); i++) {
            // getIdentifier looks up a drawable by the name held in imageLogoURL and returns 0
            // when no such drawable exists, so an unknown name yields a group whose icon id is 0.
            int resourceId = getResources().getIdentifier(list.get(i).getImageLogoURL(), "drawable", getContext().getPackageName());
            menuItems.add(new ExpandedMenuModel(list.get(i).getH3(), resourceId));
            List<String> child  = new ArrayList<>();
            // Content and disclaimer are joined with no separator into the one child row of this
            // group.
            child.add(list.get(i).getContent() + list.get(i).getDisclaimer());
            // menuItems.get(i) is the model appended just above, since exactly one model is added
            // per loop pass, so each group maps to its own one-element child list.
            childData.put(menuItems.get(i), child);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retail, container, false);
        // Binding has to happen before setAdapter below, because elv_retail is only assigned by
        // the binding.
        ButterKnife.bind(this, view);
        loadLanguage();
        buildMenu();

        adapter = new RetailExpandableListAdapter(getActivity(), menuItems, childData);

        elv_retail.setAdapter(adapter);

        // Keep only one group expanded at a time
        elv_retail.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // No group expanded yet
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if(groupPosition != previousGroup)

                    // Collapse the expanded group
                    elv_retail.collapseGroupWithAnimation(previousGroup);
                // Recorded on every expansion, so the next one knows which group to close;
                // expanding group 2 and then group 5 collapses 2.
                previousGroup = groupPosition;
            }
        });

        elv_retail.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {

                if (elv_retail.isGroupExpanded(groupPosition)) {
                    elv_retail.collapseGroupWithAnimation(groupPosition);
                } else {
                    elv_retail.expandGroupWithAnimation(groupPosition);
                }
                // Returning true marks the click as handled, so the list's default expand/collapse
                // does not also run and only the animated call takes effect.
                return true;
            }
        });
        return view;
    }
}
