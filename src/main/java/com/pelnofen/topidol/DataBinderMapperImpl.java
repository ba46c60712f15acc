/*
 * Lets the data binding runtime turn an inflated view into the right binding object for this
 * module's 42 layouts, and convert between tag strings, layout resource ids and variable ids. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 42, which picks a case in the single-view getDataBinder. That case checks the root view's tag
 * against one expected string and constructs the matching binding implementation. getLayoutId goes
 * the other way, from a tag string to a resource id through LayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through BrLookup. All tables are static,
 * filled once when their class loads, and must stay in step with each other and with the switch.
 */
package com.pelnofen.topidol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.databinding.ActivityBannerWebDetailsBindingImpl;
import com.pelnofen.topidol.databinding.ActivityCertificateBindingImpl;
import com.pelnofen.topidol.databinding.ActivityCertificateDateilsBindingImpl;
import com.pelnofen.topidol.databinding.ActivityCollectionProjectBindingImpl;
import com.pelnofen.topidol.databinding.ActivityCommodityDetailsBindingImpl;
import com.pelnofen.topidol.databinding.ActivityCommunicationGroupBindingImpl;
import com.pelnofen.topidol.databinding.ActivityCompoundProductBindingImpl;
import com.pelnofen.topidol.databinding.ActivityCompoundProductDetailsBindingImpl;
import com.pelnofen.topidol.databinding.ActivityDetailsBindingImpl;
import com.pelnofen.topidol.databinding.ActivityDetailsViewBindingImpl;
import com.pelnofen.topidol.databinding.ActivityGivingBindingImpl;
import com.pelnofen.topidol.databinding.ActivityHomeBindingImpl;
import com.pelnofen.topidol.databinding.ActivityLinkForDetailsBindingImpl;
import com.pelnofen.topidol.databinding.ActivityLoginBindingImpl;
import com.pelnofen.topidol.databinding.ActivityMainBindingImpl;
import com.pelnofen.topidol.databinding.ActivityMusicPlayBindingImpl;
import com.pelnofen.topidol.databinding.ActivityMyCommodityCollectionBindingImpl;
import com.pelnofen.topidol.databinding.ActivityMyOrderBindingImpl;
import com.pelnofen.topidol.databinding.ActivityOpenMysteryBoxBindingImpl;
import com.pelnofen.topidol.databinding.ActivityPayPageBindingImpl;
import com.pelnofen.topidol.databinding.ActivityPersonalDetailsBindingImpl;
import com.pelnofen.topidol.databinding.ActivityRealNameBindingImpl;
import com.pelnofen.topidol.databinding.ActivityShandepayBindingImpl;
import com.pelnofen.topidol.databinding.ActivityTest2BindingImpl;
import com.pelnofen.topidol.databinding.ActivityTestBindingImpl;
import com.pelnofen.topidol.databinding.BakActivityDetailsBindingImpl;
import com.pelnofen.topidol.databinding.BakActivityHomeBindingImpl;
import com.pelnofen.topidol.databinding.BakFragmentMeinBindingImpl;
import com.pelnofen.topidol.databinding.FragmentHomeBindingImpl;
import com.pelnofen.topidol.databinding.FragmentHomeCalendarBindingImpl;
import com.pelnofen.topidol.databinding.FragmentHometheCollectionBindingImpl;
import com.pelnofen.topidol.databinding.FragmentMeinBindingImpl;
import com.pelnofen.topidol.databinding.FragmentMeinHeaderBindingImpl;
import com.pelnofen.topidol.databinding.LayoutCertificateDateilsItemBindingImpl;
import com.pelnofen.topidol.databinding.LayoutCompoundProductDetailsActivityHeadBindingImpl;
import com.pelnofen.topidol.databinding.LayoutDetailsActivityHeadBindingImpl;
import com.pelnofen.topidol.databinding.LayoutDetailsModelViewBindingImpl;
import com.pelnofen.topidol.databinding.LayoutFragmentMeinHeadBindingImpl;
import com.pelnofen.topidol.databinding.LayoutMeinFragmentItemBindingImpl;
import com.pelnofen.topidol.databinding.LayoutMyCollectlistItemBindingImpl;
import com.pelnofen.topidol.databinding.LayoutMyOrderItemBindingImpl;
import com.pelnofen.topidol.databinding.LayoutTestItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's own layouts only; it answers null or 0 for anything it does not know,
 * so that other mappers can be asked instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case number from 1 to 42, used to pick a branch in
   * getDataBinder. The constructor argument 42 is only an initial capacity and matches the number
   * of entries put below. Local numbers start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 can mean only "not one of ours".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each local number here must equal the case label that checks that layout's tag and builds
    // its binding; for example activity_login is 14, and case 14 expects "layout/activity_login_0"
    // and builds ActivityLoginBindingImpl. Renumbering one entry without its case would pair the
    // layout with another layout's binding class and tag check, so any tag would then be rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_web_details, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_dateils, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_project, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_details, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_group, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compound_product, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compound_product_details, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_view, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giving, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_for_details, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_play, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_commodity_collection, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_mystery_box, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_page, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_details, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shandepay, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test2, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bak_activity_details, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bak_activity_home, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bak_fragment_mein, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_calendar, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homethe_collection, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mein, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mein_header, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_certificate_dateils_item, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_compound_product_details_activity_head, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_details_activity_head, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_details_model_view, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_mein_head, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mein_fragment_item, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_collectlist_item, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_order_item, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_item, 42);
  }

  /**
   * Returns the other mappers whose layouts and variables live outside this module, so that the
   * caller can also consult them. A new list is built on each call, with capacity 2 for its two
   * entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library, followed by the mapper from
    // the com.chad.library package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a variable id to its name through BrLookup; the ids this table covers are 0, 1 and 2,
   * and any other id gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrLookup.brNames.get(localId);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when the
   * layout is not one of the 42 in INTERNAL_LAYOUT_ID_LOOKUP. It throws a RuntimeException when a
   * known layout's view has no tag, and an IllegalArgumentException when the tag is not the exact
   * string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and ends in the null at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is read before the switch because every case compares it. A known
      // layout whose view carries no tag is an error here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 42 cover every value INTERNAL_LAYOUT_ID_LOOKUP can produce, so each path
      // through the switch either returns a binding or throws. It never falls through to the final
      // null.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is done on the constant string with equals, so a tag of any type is
          // accepted as input. A tag that is not a String, or a String that differs in any
          // character, fails the check.
          if ("layout/activity_banner_web_details_0".equals(tag)) {
            return new ActivityBannerWebDetailsBindingImpl(component, view);
          }
          // Example: a view inflated from activity_banner_web_details but tagged
          // "layout/activity_home_0" reaches this line. The message names the layout expected and
          // quotes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_banner_web_details is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_certificate_dateils_0".equals(tag)) {
            return new ActivityCertificateDateilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_dateils is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_collection_project_0".equals(tag)) {
            return new ActivityCollectionProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_project is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_commodity_details_0".equals(tag)) {
            return new ActivityCommodityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_communication_group_0".equals(tag)) {
            return new ActivityCommunicationGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communication_group is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_compound_product_0".equals(tag)) {
            return new ActivityCompoundProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compound_product is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_compound_product_details_0".equals(tag)) {
            return new ActivityCompoundProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compound_product_details is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_details_view_0".equals(tag)) {
            return new ActivityDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_view is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_giving_0".equals(tag)) {
            return new ActivityGivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_giving is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_link_for_details_0".equals(tag)) {
            return new ActivityLinkForDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_for_details is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_music_play_0".equals(tag)) {
            return new ActivityMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_play is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_my_commodity_collection_0".equals(tag)) {
            return new ActivityMyCommodityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_commodity_collection is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_open_mystery_box_0".equals(tag)) {
            return new ActivityOpenMysteryBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_mystery_box is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_pay_page_0".equals(tag)) {
            return new ActivityPayPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_page is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_personal_details_0".equals(tag)) {
            return new ActivityPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_shandepay_0".equals(tag)) {
            return new ActivityShandepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shandepay is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_test2_0".equals(tag)) {
            return new ActivityTest2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test2 is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/bak_activity_details_0".equals(tag)) {
            return new BakActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bak_activity_details is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/bak_activity_home_0".equals(tag)) {
            return new BakActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bak_activity_home is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/bak_fragment_mein_0".equals(tag)) {
            return new BakFragmentMeinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bak_fragment_mein is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_home_calendar_0".equals(tag)) {
            return new FragmentHomeCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_calendar is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_homethe_collection_0".equals(tag)) {
            return new FragmentHometheCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homethe_collection is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_mein_0".equals(tag)) {
            return new FragmentMeinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mein is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_mein_header_0".equals(tag)) {
            return new FragmentMeinHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mein_header is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_certificate_dateils_item_0".equals(tag)) {
            return new LayoutCertificateDateilsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_certificate_dateils_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_compound_product_details_activity_head_0".equals(tag)) {
            return new LayoutCompoundProductDetailsActivityHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_compound_product_details_activity_head is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_details_activity_head_0".equals(tag)) {
            return new LayoutDetailsActivityHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_details_activity_head is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_details_model_view_0".equals(tag)) {
            return new LayoutDetailsModelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_details_model_view is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/layout_fragment_mein_head_0".equals(tag)) {
            return new LayoutFragmentMeinHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_mein_head is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/layout_mein_fragment_item_0".equals(tag)) {
            return new LayoutMeinFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mein_fragment_item is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/layout_my_collectlist_item_0".equals(tag)) {
            return new LayoutMyCollectlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_collectlist_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/layout_my_order_item_0".equals(tag)) {
            return new LayoutMyOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_order_item is invalid. Received: " + tag);
        }
        // Last case; its layout and tag must also appear as the 42nd entry in both lookup tables.
        case  42: {
          if ("layout/layout_test_item_0".equals(tag)) {
            return new LayoutTestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, telling the caller that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array, and null for an unknown layout. For a known layout it throws only when the first view
   * has no tag; otherwise it still returns null, since none of the 42 layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise fail on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 again means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, so callers get null for any multi-root request made to
    // this mapper.
    return null;
  }

  /**
   * Converts a tag string back into a layout resource id, or 0 when the tag is null or unknown.
   * Example: "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home"
   * without the suffix is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup, so it never reaches the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException; 0
    // is the "not found" answer, as in the other lookups.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table in its own nested class, so the table is filled when this class
   * is first used rather than when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder accepts, and values are layout resource
     * ids; capacity 42 matches the number of entries. Each key must equal, character for
     * character, the string in the switch case for the same layout, or getLayoutId and
     * getDataBinder will disagree about that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP and the switch. Lookups do not
      // depend on order, but a new layout needs an entry in all three places plus an import of its
      // binding class.
      sKeys.put("layout/activity_banner_web_details_0", R.layout.activity_banner_web_details);
      sKeys.put("layout/activity_certificate_0", R.layout.activity_certificate);
      sKeys.put("layout/activity_certificate_dateils_0", R.layout.activity_certificate_dateils);
      sKeys.put("layout/activity_collection_project_0", R.layout.activity_collection_project);
      sKeys.put("layout/activity_commodity_details_0", R.layout.activity_commodity_details);
      sKeys.put("layout/activity_communication_group_0", R.layout.activity_communication_group);
      sKeys.put("layout/activity_compound_product_0", R.layout.activity_compound_product);
      sKeys.put("layout/activity_compound_product_details_0", R.layout.activity_compound_product_details);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_details_view_0", R.layout.activity_details_view);
      sKeys.put("layout/activity_giving_0", R.layout.activity_giving);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_link_for_details_0", R.layout.activity_link_for_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_music_play_0", R.layout.activity_music_play);
      sKeys.put("layout/activity_my_commodity_collection_0", R.layout.activity_my_commodity_collection);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_open_mystery_box_0", R.layout.activity_open_mystery_box);
      sKeys.put("layout/activity_pay_page_0", R.layout.activity_pay_page);
      sKeys.put("layout/activity_personal_details_0", R.layout.activity_personal_details);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_shandepay_0", R.layout.activity_shandepay);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test2_0", R.layout.activity_test2);
      sKeys.put("layout/bak_activity_details_0", R.layout.bak_activity_details);
      sKeys.put("layout/bak_activity_home_0", R.layout.bak_activity_home);
      sKeys.put("layout/bak_fragment_mein_0", R.layout.bak_fragment_mein);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_calendar_0", R.layout.fragment_home_calendar);
      sKeys.put("layout/fragment_homethe_collection_0", R.layout.fragment_homethe_collection);
      sKeys.put("layout/fragment_mein_0", R.layout.fragment_mein);
      sKeys.put("layout/fragment_mein_header_0", R.layout.fragment_mein_header);
      sKeys.put("layout/layout_certificate_dateils_item_0", R.layout.layout_certificate_dateils_item);
      sKeys.put("layout/layout_compound_product_details_activity_head_0", R.layout.layout_compound_product_details_activity_head);
      sKeys.put("layout/layout_details_activity_head_0", R.layout.layout_details_activity_head);
      sKeys.put("layout/layout_details_model_view_0", R.layout.layout_details_model_view);
      sKeys.put("layout/layout_fragment_mein_head_0", R.layout.layout_fragment_mein_head);
      sKeys.put("layout/layout_mein_fragment_item_0", R.layout.layout_mein_fragment_item);
      sKeys.put("layout/layout_my_collectlist_item_0", R.layout.layout_my_collectlist_item);
      sKeys.put("layout/layout_my_order_item_0", R.layout.layout_my_order_item);
      sKeys.put("layout/layout_test_item_0", R.layout.layout_test_item);
    }
  }

  /**
   * Holds the variable-id-to-name table used by convertBrIdToString, filled once when this nested
   * class is first used.
   */
  public static class BrLookup {
    /**
     * Keyed by variable id, with capacity 3 for the three names below. Ids outside 0 to 2 have no
     * entry and yield null.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all"; ids 1 and 2 map to the variable names "bean" and "user" used in this
      // module's layouts.
      brNames.put(0, "_all");
      brNames.put(1, "bean");
      brNames.put(2, "user");
    }
  }
}
