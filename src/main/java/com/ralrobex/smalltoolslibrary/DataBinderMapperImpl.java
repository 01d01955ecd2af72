/*
 * Maps four layout resource ids to their generated data binding classes. A static table turns each
 * R.layout id into a local index from 1 to 4. getDataBinder looks up that index, checks the root
 * view's tag string, and builds the matching binding. collectDependencies returns the mappers of
 * the base adapters library and the setting module, so the data binding framework can resolve
 * layouts this mapper does not know.
 */
package com.ralrobex.smalltoolslibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityAvatarMakeBindingImpl;
import databinding.ActivityLedBindingImpl;
import databinding.ActivityMorseCodeBindingImpl;
import databinding.ActivityThirdQrCodeBindingImpl;

import com.baoyan.scanzhaiji.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means "not one
   * of these four layouts".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.activity_avatar_make, 1);
    layoutIds.put(R.layout.activity_led, 2);
    layoutIds.put(R.layout.activity_morse_code, 3);
    layoutIds.put(R.layout.activity_third_qr_code, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrobex.setting.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_led gives 2, while a layout id from another module gives 0
    // and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every handled layout must carry the tag that data binding writes into its root view; a
      // missing tag is a RuntimeException, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match the exact string, including the _0 suffix. Any other tag on this
          // layout raises IllegalArgumentException, with the tag it received in the message.
          if("layout/activity_avatar_make_0".equals(tag)) {
            return new ActivityAvatarMakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_avatar_make is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/activity_led_0".equals(tag)) {
            return new ActivityLedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_led is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/activity_morse_code_0".equals(tag)) {
            return new ActivityMorseCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_morse_code is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/activity_third_qr_code_0".equals(tag)) {
            return new ActivityThirdQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_third_qr_code is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
   int localizedLayoutId = layoutIds.get(layoutId);
    // A known layout still has its first view's tag checked here. No layout has a case in this
    // method, so even a correctly tagged array yields null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
