package com.xiaomi.miniproclient.holders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.miniproclient.NewsData;

import java.util.List;

public abstract class TypeAbstractViewHolder extends RecyclerView.ViewHolder {
    public TypeAbstractViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds the item at index position of newsList to this holder.
     */
    public abstract void bindModel(List<NewsData> newsList, Context context, int position);

}
