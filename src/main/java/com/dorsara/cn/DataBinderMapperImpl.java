package com.dorsara.cn;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.*;

/**
 * The binding class of each layout that the app inflates through DataBindingUtil, the table that the
 * data-binding compiler would generate. The data-binding runtime finds this class by its name: the
 * package of the app's resources plus ".DataBinderMapperImpl".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }

    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();

    static {
        // One line per layout, sorted by layout name: the layout id and its concrete binding's
        // constructor (classes of app.databinding).

    }

    /**
     * Makes the binding of {@code view}, the root of an inflated {@code layoutId}; null when the layout
     * has none. The root must carry the tag {@code layout/<layout name>_0}.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Factory factory = BINDINGS.get(layoutId);
        if (factory == null) {
            return null;
        }
        String name = view.getResources().getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The root of layout " + name + " must have the tag layout/"
                    + name + "_0, not " + view.getTag());
        }
        return factory.create(bindingComponent, view);
    }
}
