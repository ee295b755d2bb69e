/*
 * Checks the small callback classes of app.util.callbacks and MediaCallbackAdapter under
 * Robolectric. A LoadMoreLoader built for an OvertimeChildAdapter has its listener replaced by a
 * counter in loads. The tests then drive loadMore, DispatchClickListener and ScrollCheckRunnable,
 * and read the count, loadState and nextLoadEnabled. Posted work runs only when idle() drains the
 * main looper, so counts are read both before and after it.
 */
package app.util.callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.media.MediaCallbackAdapter;
import entity.OvertimeBean;
import flc.ast.TestSupport;
import flc.ast.adapter.OvertimeChildAdapter;
import status.LoadState;

@RunWith(RobolectricTestRunner.class)
public class CallbackGlueTest {
    /**
     * One-element array so the lambda can increment it; JUnit makes a new instance per test, so it
     * starts at 0 each time.
     */
    private final int[] loads = new int[1];
    private final OvertimeChildAdapter adapter = new OvertimeChildAdapter();
    private LoadMoreLoader loader;

    @Before
    public void setUp() {
        TestSupport.freshInstall();
        // An empty anonymous LoadMoreContext is passed; only the adapter is checked afterwards.
        loader = LoadMoreLoaderFactory.createLoader(new LoadMoreContext() {}, adapter);
        // Replaces the factory's listener, so only calls made after this are counted.
        loader.loadMoreListener = () -> loads[0]++;
    }

    private void idle() {
        // Runs everything posted to the main looper, including the listener call that the loader
        // posts through DispatchRunnable.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** loadMore goes to Loading and calls the listener once, posted through DispatchRunnable. */
    @Test
    public void loadMoreCallsTheListenerOnce() {
        assertEquals(adapter, loader.adapter);
        loader.loadMore();
        assertEquals(LoadState.Loading, loader.loadState);
        // Still 0 because the call is queued, not run inline.
        assertEquals(0, loads[0]);
        idle();
        assertEquals(1, loads[0]);
    }

    /** A click loads again after Fail or Complete; while Loading (or at the End) it does nothing. */
    @Test
    public void clickLoadsAgainOnlyAfterFailOrComplete() {
        View view = new View(RuntimeEnvironment.getApplication());
        DispatchClickListener click = new DispatchClickListener(loader);
        int expected = 0;
        // The state is set directly each round. Fail and Complete each add one load and leave
        // Loading, while Loading and End stay unchanged: expected goes 1, 2, 2, 2.
        for (LoadState state : Arrays.asList(LoadState.Fail, LoadState.Complete, LoadState.Loading, LoadState.End)) {
            loader.loadState = state;
            click.onClick(view);
            idle();
            boolean again = state == LoadState.Fail || state == LoadState.Complete;
            if (again) expected++;
            assertEquals(state.name(), expected, loads[0]);
            assertEquals(state.name(), again ? LoadState.Loading : state, loader.loadState);
        }
    }

    /**
     * Lays out a 1080 x 400 RecyclerView holding the given number of identical rows, clears
     * nextLoadEnabled, runs one ScrollCheckRunnable, and returns whether loading was re-enabled;
     * managerFirst picks which constructor argument order is used.
     */
    private boolean checkAfterLayout(RecyclerView.LayoutManager manager, int items, boolean managerFirst) {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // Every position shows the same bean instance.
        adapter.setList(Collections.nCopies(items, new OvertimeBean(0, "加班", 10, 1, 10, false)));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 400);
        // Cleared after layout, so the result comes only from the runnable's check.
        loader.nextLoadEnabled = false;
        (managerFirst ? new ScrollCheckRunnable(manager, loader) : new ScrollCheckRunnable(loader, manager)).run();
        return loader.nextLoadEnabled;
    }

    /** nextLoadEnabled turns on once the list outgrows its RecyclerView, linear and staggered, not while all items fit. */
    @Test
    public void scrollCheckEnablesNextLoadOnlyWhenTheListOutgrowsTheView() {
        List<Boolean> seen = new ArrayList<>();
        // Two rows fit within 400 px and forty do not; each count is tried with a linear manager
        // and a two-column staggered manager, giving false, false, true, true.
        for (int items : new int[]{2, 40}) {
            seen.add(checkAfterLayout(new LinearLayoutManager(RuntimeEnvironment.getApplication()), items, false));
            seen.add(checkAfterLayout(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), items, true));
        }
        assertEquals(Arrays.asList(false, false, true, true), seen);
    }

    /** onLoadSource sets the path on the player; onResult hands the result on. (onOk: SettingActivityTest's tvSetting click.) */
    @Test
    public void mediaCallbackAdapterPassesPathAndResultOn() {
        String path = "/sdcard/ring.mp3";
        // ShadowMediaPlayer needs media info registered for a path before it accepts that path as
        // a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        // Built from a path, the adapter sets that path on the player it is given.
        new MediaCallbackAdapter(path).onLoadSource(player);
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());

        List<Object> got = new ArrayList<>();
        // Built from a ResultCallback, the adapter forwards all three arguments in order.
        new MediaCallbackAdapter((ok, msg, data) -> got.addAll(Arrays.asList(ok, msg, data))).onResult(true, "done", "/sdcard/a.png");
        assertEquals(Arrays.asList(true, "done", "/sdcard/a.png"), got);
    }
}
