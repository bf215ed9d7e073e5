/*
 * Binds clicks in a view tree to methods on a Test activity, and removes those bindings again. The
 * constructor looks up each id. Two of them, neterror and vxpay, must be present, and a missing
 * one makes construction fail. The others are optional and are skipped when the layout lacks them.
 * Each view it finds is kept in a field and given a listener that calls one Test method. Call
 * unbind once after construction: it detaches every listener and clears the fields, and a second
 * call throws.
 */
package com.ci123.pregnancy.activity.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class Test_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null marks the bindings as already cleared.
   */
  private Test target;

  /**
   * Set on every successful construction, because neterror is looked up as a required view. This
   * is why unbind clears it without a null check.
   */
  private View neterrorView;

  /**
   * This field and the other optional view fields stay null when their id is absent from the
   * layout. unbind relies on that null to skip them.
   */
  private View hospitalView;

  private View testView;

  private View officialView;

  private View chinaView;

  private View traditionalView;

  private View uploadvideoView;

  private View uploadpicView;

  private View vxpayView;

  private View skinLoaderView;

  private View skinRecoverView;

  private View pTestView;

  private View topicTestView;

  private View txtSearchView;

  private View txtMessageView;

  private View txtDiscussionImageView;

  private View txtCalendarView;

  private View txtScanView;

  private View txtMilestoneView;

  private View txtCookieTestView;

  private View txtDiaperView;

  private View txtResetUserIdView;

  @UiThread
  public Test_ViewBinding(Test target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test_ViewBinding(final Test target, View source) {
    this.target = target;

    View view;
    // The quoted text names the method that needs this view, so the failure message identifies the
    // binding when the id is missing.
    view = Utils.findRequiredView(source, R.id.neterror, "method 'neterror'");
    neterrorView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // runs target.neterror() once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.neterror();
      }
    });
    // findViewById returns null when the id is absent. In that case no field is stored and no
    // listener is attached, so this binding is simply inactive.
    view = source.findViewById(R.id.hospital);
    if (view != null) {
      hospitalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hospital();
        }
      });
    }
    view = source.findViewById(R.id.test);
    if (view != null) {
      testView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.test();
        }
      });
    }
    view = source.findViewById(R.id.official);
    if (view != null) {
      officialView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.official();
        }
      });
    }
    view = source.findViewById(R.id.china);
    if (view != null) {
      chinaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.china();
        }
      });
    }
    view = source.findViewById(R.id.traditional);
    if (view != null) {
      traditionalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.traditional();
        }
      });
    }
    view = source.findViewById(R.id.uploadvideo);
    if (view != null) {
      uploadvideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadvideo();
        }
      });
    }
    view = source.findViewById(R.id.uploadpic);
    if (view != null) {
      uploadpicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadpic();
        }
      });
    }
    // vxpay is the second required view. Like neterror, a missing id fails construction here, and
    // later steps are not reached.
    view = Utils.findRequiredView(source, R.id.vxpay, "method 'vxpay'");
    vxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vxpay();
      }
    });
    // The skin_loader view calls target.load(). The handler name does not follow the id, so search
    // by id when tracing this click.
    view = source.findViewById(R.id.skin_loader);
    if (view != null) {
      skinLoaderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Forwards the click with no argument. The clicked view passed as p0 is ignored, as in
          // every handler here.
          target.load();
        }
      });
    }
    view = source.findViewById(R.id.skin_recover);
    if (view != null) {
      skinRecoverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.skinRecover();
        }
      });
    }
    // The p_test and topic_test views call methods whose names keep the underscore form of their
    // ids.
    view = source.findViewById(R.id.p_test);
    if (view != null) {
      pTestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.p_test();
        }
      });
    }
    view = source.findViewById(R.id.topic_test);
    if (view != null) {
      topicTestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.topic_test();
        }
      });
    }
    // The txt_ ids drop their prefix in the method name: txt_search calls search(), and so on
    // through txt_reset_user_id, which calls resetUserId().
    view = source.findViewById(R.id.txt_search);
    if (view != null) {
      txtSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });
    }
    view = source.findViewById(R.id.txt_message);
    if (view != null) {
      txtMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.message();
        }
      });
    }
    view = source.findViewById(R.id.txt_discussion_image);
    if (view != null) {
      txtDiscussionImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.discussionImage();
        }
      });
    }
    view = source.findViewById(R.id.txt_calendar);
    if (view != null) {
      txtCalendarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.calendar();
        }
      });
    }
    view = source.findViewById(R.id.txt_scan);
    if (view != null) {
      txtScanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.scan();
        }
      });
    }
    view = source.findViewById(R.id.txt_milestone);
    if (view != null) {
      txtMilestoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.milestone();
        }
      });
    }
    view = source.findViewById(R.id.txt_cookie_test);
    if (view != null) {
      txtCookieTestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cookieTest();
        }
      });
    }
    view = source.findViewById(R.id.txt_diaper);
    if (view != null) {
      txtDiaperView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.diaper();
        }
      });
    }
    view = source.findViewById(R.id.txt_reset_user_id);
    if (view != null) {
      txtResetUserIdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.resetUserId();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    Test target = this.target;
    // Guards against a double unbind. The first call nulls target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the activity reference before the views, which drops the binding's hold on the
    // activity even if a later step fails.
    this.target = null;

    // neterrorView and vxpayView are not null-checked, because construction only succeeds once
    // both have been found.
    neterrorView.setOnClickListener(null);
    neterrorView = null;
    // Each optional view is detached only if it was found. Its listener is set to null so the view
    // no longer references the captured target.
    if (hospitalView != null) {
      hospitalView.setOnClickListener(null);
      hospitalView = null;
    }
    if (testView != null) {
      testView.setOnClickListener(null);
      testView = null;
    }
    if (officialView != null) {
      officialView.setOnClickListener(null);
      officialView = null;
    }
    if (chinaView != null) {
      chinaView.setOnClickListener(null);
      chinaView = null;
    }
    if (traditionalView != null) {
      traditionalView.setOnClickListener(null);
      traditionalView = null;
    }
    if (uploadvideoView != null) {
      uploadvideoView.setOnClickListener(null);
      uploadvideoView = null;
    }
    if (uploadpicView != null) {
      uploadpicView.setOnClickListener(null);
      uploadpicView = null;
    }
    vxpayView.setOnClickListener(null);
    vxpayView = null;
    if (skinLoaderView != null) {
      skinLoaderView.setOnClickListener(null);
      skinLoaderView = null;
    }
    if (skinRecoverView != null) {
      skinRecoverView.setOnClickListener(null);
      skinRecoverView = null;
    }
    if (pTestView != null) {
      pTestView.setOnClickListener(null);
      pTestView = null;
    }
    if (topicTestView != null) {
      topicTestView.setOnClickListener(null);
      topicTestView = null;
    }
    if (txtSearchView != null) {
      txtSearchView.setOnClickListener(null);
      txtSearchView = null;
    }
    if (txtMessageView != null) {
      txtMessageView.setOnClickListener(null);
      txtMessageView = null;
    }
    if (txtDiscussionImageView != null) {
      txtDiscussionImageView.setOnClickListener(null);
      txtDiscussionImageView = null;
    }
    if (txtCalendarView != null) {
      txtCalendarView.setOnClickListener(null);
      txtCalendarView = null;
    }
    if (txtScanView != null) {
      txtScanView.setOnClickListener(null);
      txtScanView = null;
    }
    if (txtMilestoneView != null) {
      txtMilestoneView.setOnClickListener(null);
      txtMilestoneView = null;
    }
    if (txtCookieTestView != null) {
      txtCookieTestView.setOnClickListener(null);
      txtCookieTestView = null;
    }
    if (txtDiaperView != null) {
      txtDiaperView.setOnClickListener(null);
      txtDiaperView = null;
    }
    if (txtResetUserIdView != null) {
      txtResetUserIdView.setOnClickListener(null);
      txtResetUserIdView = null;
    }
  }
}
