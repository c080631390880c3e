/*
 * Shows a fixed array of drawable resource ids as RecyclerView items, one image each. Tapping an
 * image passes the caller's one shared click listener a view whose tag is that item's position.
 */
package com.dorralor.tech.visitingcardmaker.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorralor.tech.visitingcardmaker.R;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ViewHolder> {

    int[] thumbNails;
    View.OnClickListener onClickListener;

    public CardListAdapter(int[] thumbNails, View.OnClickListener onClickListener) {

        this.thumbNails = thumbNails;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The id is set as the background, not the image source. The position is stored as an
        // Integer tag so the shared listener can cast it back and tell which thumbnail was tapped.
        holder.grid_image.setBackgroundResource(thumbNails[position]);
        holder.grid_image.setTag(position);
        holder.grid_image.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        return thumbNails.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView grid_image;

        public ViewHolder(View itemView) {
            super(itemView);

            grid_image = itemView.findViewById(R.id.grid_image);

        }
    }
}
