package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the XRecyclerView library: a RecyclerView with a pull-down refresh header as its
 * first row and, while loading more is enabled, a footer row as its last. Pulling the header down
 * past its full height calls LoadingListener.onRefresh; refreshComplete collapses it again.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The footer row: shows the no-more hint.
     */
    public static class LoadingMoreFooter extends TextView {
        /**
         * In this stub the footer is a plain padded TextView, while the library's footer is a
         * layout with a progress indicator and text that switches among loading, complete and
         * no-more states.
         */
        public LoadingMoreFooter(Context context) {
            super(context);
            setPadding(0, 24, 0, 24);
            setGravity(android.view.Gravity.CENTER);
        }

        /**
         * This stub shows the hint text at once, while the library's footer keeps the hint and
         * shows it only once its state is set to no-more.
         */
        public void setNoMoreHint(String hint) {
            setText(hint);
        }
    }

    private static final int HEADER_HEIGHT = 160;
    private final LinearLayout mHeader;
    private final TextView mStatus;
    private final LoadingMoreFooter mFooter;
    private LoadingListener mListener;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = new LinearLayout(context);
        mHeader.setGravity(android.view.Gravity.CENTER);
        mStatus = new TextView(context);
        mStatus.setId(R.id.refresh_status_textview);
        mStatus.setText("下拉刷新");
        mHeader.addView(mStatus);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFooter = new LoadingMoreFooter(context);
    }

    /**
     * This stub returns a plain LinearLayout that holds one status TextView, while the library
     * returns its arrow refresh header with arrow and progress views.
     */
    public View getDefaultRefreshHeaderView() {
        return mHeader;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFooter;
    }

    /**
     * The style argument is ignored in this stub, while the XRecyclerView library passes it on to
     * its refresh header's progress indicator.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void refreshComplete() {
        mRefreshing = false;
        mStatus.setText("下拉刷新");
        setHeaderHeight(0);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(new WrapAdapter(adapter));
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        mHeader.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        boolean atTop = mHeader.getParent() != null && mHeader.getTop() >= 0;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = (e.getRawY() - mLastY) / 2;
                mLastY = e.getRawY();
                if (atTop && !mRefreshing && (dy > 0 || mHeader.getLayoutParams().height > 0)) {
                    setHeaderHeight(mHeader.getLayoutParams().height + (int) dy);
                    mStatus.setText(mHeader.getLayoutParams().height >= HEADER_HEIGHT ? "释放立即刷新" : "下拉刷新");
                    return true;
                }
                break;
            default:
                mLastY = -1;
                if (atTop && !mRefreshing && mHeader.getLayoutParams().height >= HEADER_HEIGHT) {
                    mRefreshing = true;
                    setHeaderHeight(HEADER_HEIGHT);
                    mStatus.setText("正在刷新...");
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                    return true;
                } else if (!mRefreshing) {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mListener != null && mLoadingMoreEnabled && !mRefreshing
                && !canScrollVertically(1)) {
            mListener.onLoadMore();
        }
    }

    /**
     * Wraps the caller's adapter: header at position 0, the caller's rows, then the footer.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_HEADER = -100001;
        private static final int TYPE_FOOTER = -100002;
        private final Adapter mAdapter;

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (position > mAdapter.getItemCount()) {
                return TYPE_FOOTER;
            }
            return mAdapter.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                View view = viewType == TYPE_HEADER ? mHeader : mFooter;
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (viewType == TYPE_FOOTER) {
                    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new ViewHolder(view) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position > 0 && position <= mAdapter.getItemCount()) {
                mAdapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + 1 + (mLoadingMoreEnabled ? 1 : 0);
        }
    }
}
