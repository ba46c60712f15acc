/*
 * Opens the two demo screens, TestActivity and Test2Activity, under Robolectric and checks what
 * they lay out. The first test moves TestActivity's ViewPager to its second tab. It then feeds one
 * item into the view model's calendar list and walks the nested RecyclerViews of the row this
 * produces. The second test hangs a TestAdapter list on Test2Activity's root and taps a row. After
 * each change the main looper is idled, so pending layout and adapter work runs before any view is
 * read.
 */
package com.pelnofen.topidol.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.fragment.HomeCalendarFragment;
import com.pelnofen.topidol.fragment.HometheCollectionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class TestScreensJobTest extends BackendTest {

    /** TestActivity pages 头号藏品 and 发售日历; a calendar row nests three rows of three, the last without divider. */
    @Test
    public void testActivityShowsTabsAndCalendarNests() {
        // setup() takes the activity through create, start and resume, so its binding, fragments
        // and view model exist when read.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        assertEquals(2, activity.binding.tabLayout.getTabCount());
        assertEquals("发售日历", activity.binding.tabLayout.getTitleView(1).getText().toString());
        // Two tabs and two adapter pages, one per fragment in the activity's list.
        assertEquals(2, activity.binding.viewPager.getAdapter().getItemCount());
        assertTrue(((HometheCollectionFragment) activity.fragments.get(0)).isAdded());

        // false switches without smooth scrolling, so a single idle completes the move.
        activity.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        HomeCalendarFragment calendar = (HomeCalendarFragment) activity.fragments.get(1);
        // The calendar list uses the very adapter instance held by the view model, not an equal
        // copy.
        assertSame(activity.viewModel.calendarAdapter.get(), calendar.binding.recyclerView.getAdapter());

        // The item's value is not read by this check; one element is enough to bind one calendar
        // row.
        activity.viewModel.calendarItems.add("");
        activity.viewModel.calendarAdapter.get().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is the row bound for the single item just added.
        ViewGroup row = (ViewGroup) calendar.binding.recyclerView.getChildAt(0);
        RecyclerView centre = row.findViewById(R.id.mRecyclerView);
        // A calendar row nests three centre rows, each holding a list of three, so one item yields
        // 3 × 3 = 9 cells.
        assertEquals(3, centre.getChildCount());
        for (int i = 0; i < 3; i++) {
            View centreRow = centre.getChildAt(i);
            assertEquals(3, ((RecyclerView) centreRow.findViewById(R.id.mRecyclerView)).getChildCount());
            // For i = 0 and 1 the mlins divider is visible; for i = 2, the last centre row, it is
            // GONE.
            assertEquals(i == 2 ? View.GONE : View.VISIBLE, centreRow.findViewById(R.id.mlins).getVisibility());
        }
    }

    /** Test2Activity opens; a TestAdapter row shows its item's 张三 and a tap makes it 李四. */
    @Test
    public void test2ActivityListsItemsThatRenameOnTap() {
        Test2Activity activity = Robolectric.buildActivity(Test2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Test2Activity.class)).setup().get();
        // TestBean is obtained as a ViewModel scoped to this activity; a non-null result shows it
        // can be built there.
        assertNotNull(new ViewModelProvider(activity).get(TestBean.class));
        // The test builds this list itself and adds it to the binding root, so after the idle it
        // is measured and laid out with two children.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Two separate TestItemModel instances, so renaming one must leave the other as it was.
        list.setAdapter(new TestAdapter(Arrays.asList(
                new TestItemModel(activity.getApplication()), new TestItemModel(activity.getApplication()))));
        ((ViewGroup) activity.binding.getRoot()).addView(list);
        shadowOf(Looper.getMainLooper()).idle();

        // Each row's first child is taken as its name TextView.
        TextView first = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        TextView second = (TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0);
        assertEquals("张三", first.getText().toString());
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李四", first.getText().toString());
        // The untouched second row still reads 张三, which shows the rename applies to the tapped
        // item only.
        assertEquals("张三", second.getText().toString());
    }
}
