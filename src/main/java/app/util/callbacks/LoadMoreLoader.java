/*
 * Holds one list adapter's load-more state. loadMore marks it Loading and then posts the dispatch
 * to the main thread.
 */
package app.util.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.LoadMoreListener;

import status.LoadState;

/**
 * 列表的加载更多状态
 */
public class LoadMoreLoader {
    /**
     * Starts at Complete, so no load is in progress until loadMore runs.
     */
    public LoadState loadState = LoadState.Complete;
    public LoadMoreListener loadMoreListener;
    public final BaseQuickAdapter adapter;
    /**
     * 列表超出一屏后才允许继续加载，由 ScrollCheckRunnable 打开
     */
    public boolean nextLoadEnabled;

    public LoadMoreLoader(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadMore() {
        loadState = LoadState.Loading;
        // Posting runs the dispatch on the main looper after the current call returns, even when
        // loadMore is called from another thread.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this));
    }
}
