/*
 * Maps Android layout resource ids and view tags to the data-binding classes for 27 layouts, so
 * the data binding library can build a binding object for an inflated view. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local index from 1 to 27. The
 * switch in getDataBinder then uses that index and checks the root view's tag string before
 * constructing the matching binding class. getLayoutId runs the other way, from a tag string back
 * to the resource id, and convertBrIdToString turns a numeric binding variable id into its name.
 * Every lookup table is static, filled once during class initialization and only read after that.
 */
package com.albevex.qmmh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.qmmh.databinding.ActivityAboutUsBindingImpl;
import com.albevex.qmmh.databinding.ActivityComicDetailBindingImpl;
import com.albevex.qmmh.databinding.ActivityContactBindingImpl;
import com.albevex.qmmh.databinding.ActivityFavoriteListBindingImpl;
import com.albevex.qmmh.databinding.ActivityHistoryListBindingImpl;
import com.albevex.qmmh.databinding.ActivityMainBindingImpl;
import com.albevex.qmmh.databinding.ActivityReaderBindingImpl;
import com.albevex.qmmh.databinding.ActivitySplashAdBindingImpl;
import com.albevex.qmmh.databinding.ActivitySplashBindingImpl;
import com.albevex.qmmh.databinding.ActivityUpgradeBindingImpl;
import com.albevex.qmmh.databinding.ActivityVoteDetailBindingImpl;
import com.albevex.qmmh.databinding.ActivityWebviewBindingImpl;
import com.albevex.qmmh.databinding.DialogReaderChaptersBindingImpl;
import com.albevex.qmmh.databinding.FragmentClassBindingImpl;
import com.albevex.qmmh.databinding.FragmentCollectBindingImpl;
import com.albevex.qmmh.databinding.FragmentFirstBindingImpl;
import com.albevex.qmmh.databinding.FragmentFourthBindingImpl;
import com.albevex.qmmh.databinding.FragmentHomepageBindingImpl;
import com.albevex.qmmh.databinding.FragmentMineBindingImpl;
import com.albevex.qmmh.databinding.FragmentQuanBindingImpl;
import com.albevex.qmmh.databinding.FragmentSecondBindingImpl;
import com.albevex.qmmh.databinding.FragmentThirdBindingImpl;
import com.albevex.qmmh.databinding.FragmentYuleBindingImpl;
import com.albevex.qmmh.databinding.ItemClassBindingImpl;
import com.albevex.qmmh.databinding.ItemFeatureCardBindingImpl;
import com.albevex.qmmh.databinding.ItemRecommendationBindingImpl;
import com.albevex.qmmh.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers layout lookups for this app's own layouts and, through collectDependencies, points to
 * the library's base adapters mapper; instances hold no state of their own, since every table is
 * static.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 27 without gaps, and 0 is left out because SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 means an unknown layout. A new layout needs a fresh
   * index, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCONTACT = 3;

  private static final int LAYOUT_ACTIVITYFAVORITELIST = 4;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREADER = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 9;

  private static final int LAYOUT_ACTIVITYUPGRADE = 10;

  private static final int LAYOUT_ACTIVITYVOTEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_DIALOGREADERCHAPTERS = 13;

  private static final int LAYOUT_FRAGMENTCLASS = 14;

  private static final int LAYOUT_FRAGMENTCOLLECT = 15;

  private static final int LAYOUT_FRAGMENTFIRST = 16;

  private static final int LAYOUT_FRAGMENTFOURTH = 17;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTQUAN = 20;

  private static final int LAYOUT_FRAGMENTSECOND = 21;

  private static final int LAYOUT_FRAGMENTTHIRD = 22;

  private static final int LAYOUT_FRAGMENTYULE = 23;

  private static final int LAYOUT_ITEMCLASS = 24;

  private static final int LAYOUT_ITEMFEATURECARD = 25;

  private static final int LAYOUT_ITEMRECOMMENDATION = 26;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 27;

  /**
   * Keyed by R.layout resource id and valued by the local index above; the initial capacity of 27
   * equals the number of entries put below, so it starts large enough for all of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // The table is filled in the class's static initializer, so it is complete before any
    // getDataBinder call can read it; the order of these puts does not matter because each key is
    // a distinct layout resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_favorite_list, LAYOUT_ACTIVITYFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_vote_detail, LAYOUT_ACTIVITYVOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.dialog_reader_chapters, LAYOUT_DIALOGREADERCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_fourth, LAYOUT_FRAGMENTFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_quan, LAYOUT_FRAGMENTQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.fragment_yule, LAYOUT_FRAGMENTYULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.item_feature_card, LAYOUT_ITEMFEATURECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevex.qmmh.R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The result is null when
   * layoutId is none of this app's layouts and a new binding when the root view's tag matches the
   * expected string; a missing or different tag throws. component is passed unchanged to the
   * binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local index; a resource id that was never put into the
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag, so for an unknown layout the method returns null without
    // touching view, and an untagged view is accepted in that case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root view is rejected outright, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one expected string and either constructs its binding or
      // throws, so no case falls through to the next or reaches the return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // compares as unequal rather than failing.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the layout is known but its root carries another tag; the message names
          // the layout and includes the received tag.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITELIST: {
          if ("layout/activity_favorite_list_0".equals(tag)) {
            return new ActivityFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYLIST: {
          if ("layout/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // For example, a view inflated from R.layout.activity_main maps to index 6 and lands
          // here. With tag "layout/activity_main_0" it yields an ActivityMainBindingImpl; with tag
          // "layout/activity_main_1" it throws instead.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTEDETAIL: {
          if ("layout/activity_vote_detail_0".equals(tag)) {
            return new ActivityVoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADERCHAPTERS: {
          if ("layout/dialog_reader_chapters_0".equals(tag)) {
            return new DialogReaderChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reader_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURTH: {
          if ("layout/fragment_fourth_0".equals(tag)) {
            return new FragmentFourthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fourth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUAN: {
          if ("layout/fragment_quan_0".equals(tag)) {
            return new FragmentQuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECOND: {
          if ("layout/fragment_second_0".equals(tag)) {
            return new FragmentSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRD: {
          if ("layout/fragment_third_0".equals(tag)) {
            return new FragmentThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYULE: {
          if ("layout/fragment_yule_0".equals(tag)) {
            return new FragmentYuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS: {
          if ("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURECARD: {
          if ("layout/item_feature_card_0".equals(tag)) {
            return new ItemFeatureCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATION: {
          if ("layout/item_recommendation_0".equals(tag)) {
            return new ItemRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
        }
        // Last of the 27 cases; every index from 1 to 27 has one, so the switch never completes
        // normally for a known layout.
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when localizedLayoutId is 0, meaning layoutId belongs to none of these layouts;
    // null signals that this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It returns null for a null or
   * empty array. For a known layout it only checks that the first view carries a tag and throws if
   * it does not. In every other case the result is null, because no layout here gets a binding
   * through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a tag check succeeds, so a known layout with tagged views still yields
    // null here.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string into its R.layout resource id, with 0
   * for a null or unrecognized tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class and fills its
    // map. For example, "layout/fragment_yule_0" yields R.layout.fragment_yule, while
    // "layout/fragment_yule_1" is absent, gives null and is returned as 0. The null check is
    // needed because unboxing a null Integer would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives "m",
   * and any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one new instance of the data binding library's base
   * adapters mapper; capacity 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString; because it is a nested class, its static
   * map is only built the first time that method reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Maps each tag string checked in getDataBinder to its layout's resource id, the inverse of the
   * checks in the switch. The 27 keys must stay identical to those literals, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same strings the switch compares
      // tags with.
      sKeys.put("layout/activity_about_us_0", com.albevex.qmmh.R.layout.activity_about_us);
      sKeys.put("layout/activity_comic_detail_0", com.albevex.qmmh.R.layout.activity_comic_detail);
      sKeys.put("layout/activity_contact_0", com.albevex.qmmh.R.layout.activity_contact);
      sKeys.put("layout/activity_favorite_list_0", com.albevex.qmmh.R.layout.activity_favorite_list);
      sKeys.put("layout/activity_history_list_0", com.albevex.qmmh.R.layout.activity_history_list);
      sKeys.put("layout/activity_main_0", com.albevex.qmmh.R.layout.activity_main);
      sKeys.put("layout/activity_reader_0", com.albevex.qmmh.R.layout.activity_reader);
      sKeys.put("layout/activity_splash_0", com.albevex.qmmh.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.albevex.qmmh.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_upgrade_0", com.albevex.qmmh.R.layout.activity_upgrade);
      sKeys.put("layout/activity_vote_detail_0", com.albevex.qmmh.R.layout.activity_vote_detail);
      sKeys.put("layout/activity_webview_0", com.albevex.qmmh.R.layout.activity_webview);
      sKeys.put("layout/dialog_reader_chapters_0", com.albevex.qmmh.R.layout.dialog_reader_chapters);
      sKeys.put("layout/fragment_class_0", com.albevex.qmmh.R.layout.fragment_class);
      sKeys.put("layout/fragment_collect_0", com.albevex.qmmh.R.layout.fragment_collect);
      sKeys.put("layout/fragment_first_0", com.albevex.qmmh.R.layout.fragment_first);
      sKeys.put("layout/fragment_fourth_0", com.albevex.qmmh.R.layout.fragment_fourth);
      sKeys.put("layout/fragment_homepage_0", com.albevex.qmmh.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.albevex.qmmh.R.layout.fragment_mine);
      sKeys.put("layout/fragment_quan_0", com.albevex.qmmh.R.layout.fragment_quan);
      sKeys.put("layout/fragment_second_0", com.albevex.qmmh.R.layout.fragment_second);
      sKeys.put("layout/fragment_third_0", com.albevex.qmmh.R.layout.fragment_third);
      sKeys.put("layout/fragment_yule_0", com.albevex.qmmh.R.layout.fragment_yule);
      sKeys.put("layout/item_class_0", com.albevex.qmmh.R.layout.item_class);
      sKeys.put("layout/item_feature_card_0", com.albevex.qmmh.R.layout.item_feature_card);
      sKeys.put("layout/item_recommendation_0", com.albevex.qmmh.R.layout.item_recommendation);
      sKeys.put("layout/layout_engine_toolbar_0", com.albevex.qmmh.R.layout.layout_engine_toolbar);
    }
  }
}
