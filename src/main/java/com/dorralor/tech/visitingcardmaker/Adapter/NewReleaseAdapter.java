package com.dorralor.tech.visitingcardmaker.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.dorralor.tech.visitingcardmaker.Models.ApplicationItem;
import com.dorralor.tech.visitingcardmaker.MyApplication;
import com.dorralor.tech.visitingcardmaker.R;

import java.util.List;

public class NewReleaseAdapter extends RecyclerView.Adapter<NewReleaseAdapter.ViewHolder> {


    List<ApplicationItem> applicationItems;
    Context context;
    View.OnClickListener onClickListener;


    public NewReleaseAdapter(Context context, List<ApplicationItem> applicationItems, View.OnClickListener onClickListener) {

        this.applicationItems = applicationItems;

        this.context = context;

        this.onClickListener = onClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_pair_items, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder Viewholder, final int position) {

        ApplicationItem applicationItem = applicationItems.get(position);

        MyApplication.getInstance().getImageLoader().displayImage("http://" + applicationItem.getImageUrl(), Viewholder.imageView, getDisplayImageOptions());




        Viewholder.ImageNameTextView.setText(applicationItem.getAppName());


        // Tag and listener go on the card, so a tap anywhere on the row reports the item's
        // position to the caller's listener.
        Viewholder.cvMain.setTag(position);
        Viewholder.cvMain.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {

        return applicationItems.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView ImageNameTextView;

        CardView cvMain;

        public ViewHolder(View itemView) {

            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            ImageNameTextView = itemView.findViewById(R.id.ImageNameTextView);
            cvMain = itemView.findViewById(R.id.cvMain);

            // Selecting the name view lets it scroll its text when the layout gives it marquee
            // ellipsizing. It stays selected for the holder's whole lifetime.
            ImageNameTextView.setSelected(true);

        }
    }

    /**
     * Uses memory and disk caching, and shows the loading drawable while loading, on failure and
     * for an empty URI. Bitmaps are decoded as RGB_565 with corners rounded to a 50 px radius.
     */
    public DisplayImageOptions getDisplayImageOptions() {

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .showImageForEmptyUri(R.drawable.ic_loading)
                .showImageOnFail(R.drawable.ic_loading)
                .showImageOnLoading(R.drawable.ic_loading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(50))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return options;
    }


}
