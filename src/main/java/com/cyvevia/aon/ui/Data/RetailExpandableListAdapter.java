/*
 * Adapter for an animated expandable list. Groups are ExpandedMenuModel headers, and each group's
 * children are HTML strings found in childrenMap under the group object. Child rows render that
 * HTML with HttpImageGetter-loaded images. Header rows show a title, an icon and an expand arrow.
 * View tags record which icon and arrow state a recycled header already holds, so Glide reloads
 * only when that changes.
 */
package com.cyvevia.aon.ui.Data;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;

import androidx.core.content.ContextCompat;

import timber.log.Timber;

import java.util.HashMap;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class RetailExpandableListAdapter extends
		AnimatedExpandableListView.AnimatedExpandableListAdapter {
	private Context context;
	private List<ExpandedMenuModel> groups;
	/**
	 * The keys are the group objects themselves, so lookups follow ExpandedMenuModel's equals and
	 * hashCode. Every group in groups needs an entry here, or getChild and getRealChildrenCount
	 * fail on the null list.
	 */
	private HashMap<ExpandedMenuModel, List<String>> childrenMap;

	public RetailExpandableListAdapter(Context context,
			List<ExpandedMenuModel> groups,
			HashMap<ExpandedMenuModel, List<String>> childrenMap) {
		this.context = context;
		this.groups = groups;
		this.childrenMap = childrenMap;
	}

	@Override
	public View getRealChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		String subChild = getChild(groupPosition, childPosition)
				.toString();

		Timber.d(subChild);

		Typeface font = Typeface.createFromAsset(context.getAssets(),
				"fonts/Effra-Light.ttf");
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_sub_retail, null);
		}

		HtmlTextView txtSubChild = (HtmlTextView) convertView
				.findViewById(R.id.sub_content);

		// The child string is parsed as HTML. Images it references are fetched over HTTP by
		// HtmlHttpImageGetter into this text view.
		txtSubChild.setHtml(subChild, new HtmlHttpImageGetter(txtSubChild));

		return convertView;
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		return this.childrenMap.get(groups.get(groupPosition)).get(
				childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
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
		final ImageView image;
		Typeface font = Typeface.createFromAsset(context.getAssets(),
				"fonts/Effra-Regular.ttf");
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_header_retail,
					null);
		}
		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.txt_retail_title);
		ImageView iconimage = (ImageView) convertView
				.findViewById(R.id.img_arrow);
		image = (ImageView) convertView.findViewById(R.id.img_retail);
		View lh = convertView.findViewById(R.id.separator);

		lblListHeader.setText(headerTitle.getMenuName());
		lblListHeader.setTypeface(font);
		// The tag holds the drawable resource id already loaded into this recycled view. Casting
		// it to Integer and comparing with the int return value unboxes it, so this is a value
		// comparison. Glide only reloads when the id differs.
		if (image.getTag() == null || (Integer) image.getTag() != headerTitle.getImage()) {
			image.setTag(headerTitle.getImage());
			Glide.with(context).load(ContextCompat.getDrawable(context, headerTitle.getImage()))
					.diskCacheStrategy(DiskCacheStrategy.DATA).into(image);
		}

		// A freshly inflated header has no arrow tag. It gets the arrow for its current state and
		// a Boolean tag, and the separator is hidden when expanded or shown when collapsed.
		if(iconimage.getTag() == null){
			if(isExpanded){
				iconimage.setTag(Boolean.valueOf(true));
				Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.ic_collapse_arrow))
						.into(iconimage);
				lh.setVisibility(View.GONE);
			}else{

				iconimage.setTag(Boolean.valueOf(false));
				Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.ic_expend_arrow))
						.into(iconimage);
				lh.setVisibility(View.VISIBLE);
			}
		}else{
			// On a recycled header, the arrow image is swapped only when the stored state differs
			// from isExpanded.
			if(((Boolean)iconimage.getTag()).booleanValue() != isExpanded){
				int drawable = isExpanded ? R.drawable.ic_collapse_arrow : R.drawable.ic_expend_arrow;
				iconimage.setTag(Boolean.valueOf(isExpanded));
				Glide.with(context).load(ContextCompat.getDrawable(context, drawable)).diskCacheStrategy(DiskCacheStrategy.DATA).into(iconimage);
			}
		}

		return convertView;
	}

	@Override
	public int getRealChildrenCount(int groupPosition) {
		return this.childrenMap.get(groups.get(groupPosition)).size();
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
