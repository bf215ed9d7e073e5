/*
 * Routes runtime-permission results to PostReportActivity: for request code 2, a grant calls
 * requestCameraGranted and a denial calls requestCameraDenied, and other codes are ignored. No
 * rationale is ever shown, since needShowRationale returns false.
 */
package com.ci123.pregnancy.fragment.find.activity;

import com.zhy.m.permission.PermissionProxy;

public class PostReportActivity$$PermissionProxy implements PermissionProxy<PostReportActivity> {
  @Override
  public void grant(PostReportActivity source,int requestCode) {
    switch(requestCode) {
      case 2:
        source.requestCameraGranted();
        break;
    }
  }

  @Override
  public void denied(PostReportActivity source,int requestCode) {
    switch(requestCode) {
      case 2:
        source.requestCameraDenied();
        break;
    }
  }

  @Override
  public void rationale(final PostReportActivity source,int requestCode) {
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }
}
