/*
 * Compares the fully visible item range of a RecyclerView with the adapter's item count, and sets
 * the loader's nextLoadEnabled flag to true when the list does not fit entirely on screen. The
 * order of the constructor arguments picks the branch: loader first expects a LinearLayoutManager,
 * manager first a StaggeredGridLayoutManager. The flag is only ever set here, never cleared.
 */
package app.util.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ScrollCheckRunnable implements Runnable {
    public final int kind;
    public final LoadMoreLoader loader;
    public final RecyclerView.LayoutManager manager;

    public ScrollCheckRunnable(LoadMoreLoader loadMoreLoader, RecyclerView.LayoutManager layoutManager) {
        this.kind = 0;
        this.loader = loadMoreLoader;
        this.manager = layoutManager;
    }

    public ScrollCheckRunnable(RecyclerView.LayoutManager layoutManager, LoadMoreLoader loadMoreLoader) {
        this.kind = 1;
        this.manager = layoutManager;
        this.loader = loadMoreLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Example: with 10 items, a first fully visible position of 0 and a last of 9, the
                // whole list is shown and the flag is left as it is; a last position of 6 sets it.
                LinearLayoutManager linearManager = (LinearLayoutManager) this.manager;
                // Allow further loading once the items no longer all fit on screen
                if (linearManager.findLastCompletelyVisibleItemPosition() + 1 != this.loader.adapter.getItemCount()
                        || linearManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    this.loader.nextLoadEnabled = true;
                }
                return;
            }
            default: {
                StaggeredGridLayoutManager gridManager = (StaggeredGridLayoutManager) this.manager;
                int spanCount = gridManager.getSpanCount();
                int[] lastPositions = new int[spanCount];
                gridManager.findLastCompletelyVisibleItemPositions(lastPositions);
                // Starts at -1 so that an empty adapter gives -1 + 1 == 0 and leaves the flag
                // alone. Otherwise, spans reporting 7 and 9 give 9.
                int lastPosition = -1;
                if (spanCount != 0) {
                    for (int i = 0; i < spanCount; i++) {
                        int position = lastPositions[i];
                        if (position > lastPosition) {
                            lastPosition = position;
                        }
                    }
                }
                if (lastPosition + 1 != this.loader.adapter.getItemCount()) {
                    this.loader.nextLoadEnabled = true;
                }
                return;
            }
        }
    }
}
