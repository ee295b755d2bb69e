/*
 * Runnable that performs one of four actions depending on which constructor built it. Kind 0
 * notifies the loader's load-more listener, kinds 1 and 2 pass the target to a static helper on
 * the popup classes, and kind 3 disposes a MainThreadDisposable. The cast in each branch always
 * matches the object its constructor stored.
 */
package app.util.callbacks;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import listener.LoadMoreListener;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(LoadMoreLoader loadMoreLoader) {
        this.kind = 0;
        this.target = loadMoreLoader;
    }

    public DispatchRunnable(InputConfirmPopupView inputConfirmPopupView) {
        this.kind = 1;
        this.target = inputConfirmPopupView;
    }

    public DispatchRunnable(Runnable runnable) {
        this.kind = 2;
        this.target = runnable;
    }

    public DispatchRunnable(MainThreadDisposable mainThreadDisposable) {
        this.kind = 3;
        this.target = mainThreadDisposable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                LoadMoreLoader loader = (LoadMoreLoader) this.target;
                LoadMoreListener listener = loader.loadMoreListener;
                // A loader without a listener makes this run a silent no-op rather than a
                // NullPointerException.
                if (listener != null) {
                    listener.onLoadMore();
                }
                return;
            }
            case 1:
                InputConfirmPopupView.a((InputConfirmPopupView) this.target);
                return;
            case 2:
                XPopupUtils.b((Runnable) this.target);
                return;
            default:
                ((MainThreadDisposable) this.target).dispose();
                return;
        }
    }
}
