/*
 * Holds state shared by the post-list view models. The dated LiveData is the trigger that each
 * subclass maps through switchMap to its own repository call. The scroll fields and path/ageDate
 * are plain values that are not observable.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public abstract class PostsListBaseViewModel extends ViewModel {

    private int moveIndex = 0;
    private boolean isMoving = false;
    private String path;
    private String ageDate;
    /**
     * Package-visible so subclasses can pass it to switchMap. A null value gives empty data there,
     * and "-1" is sent to the repository as an empty string.
     */
    final MutableLiveData<String> dated = new MutableLiveData<>();

    public int getMoveIndex() {
        return moveIndex;
    }

    public void setMoveIndex(int moveIndex) {
        this.moveIndex = moveIndex;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public void setMoving(boolean moving) {
        isMoving = moving;
    }

    public void setDated(String dated){
        this.dated.setValue(dated);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAgeDate() {
        return ageDate;
    }

    public void setAgeDate(String ageDate) {
        this.ageDate = ageDate;
    }

    public String getDated(){
        return dated.getValue();
    }
}
