/*
 * Resolves Android data binding requests for this module's layouts. Given a layout resource id and
 * an inflated root view, it builds the matching binding object; given a root tag string, it
 * returns the layout id. Three static tables work together: layoutIdIndex turns a resource id into
 * a dense case number from 1 to 46 for the switch statements, LayoutIds maps root tag strings back
 * to resource ids, and BrStrings maps binding-variable ids to their names. A lookup that finds
 * nothing returns null or 0 instead of throwing, but a known layout whose root view has a missing
 * or different tag does throw. collectDependencies returns thirteen further mapper instances from
 * other packages.
 */
package com.solveto.qyoubrowser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveto.qyoubrowser.databinding.BaseFragmentListBindingImpl;
import com.solveto.qyoubrowser.databinding.BaseItemRecyclerBindingImpl;
import com.solveto.qyoubrowser.databinding.CollectHistoryFragmentListBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogAddCollectLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogAddNavLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogBaseLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogCollectHistoryMoreLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogEngineLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogHintLayout2BindingImpl;
import com.solveto.qyoubrowser.databinding.DialogHintLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogHomeAdLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogRenameLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogShareLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.DialogTracelessLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.EmptyLayoutBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentAddUrlBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentCollectHistoryTabBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentExternalDialogBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentHomePageBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentHotNewBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentMineBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentOpenWebBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentQrCodeBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentSearchHistoryListBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentSetPasswordBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentSetPasswordExplainBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentVideoPlayerBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentVipBindingImpl;
import com.solveto.qyoubrowser.databinding.FragmentWebsiteTabBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemCollectHistoryBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemGoodBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemHotBannerBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemPrivacyGalleryBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemPrivacyVideoBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemSearchBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemSearchHistoryTextBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemWallpaperBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemWebsite2BindingImpl;
import com.solveto.qyoubrowser.databinding.ItemWebsiteBindingImpl;
import com.solveto.qyoubrowser.databinding.ItemWindowBindingImpl;
import com.solveto.qyoubrowser.databinding.MineItemBindingImpl;
import com.solveto.qyoubrowser.databinding.PrivacyFragmentListBindingImpl;
import com.solveto.qyoubrowser.databinding.WallpaperFragmentListBindingImpl;
import com.solveto.qyoubrowser.databinding.WebsiteFragmentListBindingImpl;
import com.solveto.qyoubrowser.databinding.WindowFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every overriding method here is final, so no subclass can change how a layout id, tag or
 * variable id is resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a case number from 1 to 46, which both getDataBinder overloads read.
   * Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of these layouts". The initial capacity of 46 equals the number of puts below.
   * Adding a layout needs three changes kept in step: a put here, a switch case with the same
   * number, and a tag entry in LayoutIds.
   */
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(46);

  static {
    // The order of these puts fixes the case numbers, which follow the layout names
    // alphabetically. Each number must match exactly one case label in the switch of
    // getDataBinder.
    layoutIdIndex.put(R.layout.base_fragment_list, 1);
    layoutIdIndex.put(R.layout.base_item_recycler, 2);
    layoutIdIndex.put(R.layout.collect_history_fragment_list, 3);
    layoutIdIndex.put(R.layout.dialog_add_collect_layout, 4);
    layoutIdIndex.put(R.layout.dialog_add_nav_layout, 5);
    layoutIdIndex.put(R.layout.dialog_base_layout, 6);
    layoutIdIndex.put(R.layout.dialog_collect_history_more_layout, 7);
    layoutIdIndex.put(R.layout.dialog_engine_layout, 8);
    layoutIdIndex.put(R.layout.dialog_hint_layout, 9);
    // dialog_hint_layout_2 gets 10, right after dialog_hint_layout at 9. Its tag later appends
    // "_0" after the name's own "_2".
    layoutIdIndex.put(R.layout.dialog_hint_layout_2, 10);
    layoutIdIndex.put(R.layout.dialog_home_ad_layout, 11);
    layoutIdIndex.put(R.layout.dialog_more_layout, 12);
    layoutIdIndex.put(R.layout.dialog_rename_layout, 13);
    layoutIdIndex.put(R.layout.dialog_share_layout, 14);
    layoutIdIndex.put(R.layout.dialog_traceless_layout, 15);
    layoutIdIndex.put(R.layout.empty_layout, 16);
    layoutIdIndex.put(R.layout.fragment_add_url, 17);
    layoutIdIndex.put(R.layout.fragment_collect_history_tab, 18);
    layoutIdIndex.put(R.layout.fragment_external_dialog, 19);
    layoutIdIndex.put(R.layout.fragment_home_page, 20);
    layoutIdIndex.put(R.layout.fragment_hot_new, 21);
    layoutIdIndex.put(R.layout.fragment_mine, 22);
    layoutIdIndex.put(R.layout.fragment_open_web, 23);
    layoutIdIndex.put(R.layout.fragment_qr_code, 24);
    layoutIdIndex.put(R.layout.fragment_search_history_list, 25);
    layoutIdIndex.put(R.layout.fragment_set_password, 26);
    layoutIdIndex.put(R.layout.fragment_set_password_explain, 27);
    layoutIdIndex.put(R.layout.fragment_video_player, 28);
    layoutIdIndex.put(R.layout.fragment_vip, 29);
    layoutIdIndex.put(R.layout.fragment_website_tab, 30);
    layoutIdIndex.put(R.layout.item_collect_history, 31);
    layoutIdIndex.put(R.layout.item_good, 32);
    layoutIdIndex.put(R.layout.item_hot_banner, 33);
    layoutIdIndex.put(R.layout.item_privacy_gallery, 34);
    layoutIdIndex.put(R.layout.item_privacy_video, 35);
    layoutIdIndex.put(R.layout.item_search, 36);
    layoutIdIndex.put(R.layout.item_search_history_text, 37);
    layoutIdIndex.put(R.layout.item_wallpaper, 38);
    layoutIdIndex.put(R.layout.item_website, 39);
    // item_website_2 (40) sorts after item_website (39), because the names are compared character
    // by character.
    layoutIdIndex.put(R.layout.item_website_2, 40);
    layoutIdIndex.put(R.layout.item_window, 41);
    // mine_item (42) is the only layout that the View[] overload of getDataBinder also serves.
    layoutIdIndex.put(R.layout.mine_item, 42);
    layoutIdIndex.put(R.layout.privacy_fragment_list, 43);
    layoutIdIndex.put(R.layout.wallpaper_fragment_list, 44);
    layoutIdIndex.put(R.layout.website_fragment_list, 45);
    layoutIdIndex.put(R.layout.window_fragment_list, 46);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.item_good gives index 32. If the
   * view's tag is exactly "layout/item_good_0", an ItemGoodBindingImpl is returned. A tag such as
   * "layout/item_good_1" throws IllegalArgumentException naming item_good. A layout id absent from
   * layoutIdIndex yields 0, and the method returns null without reading the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no entry gives 0, which skips the whole tag check and switch.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in layoutIdIndex, so views of other
      // layouts need no tag for this method to return.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails loudly rather than returning null, so a
        // caller cannot take it for "not handled here".
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls literal.equals(tag), which is false for a tag that is not a String, so
      // such a tag reaches the IllegalArgumentException instead of a ClassCastException.
      switch(localizedLayoutId) {
        case  1: {
          // The expected tag is "layout/" plus the layout name plus "_0". The same strings are the
          // keys of LayoutIds.layoutTagIds, which maps them back to the layout id used to reach
          // this case.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated from the wrong layout can be
          // traced from the exception alone.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/collect_history_fragment_list_0".equals(tag)) {
            return new CollectHistoryFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_history_fragment_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_add_collect_layout_0".equals(tag)) {
            return new DialogAddCollectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_collect_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_add_nav_layout_0".equals(tag)) {
            return new DialogAddNavLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_nav_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_collect_history_more_layout_0".equals(tag)) {
            return new DialogCollectHistoryMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collect_history_more_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_engine_layout_0".equals(tag)) {
            return new DialogEngineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_engine_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_hint_layout_2_0".equals(tag)) {
            return new DialogHintLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout_2 is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_home_ad_layout_0".equals(tag)) {
            return new DialogHomeAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_ad_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_more_layout_0".equals(tag)) {
            return new DialogMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_rename_layout_0".equals(tag)) {
            return new DialogRenameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_share_layout_0".equals(tag)) {
            return new DialogShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_traceless_layout_0".equals(tag)) {
            return new DialogTracelessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_traceless_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_add_url_0".equals(tag)) {
            return new FragmentAddUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_url is invalid. Received: " + tag);
        }
        // Case numbers must agree with layoutIdIndex. fragment_collect_history_tab was put with
        // 18, so if only one side changed, this layout would land in another case, and that case's
        // tag check would throw.
        case  18: {
          if ("layout/fragment_collect_history_tab_0".equals(tag)) {
            return new FragmentCollectHistoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_history_tab is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_external_dialog_0".equals(tag)) {
            return new FragmentExternalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_dialog is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_hot_new_0".equals(tag)) {
            return new FragmentHotNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_new is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_open_web_0".equals(tag)) {
            return new FragmentOpenWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_web is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_search_history_list_0".equals(tag)) {
            return new FragmentSearchHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history_list is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_set_password_explain_0".equals(tag)) {
            return new FragmentSetPasswordExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password_explain is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // Each case either returns or throws, so no case falls through into the next one.
        case  30: {
          if ("layout/fragment_website_tab_0".equals(tag)) {
            return new FragmentWebsiteTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_website_tab is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_collect_history_0".equals(tag)) {
            return new ItemCollectHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_history is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_hot_banner_0".equals(tag)) {
            return new ItemHotBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_banner is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_privacy_gallery_0".equals(tag)) {
            return new ItemPrivacyGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_gallery is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_privacy_video_0".equals(tag)) {
            return new ItemPrivacyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_video is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_search_history_text_0".equals(tag)) {
            return new ItemSearchHistoryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_text is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_website_0".equals(tag)) {
            return new ItemWebsiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_website is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_website_2_0".equals(tag)) {
            return new ItemWebsite2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_website_2 is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_window_0".equals(tag)) {
            return new ItemWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_window is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/mine_item_0".equals(tag)) {
            // MineItemBindingImpl takes an array of root views, so the single view is wrapped in a
            // one-element array here. The View[] overload below passes its array through
            // unchanged.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/privacy_fragment_list_0".equals(tag)) {
            return new PrivacyFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_fragment_list is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/wallpaper_fragment_list_0".equals(tag)) {
            return new WallpaperFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_list is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/website_fragment_list_0".equals(tag)) {
            return new WebsiteFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for website_fragment_list is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/window_fragment_list_0".equals(tag)) {
            return new WindowFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdIndex had no entry, because every stored index from 1 to 46 has a
    // case that returns or throws. Returning null leaves the layout to some other mapper, such as
    // those listed by collectDependencies.
    return null;
  }

  /**
   * Builds a binding from several root views. Only mine_item (case 42) is served. Any other layout
   * in layoutIdIndex, indexes 1 to 41 and 43 to 46, falls through the switch, which has no
   * default, and gets null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  42: {
          if ("layout/mine_item_0".equals(tag)) {
            // The whole array goes to the binding, so it receives every root view, not only the
            // first.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for layouts missing from layoutIdIndex and for known layouts other than
    // mine_item.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to an R.layout id through LayoutIds. Example:
   * "layout/fragment_vip_0" gives R.layout.fragment_vip. A null tag, an unknown tag, or a name
   * without the "_0" suffix gives 0, the same value layoutIdIndex uses for "absent".
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. No null key is ever put into layoutTagIds.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIds.layoutTagIds.get(tag);
    // Unboxing happens only on a non-null Integer, so an unknown tag returns 0 rather than
    // throwing NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the variable name for a BR id through BrStrings.brNames. SparseArray.get yields null
   * for any id that was not put there, so the caller receives null rather than an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BrStrings.brNames.get(localId);
  }

  /**
   * Builds a new list on each call; the initial capacity of 13 matches the thirteen adds, so the
   * list never has to grow. The order of the adds is the order the caller sees. The first entry is
   * the data binding library's own base-adapters mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    // Each call returns a fresh ArrayList, so a caller that changes the list does not affect later
    // calls.
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. Being a nested static class, its
   * initialiser runs on the first access to brNames, not when DataBinderMapperImpl itself is
   * loaded.
   */
  public static final class BrStrings {
    /**
     * Has 28 entries, matching its initial capacity; keys are BR int ids and values are the
     * variable names.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(28);

    static {
      // BR._all, the library id used to signal a change to every property, is registered like the
      // others, so it converts to a name too.
      brNames.put(BR._all, "_all");
      brNames.put(BR.checked, "checked");
      brNames.put(BR.countdown, "countdown");
      brNames.put(BR.descColor, "descColor");
      brNames.put(BR.detail, "detail");
      brNames.put(BR.goneImage, "goneImage");
      brNames.put(BR.goneRight, "goneRight");
      brNames.put(BR.icon, "icon");
      brNames.put(BR.imgRs, "imgRs");
      brNames.put(BR.isGone, "isGone");
      brNames.put(BR.isWUHeng, "isWUHeng");
      brNames.put(BR.lineColor, "lineColor");
      brNames.put(BR.loadMoreState, "loadMoreState");
      brNames.put(BR.oUser, "oUser");
      brNames.put(BR.onClickBack, "onClickBack");
      brNames.put(BR.onClickCancel, "onClickCancel");
      brNames.put(BR.onClickClose, "onClickClose");
      brNames.put(BR.onClickConfirm, "onClickConfirm");
      brNames.put(BR.onClickJump, "onClickJump");
      brNames.put(BR.onItemClickListener, "onItemClickListener");
      brNames.put(BR.onItemLongClickListener, "onItemLongClickListener");
      brNames.put(BR.page, "page");
      brNames.put(BR.position, "position");
      brNames.put(BR.title, "title");
      brNames.put(BR.titleColor, "titleColor");
      brNames.put(BR.type, "type");
      brNames.put(BR.url, "url");
      brNames.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads. Like BrStrings, it is filled on the
   * first access to layoutTagIds.
   */
  public static final class LayoutIds {
    /**
     * Keys are the exact tag strings compared in getDataBinder; values are the R.layout ids that
     * key layoutIdIndex. The initial capacity of 46 is rounded up to 64 with the default load
     * factor of 0.75, giving a resize threshold of 48, so the 46 puts never trigger a resize.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(46);

    static {
      // A tag resolves to a layout id whose layoutIdIndex entry gives its case:
      // "layout/base_fragment_list_0" maps to R.layout.base_fragment_list, which is index 1, and
      // case 1 expects this same string.
      layoutTagIds.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
      layoutTagIds.put("layout/base_item_recycler_0", R.layout.base_item_recycler);
      layoutTagIds.put("layout/collect_history_fragment_list_0", R.layout.collect_history_fragment_list);
      layoutTagIds.put("layout/dialog_add_collect_layout_0", R.layout.dialog_add_collect_layout);
      layoutTagIds.put("layout/dialog_add_nav_layout_0", R.layout.dialog_add_nav_layout);
      layoutTagIds.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      layoutTagIds.put("layout/dialog_collect_history_more_layout_0", R.layout.dialog_collect_history_more_layout);
      layoutTagIds.put("layout/dialog_engine_layout_0", R.layout.dialog_engine_layout);
      layoutTagIds.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
      // The layout name already ends in "_2", so its tag ends in "_2_0". Only the exact string
      // matches; "layout/dialog_hint_layout_2" without the suffix gives 0.
      layoutTagIds.put("layout/dialog_hint_layout_2_0", R.layout.dialog_hint_layout_2);
      layoutTagIds.put("layout/dialog_home_ad_layout_0", R.layout.dialog_home_ad_layout);
      layoutTagIds.put("layout/dialog_more_layout_0", R.layout.dialog_more_layout);
      layoutTagIds.put("layout/dialog_rename_layout_0", R.layout.dialog_rename_layout);
      layoutTagIds.put("layout/dialog_share_layout_0", R.layout.dialog_share_layout);
      layoutTagIds.put("layout/dialog_traceless_layout_0", R.layout.dialog_traceless_layout);
      layoutTagIds.put("layout/empty_layout_0", R.layout.empty_layout);
      layoutTagIds.put("layout/fragment_add_url_0", R.layout.fragment_add_url);
      layoutTagIds.put("layout/fragment_collect_history_tab_0", R.layout.fragment_collect_history_tab);
      layoutTagIds.put("layout/fragment_external_dialog_0", R.layout.fragment_external_dialog);
      layoutTagIds.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      layoutTagIds.put("layout/fragment_hot_new_0", R.layout.fragment_hot_new);
      layoutTagIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutTagIds.put("layout/fragment_open_web_0", R.layout.fragment_open_web);
      layoutTagIds.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      layoutTagIds.put("layout/fragment_search_history_list_0", R.layout.fragment_search_history_list);
      layoutTagIds.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
      layoutTagIds.put("layout/fragment_set_password_explain_0", R.layout.fragment_set_password_explain);
      layoutTagIds.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      layoutTagIds.put("layout/fragment_vip_0", R.layout.fragment_vip);
      layoutTagIds.put("layout/fragment_website_tab_0", R.layout.fragment_website_tab);
      layoutTagIds.put("layout/item_collect_history_0", R.layout.item_collect_history);
      layoutTagIds.put("layout/item_good_0", R.layout.item_good);
      layoutTagIds.put("layout/item_hot_banner_0", R.layout.item_hot_banner);
      layoutTagIds.put("layout/item_privacy_gallery_0", R.layout.item_privacy_gallery);
      layoutTagIds.put("layout/item_privacy_video_0", R.layout.item_privacy_video);
      layoutTagIds.put("layout/item_search_0", R.layout.item_search);
      layoutTagIds.put("layout/item_search_history_text_0", R.layout.item_search_history_text);
      layoutTagIds.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
      layoutTagIds.put("layout/item_website_0", R.layout.item_website);
      layoutTagIds.put("layout/item_website_2_0", R.layout.item_website_2);
      layoutTagIds.put("layout/item_window_0", R.layout.item_window);
      // mine_item's tag resolves here like every other tag. Both getDataBinder overloads expect
      // this string for index 42.
      layoutTagIds.put("layout/mine_item_0", R.layout.mine_item);
      layoutTagIds.put("layout/privacy_fragment_list_0", R.layout.privacy_fragment_list);
      layoutTagIds.put("layout/wallpaper_fragment_list_0", R.layout.wallpaper_fragment_list);
      layoutTagIds.put("layout/website_fragment_list_0", R.layout.website_fragment_list);
      // This is the last of 46 puts, one for each entry in layoutIdIndex. A layout missing here
      // would still bind through getDataBinder, but getLayoutId would return 0 for its tag.
      layoutTagIds.put("layout/window_fragment_list_0", R.layout.window_fragment_list);
    }
  }
}
