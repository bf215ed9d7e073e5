/*
 * Reads articles and their chapters from a bundled SQLite knowledge database and turns one article
 * into a complete HTML page. parse looks up the row for the id given to the constructor, fills the
 * held Article (or a new one), then calls buildHtmlContent. buildHtmlContent appends every chapter
 * of that article in id order and rewrites image links so taps reach a JavaScript bridge.
 * getArticlesByCatId lists a category's articles without content, and updateReaded marks the held
 * article as read. Each method opens its own database handle and closes it before returning.
 */
package com.ci123.pregnancy.core.io;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.bean.Article;
import com.ci123.pregnancy.core.db.DbHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleHandler extends IOHandler {
	
	/**
	 * Row id queried by parse; stays 0 when the object is built with the context-only or Article
	 * constructor.
	 */
	private int id;
	/**
	 * Article filled by parse and read by buildHtmlContent and updateReaded; it is supplied by a
	 * constructor or created by parse when a row is found.
	 */
	private Article mArticle;
	
	public ArticleHandler(Context context){
		super(context);
	}
	
	public ArticleHandler(Context context, int id){
		this(context);
		this.id = id;
	}
	
	public ArticleHandler(Context context, Article article){
		this(context);
		this.mArticle = article;
	}

    public DbHelper getDBHelper() {
        // Passes the database file name, version 3 and asset name to IOHandler's getDBHelper;
        // every query in this class goes through it.
        return super.getDBHelper("knowledge.sqlite", 3, "knowledge.jpg");
    }

    @Override
	public Article parse() {
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String[] columns = {"id", "catid", "title", "content", "readed", "orderby"};
		// The integer id is concatenated into the selection, so only rows with exactly that id
		// match.
		Cursor cursor = db.query("article", columns,
					"id = " + this.id, null, null, null, null);
		
		if(cursor != null && cursor.getCount() > 0){
			// Only the first row is read, so the id is expected to identify a single article.
			cursor.moveToFirst();
			if(mArticle == null)
				mArticle = new Article();
			// The id comes from the field rather than the cursor, so an Article passed to the
			// constructor is stamped with the queried id.
			mArticle.setId(this.id);
			mArticle.setCatid(cursor.getInt(cursor.getColumnIndex("catid")));
			mArticle.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			mArticle.setOrderby(cursor.getInt(cursor.getColumnIndex("orderby")));
			mArticle.setContent(cursor.getString(cursor.getColumnIndex("content")));
			// readed is stored as an integer and only 1 counts as read; 0 or 2 both give false.
			mArticle.setReaded(cursor.getInt(cursor.getColumnIndex("readed")) == 1 ? true : false);
			
			// Runs after the fields are set so the page uses this title and content; it opens a
			// second connection to the same database.
			buildHtmlContent();

		}
		
		cursor.close();
		db.close();
		
		// Returns null when no row matched and no Article was supplied; a supplied Article comes
		// back untouched in that case.
		return mArticle;
	}

	/**
	 * 把数据库中的文本、图片、JS补全成一个HTML页面
	 */
	public void buildHtmlContent(){
		// Without an article there is no title or id to build from, so nothing is queried.
		if(mArticle == null) return;
		
		// Page head with inline styles and a send2Android function that forwards an image id to
		// the object registered as window.articlepic.
		String c_head = "<!DOCTYPE html><html>" +
	 					"<head>" +
	 					"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
	 					"<title>知识介绍 - 孕期提醒 - 育儿网</title>" +
	 					"<style>.thumb { width:310px; text-align:center; padding:10px 0; }" +
	 					".mhead { line-height:1.2em; color:#6b002d; }" +
	 					".chapter_title { color:#6b002d; font-size:17px; font-weight:bold;}" +
	 					".body_bg { background:#fffeea; line-height:1.5em; margin:0 15px 20px 15px; padding:0 }</style>" +
	 					"<script language=\"javascript\" type=\"text/javascript\">" +
	 					"function send2Android(id){" +
	 					"	console.log(id);" +
	 					"	window.articlepic.showBigPic(id);" +
	 					"}" +
	 					"</script>" +
	 					"</head><body class=\"body_bg\">";
		
		String c_foot = "</body></html>";
		String c_title = "<h1 class=\"mhead\">" + mArticle.getTitle() + "</h1>";
		String c_content = "<p>" + mArticle.getContent() + "</p>";
		
		///////chapter
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String[] columns = {"id", "title", "content", "aid"};
		String where = "aid = " + mArticle.getId();
		String orderby = "id asc";
		// Chapters belong to the article through aid and are concatenated in ascending id order.
		Cursor cursor = db.query("chapter", columns, where, null, null, null, orderby);
		
		String chapter_title = "";
		String c_chapter = "";
		
		if(cursor != null && cursor.getCount() > 0){
			if(cursor.moveToFirst()){
				do{
					chapter_title = cursor.getString(cursor.getColumnIndex("title"));
                    String chapter_content = "";

                    // If reading the content fails, chapter_content stays empty and the article
                    // and chapter ids are logged as an ArticleCrash event. The chapter title is
                    // still emitted.
                    try {
                        chapter_content = cursor.getString(cursor.getColumnIndex("content"));
                    } catch (Exception e) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("aid", "" + this.id);
                        map.put("id", cursor.getInt(cursor.getColumnIndex("id")) + "");
                        Utils.onEventValue(
                                mContext,
                                "ArticleCrash",
                                map,
                                Integer.parseInt(Utils.getSharedStr(mContext, "newgroup")) + 10000
                        );
                    }
					
					Pattern pattern = Pattern.compile("<a href='#image_(.*?)'>", Pattern.CASE_INSENSITIVE);
					Matcher matcher = pattern.matcher(chapter_content);
					String imgid;
					// The matcher keeps scanning the original text, so reassigning chapter_content
					// inside the loop does not disturb it. The first match already drops every
					// </a> in the chapter.
					while(matcher.find()){
						imgid = matcher.group(1);
						chapter_content = chapter_content.replace(
								"images/" + imgid + "_small.jpg'",
								"file:///android_asset/article/" + imgid + "_small.jpg' onClick='send2Android(" + imgid + ");'"
								).replace("</a>", "");
						chapter_content = chapter_content.replace(
								"<a href='#image_" + imgid + "'>", "");
					}
					
					c_chapter = c_chapter +
							"<p class=\"chapter_title\"><img src=\"file:///android_asset/article/article_title.png\" /> " + chapter_title + "</p>";
					c_chapter = c_chapter + chapter_content;
				}while(cursor.moveToNext());
			}
		}
		
		// Title and main content come first, then all chapters; with no chapters the page holds
		// only the title and content.
		String c_html = c_head + c_title + c_content + c_chapter + c_foot;
		mArticle.setHtmlContent(c_html);
		
		cursor.close();
		db.close();
	}
	
	/**
	 * Builds light Article objects for one category sorted by orderby, leaving content and HTML
	 * unset. Returns an empty list when the category has no rows.
	 */
	public List<Article> getArticlesByCatId(int catid){
		String [] columns = {"id", "catid", "title", "readed", "orderby"};
		String orderby = " orderby asc";
		String where = " catid = " + catid;
		
		List<Article> articles = Lists.newArrayList();
		
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		Cursor cursor = db.query("article", columns, where, null, null, null, orderby);
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			do{
				Article article = new Article();
				article.setId(cursor.getInt(cursor.getColumnIndex("id")));
				article.setCatid(cursor.getInt(cursor.getColumnIndex("catid")));
				article.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				article.setReaded(cursor.getInt(cursor.getColumnIndex("readed")) == 1 ? true : false);
				article.setOrderby(cursor.getInt(cursor.getColumnIndex("orderby")));
				articles.add(article);
			}while(cursor.moveToNext());
		}
		
		cursor.close();
		db.close();
		
		return articles;
	}
	
	/**
	 * Writes readed = 1 for the held article's row only when it is not already marked read; the
	 * in-memory Article's flag is not changed here.
	 */
	public void updateReaded(){
		if(mArticle == null || mArticle.isReaded()) return;
		
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String where = "id = " + mArticle.getId();
		ContentValues values = new ContentValues();
		values.put("readed", 1);
		db.update("article", values, where, null);

		db.close();
	}

}
