/*
 * Home screen that shows a pull-to-refresh news list fetched through IndexNewsManager. Its avatar
 * leads to the login screen or the account screen, depending on UserHelper's login state. onCreate
 * sets the layout, asks for storage permission and then calls init, which builds the list. getData
 * fills the list object that the adapter shares and switches between the list and the end-of-data
 * view. getResources is overridden to force a font scale of 1, so text ignores the system font
 * size.
 */
package com.xiaomi.miniproclient.activities;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xiaomi.miniproclient.NewsData;
import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.adapters.NewsRecyclerAdapter;
import com.xiaomi.miniproclient.helps.UserHelper;
import com.xiaomi.miniproclient.manager.IndexNewsManager;
import com.xiaomi.miniproclient.utils.StatusBarUtil;
import com.xiaomi.miniproclient.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private XRecyclerView recyclerView;
    private NewsRecyclerAdapter myAdapter;
    private ImageView mIcon;

    private UserHelper userHelper;
    private String photoUrl;
    private List<NewsData> newsDataList;
    private TextView mLoadOver;
    private ImageView mLoading;
    private ImageView mPhoto;

    //判断存储读写权限请求码
    private static int  REQUEST_PERMISSION_CODE = 1;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that is not the root of its task is closed at once, so no second copy is
        // stacked onto the existing task.
        if (!this.isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Applies the font-scale reset to the starting configuration before init builds the list.
        onConfigurationChanged(getResources().getConfiguration());
        requestPermission();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 根据是否有userid切换头像
        mPhoto = findViewById(R.id.iv_icon);
        // Runs on every return to this screen, so the avatar follows a login or logout made
        // elsewhere; with no user id the default picture is shown.
        if(UserHelper.getInstance().getUserId() == null)
            mPhoto.setImageResource(R.mipmap.userphoto);
        else
            mPhoto.setImageResource(R.mipmap.nba_photo);
    }

    //权限请求回调，如果权限被拒绝则关掉程序
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only the first result is checked, which is the read permission by array order, and the
        // request code is not compared. A denial finishes the activity and ends the process.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            finish();
            System.exit(0);
        }
    }

    //判断是否已获取存储读写权限
    public void requestPermission() {
        // Greater than 21 means API 22 and up; below that nothing is asked here.
        if (Build.VERSION.SDK_INT > 21) {
            //判断是否有这条内容，状态值叫做granted
            //权限状态分为
            // granted     获取状态正常
            // denied      获取状态失败
            if (ActivityCompat.checkSelfPermission(MainActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Only the write permission is checked, but both are requested. When it is already
                // granted, the else branch asks the system to kill this package's background
                // processes.
                ActivityCompat.requestPermissions(MainActivity.this,
                        PERMISSIONS_STORAGE,REQUEST_PERMISSION_CODE);
            } else
                ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(getPackageName());
        }
    }

    public void init() {

        this.userHelper = UserHelper.getInstance();
        CircleImageView iv_icon = findViewById(R.id.iv_icon);

        if (photoUrl != null) {
            Glide.with(this).load(photoUrl).into(iv_icon);
        }
        //点击 图标进入登陆界面
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged out the avatar opens MeActivity; when logged in it opens
                // MeLoginActivity with the stored user name.
                if (!userHelper.isLogined()) {
                    Intent intent = new Intent(MainActivity.this, MeActivity.class);
                    MainActivity.this.startActivity(intent);
                }else {
                    Intent intent = new Intent(MainActivity.this, MeLoginActivity.class);
                    intent.putExtra("UserName", userHelper.getUserName());
                    MainActivity.this.startActivity(intent);
                }
            }
        });

        this.mLoadOver = findViewById(R.id.tv_load_over);
        this.mLoading = findViewById(R.id.iv_loading);
        this.recyclerView = findViewById(R.id.rv_news_list);
        this.mIcon = findViewById(R.id.iv_icon);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Recolours the status text of XRecyclerView's default pull-down header.
        TextView header_text = recyclerView.getDefaultRefreshHeaderView().findViewById(R.id.refresh_status_textview);
        header_text.setTextColor(getResources().getColor(R.color.black_70_transparent));
        recyclerView.setRefreshProgressStyle(2);
        recyclerView.getDefaultFootView().setNoMoreHint(getString(R.string.Refresh_load_over));
        // This first call runs before myAdapter exists. getData copes because newsDataList is
        // still null here, so it takes the branch that skips notifyDataSetChanged.
        getData();
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                ToastUtils.showToast(MainActivity.this,getString(R.string.Refresh_load_over));
                recyclerView.refreshComplete();
            }
        });

        // The adapter holds the same list object that getData fills and clears, so getData must
        // keep changing that list rather than replacing it.
        myAdapter = new NewsRecyclerAdapter(this,newsDataList);
        recyclerView.setAdapter(myAdapter);
        // Load-more is switched off; the end-of-list hint comes from onScrolled instead.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loads resume when scrolling stops and pause during a fling. A finger drag
                // changes neither, so loads go on while dragging.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:// 当屏幕停止滚动，加载图片
                        try {
                            if (MainActivity.this != null)
                                Glide.with(MainActivity.this).resumeRequests();
                        } catch (Exception e) {

                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://由于用户的操作，屏幕产生惯性滑动，停止加载图片
                        try {
                            if (MainActivity.this != null)
                                Glide.with(MainActivity.this).pauseRequests();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returning false means the list is at its bottom. The
                // toast fires on each scroll event that ends there, and only when the list has
                // items.
                if (!recyclerView.canScrollVertically(1)) {
                    if(newsDataList.size() != 0){
                        ToastUtils.showToast(MainActivity.this,getString(R.string.Refresh_load_over));
                    }
                }
            }
        });
    }

    public void getData(){
        // The first call creates the list. A refresh clears it and tells the adapter at once, so
        // old rows vanish while the fetch runs.
        if(newsDataList == null){
            newsDataList = new ArrayList<>();
        }else{
            newsDataList.clear();
            myAdapter.notifyDataSetChanged();
        }
        IndexNewsManager.get().doFetchFromServer(new IndexNewsManager.RequestNewsListener() {
            @Override
            public void requestSuccess(ArrayList<NewsData> newsDataArrayList) {
                // For example, three returned items are all added and the list is shown; zero
                // items hide the list and show the load-over text.
                if(newsDataArrayList.size()>0) {
                    for (NewsData newsData : newsDataArrayList) {
                        newsDataList.add(newsData);
                        recyclerView.refreshComplete();
                    }
                    myAdapter.notifyDataSetChanged();
                    showRecycleView();
                }else{
                    recyclerView.refreshComplete();
                    showLoadOver();
                }
            }

            @Override
            public void requestFail() {
                // Failure handling is posted to the UI thread. The network-error toast appears
                // only when nothing is listed, as after a refresh cleared the list, while
                // refreshComplete stops the header spinner in either case.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(newsDataList.size()==0){
                            ToastUtils.showToast(MainActivity.this,getString(R.string.network_error));
                        }
                        recyclerView.refreshComplete();
                    }
                });
            }
        });
    }

    /**
     * Each of the three view-state methods makes exactly one of the list, the load-over text and
     * the loading image visible.
     */
    public void showRecycleView(){
        recyclerView.setVisibility(View.VISIBLE);
        mLoadOver.setVisibility(View.GONE);
        mLoading.setVisibility(View.GONE);
    }

    public void showLoadOver(){
        recyclerView.setVisibility(View.GONE);
        mLoadOver.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
    }

    public void showLoading(){
        recyclerView.setVisibility(View.GONE);
        mLoadOver.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any scale other than 1, such as 1.15, calls getResources, whose override does the reset.
        if (newConfig.fontScale != 1)//非默认值
        {
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // With fontScale 1.3, a fresh default Configuration with fontScale 1 is applied to these
        // resources, so later text is measured at 1.0. The check runs on every call and does
        // nothing once the scale is 1.
        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

}
