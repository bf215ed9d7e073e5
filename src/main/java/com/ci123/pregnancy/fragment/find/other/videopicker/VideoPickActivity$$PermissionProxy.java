/*
 * Passes permission results to VideoPickActivity. Request code 1, the storage request code, goes
 * to requestCameraGranted or requestCameraDenied, and other codes are ignored. No rationale is
 * ever requested, because needShowRationale always returns false.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import com.zhy.m.permission.PermissionProxy;

public class VideoPickActivity$$PermissionProxy implements PermissionProxy<VideoPickActivity>{
    @Override
    public void grant(VideoPickActivity source, int requestCode) {
        switch(requestCode){
            case 1:source.requestCameraGranted();break;
        }
    }

    @Override
    public void denied(VideoPickActivity source, int requestCode) {
        switch(requestCode){
            case 1:source.requestCameraDenied();break;
        }
    }

    @Override
    public void rationale(VideoPickActivity source, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
