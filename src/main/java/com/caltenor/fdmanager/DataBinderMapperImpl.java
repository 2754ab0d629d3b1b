/*
 * Maps layout resources to their binding classes and back. getDataBinder turns an R.layout id into
 * a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals that
 * layout's "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString turns
 * property ids back into names through InnerBrLookup, whose entries match BR. The lookup tables
 * are filled once in static initializers and only read after that.
 */
package com.caltenor.fdmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.databinding.AboutUsFragmentBindingImpl;
import com.caltenor.fdmanager.databinding.ActivityBackupBindingImpl;
import com.caltenor.fdmanager.databinding.ActivityGoogleSignInBindingImpl;
import com.caltenor.fdmanager.databinding.ActivityLanguageSelectionBindingImpl;
import com.caltenor.fdmanager.databinding.ActivityMainBindingImpl;
import com.caltenor.fdmanager.databinding.ActivityRestoreBindingImpl;
import com.caltenor.fdmanager.databinding.ActivitySettingsBindingImpl;
import com.caltenor.fdmanager.databinding.BankDetailsItemListBindingImpl;
import com.caltenor.fdmanager.databinding.FragmentAddFDServiceBindingImpl;
import com.caltenor.fdmanager.databinding.FragmentCurrencySymbolBindingImpl;
import com.caltenor.fdmanager.databinding.FragmentSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYBACKUP = 2;

  private static final int LAYOUT_ACTIVITYGOOGLESIGNIN = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYRESTORE = 6;

  private static final int LAYOUT_ACTIVITYSETTINGS = 7;

  private static final int LAYOUT_BANKDETAILSITEMLIST = 8;

  private static final int LAYOUT_FRAGMENTADDFDSERVICE = 9;

  private static final int LAYOUT_FRAGMENTCURRENCYSYMBOL = 10;

  private static final int LAYOUT_FRAGMENTSETTINGS = 11;

  /**
   * Keyed by R.layout resource id, with a local code as the value; the capacity of 11 matches the
   * eleven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.activity_google_sign_in, LAYOUT_ACTIVITYGOOGLESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.bank_details_item_list, LAYOUT_BANKDETAILSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.fragment_add_f_d_service, LAYOUT_FRAGMENTADDFDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.fragment_currency_symbol, LAYOUT_FRAGMENTCURRENCYSYMBOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenor.fdmanager.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, fails the test below and falls through to return
    // null, for example for a layout that belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from the expected layout, so a view
      // with no tag throws instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          // Only the "_0" tag is accepted. Calling equals on the literal lets a tag that is not a
          // String fail the match without a cast error, and any mismatch throws rather than
          // returning null.
          if ("layout/about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUP: {
          if ("layout/activity_backup_0".equals(tag)) {
            return new ActivityBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLESIGNIN: {
          if ("layout/activity_google_sign_in_0".equals(tag)) {
            return new ActivityGoogleSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
          if ("layout/activity_language_selection_0".equals(tag)) {
            return new ActivityLanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORE: {
          if ("layout/activity_restore_0".equals(tag)) {
            return new ActivityRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKDETAILSITEMLIST: {
          if ("layout/bank_details_item_list_0".equals(tag)) {
            return new BankDetailsItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_details_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFDSERVICE: {
          if ("layout/fragment_add_f_d_service_0".equals(tag)) {
            return new FragmentAddFDServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_f_d_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYSYMBOL: {
          if ("layout/fragment_currency_symbol_0".equals(tag)) {
            return new FragmentCurrencySymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_symbol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every known case either returns
    // a binding or throws.
    return null;
  }

  /**
   * No layout here has an array-form case: the switch below is empty, so a known id with a tagged
   * first view still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout id whose first view has no tag throws here, even though the switch that
      // follows handles nothing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/activity_main_1" is not a key, so
    // the map returns null and the method returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null first avoids a NullPointerException when unboxing a missing Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 give null, because SparseArray.get returns null for a key it does not
    // hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency, which is the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, it builds its table the first time convertBrIdToString touches it. Each
   * entry has to match the BR constant of the same name, and a BR id with no entry here converts
   * to null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "language");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Each key is exactly the string that getDataBinder compares with the view tag, mapped to its
   * R.layout id. A layout added in one place but not the other would pass one lookup and fail the
   * other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/about_us_fragment_0", com.caltenor.fdmanager.R.layout.about_us_fragment);
      sKeys.put("layout/activity_backup_0", com.caltenor.fdmanager.R.layout.activity_backup);
      sKeys.put("layout/activity_google_sign_in_0", com.caltenor.fdmanager.R.layout.activity_google_sign_in);
      sKeys.put("layout/activity_language_selection_0", com.caltenor.fdmanager.R.layout.activity_language_selection);
      sKeys.put("layout/activity_main_0", com.caltenor.fdmanager.R.layout.activity_main);
      sKeys.put("layout/activity_restore_0", com.caltenor.fdmanager.R.layout.activity_restore);
      sKeys.put("layout/activity_settings_0", com.caltenor.fdmanager.R.layout.activity_settings);
      sKeys.put("layout/bank_details_item_list_0", com.caltenor.fdmanager.R.layout.bank_details_item_list);
      sKeys.put("layout/fragment_add_f_d_service_0", com.caltenor.fdmanager.R.layout.fragment_add_f_d_service);
      sKeys.put("layout/fragment_currency_symbol_0", com.caltenor.fdmanager.R.layout.fragment_currency_symbol);
      sKeys.put("layout/fragment_settings_0", com.caltenor.fdmanager.R.layout.fragment_settings);
    }
  }
}
