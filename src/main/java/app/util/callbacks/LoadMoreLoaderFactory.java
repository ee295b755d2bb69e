/*
 * Creates a LoadMoreLoader bound to the given adapter; the LoadMoreContext argument is not read.
 */
package app.util.callbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreLoaderFactory {
    public static LoadMoreLoader createLoader(LoadMoreContext loadMoreContext, BaseQuickAdapter baseQuickAdapter) {
        return new LoadMoreLoader(baseQuickAdapter);
    }
}
