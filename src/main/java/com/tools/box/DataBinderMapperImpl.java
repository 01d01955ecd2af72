/*
 * Data-binding mapper that turns three layout resource ids into their generated binding classes.
 * The static table maps each layout id to an index. The single-view getDataBinder looks up that
 * index and then checks that the root view's tag is the exact string expected for that layout
 * before building the binding. collectDependencies returns the mappers of five other modules, so
 * layouts not listed here are resolved by them.
 */
package com.tools.box;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baoyan.scanzhaiji.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings.CalendarBindingImpl;
import ui.bindings.HomeMenuBindingImpl;
import ui.bindings.ScanMenuBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> internal binding index
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static  {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
    // layout of this module".
    layoutIdMap.put(R.layout.activity_nmmenu_layout, 1);
    layoutIdMap.put(R.layout.fragment_menu, 2);
    layoutIdMap.put(R.layout.fragment_over_time_list, 3);
  }

  @Override
  public List collectDependencies() {
    // Each entry is another module's generated mapper, used for layouts this class does not know.
    List lib_list = new ArrayList(5);
    lib_list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    lib_list.add(new com.ralrobex.pic_toolslibrary.DataBinderMapperImpl());
    lib_list.add(new com.ralrobex.scanlibrary.DataBinderMapperImpl());
    lib_list.add(new com.ralrobex.setting.DataBinderMapperImpl());
    lib_list.add(new com.ralrobex.smalltoolslibrary.DataBinderMapperImpl());
    return lib_list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of fragment_menu yields 2, while an unknown layout id yields 0 and the
    // method returns null.
    int id = layoutIdMap.get(layoutId);
    if(id <= 0) {
      return null;
    }
    // A known layout whose root view has no tag is an error, not a null result.
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(id) {
      case  1: {
        // Any tag other than this exact string throws IllegalArgumentException, with the received
        // tag in the message.
        if("layout/activity_nmmenu_layout_0".equals(tag)) {
          return new HomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_nmmenu_layout is invalid. Received: ", tag));
      }
      case  2: {
        if("layout/fragment_menu_0".equals(tag)) {
          return new ScanMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_menu is invalid. Received: ", tag));
      }
      case  3: {
        if("layout/fragment_over_time_list_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_over_time_list is invalid. Received: ", tag));
      }
    }
    // Reached only for an index outside 1 to 3. The static table holds none.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the layout lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdMap.get(layoutId);
    if(id <= 0) {
      return null;
    }
    // Only the first view's tag is checked. After that check the method returns null even for the
    // three known layouts.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
