/*
 * Shows the articles of one category in a list, titled by the string array entry at the category
 * index taken from the intent. Tapping a row opens CiArticle for a result, passing the article id.
 * When that screen returns, the row that was tapped is marked as read and the list is redrawn.
 */
package com.ci123.pregnancy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.ArticleAdapter;
import com.ci123.pregnancy.bean.Article;
import com.ci123.pregnancy.core.BaseActivity;

import java.util.List;

public class CiArticleList extends BaseActivity {

	ArticleAdapter articleAdapter;
	List<Article> articles;
	/**
	 * Holds the position of the last tapped row so onActivityResult knows which article to mark;
	 * only one position is kept at a time.
	 */
	int clickPosition;

	final int REQUEST_CODE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_category);

		// The "cid" extra is required, and it indexes tab2_arr, so it must lie within that array's
		// bounds.
		int cid = getIntent().getExtras().getInt("cid");
		String[] supercategories = getResources().getStringArray(R.array.tab2_arr);
		setActionTitle(supercategories[cid]);
		articles = Article.getArticlesByCatid(this, cid);

		articleAdapter = new ArticleAdapter(this, R.layout.articlelist_item, articles);
		ListView articleList = (ListView) findViewById(R.id.articlelist);
		articleList.setAdapter(articleAdapter);

		articleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				bundle.putInt("aid", articles.get(position).getId());
				clickPosition = position;
				Intent intent = new Intent(CiArticleList.this, CiArticle.class);
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUEST_CODE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Neither requestCode nor resultCode is checked, so the article is marked read whenever
		// any result comes back, including a cancel.
		articles.get(clickPosition).setReaded(true);
		articleAdapter.notifyDataSetChanged();
		super.onActivityResult(requestCode, resultCode, data);
	}
}
