// Stand-in for the maker SDK's StkProviderMultiAdapter: only what this app calls.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Every data item uses the view type of the first registered provider that is not a
 * StkSingleSpanProvider.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int dataItemType;
    private boolean hasDataItemType;

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!hasDataItemType && !(provider instanceof StkSingleSpanProvider)) {
            dataItemType = provider.getItemViewType();
            hasDataItemType = true;
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return dataItemType;
    }

    public List<T> getValidData() {
        return getData();
    }
}
