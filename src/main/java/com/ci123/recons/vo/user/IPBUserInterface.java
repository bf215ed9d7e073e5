/*
 * Contract for per-user baby state: a list of baby records, a current baby chosen by String id, a
 * main baby, pregnancy flags, an observable babyNum field, and data-binding property-change
 * callbacks for list observers.
 */
package com.ci123.recons.vo.user;

import android.databinding.Observable;
import android.databinding.ObservableField;

import com.ci123.recons.vo.user.local.PBBabyInfo;

import java.util.List;

public interface IPBUserInterface {
	List<PBBabyInfo> getPBBabyInfoList();

	void setPBBabyInfoList(List<PBBabyInfo> PBBabyInfoList);

	ObservableField<String> getBabyNum();

	PBBabyInfo getCurrentOpBaby();

	String getCurrentOpBabyId();

	void setCurrentOpBabyId(String currentOpBabyId);

	List<PBBabyInfo> getSelectedBabyInfoList();

	/**
	 * Unlike the current-baby id, this lookup takes an int id.
	 */
	PBBabyInfo getBabyInfoById(int babyId);

	boolean isPregnant();
	boolean isBaby();

	/**
	 * pb-user, 主宝宝是孕期或分娩前
	 */
	boolean isForPregnant();

	/**
	 * 获取当前主宝宝
	 */
	PBBabyInfo getMainBabyInfo();

	void registerBabyInfoListObserver(Observable.OnPropertyChangedCallback listener);

	void removeBabyInfoListObserver(Observable.OnPropertyChangedCallback listener);
}
