/*
 * Shows a fixed list of six related apps, each with an icon, title and description. Tapping a row
 * either says the app is already installed, opens its download link with ACTION_VIEW, or reports
 * there is no network. Icons, links and package names are hard-coded arrays, while titles and
 * descriptions come from string-array resources. All five are matched by the same index, so they
 * must stay in the same order.
 */
package com.ci123.pregnancy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CiRecommendedApp extends BaseActivity {
	final int[] appicons = new int[] { R.drawable.ic_aspregnancy, R.drawable.ic_baby, R.drawable.ic_ask, R.drawable.ic_move,
		 R.drawable.ic_weight, R.drawable.ic_born
	};
	String[] apptitles;
	String[] appdescs;
	/**
	 * Each link and package name belongs to the entry at the same index; list position i uses
	 * entry i of every array.
	 */
	final String[] applinks = new String[] { "http://apps.example/android/apk/apk.php?name=aspregnancy", "http://apps.example/android/apk/apk.php?name=baby",
			"http://apps.example/android/apk/apk.php?name=cidroid", "http://apps.example/android/apk/apk.php?name=fetalmoves", 
			"http://apps.example/android/apk/apk.php?name=fetalweight", "http://apps.example/android/apk/apk.php?name=ciborn"};
	final String[] apppackages = new String[] { "com.ci123.aspregnant", "com.ci123.baby",  "com.ci123.cidroid",  "com.ci123.babytools.fetalmoves",
			"com.ci123.babytools.fetalweight", "com.ci123.ciborn"};

	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// Builds exactly six rows, indices 0 to 5, so every array, including both resource arrays,
		// needs at least six entries. Adding an app means extending all of them and this bound.
		for (int i = 0; i <= 5; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("icon", appicons[i]);
			map.put("title", apptitles[i]);
			map.put("desc", appdescs[i]);
			list.add(map);
		}

		return list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommendedapp);
		setActionTitle(getResources().getString(R.string.recomendapps));
		// The resource arrays must be loaded here, before getData reads them when building the
		// adapter.
		apptitles = getResources().getStringArray(R.array.app_list_title);
		appdescs = getResources().getStringArray(R.array.app_list_desc);
		
		ListView recommendedapplistView = (ListView) findViewById(R.id.recommendedapplist);
		// The map keys icon, title and desc fill the three view ids in the same order.
		SimpleAdapter adapter = new SimpleAdapter(this, getData(), R.layout.recommendedapplist_item, new String[] { "icon",
				"title", "desc" }, new int[] { R.id.app_icon, R.id.app_title, R.id.app_desc });
		recommendedapplistView.setAdapter(adapter);
		
		recommendedapplistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The installed check uses the package name at the tapped position, and no network
				// is needed in that branch.
				if(Utils.isAvilible(CiRecommendedApp.this, apppackages[position])){
					//已安装，仅提示
					ToastHelper.showToast( CiRecommendedApp.this, CiApplication.getInstance().getString(R.string.CiRecommendedApp_1));
					
				}else{
					//需要连网
					if (Utils.isNetworkConnected(CiRecommendedApp.this)){
					
						Intent intent = new Intent(Intent.ACTION_VIEW);    
	        			intent.setData(Uri.parse(applinks[position]));
	        			startActivity(intent);	      
					}else{
						ToastHelper.showToast( CiRecommendedApp.this, CiApplication.getInstance().getString(R.string.CiRecommendedApp_2));
					}
				}
			}});
	}
}
