/*
 * Pages a list of IBabyRemindShow entries in a ViewPager, picking one of four data-bound layouts
 * per page from the entry's concrete PBBabyRemindShow subtype. instantiateItem builds the page
 * through createCorrectItem and adds it to the container. The returned root view is also the
 * page's key, which is why isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.pb.babyremind.data.type.IBabyRemindShow;
import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;
import com.ci123.recons.util.ListUtils;

import java.util.List;

public class PBBabyRemindShowPagerAdapter  extends PagerAdapter {

  private List<IBabyRemindShow> arrayList ;
  private LayoutInflater mInflater ;

  public PBBabyRemindShowPagerAdapter(List<IBabyRemindShow> data , Context context) {
    arrayList = data ;
    mInflater = LayoutInflater.from(context);
  }

  /**
   * Swaps only the list reference; nothing here tells the pager that the pages changed.
   */
  public void setData(List<IBabyRemindShow> data) {
    arrayList = data ;
  }

  @Override
  public int getCount() {
    return ListUtils.size(arrayList);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object ;
  }


 @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View mView = createCorrectItem(container , position);
    container.addView(mView);
    return mView;
  }

  private View createCorrectItem(ViewGroup container , int position) {
    IBabyRemindShow mShow = arrayList.get(position);
    ViewDataBinding binding = null ;
    // An itemId left at 0 marks an entry matching none of the four subtypes; binding then stays
    // null and the method throws the NullPointerException below.
    int itemId = 0 ;
    if (mShow instanceof PBBabyRemindShow.Topics) {
      itemId = R.layout.pb_baby_remind_show_topics ;
    } else if (mShow instanceof PBBabyRemindShow.MileStone) {
      itemId = R.layout.pb_baby_remind_show_milestone ;
    } else if (mShow instanceof PBBabyRemindShow.Tools) {
      itemId = R.layout.pb_baby_remind_show_feed ;
    } else if (mShow instanceof PBBabyRemindShow.Record) {
      itemId = R.layout.pb_baby_remind_show_home_record ;
    }

    if (itemId != 0) {
      binding = createViewDataBinding(itemId,container);
      // The entry reaches the layout through its BR.data variable, and bindings run at once so the
      // page is filled before it is added to the container.
      binding.setVariable(BR.data , mShow);
      binding.executePendingBindings();
    }

    if (binding == null) {
      throw new NullPointerException("ViewDataBinding is null!");
    }
    return binding.getRoot();
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  private ViewDataBinding createViewDataBinding (int itemId , ViewGroup parent){
    // Attaching is off because instantiateItem adds the view itself; inflating with attach on
    // would give the view a parent first, and the later addView would then fail.
    return  DataBindingUtil.inflate(mInflater, itemId, parent , false);
  }


}
