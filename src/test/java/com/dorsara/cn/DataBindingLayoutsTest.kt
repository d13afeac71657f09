/*
 * Checks that every layout the data binding mapper knows inflates to a working binding. The test
 * reads the mapper's private BINDINGS table by reflection and inflates each layout inside a themed
 * activity. It hands each binding to problemOf, which inflates the layout again through the
 * abstract binding's static inflate and then checks every view and nested-binding field for null.
 * Problems are collected per layout and reported in one assertion, so one broken layout does not
 * hide the others.
 */
package com.dorsara.cn

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // The app's views observe LiveData with their context as the lifecycle owner: an activity.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val inflater = LayoutInflater.from(context)
        // The table is keyed by layout resource id; only its keys are used here.
        val table = DataBinderMapperImpl::class.java.getDeclaredField("BINDINGS")
            .apply { isAccessible = true }.get(null) as SparseArray<*>
        assertTrue("the mapper knows no layout", table.size() > 0)
        val failures = mutableListOf<String>()
        for (i in 0 until table.size()) {
            val layoutId = table.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            val problem = try {
                problemOf(DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false), inflater)
            } catch (e: Throwable) {
                // The cause chain is followed to its last link, so the report names the root error
                // and not its wrappers.
                generateSequence(e) { it.cause }.last().toString()
            }
            if (problem != null) {
                failures += "$name: $problem"
            }
        }
        assertTrue("${failures.size} of ${table.size()} layouts fail:\n" + failures.joinToString("\n"),
            failures.isEmpty())
    }

    /** Why [binding] is not the binding of its layout with every view found, or null if it is. */
    private fun problemOf(binding: ViewDataBinding?, inflater: LayoutInflater): String? {
        if (binding == null) {
            return "no binding"
        }
        // The abstract binding's static inflate names its own layout: inflating that must make
        // the same class.
        var declared: Class<*> = binding.javaClass
        // Generated implementations extend the abstract binding, so this climbs to the first
        // abstract class, the one that declares the static inflate methods.
        while (!Modifier.isAbstract(declared.modifiers)) {
            declared = declared.superclass
        }
        // The overload with the fewest parameters is chosen, so inflate(LayoutInflater) wins over
        // inflate(LayoutInflater, ViewGroup, boolean).
        val inflate = declared.methods.filter {
            Modifier.isStatic(it.modifiers) && it.returnType == declared &&
                it.parameterTypes.firstOrNull() == LayoutInflater::class.java
        }.minByOrNull { it.parameterCount } ?: return "${declared.simpleName} has no static inflate"
        // Arguments are filled by type: the inflater, a fresh FrameLayout parent and false for
        // attachToRoot; any other parameter gets null.
        val args = inflate.parameterTypes.map {
            when (it) {
                LayoutInflater::class.java -> inflater
                ViewGroup::class.java -> FrameLayout(inflater.context)
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        }
        val again = inflate.invoke(null, *args.toTypedArray())!!
        if (again.javaClass != binding.javaClass) {
            return "${declared.simpleName}'s layout makes ${again.javaClass.simpleName}, not ${binding.javaClass.simpleName}"
        }
        var type: Class<*> = binding.javaClass
        // Each class from the concrete binding up to ViewDataBinding is checked, so fields of both
        // the implementation and the abstract binding are covered.
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || !(View::class.java.isAssignableFrom(field.type) ||
                        ViewDataBinding::class.java.isAssignableFrom(field.type))) {
                    continue
                }
                field.isAccessible = true
                if (field.get(binding) == null) {
                    return "${type.simpleName}.${field.name} not found"
                }
            }
            type = type.superclass
        }
        return null
    }
}
