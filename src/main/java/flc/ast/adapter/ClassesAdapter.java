/*
 * Renders ClassesBean items as name labels whose background drawable reflects selection; a
 * single-span provider is registered alongside the item provider.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ClassesBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ClassesAdapter extends StkProviderMultiAdapter<ClassesBean> {
    public ClassesAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ClassesItemProvider());
    }

    public class ClassesItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_classes;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            ClassesBean item = (ClassesBean) o;
            baseViewHolder.setText(R.id.tvClassesItemName, item.getName());
            // Set on every bind in both states, so a reused holder never keeps a stale selected
            // background.
            baseViewHolder.setBackgroundResource(R.id.llClassesItem,item.isSelected() ? R.drawable.classes_sel : R.drawable.classes_bg);
        }
    }
}
