/*
 * Callback that a load-more loader posts to the main looper when the next items are wanted.
 */
package listener;

public interface LoadMoreListener {
    void onLoadMore();
}
