package com.dorralor.tech.visitingcardmaker.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {


    List<ApplicationItem> applicationItems;
    Context context;
    View.OnClickListener onClickListener;


    public MoreAppsAdapter(Context context, List<ApplicationItem> applicationItems, View.OnClickListener onClickListener) {

        this.applicationItems = applicationItems;

        this.context = context;

        this.onClickListener = onClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_new_release, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder Viewholder, final int position) {

        ApplicationItem applicationItem = applicationItems.get(position);

        MyApplication.getInstance().getImageLoader().displayImage("http://" + applicationItem.getImageUrl(), Viewholder.ivImage, getDisplayImageOptions());




        Viewholder.tvAppName.setText(applicationItem.getAppName());


        // The position tag is set again on every bind because RecyclerView reuses holders. Without
        // this, a recycled icon would report its previous item's position.
        Viewholder.ivImage.setTag(position);
        Viewholder.ivImage.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {

        return applicationItems.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivImage;
        TextView tvAppName;

        public ViewHolder(View itemView) {

            super(itemView);

            ivImage = itemView.findViewById(R.id.ivImage);
            tvAppName = itemView.findViewById(R.id.tvAppName);

        }
    }

    /**
     * Images are cached in memory and on disk, and the logo is shown while loading, on failure and
     * for an empty URI. Bitmaps are decoded as RGB_565, and the displayer rounds their corners
     * with a 20 px radius.
     */
    public DisplayImageOptions getDisplayImageOptions() {

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .showImageForEmptyUri(R.mipmap.ic_logo)
                .showImageOnFail(R.mipmap.ic_logo)
                .showImageOnLoading(R.mipmap.ic_logo)
                .cacheInMemory(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return options;
    }


}
