/*
 * Builds the app's custom views, either directly from a Robolectric attribute set or by inflating
 * a layout that contains them. It checks the state each view keeps: corner radii, shadow colours,
 * a bounded counter, an inner RecyclerView, a clearable text field and a tap callback. All
 * inflation goes through one context themed with AppTheme. The tests read the views' fields and
 * children directly rather than drawing them.
 */
package com.pelnofen.topidol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class CustomViewsTest extends BackendTest {
    /**
     * Wrapping the application in AppTheme gives inflated layouts and constructed views the app's
     * theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        // With a null parent the layout's root comes back unattached, and the root's own layout
        // params are not applied.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    @Test
    public void radiusCardViewReadsEachCorner() {
        // Each corner gets a different value, 1 to 4 px, so a corner read from the wrong attribute
        // would fail its own assertion.
        RadiusCardView card = new RadiusCardView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rcv_topLeftRadius, "1px")
                .addAttribute(R.attr.rcv_topRightRadius, "2px")
                .addAttribute(R.attr.rcv_bottomRightRadius, "3px")
                .addAttribute(R.attr.rcv_bottomLeftRadius, "4px").build());
        // px values are not scaled by density, so 1px reads as exactly 1f; the delta of 0 demands
        // an exact match.
        assertEquals(1f, card.topLeftRadius, 0f);
        assertEquals(2f, card.topRightRadius, 0f);
        assertEquals(3f, card.bottomRightRadius, 0f);
        assertEquals(4f, card.bottomLeftRadius, 0f);
    }

    @Test
    public void shadowLayoutsHoldTheirShadowLayer() {
        // Both layouts are built from an empty attribute set, so the colours checked below are
        // their defaults.
        ViewGroup one = new RadiusShadowLayout(context, Robolectric.buildAttributeSet().build());
        ViewGroup two = new RadiusShadowLayout2(context, Robolectric.buildAttributeSet().build());
        // The shadow layer is child 0, and its colour is compared as the full ARGB int, alpha
        // included.
        assertEquals(0x14000000, ((ColorDrawable) one.getChildAt(0).getBackground()).getColor());
        assertEquals(0x1A3181C1, ((ColorDrawable) two.getChildAt(0).getBackground()).getColor());
    }

    /** The stepper stays within 1..max; a tap past max tells the listener. */
    @Test
    public void numberChoicesStayInRange() {
        // The stepper is taken from the layout that contains it, so it is set up the way inflation
        // sets it up.
        NumberChoicesView number = inflate(R.layout.layout_collection_project_pop).findViewById(R.id.mNumber);
        // A one-element array lets the lambda count, since a captured local must be effectively
        // final.
        int[] overMax = {0};
        number.setOnMaxAmountListener(v -> overMax[0]++);
        // Reducing at the starting amount leaves it at 1, the floor.
        number.reduceView.performClick();
        assertEquals(1, number.getAmount());
        number.setMaxAmount(2);
        number.addView.performClick();
        // With max 2 the first add goes from 1 to 2 and the second is refused, which fires the
        // listener once: amount 2, overMax 1.
        number.addView.performClick();
        assertEquals(2, number.getAmount());
        assertEquals(1, overMax[0]);
    }

    @Test
    public void recyclerViewSmarHoldsItsList() {
        // The RecyclerViewSmar is the first child of the fragment layout's root.
        RecyclerViewSmar smar = (RecyclerViewSmar) ((ViewGroup) inflate(R.layout.fragment_homethe_collection)).getChildAt(0);
        RecyclerView list = smar.getmRecyclerView();
        assertSame(smar, list.getParent());
        assertEquals(View.OVER_SCROLL_NEVER, list.getOverScrollMode());
    }

    /** The hint comes from met_hint; typed text shows the clear icon and reaches the watcher; clear empties it. */
    @Test
    public void myEditTextHintsForwardsAndClears() {
        MyEditText phone = inflate(R.layout.activity_login).findViewById(R.id.phone);
        assertEquals("请输入手机号", phone.editText.getHint().toString());
        StringBuilder seen = new StringBuilder();
        // Only afterTextChanged records, appending the text and then a bar for each change.
        phone.setTextWatcher(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                seen.append(s).append('|');
            }
        });
        // Trace: "138" appends "138|"; the clear tap empties the field and fires again with "",
        // which gives "138||".
        phone.editText.setText("138");
        // Non-empty text shows the clear icon; the empty text after clearing hides it again.
        assertEquals(View.VISIBLE, phone.clearIcon.getVisibility());
        phone.clearIcon.performClick();
        assertEquals("", phone.getText());
        assertEquals(View.GONE, phone.clearIcon.getVisibility());
        assertEquals("138||", seen.toString());
    }

    /** Media type falls back to the url's; a tap reaches the callback, or a toast once params are gone. */
    @Test
    public void detailsModelViewTapsReachCallback() {
        DetailsModelView model = inflate(R.layout.layout_compound_product_details_activity_head).findViewById(R.id.imageDetailsModel);
        Map<String, String> params = new HashMap<>();
        // params carry only a url ending in .glb, with no media type key.
        params.put("url", "http://127.0.0.1/m.glb");
        model.setData(params);
        Object[] got = new Object[3];
        model.setCallBack((url, mediaType, p) -> {
            got[0] = url;
            got[1] = mediaType;
            got[2] = p;
        });
        model.binding.clickView.performClick();
        assertEquals("http://127.0.0.1/m.glb", got[0]);
        // Without a media type in params, the view derives one from the url, and 3 is expected for
        // this .glb url.
        assertEquals(3, got[1]);
        // The callback receives the very map passed to setData.
        assertSame(params, got[2]);

        // With params cleared, the tap shows the toast checked below instead.
        model.params = null;
        model.binding.clickView.performClick();
        assertTrue(ShadowToast.showedToast("暂不可用，请稍后再试！"));
    }
}
