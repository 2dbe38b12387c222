package com.tellaro.smartdoor.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one picture in a detail row's picture list; the row's view holder factory sizes its
 * image before handing it to the list.
 */
public class AddImageViewHolder extends RecyclerView.ViewHolder {
    public AddImageViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
