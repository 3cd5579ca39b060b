/*
 * Binds one video news item into a list row: the cover picture is loaded with Glide over a loading
 * placeholder, the title, source and comment count are filled in, and a tap opens a web view
 * screen for the item. The constructor looks up the row's views and opens a file logger once; each
 * bindModel call then rewrites them for the current item. When the cover fails, the text, divider,
 * backage and play icon are hidden and the failure is written to the log file. A later successful
 * load shows them again.
 */
package com.xiaomi.miniproclient.holders;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.xiaomi.miniproclient.MiniProClientApplication;
import com.xiaomi.miniproclient.NewsData;
import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.activities.WebViewActivity;
import com.xiaomi.miniproclient.common.diagnostic.LogLevel;
import com.xiaomi.miniproclient.common.diagnostic.Logger;
import com.xiaomi.miniproclient.helps.UserHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName VideoNewsHolder
 * @Description 视频新闻holder
 */
public class VideoNewsHolder extends TypeAbstractViewHolder {
    private RelativeLayout RlContainer;
    private ImageView newsImg;
    private TextView newsTitle;
    private TextView newsSource;
    private TextView newsComment;
    private View vLine;
    private ImageView IvPlay;
    private ImageView IvBackage;

    private List<NewsData> newsDataList = new ArrayList<>();
    private final String mTag = "VideoNewsHolder";
    /**
     * Appends to the same ImageLoad.log file as ImgNewsHolder, tagged VideoNewsHolder so the
     * entries can be told apart.
     */
    private final Logger mLogger;

    public VideoNewsHolder(View itemView) {
        super(itemView);
        newsImg = itemView.findViewById(R.id.iv_newsImg);
        newsTitle = itemView.findViewById(R.id.tv_title);
        newsSource = itemView.findViewById(R.id.news_source);
        newsComment = itemView.findViewById(R.id.tv_comment);
        IvPlay = itemView.findViewById(R.id.iv_play);
        IvBackage = itemView.findViewById(R.id.backage);
        vLine = itemView.findViewById(R.id.line);

        mLogger = new Logger();
        mLogger.setDumpFile(new File(Environment.getExternalStorageDirectory(),
                MiniProClientApplication.get().getAppName() + "/ImageLoad.log"));
    }

    @Override
    public void bindModel(List<NewsData> newsList, Context context, int position) {
        // position must be in 0..size-1.
        NewsData newsData = newsList.get(position);
        final String imgUrl = newsData.getImgUrl();
        String comments = newsData.getComments();
        String title = newsData.getTitle();
        String newsSource = newsData.getNewsSource();

        // Warms the disk cache with the source data; the request below uses the same URL and
        // strategy.
        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();

        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.error)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        newsTitle.setVisibility(View.GONE);
                        VideoNewsHolder.this.newsSource.setVisibility(View.GONE);
                        newsComment.setVisibility(View.GONE);
                        vLine.setVisibility(View.GONE);
                        IvBackage.setVisibility(View.GONE);
                        // Hiding the play icon along with the text leaves only the error drawable
                        // in the row.
                        IvPlay.setVisibility(View.GONE);
                        mLogger.printLine(LogLevel.ERROR, mTag, "图片加载出错：" + newsData.newsId + " ->" + imgUrl + newsData.title + " " + newsData.newsSource);
                        // Returning false lets Glide still put the error drawable into newsImg.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // Undoes what onLoadFailed hid, since a recycled row may keep gone views
                        // from an earlier item that failed.
                        newsTitle.setVisibility(View.VISIBLE);
                        VideoNewsHolder.this.newsSource.setVisibility(View.VISIBLE);
                        newsComment.setVisibility(View.VISIBLE);
                        vLine.setVisibility(View.VISIBLE);
                        IvBackage.setVisibility(View.VISIBLE);
                        IvPlay.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(newsImg);

        newsTitle.setText(title);
        // The prefix this. is needed because the local newsSource string shadows the view field.
        this.newsSource.setText(newsSource);
        newsComment.setText("评论数 " + comments);

        // Uses the itemView field inherited from RecyclerView.ViewHolder; the listener is replaced
        // on every bind, so a tap opens the item bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Token and user id are fetched when the row is tapped, so they reflect the login
                // state at that moment.
                String token = UserHelper.getInstance().getToken();
                intent.putExtra("userId", UserHelper.getInstance().getUserId());
                String newsId = newsData.getNewsId();
                int newsType = newsData.getType();
                intent.putExtra("newsId", newsId);
                intent.putExtra("token", token);
                intent.putExtra("type", newsType);
                context.startActivity(intent);
            }
        });
    }
}
