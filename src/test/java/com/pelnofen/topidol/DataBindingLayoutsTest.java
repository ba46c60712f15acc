/*
 * Walks every layout that the generated DataBinderMapperImpl lists and inflates each one through
 * DataBindingUtil under the app theme. For each layout it derives the expected BindingImpl name
 * from the resource name and checks that the binding class's final view and nested-binding fields
 * are filled. It then runs the pending bindings. Problems are collected as text rather than
 * thrown, so one run reports every faulty layout, and the count of 42 catches layouts added to or
 * dropped from the mapper.
 */
package com.pelnofen.topidol;

import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that DataBinderMapperImpl lists inflates through DataBindingUtil to its own
 * BindingImpl, with a view in each field of its binding class and its bindings executable.
 */
public class DataBindingLayoutsTest extends BackendTest {

    @Test
    public void everyListedLayoutInflatesToItsBinding() throws Exception {
        // The app theme lets layouts resolve the theme attributes they reference.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        List<String> broken = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            StringBuilder impl = new StringBuilder("com.pelnofen.topidol.databinding.");
            // Each underscore-separated word is capitalized and the words joined, so activity_main
            // becomes ActivityMain before BindingImpl is appended.
            for (String word : name.split("_")) {
                impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layouts.keyAt(i), null, false);
                if (!binding.getClass().getName().equals(impl + "BindingImpl")) {
                    broken.add(name + " gives " + binding.getClass().getName());
                }
                // The generated Impl extends the binding class, which declares the final view
                // fields; a null one means the layout lacks that view.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (view && Modifier.isFinal(field.getModifiers()) && field.get(binding) == null) {
                        broken.add(name + "." + field.getName() + " is null");
                    }
                }
                binding.executePendingBindings();
            } catch (Exception | Error e) {
                broken.add(name + ": " + e);
            }
        }
        assertEquals(42, layouts.size());
        assertEquals(new ArrayList<String>(), broken);
    }
}
