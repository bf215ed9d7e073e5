/*
 * Marks one bottom-bar tab with a small red dot by taking the tab out of its parent, wrapping it
 * together with a dot view in a library BadgeContainer and putting the wrapper back at the tab's
 * index. showDot and hideDot share the isDotVisible flag, so repeated calls to either do nothing
 * and the tab is not wrapped twice. Hiding reverses the wrapping and puts the bare tab back in the
 * bar's own container.
 */
package com.ci123.recons.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pregnancy.R;
import com.roughike.bottombar.BadgeContainer;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

public class BottomBarMessageHelper {

  /**
   * Dot diameter in pixels, fixed when the class is loaded; for example, 8 dp at a density of 3
   * gives 24.
   */
  private static final int DOT_SIZE = ConvertUtils.dp2px(8);

  private BottomBar mBottomBar;
  private int tabIndex;

  private boolean isDotVisible = false;
  private View dotView;


  public BottomBarMessageHelper(BottomBar bottomBar, int tabIndex) {
    this.mBottomBar = bottomBar;
    this.tabIndex = tabIndex;
  }

  private void addDotView() {
    BottomBarTab bottomBarTab = this.mBottomBar.getTabAtPosition(this.tabIndex);

    ViewGroup originContainer = (ViewGroup) bottomBarTab.getParent();
    // A view can have only one parent, so the tab must leave its container before BadgeContainer
    // can take it.
    originContainer.removeView(bottomBarTab);

    BadgeContainer badgeContainer = new BadgeContainer(bottomBarTab.getContext());
    badgeContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    badgeContainer.addView(bottomBarTab);

    this.dotView = getMessageView(bottomBarTab.getContext());
    badgeContainer.addView(this.dotView);
    // Inserting at tabIndex keeps the tab's slot only while the tab's position in its parent
    // equals its position in the bar.
    originContainer.addView(badgeContainer, this.tabIndex);

    // Position the dot at the icon's top-right corner once the layout is known
    originContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // The listener removes itself at once, so the dot is placed a single time and not on every
        // later layout pass.
        originContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ImageView iconView = (ImageView) bottomBarTab.findViewById(R.id.bb_bottom_bar_icon);
        int iconWidth = iconView.getWidth();

        // Integer division runs first: with DOT_SIZE 24 the offset is 24 / 3 * 2 = 16, so the dot
        // starts 16 px left of the icon's right edge and 16 px below its top.
        dotView.setX(iconView.getX() + iconWidth - DOT_SIZE / 3 * 2);
        dotView.setY(iconView.getY() + DOT_SIZE / 3 * 2);
      }
    });
  }

  private View getMessageView(Context context) {
    View textView = new View(context);

    GradientDrawable shapeDrawable = new GradientDrawable();
    shapeDrawable.setColor(Color.parseColor("#ff0000"));
    shapeDrawable.setCornerRadius(DOT_SIZE / 2);
    textView.setBackground(shapeDrawable);

    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DOT_SIZE, DOT_SIZE);

    textView.setLayoutParams(layoutParams);
    textView.setVisibility(View.VISIBLE);

    return textView;
  }

  public void showDot() {
    if (!this.isDotVisible) {
      this.addDotView();
      this.isDotVisible = true;
    }
  }

  public void hideDot() {
    if (this.isDotVisible) {
      BottomBarTab tab = this.mBottomBar.getTabAtPosition(this.tabIndex);
      if (tab.getParent() instanceof BadgeContainer) {
        BadgeContainer container = (BadgeContainer) tab.getParent();
        ViewGroup originContainer = (ViewGroup) container.getParent();

        container.removeView(tab);
        originContainer.removeView(container);

        originContainer.addView(tab, this.tabIndex);
      }
      // The flag is cleared even when the tab was no longer wrapped, so a later showDot wraps it
      // afresh.
      this.isDotVisible = false;
    }
  }
}
