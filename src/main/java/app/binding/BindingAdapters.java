/*
 * Data-binding adapters that fill RecyclerViews from layout attributes and load images into
 * ImageViews with Glide. Each attribute name has two adapters, one for a plain RecyclerView and
 * one for the RecyclerViewSmar wrapper. For the wrapper, the adapter and layout manager go on the
 * RecyclerView returned by getmRecyclerView. Layout managers are built with the application
 * instance as their context.
 */
package app.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnofen.topidol.app.MyApplication;
import com.pelnofen.topidol.view.RecyclerViewSmar;

public class BindingAdapters {


    /**
     * Each time the binding runs, a new vertical LinearLayoutManager replaces the old one before
     * the adapter is set.
     */
    @BindingAdapter(value = {"adapter"}, requireAll = false)
    public static <T extends RecyclerView.Adapter> void bindLinearAdapter(RecyclerView recyclerView, T adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.instance));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binding matches this adapter to the same attribute when the view's type is RecyclerViewSmar,
     * not RecyclerView.
     */
    @BindingAdapter(value = {"adapter"}, requireAll = false)
    public static <T extends RecyclerView.Adapter> void bindSmarLinearAdapter(RecyclerViewSmar recyclerView, T adapter) {
        RecyclerView rv = recyclerView.getmRecyclerView();
        rv.setLayoutManager(new LinearLayoutManager(MyApplication.instance));
        rv.setAdapter(adapter);
    }

    /**
     * Sets a GridLayoutManager with two columns, so items fill rows of two in order.
     */
    @BindingAdapter(value = {"gridadapter"}, requireAll = false)
    public static <T extends RecyclerView.Adapter> void bindGridAdapter(RecyclerView recyclerView, T adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(MyApplication.instance,2));
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter(value = {"gridadapter"}, requireAll = false)
    public static <T extends RecyclerView.Adapter> void bindSmarGridAdapter(RecyclerViewSmar recyclerView, T adapter) {
        RecyclerView rv = recyclerView.getmRecyclerView();
        rv.setLayoutManager(new GridLayoutManager(MyApplication.instance,2));
        rv.setAdapter(adapter);
    }
    /**
     * requireAll is false, so a missing attribute arrives as the int default 0. Without
     * placeholderRes, 0 is passed to placeholder.
     */
    @BindingAdapter(value = {"urlR", "placeholderRes"}, requireAll = false)
    public static void bindResImage(ImageView imageView, int resId, int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(resId)
                .placeholder(placeholderRes)
                .into(imageView);
    }

    /**
     * A null or empty url skips loading completely, so the ImageView keeps whatever drawable it
     * already shows.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void bindUrlImage(ImageView imageView, String url, int placeholderRes) {
        // 检查url是否为空
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholderRes)
                    .into(imageView);
        }
    }



}
