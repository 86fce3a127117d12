// Stands in for databinding's MergedDataBinderMapper: asks each added mapper, and those it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper added : mappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return first(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return first(mapper -> mapper.getDataBinder(bindingComponent, views, layoutId));
    }

    /**
     * Returns null once every added mapper declines; the library then also looks for
     * feature-module mappers by class name and tries again.
     */
    private ViewDataBinding first(Function<DataBinderMapper, ViewDataBinding> lookup) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = lookup.apply(mapper);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
