/*
 * Feeds a list of news items to a RecyclerView, choosing an image or video row layout from each
 * item's type and leaving the binding to the holder that layout gets.
 */
package com.xiaomi.miniproclient.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.miniproclient.NewsData;
import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.holders.ImgNewsHolder;
import com.xiaomi.miniproclient.holders.TypeAbstractViewHolder;
import com.xiaomi.miniproclient.holders.VideoNewsHolder;

import java.util.List;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<TypeAbstractViewHolder> {

    private Context context;
    private List<NewsData> newsDataList;

    public NewsRecyclerAdapter(Context context, List<NewsData> newsDataList) {
        this.context = context;
        this.newsDataList = newsDataList;
    }

    @Override
    public TypeAbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // viewType is the value getItemViewType returned, which is the item's getType(); 2 selects
        // the video layout, while 1 and any unknown value fall back to the image layout.
        switch (viewType) {
            case 1:
                // Passing false for attachToRoot lets RecyclerView attach the row itself while the
                // parent still supplies layout params.
                View imgNormalView = inflater.inflate(R.layout.item_img_news, parent, false);
                return new ImgNewsHolder(imgNormalView);
            case 2:
                View videoView = inflater.inflate(R.layout.item_video_news, parent, false);
                return new VideoNewsHolder(videoView);
            default:
                // default is the normal image view
                View imgView = inflater.inflate(R.layout.item_img_news, parent, false);
                return new ImgNewsHolder(imgView);
        }
    }

    @Override
    public void onBindViewHolder(TypeAbstractViewHolder holder, int position) {
        // The holder receives the whole list plus the position rather than a single item, so it
        // does its own lookup.
        holder.bindModel(newsDataList, context, position);
    }

    @Override
    public int getItemCount() {
        return newsDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return newsDataList.get(position).getType();
    }
}
