package com.zalritro.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one banner page, which is a bare ImageView. GoodsBannerAdapter creates the view and
 * loads the picture into it.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    private final ImageView imageView;

    public BannerViewHolder(@NonNull ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
