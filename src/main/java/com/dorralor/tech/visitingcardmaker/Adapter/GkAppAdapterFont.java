/*
 * Feeds a font picker from an array of font file names. Each cell renders the sample text "Abc" in
 * the typeface loaded from the assets folder Font/ and is tagged with the file name, so the caller
 * can read it back.
 */
package com.dorralor.tech.visitingcardmaker.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorralor.tech.visitingcardmaker.R;

public class GkAppAdapterFont extends BaseAdapter {

	Activity context;
	private LayoutInflater inflater;
	private String[] items;

	public GkAppAdapterFont(Activity context, String[] items) {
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
			convertView = inflater.inflate(R.layout.font_item, null);
		}

		TextView item = convertView.findViewById(R.id.itemfont);
		// Each cell is a fifth of the parent's width and its full height, for example 100 by 60 px
		// in a 500 by 60 parent. If the font cannot be loaded, the exception is dropped before the
		// tag, text and size are set, and the view is returned unchanged.
		try {
			item.setTypeface(Typeface.createFromAsset(context.getAssets(),
					"Font/" + items[position]));
			item.setTag(items[position]);
			item.setText("Abc");
			item.setLayoutParams(new RelativeLayout.LayoutParams(parent.getWidth() / 5, parent.getHeight()));
		} catch (Exception e) {

		}
		return convertView;
	}
}
