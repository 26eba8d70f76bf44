package com.cyvevia.aon.ui.Data;

import android.content.Context;

import com.cyvevia.aon.ui.Model.ProviderList;

import java.util.List;

/**
 * The all-clinics list: the rows of NearByAdapter, the first {@link #page} of them; the
 * fragment's "more" button raises the page by ten.
 */
public class AllMapAdapter extends NearByAdapter {

    /** How many rows are shown. */
    public int page = 10;

    public AllMapAdapter(Context context) {
        super(context);
    }

    /** Shows the given providers up to the given page size. */
    public void updateProviders(List<ProviderList> providers, int page) {
        this.page = page;
        setData(providers);
    }

    @Override
    public int getItemCount() {
        // The count is capped at page, e.g. page 20 with 13 providers shows 13 rows.
        return Math.min(page, super.getItemCount());
    }
}
