/*
 * Feeds a swatch list from an array of packed color ints. Each cell shows one color, carries that
 * value as a string tag, and is sized to a square as tall as the parent. getItem and getItemId
 * return null and 0, so callers find a swatch by position or by tag, not by item id.
 */
package com.dorralor.tech.visitingcardmaker.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorralor.tech.visitingcardmaker.R;

public class GkAppAdapterColor extends BaseAdapter {

	Activity context;
	private LayoutInflater inflater;
	private int[] items;

	public GkAppAdapterColor(Activity context, int[] items) {
		super();
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.custom_color_view, null);

		}
		ImageView item = convertView.findViewById(R.id.itmcolor);
		ImageView select = convertView
				.findViewById(R.id.itmcolorselector);


		// Both branches end with the same color. setBackground exists only from JELLY_BEAN on, so
		// the null reset is limited to those versions.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			item.setBackgroundColor(items[position]);
		} else {
			item.setBackground(null);
			item.setBackgroundColor(items[position]);
		}
		item.setTag(items[position] + "");
		try {
			// The parent's height is used for both sides, so in a parent 48 px high the swatch and
			// its selector overlay both become 48 by 48. A failure here is only logged, and the
			// views keep their layout sizes.
			int imageWidth = parent.getHeight();
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					imageWidth, imageWidth);
			item.setLayoutParams(params);
			select.setLayoutParams(params);
		} catch (Exception e) {
			Log.e("COLOR ERROR", e.toString());
		}
		return convertView;
	}
}
