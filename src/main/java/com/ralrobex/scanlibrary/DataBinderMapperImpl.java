// What the data-binding compiler generates for the scanlibrary module: its layouts to their bindings.
package com.ralrobex.scanlibrary;

import databinding.ItemDiscernBindingImpl;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baoyan.scanzhaiji.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPicshowLayoutBindingImpl;

import app.databinding.FragmentScanImageSourceBindingImpl;
import databinding.ItemScanImgSelectLayoutBindingImpl;
import databinding.ActivitySdSourcesBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These private ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYPICSHOWLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYSDSOURCES = 2;

  private static final int LAYOUT_FRAGMENTSCANIMAGESOURCE = 3;

  private static final int LAYOUT_ITEMSCANIMGSELECTLAYOUT = 4;

  private static final int LAYOUT_DISCERNITEMLAYOUT = 5;

  /**
   * Maps R.layout resource ids to the private ids above. It is filled once in the static block,
   * and its capacity of 5 matches the five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picshow_layout, LAYOUT_ACTIVITYPICSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sd_sources, LAYOUT_ACTIVITYSDSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_image_source, LAYOUT_FRAGMENTSCANIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_img_select_layout, LAYOUT_ITEMSCANIMGSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discern_item_layout, LAYOUT_DISCERNITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the lookup gives 0. It skips the switch and ends in null rather
    // than an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICSHOWLAYOUT: {
          // The tag is compared with equals. The exception message includes the received tag, so a
          // mismatched view can be traced.
          if ("layout/activity_picshow_layout_0".equals(tag)) {
            return new ActivityPicshowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_picshow_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DISCERNITEMLAYOUT: {
          if ("layout/discern_item_layout_0".equals(tag)) {
            return new ItemDiscernBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for discern_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSDSOURCES: {
          if ("layout/activity_sd_sources_0".equals(tag)) {
            return new ActivitySdSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sd_sources is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCANIMAGESOURCE: {
          if ("layout/fragment_scan_image_source_0".equals(tag)) {
            return new FragmentScanImageSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_scan_image_source is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSCANIMGSELECTLAYOUT: {
          if ("layout/item_scan_img_select_layout_0".equals(tag)) {
            return new ItemScanImgSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_scan_img_select_layout is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids missing from the lookup, since every private id has a case that either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
