/*
 * Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no
 * reachable registry serves. Only the members this project calls are here.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Inflates a layout and hands back its binding. Layouts are single-rooted: the root carries the tag
 * {@code layout/<layout name>_0}, and the app's {@link DataBinderMapper} names the binding class.
 */
public class DataBindingUtil {

    /** The mapper of each resource package, made once. */
    private static final Map<String, DataBinderMapper> sMappers = new HashMap<>();

    private DataBindingUtil() {
    }

    /** No code sets a default component, so the bindings get none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Inflates {@code layoutId}, attaching it to {@code parent} when {@code attachToParent} is set,
     * and returns the binding of the layout's root (null if the app has no binding for the layout).
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // inflate returned the parent; the layout's root is the child just appended
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * Sets {@code layoutId} as the activity's content and returns the binding of the layout's root.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Makes the binding of {@code root}, the root view of an inflated {@code layoutId}. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) mapperOf(root.getResources(), layoutId).getDataBinder(bindingComponent, root, layoutId);
    }

    private static synchronized DataBinderMapper mapperOf(Resources resources, int layoutId) {
        String pkg = resources.getResourcePackageName(layoutId);
        DataBinderMapper mapper = sMappers.get(pkg);
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName(pkg + ".DataBinderMapperImpl")
                        .getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data-binding mapper " + pkg + ".DataBinderMapperImpl", e);
            }
            sMappers.put(pkg, mapper);
        }
        return mapper;
    }
}
