/*
 * Binds one news item with a picture into a list row: it fills the title, source and comment-count
 * views, loads the picture with Glide and makes the row open a web view screen on tap. The
 * constructor looks up the row's views once and opens a file logger, and each later bindModel call
 * reuses them for whichever item the row now shows. The listener on the picture load switches the
 * text views, divider and backage image between gone and visible. A row first bound to a failing
 * item and then to a working one therefore shows its text again.
 */
package com.xiaomi.miniproclient.holders;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
 * @ClassName ImgNewsHolder
 * @Description 带图片的新闻
 */
public class ImgNewsHolder extends TypeAbstractViewHolder {

    private ImageView newsImg;
    private TextView newsTitle;
    private TextView newsSource;
    private TextView newsComment;
    private View vLine;
    private ImageView IvBackage;

    private List<NewsData> newsDataList = new ArrayList<>();
    private final String mTag = "ImgNewsHolder";
    /**
     * Writes image load failures to ImageLoad.log under the app's folder in external storage, the
     * same file VideoNewsHolder writes to.
     */
    private final Logger mLogger;
    private View itemview;

    public ImgNewsHolder(View itemView) {
        super(itemView);
        newsImg = itemView.findViewById(R.id.iv_newsImg);
        newsTitle = itemView.findViewById(R.id.tv_title);
        newsSource = itemView.findViewById(R.id.news_source);
        newsComment = itemView.findViewById(R.id.tv_comment);
        vLine = itemView.findViewById(R.id.line);
        IvBackage = itemView.findViewById(R.id.backage);
        itemview = itemView;

        mLogger = new Logger();
        mLogger.setDumpFile(new File(Environment.getExternalStorageDirectory(),
                MiniProClientApplication.get().getAppName() + "/ImageLoad.log"));
    }

    @Override
    public void bindModel(List<NewsData> newsList, Context context, int position) {
        // position must lie in 0..size-1 or get() throws IndexOutOfBoundsException.
        NewsData newsData = newsList.get(position);
        final String imgUrl = newsData.getImgUrl();
        String comments = newsData.getComments();
        String title = newsData.getTitle();
        String newsSource = newsData.getNewsSource();

        // Three requests for the same URL follow, all caching the fetched source data on disk; the
        // two preloads have no view as target, and only the third draws into newsImg.
        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();


        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("imgload", "预加载失败");
                        // Returning true tells Glide the listener has handled the outcome, so the
                        // preload target is not told of it.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.d("imgload", "预加载成功");
                        return true;
                    }
                })
                .preload();


        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.error)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

                        // On failure only the picture area stays, holding the error drawable;
                        // title, source, comment count, divider and backage are all hidden.
                        newsTitle.setVisibility(View.GONE);
                        // The local newsSource string shadows the field, so the view has to be
                        // reached through ImgNewsHolder.this.
                        ImgNewsHolder.this.newsSource.setVisibility(View.GONE);
                        newsComment.setVisibility(View.GONE);
                        vLine.setVisibility(View.GONE);
                        IvBackage.setVisibility(View.GONE);

                        Log.d("imgload", newsData.newsId + " ->" + imgUrl + newsData.title + " " + newsData.newsSource);
                        mLogger.printLine(LogLevel.ERROR, mTag, "图片加载出错：" + newsData.newsId + " ->" + imgUrl + newsData.title + " " + newsData.newsSource);

                        // Returning false lets Glide go on to put the error drawable into newsImg
                        // after the other views are hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // Restores every view hidden by onLoadFailed; a recycled row may still
                        // carry the hidden state from an earlier item that failed.
                        newsTitle.setVisibility(View.VISIBLE);
                        ImgNewsHolder.this.newsSource.setVisibility(View.VISIBLE);
                        newsComment.setVisibility(View.VISIBLE);
                        vLine.setVisibility(View.VISIBLE);
                        IvBackage.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(newsImg);

        newsTitle.setText(title);
        this.newsSource.setText(newsSource);
        // A null comment count is printed as the text null by string concatenation.
        newsComment.setText("评论数 " + comments);

        // The listener is replaced on each bind, so a tap opens the item bound last; newsData and
        // context are captured from this call.
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Token and user id are read at tap time, not at bind time, so the screen gets the
                // values current when the user taps.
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
